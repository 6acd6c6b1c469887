/*
 * Drives the AppLovin MAX SDK for one activity. init sets the mediation provider and starts SDK
 * initialization, and showBanner places a full-width auto-refreshing MaxAdView in the given
 * layout. requestInterstitial builds an interstitial whose listener reloads after load failures
 * with a capped backoff, after display failures and after closes. mAdView and mInterstitialAd stay
 * null until showBanner and requestInterstitial run, so hideBanner needs showBanner first and
 * showInterstitial needs requestInterstitial first.
 */
package com.belledor.deviceid.ads.adpublisher;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.belledor.deviceid.R;
import com.belledor.deviceid.ads.AdBase;

import java.util.concurrent.TimeUnit;

public class AppLovinHelper extends AdBase {

    // Interstitial ad unit ID
    private static final String INTERSTITIAL_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    // Banner ad unit ID
    private static final String BANNER_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";

    private MaxAdView mAdView;

    private MaxInterstitialAd mInterstitialAd;
    /**
     * Counts consecutive interstitial load failures; it sets the retry delay.
     */
    private int retryAttempt;

    public AppLovinHelper(Activity activity) {
        super(activity);
    }

    @Override
    protected void init() {
        //Set the mediation provider value to "max".
        AppLovinSdk.getInstance(getContextAdBase()).setMediationProvider("max");

        // The mediation provider is set before initializeSdk starts. The completion callback tells
        // the listener set through AdManager.setAdInitialized, if there is one.
        AppLovinSdk.initializeSdk(getContextAdBase(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                if (getAdListener() != null) {
                    getAdListener().onAdInitialized();
                }
            }
        });

        // Verbose logging is switched on after initialization has been started.
        AppLovinSdk.getInstance(getContextAdBase()).getSettings().setVerboseLogging(true);
    }

    @Override
    protected void showBanner(ViewGroup layout) {
        // Each call replaces mAdView with a new view, so hideBanner and destroy act only on the
        // latest one.
        mAdView = new MaxAdView(BANNER_UNIT_ID, getActivityAdBase());
        // All banner callbacks are empty, so load results change no state here.
        mAdView.setListener(new MaxAdViewAdListener() {

            @Override
            public void onAdLoaded(MaxAd maxAd) {
            }

            @Override
            public void onAdLoadFailed(final String s, final MaxError maxError) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

            }

            @Override
            public void onAdClicked(MaxAd maxAd) {

            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {

            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {

            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {

            }
        });

        // Stretch to the width of the screen for banners to be fully functional
        int height = getActivityAdBase().getResources().getDimensionPixelSize(R.dimen.banner_height);

        // FrameLayout.LayoutParams is used whatever the parent layout type is; the height comes
        // from the banner_height dimension in pixels.
        mAdView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // The view joins the layout before loading, so it is in the hierarchy when the ad arrives.
        layout.addView(mAdView);

        // Load the ad
        if (null == mAdView) return;
        mAdView.setVisibility(View.VISIBLE);
        // Restarts the refresh that hideBanner stops.
        mAdView.startAutoRefresh();
        mAdView.loadAd();
    }

    @Override
    protected void hideBanner() {
        // GONE frees the banner's space in the layout, and stopping auto-refresh stops further
        // loads while hidden.
        mAdView.setVisibility(View.GONE);
        mAdView.stopAutoRefresh();
    }

    @Override
    protected void requestInterstitial() {
        // Builds a new interstitial and listener on each call, destroying the previous one, but
        // retryAttempt is shared across them.
        if (mInterstitialAd != null) {
            // The old instance is destroyed before its field is overwritten.
            mInterstitialAd.destroy();
        }
        mInterstitialAd = new MaxInterstitialAd(INTERSTITIAL_UNIT_ID, getActivityAdBase());
        mInterstitialAd.setListener(new MaxAdViewAdListener() {
            // Resetting retryAttempt to 0 makes the next failure chain start again at a 2-second
            // delay.
            @Override
            public void onAdLoaded(MaxAd ad) {
                //Reset retry attempt
                retryAttempt = 0;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                //Interstitial ad failed to load, retry with exponential backoff (max 64s)
                retryAttempt ++;
                // retryAttempt 1 gives 2^1 = 2000 ms and 3 gives 8000 ms; from 6 on the exponent
                // stays 6, giving 64000 ms.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                // new Handler() uses the looper of the thread running this callback, and run reads
                // the field at that time, so it reloads whichever interstitial is current then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mInterstitialAd.loadAd();
                    }
                }, delayMillis);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            // Reloads at once with no backoff, and retryAttempt is left unchanged.
            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                //Interstitial ad failed to display, load the next one
                mInterstitialAd.loadAd();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                //Interstitial ad was closed, load the next one
                mInterstitialAd.loadAd();
                // AdManager.createInterstitialAd sets this listener before calling
                // requestInterstitial, so through that path it is non-null.
                getAdCloseListener().onAdClosed();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }
        });

        //Load the first ad
        mInterstitialAd.loadAd();
    }

    /**
     * Returns true only when a loaded ad was ready and showAd was called; on false nothing new is
     * requested, and the reload chain keeps running.
     */
    @Override
    protected boolean showInterstitial() {
        if (mInterstitialAd == null) {
            return false;
        }

        if (mInterstitialAd.isReady()) {
            mInterstitialAd.showAd();
            return true;
        }
        return false;
    }

    @Override
    protected void destroy() {
        // Either field may still be null if its creating method never ran; the fields are not
        // cleared afterwards.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
    }
}
