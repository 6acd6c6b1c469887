/*
 * Robolectric tests of the app info screens. Fake packages are installed into the shadow package
 * manager, then home is opened and its app info entry tapped, and the tests read the list rows and
 * the toolbar title. They check that installed apps are listed by label and that a tap opens that
 * app's activities under its name. They also check that Back returns to the list, and that an app
 * without activities gives an empty list.
 */
package com.belledor.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.deviceid.ui.HomeLandingActivity;
import com.belledor.deviceid.ui.fragment.AppNameInfoFragment;
import com.belledor.deviceid.ui.fragment.PackagesDetailsInfoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {

    private HomeLandingActivity home;

    @Before
    public void installAppsAndOpenAppInfo() {
        install("com.example.notes", "Notes", "com.example.notes.MainActivity", "com.example.notes.EditActivity");
        // Installed with no activities, so its PackageInfo.activities stays null.
        install("com.example.widget", "Widget");
        home = Host.openHome(true);
        Host.tap(home.findViewById(R.id.tv_app_info));
    }

    @Test
    public void listsTheInstalledAppsByName() {
        assertTrue(screen() instanceof AppNameInfoFragment);
        assertEquals("App info", title());
        // Uses containsAll rather than equals, since the list may hold other installed packages
        // too.
        assertTrue(names().containsAll(List.of("Notes", "Widget")));
    }

    @Test
    public void aTapShowsThatAppsActivitiesAndBackReturnsToTheList() {
        Host.tap(row("Notes"));
        assertTrue(screen() instanceof PackagesDetailsInfoFragment);
        assertEquals("Notes", title());
        // The names come in the order in which the activities were installed.
        assertEquals(List.of("com.example.notes.MainActivity", "com.example.notes.EditActivity"), names());

        home.onBackPressed();
        Host.idle();
        assertTrue(screen() instanceof AppNameInfoFragment);
        assertEquals("App info", title());
    }

    @Test
    public void anAppWithoutActivitiesShowsAnEmptyList() {
        Host.tap(row("Widget"));
        assertEquals("Widget", title());
        assertEquals(List.of(), names());
    }

    private static void install(String packageName, String label, String... activities) {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        // loadLabel returns nonLocalizedLabel here, which gives the row its name.
        packageInfo.applicationInfo.nonLocalizedLabel = label;
        // With no activities the array is left null rather than empty, as for Widget.
        if (activities.length > 0) {
            packageInfo.activities = new ActivityInfo[activities.length];
            for (int i = 0; i < activities.length; i++) {
                packageInfo.activities[i] = new ActivityInfo();
                packageInfo.activities[i].name = activities[i];
                packageInfo.activities[i].packageName = packageName;
                packageInfo.activities[i].applicationInfo = packageInfo.applicationInfo;
            }
        }
        // installPackage on the shadow makes the package visible to getInstalledApplications and
        // getPackageInfo.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo);
    }

    private Object screen() {
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_host_fragment);
    }

    private String title() {
        return Host.text(home.findViewById(R.id.toolbar), R.id.tv_title);
    }

    private List<View> rows() {
        // The RecyclerView is looked up inside the current screen, so after a tap it is the
        // details list, not the app list.
        return Host.rows(home.findViewById(R.id.fl_host_fragment).<RecyclerView>findViewById(R.id.recycler_view));
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (View row : rows()) {
            // Rows on both screens use tv_app_name, so names() serves the app list and the details
            // screen alike.
            names.add(Host.text(row, R.id.tv_app_name));
        }
        return names;
    }

    private View row(String name) {
        for (View row : rows()) {
            if (Host.text(row, R.id.tv_app_name).equals(name)) {
                return row;
            }
        }
        // Fails the test when no row has that name.
        throw new AssertionError("no row " + name);
    }
}
