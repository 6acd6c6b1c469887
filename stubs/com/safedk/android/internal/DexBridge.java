/*
 * Stand-in for SafeDK's DexBridge. SafeDK is an ad-review tool whose build plug-in injects its
 * hooks into the app; no registry serves it. Its review work is not rebuilt: the hook does nothing.
 */
package com.safedk.android.internal;

import android.app.Application;

public class DexBridge {

    public static void appClassOnCreateBefore(Application application) {
    }
}
