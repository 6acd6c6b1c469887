package com.belledor.deviceid.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One device info row, a title and its value, parcelable so the share dialog can take it as an
 * argument.
 */
public class DeviceInfoModel implements Parcelable {
    private String title;
    private String info;

    public DeviceInfoModel(String title, String info) {
        this.title = title;
        this.info = info;
    }

    /**
     * Reads fields in the order writeToParcel writes them (title, info).
     */
    protected DeviceInfoModel(Parcel in) {
        title = in.readString();
        info = in.readString();
    }

    public static final Creator<DeviceInfoModel> CREATOR = new Creator<DeviceInfoModel>() {
        @Override
        public DeviceInfoModel createFromParcel(Parcel in) {
            return new DeviceInfoModel(in);
        }

        @Override
        public DeviceInfoModel[] newArray(int size) {
            return new DeviceInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(info);
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
