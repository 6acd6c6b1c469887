package com.belledor.deviceid.util;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.belledor.deviceid.R;

public class Util {

    /**
     * Paints the status bar in the theme's dark primary colour (API 21+).
     */
    public static void setStatusBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }
}
