/*
 * Defines five distinct int codes, 0 to 4, each named for an app action.
 */
package com.belledor.deviceid.constants;

public class Constants {

    public static final int RATE_US = 0;
    public static final int SHARE = 1;
    public static final int REQUEST_FEATURE = 2;
    public static final int MORE_APPS = 3;
    public static final int PRIVACY_POLICY = 4;


}
