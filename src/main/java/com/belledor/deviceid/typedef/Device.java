/*
 * Lists the device details the app can report as int codes from 0 to 12, one code per detail, and
 * groups them under the InfoOf annotation.
 */
package com.belledor.deviceid.typedef;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class Device {

    /**
     * The codes run consecutively from 0, one for each of the thirteen details.
     */
    public static final int ANDROID_ID = 0;
    public static final int GSF_ID = 1;
    public static final int IMEI = 2;
    public static final int SUBSCRIBER_ID = 3;
    public static final int SIM_SERIAL_NUMBER = 4;
    public static final int IP_V4 = 5;
    public static final int IP_V6 = 6;
    public static final int WIFI_MAC_ADDRESS = 7;
    public static final int BLUETOOTH_MAC_ADDRESS = 8;
    public static final int BUILD_SERIAL = 9;
    public static final int BUILD_FINGERPRINT = 10;
    public static final int SCREEN_RESOLUTION = 11;
    public static final int GOOGLE_ADVERTISING_ID = 12;

    @IntDef({ANDROID_ID, GSF_ID, IMEI, SUBSCRIBER_ID, SIM_SERIAL_NUMBER, IP_V4, IP_V6,
            WIFI_MAC_ADDRESS, BLUETOOTH_MAC_ADDRESS, BUILD_SERIAL, BUILD_FINGERPRINT, SCREEN_RESOLUTION, GOOGLE_ADVERTISING_ID})
    @Retention(RetentionPolicy.SOURCE)
    public @interface InfoOf {
    }
}
