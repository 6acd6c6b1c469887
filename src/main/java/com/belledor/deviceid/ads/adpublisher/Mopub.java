package com.belledor.deviceid.ads.adpublisher;

import android.app.Activity;
import android.view.ViewGroup;

import com.belledor.deviceid.ads.AdBase;

/**
 * AdBase subclass with empty lifecycle methods. No banner or interstitial is ever loaded.
 */
public class Mopub extends AdBase {

    public Mopub(Activity activity) {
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
        // Always false, so no interstitial is ever reported shown.
        return false;
    }

    @Override
    protected void destroy() {

    }
}
