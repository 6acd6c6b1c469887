/*
 * Lists device identifiers and network details and lets the user copy or share one of them.
 * onCreateView checks the phone-state permission: if it is already granted it fills the static
 * value list and binds a ListView built from the title array, otherwise it requests the permission
 * and onRequestPermissionsResult does the same binding once it is granted. Tapping a row opens a
 * dialog showing the title and value at that index, and its copy and share buttons work from the
 * remembered position mPosition. Static helpers read the GSF id, a MAC address and the first
 * matching IP address.
 */
package com.belledor.deviceid.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.belledor.deviceid.R;
import com.belledor.deviceid.adapter.ListViewAdapter;
import com.belledor.deviceid.ui.BaseFragment;
import com.belledor.deviceid.util.Constants;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.conn.util.InetAddressUtils;

/**
 * Shows device identifiers in a ListView. Titles come from
 * Constants.getInstance().deviceInfoTitle and values from deviceInfoArrayList, paired by index.
 */
public class HomeFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    //define constant
    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Request code matched in onRequestPermissionsResult; results that arrive with any other code
     * are ignored.
     */
    private static final int PERMISSIONS_CODE = 101;
    /**
     * Static, so it outlives fragment instances. Each full deviceInfoInitialize run clears it and
     * appends twelve entries.
     */
    public static ArrayList<String> deviceInfoArrayList = new ArrayList<>();
    //define object
    private Dialog dialog;
    /**
     * Set by onItemClick before the dialog opens; copy and share read it, so it has to be a valid
     * index into both the title array and deviceInfoArrayList.
     */
    private int mPosition;
    private ListView listView;

    public HomeFragment() {
    }

    //override view and function
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // When the permission is missing this returns false after requesting it, and the view is
        // returned with no list adapter; binding then waits for the permission result.
        if (checkPermission()) {
            initDeviceInfo(root);
        }

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        showBannerAd(view);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        mPosition = position;
        showMyDialog(position);

    }

    @Override
    public void onClick(View v) {

    }

    //Copy to clipboard
    void copyBtnClicked() {

        // Needs an attached activity and clipboard service; if either is missing nothing is copied
        // and the dialog stays open, whereas shareBtnClicked always dismisses it.
        if (getActivity() != null && getActivity().getSystemService(Context.CLIPBOARD_SERVICE) != null) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // Title and value are joined with one space, so title T and value V give "T V"; an
            // index past the end of deviceInfoArrayList throws.
            String s = Constants.getInstance().deviceInfoTitle[mPosition] + " " + deviceInfoArrayList.get(mPosition);
            ClipData clip = ClipData.newPlainText("label", s);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getActivity(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    //Share Button
    void shareBtnClicked() {
        String s = Constants.getInstance().deviceInfoTitle[mPosition] + " " + deviceInfoArrayList.get(mPosition);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, s);
        sendIntent.setType("text/plain");
        if (getActivity() != null)
            safedkStartActivity(getActivity(), Intent.createChooser(sendIntent, "Share to.."));
        // Dismissed even when no activity is attached and nothing was shared.
        dialog.dismiss();

    }

    private void showBannerAd(View view) {
    }

    //All device infos
    private void initDeviceInfo(View view) {
        // Values are gathered before the adapter is set; if gathering returns early, the list
        // keeps whatever a previous run left in it, which may be nothing.
        deviceInfoInitialize();
        listView = view.findViewById(R.id.lvMainAcitity);
        // Only the title array is passed to the adapter; the dialog reads values from
        // deviceInfoArrayList by position.
        ListViewAdapter myListViewAdapter = new ListViewAdapter(getActivity(), Constants.getInstance().deviceInfoTitle);
        listView.setAdapter(myListViewAdapter);
        listView.setOnItemClickListener(this);
    }

    //Check Permission
    private boolean checkPermission() {
        // Runtime permission checks apply from API 23; on older versions the permission is granted
        // at install and true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() == null)
                return false;

            int mPermission = getActivity().checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            if (mPermission != PackageManager.PERMISSION_GRANTED) {
                // The outcome of the request arrives in onRequestPermissionsResult under
                // PERMISSIONS_CODE.
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSIONS_CODE);
                return false;
            }
        }
        return true;
    }

    //On Permission Result
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only the first result is checked, matching the single permission requested; a denial or
        // an empty result array from a cancelled request leaves the list unbound.
        if (requestCode == PERMISSIONS_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // With no view at this point nothing is bound, so the list stays empty until the
                // fragment goes through onCreateView again.
                if (getView() != null) {
                    initDeviceInfo(getView());
                }
            }
        }
    }

    //Getting all device infos
    void deviceInfoInitialize() {

        TelephonyManager telephonyManager = null;
        if (getActivity() != null)
            telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // Each value starts as "Not found" and is replaced only when its source can be read.
        String android_id = "Not found";
        if (getActivity() != null && getActivity().getContentResolver() != null)
            android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        String gsf_id = "Not found";
        if (getActivity() != null)
            gsf_id = getGsfAndroidId(getActivity());
        String deviceId = "Not found";
        String imsi = "Not found";
        String sn = "Not found";
        // Without the phone-state permission the method returns here, before deviceInfoArrayList
        // is cleared, so the Android and GSF ids read above are discarded and the previous list
        // contents remain.
        if (ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Each getter's result replaces its default unconditionally, so a null return ends up as
        // null in the list.
        if (telephonyManager != null) {
            deviceId = telephonyManager.getDeviceId();
            imsi = telephonyManager.getSubscriberId();
            sn = telephonyManager.getSimSerialNumber();
        }
        // From here on getActivity is dereferenced without a null check, so this part requires an
        // attached activity.
        WifiManager wifiMan = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInf = wifiMan.getConnectionInfo();

        // true picks the first non-loopback IPv4 address and false the first IPv6 one; either is
        // an empty string when no address matches or the lookup fails.
        String ipv4 = getIPAddress(true);
        String ipv6 = getIPAddress(false);
        // Only the interface named wlan0 is looked up; an empty string means it was not found, has
        // no hardware address, or the lookup failed.
        String macv6 = getMACAddress("wlan0");
        String mac = "Not found";
        // The Bluetooth adapter address fills the mac entry only when an adapter exists and
        // reports a non-null address.
        if (BluetoothAdapter.getDefaultAdapter() != null && BluetoothAdapter.getDefaultAdapter().getAddress() != null)
            mac = BluetoothAdapter.getDefaultAdapter().getAddress();

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // For example widthPixels 1080 and heightPixels 2340 give "1080x2340".
        String screenResolution = width + "x" + height;

        // The order of these adds decides which title each value is shown under, so reordering or
        // inserting a value needs the matching change in the title array.
        deviceInfoArrayList.clear();
        deviceInfoArrayList.add(android_id);
        deviceInfoArrayList.add(gsf_id);
        deviceInfoArrayList.add(deviceId);
        deviceInfoArrayList.add(imsi);
        deviceInfoArrayList.add(sn);
        deviceInfoArrayList.add(ipv4);
        deviceInfoArrayList.add(ipv6);
        deviceInfoArrayList.add(macv6);
        deviceInfoArrayList.add(mac);
        deviceInfoArrayList.add(Build.SERIAL);
        deviceInfoArrayList.add(Build.FINGERPRINT);
        deviceInfoArrayList.add(screenResolution);

        // Constants receives this same list object, not a copy, so a later clear here also empties
        // the list Constants holds.
        Constants.getInstance().deviceInfoArrayList = deviceInfoArrayList;
        Constants.getInstance().ipv6 = ipv6;
    }

    @Override
    protected void onStarted() {

    }

    @Override
    protected void onStopped() {

    }

    //Getting GSF ID
    public static String getGsfAndroidId(Context context) {
        // The content URI is queried with the key as the only selection argument and no projection
        // or selection string.
        Uri URI = Uri.parse("content://com.google.android.gsf.gservices");
        String ID_KEY = "android_id";
        String params[] = {ID_KEY};
        Cursor c = context.getContentResolver().query(URI, null, null, params, null);

        // No cursor gives "Not found", while an empty cursor or one with fewer than two columns
        // gives null after closing it.
        if (c == null) {
            return "Not found";
        } else if (!c.moveToFirst() || c.getColumnCount() < 2) {
            c.close();
            return null;
        }

        try {
            // Column 1 is parsed as a decimal long and returned as lowercase hex, so "255" becomes
            // "ff" and "-1" becomes "ffffffffffffffff"; a null or non-numeric value raises
            // NumberFormatException and yields null.
            String gsfId = c.getString(1);
            return Long.toHexString(Long.parseLong(gsfId));
        } catch (NumberFormatException e) {
            return null;
        } finally {
            // The cursor is closed on both the success path and the parse-failure path.
            c.close();
        }
    }

    //Getting Mac address
    public static String getMACAddress(String interfaceName) {
        try {
            // Returns the MAC of the first interface whose name matches case-insensitively, or of
            // the very first interface when interfaceName is null.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (interfaceName != null && !intf.getName().equalsIgnoreCase(interfaceName)) continue;
                byte[] mac = intf.getHardwareAddress();
                // A matching interface without a hardware address ends the search with an empty
                // string instead of trying further interfaces.
                if (mac == null) return "";
                StringBuilder buf = new StringBuilder();
                // %02X prints each byte as two unsigned hex digits, so byte -1 prints "FF"; bytes
                // 0x02 and 0xAB build "02:AB:", and the trailing colon is removed next.
                for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception ex) {
            // Any exception, including one from a null interface enumeration, is printed and the
            // method falls through to the empty string.
            ex.printStackTrace();
        }
        return "";
    }

    //Getting IP address
    public static String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                // Interfaces and their addresses are searched in enumeration order, and the first
                // address of the requested family is returned.
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        // Uppercasing happens before the IPv4 test, which leaves dotted decimals
                        // unchanged but makes IPv6 results uppercase.
                        String address = addr.getHostAddress().toUpperCase();
                        boolean isIPv4 = InetAddressUtils.isIPv4Address(address);
                        if (useIPv4) {
                            if (isIPv4)
                                return address;
                        } else {
                            if (!isIPv4) {
                                int index = address.indexOf('%'); // drop IPv6 zone suffix
                                // For example "fe80::1%wlan0" is uppercased to "FE80::1%WLAN0" and
                                // returned as "FE80::1".
                                return index < 0 ? address : address.substring(0, index);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    private void showMyDialog(int pos) {

        Activity activity = getActivity();
        // Each tap replaces the dialog field, and copy and share dismiss whichever dialog the
        // field holds when they run.
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_share_info);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(Constants.getInstance().deviceInfoTitle[pos]);
        ((TextView) dialog.findViewById(R.id.tv_value)).setText(deviceInfoArrayList.get(pos));
        // Both buttons act on mPosition, set by onItemClick just before this call, rather than on
        // pos.
        dialog.findViewById(R.id.btn_copy).setOnClickListener(v -> copyBtnClicked());
        dialog.findViewById(R.id.btn_share).setOnClickListener(v -> shareBtnClicked());
        dialog.show();
    }

    /**
     * Logs the call, then starts the activity on the given host unless the intent is null, the
     * same as the helper in DeviceIdFragment.
     */
    public static void safedkStartActivity(FragmentActivity fragmentActivity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragmentActivity.startActivity(intent);
    }

    /**
     * When started, its run reads the advertising id through Play services and only logs it; each
     * of the four caught exceptions is printed and swallowed.
     */
    private class MyThread extends Thread {
        private Context mContext;

        MyThread(Context context) {
            mContext = context;
        }

        public void run() {
            try {
                String adId = AdvertisingIdClient.getAdvertisingIdInfo(mContext).getId();
                Log.d("BaseActivity", adId);
                if (adId != null) {
                    Log.d("DEBUG", adId);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            }
        }
    }
}
