/*
 * Holds a lazily created singleton with shared device-info data: fixed row titles, an IPv6 string
 * and a value list, plus a share message constant.
 */
package com.belledor.deviceid.util;

import java.util.ArrayList;

public class Constants {

    static Constants _instance;
    public String ipv6;
    /**
     * Holds twelve row titles; deviceInfoArrayList is not filled anywhere in this class.
     */
    public String[] deviceInfoTitle = {"Android Device ID", "Google Service Framework (GSF)", "IMEI", "SIM Subscriber ID", "SIM Card Serial", "Local IP Address v4", "Local IP Address v6", "Wi-Fi MAC Address", "Bluetooth MAC Address", "Hardware Serial", "Device Build Fingerprints", "Screen Resolution"};
    public ArrayList<String> deviceInfoArrayList;

    private Constants() {
    }

    public static Constants getInstance() {
        // The instance is created on the first call, and every later call returns that same
        // object.
        if (_instance == null) {
            _instance = new Constants();
        }
        return _instance;
    }

    public static final String MSG = "Know your Android ID with this app ";
}
