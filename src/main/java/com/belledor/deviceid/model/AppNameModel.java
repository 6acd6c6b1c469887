package com.belledor.deviceid.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app: its label, its icon and the package it comes from.
 */
public class AppNameModel {
    private String appName;
    private Drawable iconRes;
    private String packageName;

    public AppNameModel(String appName, Drawable iconRes, String packageName) {
        this.appName = appName;
        this.iconRes = iconRes;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getIconRes() {
        return iconRes;
    }

    public String getPackageName() {
        return packageName;
    }
}
