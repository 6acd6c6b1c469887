/*
 * Callbacks about ad state; AppLovinHelper calls onAdInitialized once SDK initialization
 * completes.
 */
package com.belledor.deviceid.ads.adinterface;

public interface IAdListener {

    void onAdInitialized();
    void onAdClosed();

}
