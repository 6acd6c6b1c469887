package com.belledor.deviceid.manager;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import androidx.core.app.ActivityCompat;

import com.belledor.deviceid.model.DeviceInfoModel;
import com.belledor.deviceid.typedef.Device;
import com.belledor.deviceid.ui.fragment.HomeFragment;
import com.belledor.deviceid.util.Constants;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads every kind of Device info and hands each one to the callback on the main thread, as a
 * Message with what MSG_DEVICE_INFO and obj a DeviceInfoModel. A value the device does not give is
 * "Not found"; an empty one (no such network address) stays empty.
 */
public class DeviceInfoManager {

    public static final int MSG_DEVICE_INFO = 1199;
    private static final String NOT_FOUND = "Not found";
    private static final String ADVERTISING_ID_TITLE = "Google Advertising ID";

    private Handler mHandler;

    public DeviceInfoManager(Activity activity, Handler.Callback callback) {
        mHandler = new Handler(activity.getMainLooper(), callback);
    }

    public void getDeviceInfo(Activity activity) {
        // The telephony values are read only with READ_PHONE_STATE granted.
        TelephonyManager telephonyManager = null;
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        }
        for (int key = Device.ANDROID_ID; key < Device.GOOGLE_ADVERTISING_ID; key++) {
            send(Constants.getInstance().deviceInfoTitle[key], getInfo(activity, telephonyManager, key));
        }
        // AdvertisingIdClient throws on the main thread, so its row follows when it arrives.
        Context context = activity.getApplicationContext();
        new Thread(() -> send(ADVERTISING_ID_TITLE, getAdvertisingId(context))).start();
    }

    private void send(String title, String info) {
        mHandler.obtainMessage(MSG_DEVICE_INFO, new DeviceInfoModel(title, info == null ? NOT_FOUND : info))
                .sendToTarget();
    }

    /**
     * telephonyManager is null where the telephony values may not be read.
     */
    private String getInfo(Activity activity, TelephonyManager telephonyManager, @Device.InfoOf int key) {
        try {
            switch (key) {
                case Device.ANDROID_ID:
                    return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                case Device.GSF_ID:
                    return HomeFragment.getGsfAndroidId(activity);
                case Device.IMEI:
                    return telephonyManager != null ? telephonyManager.getDeviceId() : NOT_FOUND;
                case Device.SUBSCRIBER_ID:
                    return telephonyManager != null ? telephonyManager.getSubscriberId() : NOT_FOUND;
                case Device.SIM_SERIAL_NUMBER:
                    return telephonyManager != null ? telephonyManager.getSimSerialNumber() : NOT_FOUND;
                case Device.IP_V4:
                    return HomeFragment.getIPAddress(true);
                case Device.IP_V6:
                    return HomeFragment.getIPAddress(false);
                case Device.WIFI_MAC_ADDRESS:
                    return HomeFragment.getMACAddress("wlan0");
                case Device.BLUETOOTH_MAC_ADDRESS:
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    return bluetoothAdapter != null ? bluetoothAdapter.getAddress() : NOT_FOUND;
                case Device.BUILD_SERIAL:
                    return Build.SERIAL;
                case Device.BUILD_FINGERPRINT:
                    return Build.FINGERPRINT;
                case Device.SCREEN_RESOLUTION:
                    DisplayMetrics metrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    return metrics.widthPixels + "x" + metrics.heightPixels;
                default:
                    return NOT_FOUND;
            }
        } catch (SecurityException e) {
            // Newer Android versions keep hardware ids from apps even with READ_PHONE_STATE.
            return NOT_FOUND;
        }
    }

    private static String getAdvertisingId(Context context) {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            return NOT_FOUND;
        }
    }
}
