package com.belledor.deviceid.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.belledor.deviceid.ads.adfactory.AdFactory;
import com.belledor.deviceid.ads.adinterface.IAdCloseListener;
import com.belledor.deviceid.ads.adinterface.IAdListener;

/**
 * Holds the one AdBase backend for the whole process, chosen once in the constructor.
 */
public class AdManager {

    private AdBase mAd;

    private static AdManager mInstance;

    /**
     * The instance is built anew when a call names another activity than the one it holds, so ads
     * never stay bound to a finished activity. There is no locking, so call this from one thread.
     */
    public static AdManager getInstance(Activity context) {
        if (mInstance == null || mInstance.mAd.getActivityAdBase() != context) {
            mInstance = new AdManager(context);
        }
        return mInstance;
    }

    private AdManager(Activity context) {
        AdFactory adFactory = new AdFactory();
        // The key must be one AdFactory knows. An unknown key leaves mAd null and every later call
        // throws.
        mAd = adFactory.getAd(context, AdFactory.APP_LOVIN);
    }

    public void requestVideoAd(Activity activity) {

    }

    public boolean showVideoAd(Activity activity) {
        return false;
    }

    public void initAds() {
        mAd.init();
    }

    public void showBanner(ViewGroup layout) {
        mAd.showBanner(layout);
    }

    /**
     * Each call replaces the close listener and starts a fresh interstitial request.
     */
    public void createInterstitialAd(IAdCloseListener iAdCloseListener) {
        mAd.setAdCloseListener(iAdCloseListener);
        mAd.requestInterstitial();
    }

    public boolean showInterstitialAd() {
        return mAd.showInterstitial();
    }

    public void hideBanner() {
        if(mAd.isEnableAd()){
            mAd.hideBanner();
        }
    }

    public void clean() {
        mAd.destroy();
    }

    public void setAdInitialized(IAdListener adListener){
        mAd.setAdListener(adListener);
    }
}
