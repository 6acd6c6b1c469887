/*
 * Robolectric tests of the ads. A screen's banner shows while the screen is started and hides once
 * another screen covers it. Leaving a screen with an interstitial pending returns home with
 * nothing launched, and AdManager reports SDK set-up to its listener. Each test opens home through
 * Host with phone state allowed.
 */
package com.belledor.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.belledor.deviceid.ads.AdManager;
import com.belledor.deviceid.ads.adinterface.IAdListener;
import com.belledor.deviceid.ui.HomeLandingActivity;
import com.belledor.deviceid.ui.fragment.HomeFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void aStartedScreenShowsABannerThatHidesWhenItStops() {
        HomeLandingActivity home = Host.openHome(true);
        MaxAdView homeBanner = banner(home.findViewById(R.id.fl_host_fragment));
        assertEquals(View.VISIBLE, homeBanner.getVisibility());

        Host.tap(home.findViewById(R.id.tv_device_id));
        assertEquals(View.GONE, homeBanner.getVisibility());
        // Looked up again after the tap, the host now yields the new screen's banner, and that
        // banner is visible.
        assertEquals(View.VISIBLE, banner(home.findViewById(R.id.fl_host_fragment)).getVisibility());
    }

    @Test
    public void leavingAScreenWithAnInterstitialRequestedReturnsHome() {
        HomeLandingActivity home = Host.openHome(true);
        Host.tap(home.findViewById(R.id.tv_device_id));
        // Drops the intents queued so far, so the check below sees only what leaving the screen
        // starts.
        shadowOf(home).clearNextStartedActivities();

        home.onBackPressed();
        Host.idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_host_fragment) instanceof HomeFragment2);
        // No ad has loaded without a network, so none is shown.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theSdkSetUpTellsTheListenerSetThroughAdManager() throws InterruptedException {
        AdManager ads = AdManager.getInstance(Host.openHome(true));
        boolean[] initialized = {false};
        ads.setAdInitialized(new IAdListener() {
            @Override
            public void onAdInitialized() {
                initialized[0] = true;
            }

            @Override
            public void onAdClosed() {
            }
        });
        ads.initAds();
        // Polls at most 100 times at 50 ms, about five seconds, and idles the main looper each
        // time so callbacks posted to it can run.
        for (int i = 0; i < 100 && !initialized[0]; i++) {
            Thread.sleep(50);
            Host.idle();
        }
        assertTrue(initialized[0]);
    }

    private static MaxAdView banner(View screen) {
        ViewGroup container = screen.findViewById(R.id.bannerContainer);
        // The banner is taken to be the last child of bannerContainer.
        return (MaxAdView) container.getChildAt(container.getChildCount() - 1);
    }
}
