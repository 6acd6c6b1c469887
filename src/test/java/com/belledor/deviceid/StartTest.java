/*
 * Checks app start-up under Robolectric: the application class, the splash screen's two-second
 * hand-off to Home, and Home's first state whether the phone-state permission is granted or
 * denied. Both permission tests share assertHome. It checks the drawer rows and version text,
 * opens the device ID screen from Home's button and goes back, checking the root state through
 * assertHomeRoot before and after. assertIcon tells toolbar icons apart by the drawable resource
 * they were created from.
 */
package com.belledor.deviceid;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.deviceid.application.AppApplication;
import com.belledor.deviceid.ui.HomeLandingActivity;
import com.belledor.deviceid.ui.SplashScreenActivity;
import com.belledor.deviceid.ui.fragment.DeviceIdFragment;
import com.belledor.deviceid.ui.fragment.HomeFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationClassStarts() {
        // Robolectric builds the application named in the manifest, so this fails if the manifest
        // names another class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
    }

    @Test
    public void splashOpensHomeAfterTwoSecondsAndFinishes() {
        // Taken before launch so the wait below is measured from the splash's creation, not from
        // when setup returned.
        long created = SystemClock.uptimeMillis();
        Activity splash = Host.launch();
        assertTrue(splash instanceof SplashScreenActivity);

        // Showing the splash takes some frames of the clock: count from its creation.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(created + 1999 - SystemClock.uptimeMillis()));
        // If launching used 48 ms of the clock, the idle above advanced 1951 ms, ending 1999 ms
        // after creation; by then nothing may have been started or finished.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One more millisecond reaches exactly 2000 ms, where the splash must both start Home and
        // finish itself.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        // Unlike the peek above, getNextStartedActivity also takes the intent off the shadow's
        // queue.
        assertEquals(HomeLandingActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeIsSetUpOnceThePermissionIsGranted() {
        assertHome(Host.openHome(true));
    }

    /**
     * Home must reach the same state when the prompt is refused as when it is allowed.
     */
    @Test
    public void homeIsSetUpOnceThePermissionIsDenied() {
        assertHome(Host.openHome(false));
    }

    private static void assertHome(HomeLandingActivity home) {
        assertHomeRoot(home);
        // Nine rows is only reached if every drawer row fits in the 10000-pixel height that
        // Host.rows lays out.
        assertEquals(9, Host.rows(home.findViewById(R.id.nav_recycler_view)).size());
        // The drawer's version text is compared in full, including its "version " prefix.
        assertEquals("version 1.0.38", Host.text(home.findViewById(R.id.drawer_layout), R.id.tv_app_version));

        // A stacked screen shows the back arrow; back returns to the root with the menu icon.
        Host.tap(home.findViewById(R.id.tv_device_id));
        // The tap already idled the looper, so the transaction that shows DeviceIdFragment in the
        // host container has been committed.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_host_fragment) instanceof DeviceIdFragment);
        assertIcon(home, R.drawable.ic_arrow_back_white_24dp);
        // The back press pops the back stack, and the idle lets the pop run before the root is
        // checked again.
        home.onBackPressed();
        Host.idle();
        assertHomeRoot(home);
    }

    private static void assertHomeRoot(HomeLandingActivity home) {
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_host_fragment) instanceof HomeFragment2);
        // One entry at the root means Home's own transaction went on the back stack, and after a
        // back press the count must return to it.
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("Device ID & App Info", Host.text(home.findViewById(R.id.toolbar), R.id.tv_title));
        assertEquals("Device ID", Host.text(home.findViewById(R.id.fl_host_fragment), R.id.tv_device_id));
        assertEquals("App info", Host.text(home.findViewById(R.id.fl_host_fragment), R.id.tv_app_info));
        assertIcon(home, R.drawable.ic_menu_white_24dp);
    }

    private static void assertIcon(Activity activity, int drawable) {
        ImageView icon = activity.findViewById(R.id.iv_navigation_menu);
        // getCreatedFromResId gives the resource the drawable was loaded from, so the arrow and
        // menu icons are compared without looking at pixels.
        assertEquals(drawable, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
