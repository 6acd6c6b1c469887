package com.belledor.deviceid.ads.adpublisher;

import android.app.Activity;
import android.view.ViewGroup;

import com.belledor.deviceid.ads.AdBase;

/**
 * AdBase subclass returned by AdFactory for START_APP_AD. Every lifecycle method is empty.
 */
public class StartAppAdMonetization extends AdBase {
    public StartAppAdMonetization(Activity activity) {
        super(activity);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void showBanner(ViewGroup layout) {

    }

    @Override
    protected void hideBanner() {

    }

    @Override
    protected void requestInterstitial() {

    }

    @Override
    protected boolean showInterstitial() {
        // Always false, so callers always see that no ad was shown.
        return false;
    }

    @Override
    protected void destroy() {

    }
}
