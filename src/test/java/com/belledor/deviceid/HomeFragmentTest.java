/*
 * Drives the home list screen under Robolectric from start to finish. It seeds the secure
 * ANDROID_ID setting, opens the landing activity through Host with the phone-state permission
 * granted, and swaps in the list fragment. It then checks the rows and the copy and share buttons
 * of the dialog that a row tap opens. The seeded value is expected in the first row's info text,
 * on the clipboard and in the shared text, where the last two carry the row's name and a space in
 * front.
 */
package com.belledor.deviceid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ListView;

import com.belledor.deviceid.enumuration.FragTransactionType;
import com.belledor.deviceid.ui.HomeLandingActivity;
import com.belledor.deviceid.ui.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** HomeFragment has no route in the app; a caller loads it as the issue says. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Seeded before launch so the first row, the clipboard and the shared text can all be compared
     * against one known value.
     */
    private static final String ANDROID_ID = "9774d56d682e549c";

    @Test
    public void listsTheIdentifiersAndCopiesOrSharesATappedRow() {
        // Written before the activity starts, so the setting is already in place whenever the
        // screen reads it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        HomeLandingActivity home = Host.openHome(true);
        home.loadFragment(new HomeFragment(), FragTransactionType.ADD_TO_BACKSTACK_AND_REPLACE);
        // Runs the posted fragment transaction on the main looper; without it the list is not yet
        // in the view tree and findViewById finds nothing.
        Host.idle();
        ListView list = home.findViewById(R.id.lvMainAcitity);
        // An off-screen ListView has no children until it is laid out; a 10000-pixel height is
        // tall enough for all twelve rows to be built, not just a screenful.
        list.layout(0, 0, 1080, 10000);

        assertEquals(12, list.getChildCount());
        assertEquals("Android Device ID", Host.text(list.getChildAt(0), R.id.tvSingleViewItemName));
        assertEquals(ANDROID_ID, Host.text(list.getChildAt(0), R.id.tvSingleViewItemInfo));
        assertEquals("Screen Resolution", Host.text(list.getChildAt(11), R.id.tvSingleViewItemName));

        // Calls the item-click listener directly for position 0, which must open a dialog, since
        // the next line fetches the latest one.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Host.tap(dialog.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Android Device ID " + ANDROID_ID, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A second tap opens a fresh dialog, so the share button is looked up in the latest dialog
        // rather than the first.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_share));
        // Sharing goes through a chooser; the send intent it wraps is carried in the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Android Device ID " + ANDROID_ID, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
