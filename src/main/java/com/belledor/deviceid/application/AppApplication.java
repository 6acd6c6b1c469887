package com.belledor.deviceid.application;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class AppApplication extends Application {

    private static final String FLURRY_API_KEY = "";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        android.support.multidex.MultiDex.install(this);
    }

    /**
     * A static method cannot call super.onCreate directly, so it goes through the private
     * superOnCreate bridge.
     */
    public static void safedkOnCreate(AppApplication application) {
        application.superOnCreate();
    }

    @Override
    public void onCreate() {
        // SafeDK hooks run before the framework's onCreate
        Logger.d("SafeDK|SafeDK: App> Lcom/belledor/deviceid/application/AppApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        safedkOnCreate(this);
    }

    private void superOnCreate() {
        super.onCreate();
    }

}
