/*
 * Robolectric tests of the navigation drawer on home. Each test taps a drawer row by position and
 * checks the intent it started or the toast it showed. Row 0 shows the billing answer, rows 1, 4
 * and 6 open web pages, and rows 2, 7 and 8 open store pages. Row 3 shares the app, row 5 mails
 * the developer, and index 9 shows Not found.
 */
package com.belledor.deviceid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.deviceid.navigation.NavigationMenuType;
import com.belledor.deviceid.navigation.model.NavigationMenuModel;
import com.belledor.deviceid.ui.HomeLandingActivity;
import com.belledor.deviceid.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * The same prefix as SocialHelper.STORE_URL, followed by a package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private HomeLandingActivity home;

    @Before
    public void openHome() {
        home = Host.openHome(true);
    }

    @Test
    public void storeEntriesOpenTheirStorePages() {
        // Rate us opens this app's own page; rows 7 and 8 open the pages of two other apps.
        assertView(tap(2), STORE + "com.belledor.deviceid");
        assertView(tap(7), STORE + "com.belledor.wordstorm");
        assertView(tap(8), STORE + "com.belledor.lazyairhockey_2");
    }

    @Test
    public void webEntriesOpenTheirPages() {
        assertView(tap(1), home.getString(R.string.developer_profile_url));
        assertView(tap(4), home.getString(R.string.developer_page_url));
        assertView(tap(6), home.getString(R.string.privacy_policy_url));
    }

    @Test
    public void writeUsStartsAnEmailToTheDeveloper() {
        Intent mail = tap(5);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + home.getString(R.string.developer_email), mail.getDataString());
        // The body is the fixed prompt that the drawer passes to writeUs.
        assertEquals("Please write your msg", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareAppOffersTheMessageAndStoreLink() {
        Intent chooser = tap(3);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text starts with Constants.MSG, so the drawer adds nothing before it.
        assertEquals(Constants.MSG + STORE + "com.belledor.deviceid", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void buyMeABeerShowsTheBillingAnswer() {
        tap(0);
        // Robolectric has no billing service, so the drawer shows the billing error as a toast.
        assertEquals("Billing service unavailable on device.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownEntryShowsNotFound() {
        // Called directly with an index past the drawer's rows, since there is no row to tap.
        home.onMenuItemClicked(null, 9, new NavigationMenuModel(NavigationMenuType.MENU, 9, "?", 0));
        assertEquals("Not found", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the drawer row at position and returns the intent that it started, if any. */
    private Intent tap(int position) {
        List<View> rows = Host.rows(home.<RecyclerView>findViewById(R.id.nav_recycler_view));
        Host.tap(rows.get(position));
        // Null when the tap started nothing, as for the billing row.
        return shadowOf(home).getNextStartedActivity();
    }

    private static void assertView(Intent intent, String url) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}
