/*
 * AdBase implementation whose init, banner, interstitial and destroy methods do nothing.
 * Construction only logs a debug message under the IronSourceAd tag.
 */
package com.belledor.deviceid.ads.adpublisher;

import android.app.Activity;
import android.view.ViewGroup;

import com.belledor.deviceid.ads.AdBase;
import com.belledor.deviceid.util.Log;

public class IronSourceAd extends AdBase {

    private static final String TAG = "IronSourceAd";
    private static final String APP_KEY = "YOUR_IRONSOURCE_APP_KEY";

    public IronSourceAd(Activity activity) {
        super(activity);
        Log.d(TAG, "Construction IronSourceAd");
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
        // Always false, so callers see that no ad was shown.
        return false;
    }

    @Override
    protected void destroy() {

    }
}
