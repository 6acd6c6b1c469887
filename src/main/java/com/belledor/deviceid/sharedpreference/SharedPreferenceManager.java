/*
 * Keeps one ad count in a private shared-preferences file, reached through a static instance
 * created when the class loads. Each call takes a Context and opens the file by name, so callers
 * need no other setup.
 */
package com.belledor.deviceid.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceManager {

    private static SharedPreferenceManager mInstance = new SharedPreferenceManager();

    private Context mContext;

    private static final String DEVICE_ID_SHARED_PREF = "device_id_shared_preference";
    private static final String AD_COUNT = "ad_count";

    public static SharedPreferenceManager getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPreferenceManager();
        }
        return mInstance;
    }

    public void setAdCount(Context context, int count) {
        // apply() updates the in-memory value at once and writes it to disk in the background.
        getSharedPreference(context).edit().putInt(AD_COUNT, count).apply();
    }

    public int getAdCount(Context context) {
        // Returns 0 until a count has been stored.
        return getSharedPreference(context).getInt(AD_COUNT, 0);
    }


    private SharedPreferences getSharedPreference(Context context) {
        return context.getSharedPreferences(DEVICE_ID_SHARED_PREF, Context.MODE_PRIVATE);
    }

}
