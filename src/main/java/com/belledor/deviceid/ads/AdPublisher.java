/*
 * Lists ad publisher identifiers as enum constants, with NONE first.
 */
package com.belledor.deviceid.ads;

public enum AdPublisher {
    NONE,
    MOPUB,
    ADMOB,
    FACKBOOK,
    UNITY_ADS
}
