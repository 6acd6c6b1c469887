/*
 * Holds an app's package name, display name and array of ActivityInfo entries, and lets the whole
 * set travel through a Parcel. writeToParcel writes the array first and then the two strings, and
 * the Parcel constructor reads them back in that same order, so the two must be changed together.
 */
package com.belledor.deviceid.model;

import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class PackagesInfoModel implements Parcelable {
    private ActivityInfo[] activityInfoArray;
    private String packageName;
    private String appName;

    public PackagesInfoModel() {
    }

    protected PackagesInfoModel(Parcel in) {
        // Reads must follow the write order in writeToParcel (typed array, then packageName, then
        // appName); reordering either side hands each field another field's data.
        activityInfoArray = in.createTypedArray(ActivityInfo.CREATOR);
        packageName = in.readString();
        appName = in.readString();
    }

    public static final Creator<PackagesInfoModel> CREATOR = new Creator<PackagesInfoModel>() {
        @Override
        public PackagesInfoModel createFromParcel(Parcel in) {
            return new PackagesInfoModel(in);
        }

        @Override
        public PackagesInfoModel[] newArray(int size) {
            return new PackagesInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedArray(activityInfoArray, i);
        parcel.writeString(packageName);
        parcel.writeString(appName);
    }

    public ActivityInfo[] getActivityInfoArray() {
        return activityInfoArray;
    }

    public void setActivityInfoArray(ActivityInfo[] activityInfoArray) {
        this.activityInfoArray = activityInfoArray;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
