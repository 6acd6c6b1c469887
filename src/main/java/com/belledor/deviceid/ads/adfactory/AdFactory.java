/*
 * Maps a publisher key string to a new AdBase subclass bound to the given activity. Every call
 * builds a fresh instance, so callers own and must destroy what they get.
 */
package com.belledor.deviceid.ads.adfactory;

import android.app.Activity;

import com.belledor.deviceid.ads.AdBase;
import com.belledor.deviceid.ads.adpublisher.AppLovinHelper;
import com.belledor.deviceid.ads.adpublisher.IronSourceAd;
import com.belledor.deviceid.ads.adpublisher.LazyAd;
import com.belledor.deviceid.ads.adpublisher.StartAppAdMonetization;

public class AdFactory {

    public static final String APP_LOVIN = "app_lovin";
    public static final String IRON_SOURCE = "iron_source";
    public static final String START_APP_AD = "start_app_ad";
    public static final String LAZY_AD = "lazy_ad";

    /**
     * An unknown key returns null, and a null key makes the string switch throw
     * NullPointerException. For example, LAZY_AD yields a LazyAd whose calls only log.
     */
    public AdBase getAd(Activity activity, String publisherType) {
        switch (publisherType) {
            case APP_LOVIN:
                return new AppLovinHelper(activity);

            case IRON_SOURCE:
                return new IronSourceAd(activity);

            case START_APP_AD:
                return new StartAppAdMonetization(activity);

            case LAZY_AD:
                return new LazyAd(activity);

            default:
                return null;
        }
    }
}
