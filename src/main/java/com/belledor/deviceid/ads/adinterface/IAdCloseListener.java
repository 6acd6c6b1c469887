/*
 * Callback run when an interstitial closes; AppLovinHelper calls it after reloading.
 */
package com.belledor.deviceid.ads.adinterface;

public interface IAdCloseListener{
    void onAdClosed();
}
