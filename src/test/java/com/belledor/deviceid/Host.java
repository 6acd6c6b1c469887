/*
 * Helper steps shared by the Robolectric tests to bring the app up as a device would and to act on
 * its views. openHome chains launch, a 2000 ms advance of the main-looper clock, a start of the
 * activity the splash asked for, and the answer to Home's last permission request. start builds
 * any activity named by an intent through Robolectric's full lifecycle. idle, tap, text and rows
 * run pending main-looper work, click views, read TextView text and collect the laid-out
 * RecyclerView children.
 */
package com.belledor.deviceid;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.deviceid.ui.HomeLandingActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, as Android does it for a user: starts the launcher activity, lets the splash
 * time pass, starts the activity that it asked for and answers the READ_PHONE_STATE prompt.
 */
public final class Host {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private Host() {
    }

    public static Activity launch() {
        // Uses the package manager's launcher intent, so the activity started is whichever one the
        // manifest marks as launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        return start(launch);
    }

    /** Launches the app and answers the permission prompt as the user does, Home then showing. */
    public static HomeLandingActivity openHome(boolean allowPhoneState) {
        Activity splash = launch();
        // Moves the paused main looper's clock 2000 ms ahead so that splash work delayed by up to
        // that long runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        HomeLandingActivity home = (HomeLandingActivity) start(shadowOf(splash).getNextStartedActivity());
        // Home must have asked for a permission during setup; otherwise request is null and the
        // lines below throw.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        if (allowPhoneState) {
            // The grant is recorded on the shadow application before the callback, so permission
            // checks made inside the callback already see it.
            shadowOf(home.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // One result entry is sent, which matches a request for a single permission.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{
                allowPhoneState ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Runs anything the permission callback posted, before Home is handed back.
        idle();
        return home;
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> activity =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, so its views
            // exist on return.
            return Robolectric.buildActivity(activity, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion, so callers need not declare a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    public static void tap(View view) {
        view.performClick();
        // Lets click handlers that post work or commit fragment transactions take effect before
        // tap returns.
        idle();
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    public static String text(View parent, int id) {
        // Fails with a ClassCastException if the view with that id is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The row views that a RecyclerView shows now. */
    public static List<View> rows(RecyclerView recyclerView) {
        // A spec of 0 means size 0 with mode UNSPECIFIED; the 1080 by 10000 layout then lets the
        // layout manager attach a view for every row that fits.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 10000);
        List<View> rows = new ArrayList<>();
        // Only attached children are counted, so rows below the 10000-pixel height would be left
        // out.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            rows.add(recyclerView.getChildAt(i));
        }
        return rows;
    }
}
