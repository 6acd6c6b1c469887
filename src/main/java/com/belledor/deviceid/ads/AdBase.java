/*
 * Abstract base for one ad provider bound to one activity, holding the activity, its base context,
 * two optional listeners and an enabled flag. Subclasses implement the init, banner, interstitial
 * and destroy steps, and read the listeners and context through the protected and public getters.
 */
package com.belledor.deviceid.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.belledor.deviceid.ads.adinterface.IAdCloseListener;
import com.belledor.deviceid.ads.adinterface.IAdListener;

public abstract class AdBase {

    private Context mContext;
    private Activity mActivity;
    private IAdCloseListener iAdCloseListener;
    private IAdListener iAdListener;
    /**
     * Private with no setter, so it stays true; AdManager.hideBanner checks it before hiding.
     */
    private boolean mEnableAd = true;

    public AdBase(Activity activity) {
        mActivity = activity;
        // The base context is taken once here and never refreshed.
        mContext = activity.getBaseContext();
    }

    protected abstract void init();

    protected abstract void showBanner(ViewGroup layout);

    protected abstract void hideBanner();

    protected abstract void requestInterstitial();

    /**
     * Returns whether an interstitial was actually shown.
     */
    protected abstract boolean showInterstitial();

    protected abstract void destroy();

    /**
     * Both listeners stay null until set, so their getters can return null.
     */
    protected void setAdCloseListener(IAdCloseListener iAdCloseListener){
        this.iAdCloseListener = iAdCloseListener;
    }

    protected void setAdListener(IAdListener iAdListener){
        this.iAdListener = iAdListener;
    }

    protected boolean isEnableAd(){
        return mEnableAd;
    }

    protected IAdListener getAdListener(){
        return iAdListener;
    }

    protected IAdCloseListener getAdCloseListener(){
        return iAdCloseListener;
    }

    public Context getContextAdBase() {
        return mContext;
    }

    public Activity getActivityAdBase() {
        return mActivity;
    }
}
