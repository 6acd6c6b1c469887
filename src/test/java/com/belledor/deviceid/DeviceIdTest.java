/*
 * Robolectric tests of the device id screen on a 360x640 dp xxhdpi display. Set-up writes a fixed
 * Android id and IMEI into the settings and telephony shadows. Each test then opens the screen
 * from home, waits for the advertising id row and reads the rows into a title-to-value map. The
 * tests cover the values shown with and without phone state, and check that a message with an
 * empty value adds no row. They also check that a recycled row shows its new data and that a long
 * press copies or shares "title : value".
 */
package com.belledor.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.deviceid.adapter.DeviceInfoAdapter;
import com.belledor.deviceid.model.DeviceInfoModel;
import com.belledor.deviceid.ui.HomeLandingActivity;
import com.belledor.deviceid.ui.fragment.DeviceIdFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DeviceIdTest {

    private static final String ANDROID_ID = "9774d56d682e549c";
    private static final String IMEI = "356938035643809";

    @Before
    public void setDevice() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        // The IMEI row reads this value only when phone state is granted.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(IMEI);
    }

    @Test
    public void listsEachIdentifierWithItsValue() throws InterruptedException {
        Map<String, String> rows = rows(openDeviceId(true));
        assertEquals(ANDROID_ID, rows.get("Android Device ID"));
        assertEquals(IMEI, rows.get("IMEI"));
        assertEquals("1080x1920", rows.get("Screen Resolution"));
        // Robolectric has no Play services: the advertising id row arrives from its thread.
        assertEquals("Not found", rows.get("Google Advertising ID"));
        // No row that reached the list has an empty value.
        assertFalse(rows.containsValue(""));
    }

    @Test
    public void withoutPhoneStateTheTelephonyRowsSayNotFound() throws InterruptedException {
        Map<String, String> rows = rows(openDeviceId(false));
        assertEquals(ANDROID_ID, rows.get("Android Device ID"));
        // Without the permission the telephony manager is never fetched, so the three telephony
        // rows fall back to Not found.
        assertEquals("Not found", rows.get("IMEI"));
        assertEquals("Not found", rows.get("SIM Subscriber ID"));
        assertEquals("Not found", rows.get("SIM Card Serial"));
    }

    @Test
    public void aRowWithAnEmptyValueIsSkipped() throws InterruptedException {
        DeviceIdFragment fragment = openDeviceId(true);
        int shown = recycler(fragment).getAdapter().getItemCount();
        // 1199 is DeviceInfoManager.MSG_DEVICE_INFO. handleMessage returns true and consumes the
        // message, yet the item count below must not change.
        assertTrue(fragment.handleMessage(Message.obtain(null, 1199, new DeviceInfoModel("Local IP Address v6", ""))));
        assertEquals(shown, recycler(fragment).getAdapter().getItemCount());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aRecycledRowShowsItsOwnRowEvenWithAnEmptyValue() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        RecyclerView.Adapter adapter = new DeviceInfoAdapter(recyclerView, Arrays.asList(
                new DeviceInfoModel("IMEI", IMEI), new DeviceInfoModel("Local IP Address v6", "")));
        RecyclerView.ViewHolder row = adapter.createViewHolder(recyclerView, 0);
        // One holder is bound to the filled row and then to the empty one, so any text left over
        // from the first bind would show.
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        // The device info row layout uses tv_toolbar_title for its title.
        assertEquals("Local IP Address v6", Host.text(row.itemView, R.id.tv_toolbar_title));
        assertEquals("", Host.text(row.itemView, R.id.tv_value));
    }

    @Test
    public void longPressCopiesOrSharesTheRow() throws InterruptedException {
        DeviceIdFragment fragment = openDeviceId(true);
        View androidIdRow = Host.rows(recycler(fragment)).get(0);

        // A long press opens the share dialog, which is found under the tag "dialog" in the child
        // fragment manager.
        androidIdRow.performLongClick();
        Host.tap(dialogButton(fragment, R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the title, then " : ", then the value.
        assertEquals("Android Device ID : " + ANDROID_ID, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        androidIdRow.performLongClick();
        Host.tap(dialogButton(fragment, R.id.btn_share));
        // Sharing starts a chooser that wraps an ACTION_SEND intent with the same text.
        Intent chooser = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Android Device ID : " + ANDROID_ID, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static DeviceIdFragment openDeviceId(boolean allowPhoneState) throws InterruptedException {
        HomeLandingActivity home = Host.openHome(allowPhoneState);
        Host.tap(home.findViewById(R.id.tv_device_id));
        DeviceIdFragment fragment = (DeviceIdFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_host_fragment);
        // The advertising id is read on a thread of its own; its row comes last.
        for (int i = 0; i < 100 && !rows(fragment).containsKey("Google Advertising ID"); i++) {
            // Up to 100 sleeps of 50 ms, about five seconds; idling lets the posted row messages
            // reach the list.
            Thread.sleep(50);
            Host.idle();
        }
        return fragment;
    }

    private static Map<String, String> rows(DeviceIdFragment fragment) {
        // LinkedHashMap keeps the rows in screen order; a repeated title would keep only its last
        // value.
        Map<String, String> rows = new LinkedHashMap<>();
        for (View row : Host.rows(recycler(fragment))) {
            rows.put(Host.text(row, R.id.tv_toolbar_title), Host.text(row, R.id.tv_value));
        }
        return rows;
    }

    private static RecyclerView recycler(DeviceIdFragment fragment) {
        return fragment.requireView().findViewById(R.id.recycler_view);
    }

    private static View dialogButton(DeviceIdFragment fragment, int id) {
        // Idling first runs the pending transaction that adds the dialog, so the lookup by tag
        // finds it.
        Host.idle();
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("dialog");
        return dialog.requireDialog().findViewById(id);
    }
}
