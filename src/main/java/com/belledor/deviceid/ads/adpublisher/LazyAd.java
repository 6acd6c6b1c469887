/*
 * AdBase implementation that shows no ads. init, requestInterstitial, showInterstitial and destroy
 * only write error-level log lines under the LazyAd tag, and both banner methods do nothing.
 */
package com.belledor.deviceid.ads.adpublisher;

import android.app.Activity;
import android.view.ViewGroup;

import com.belledor.deviceid.ads.AdBase;
import com.belledor.deviceid.util.Log;

public class LazyAd extends AdBase {

    private static final String TAG = "LazyAd";

    public LazyAd(Activity activity) {
        super(activity);
    }

    @Override
    protected void init() {
        Log.e(TAG, "Lazy Ad Initialized");
    }

    @Override
    protected void showBanner(ViewGroup layout) {

    }

    @Override
    protected void hideBanner() {

    }

    @Override
    protected void requestInterstitial() {
        Log.e(TAG, "Lazy Ad requestInterstitial");
    }

    @Override
    protected boolean showInterstitial() {
        Log.e(TAG, "Lazy Ad showInterstitial");
        // Always false, so callers never treat an interstitial as shown.
        return false;
    }

    @Override
    protected void destroy() {
        Log.e(TAG, "Lazy Ad destroy");
    }
}
