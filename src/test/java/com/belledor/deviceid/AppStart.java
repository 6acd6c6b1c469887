package com.belledor.deviceid;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, as the launcher and a user who allows the phone-state
 * prompt would, and prints what the Home screen shows. Not part of the default test run:
 * mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Activity home = Host.openHome(true);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        View screen = home.findViewById(R.id.fl_host_fragment);
        System.out.println("Screen:  " + home.getClass().getSimpleName());
        System.out.println("Title:   " + Host.text(toolbar, R.id.tv_title));
        System.out.println("Rows:    " + Host.text(screen, R.id.tv_device_id) + " | " + Host.text(screen, R.id.tv_app_info));
        for (View row : Host.rows(home.<RecyclerView>findViewById(R.id.nav_recycler_view))) {
            View title = row.findViewById(R.id.tv_title);
            System.out.println("Drawer:  " + Host.text(row, title != null ? R.id.tv_title : R.id.tv_app_name));
        }
        System.out.println("Version: " + Host.text(home.getWindow().getDecorView(), R.id.tv_app_version));
    }
}
