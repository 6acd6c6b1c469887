/*
 * Keeps one process-wide FirebaseAnalytics instance, created on the first getInstance call with
 * collection switched on, and forwards events to it. logEvent reads the same static field, so
 * getInstance must have run before it.
 */
package com.belledor.deviceid.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics {

    private static FirebaseAnalytics mFirebaseAnalytics;

    public static FirebaseAnalytics getInstance(Context context) {
        if (mFirebaseAnalytics == null) {
            synchronized (Analytics.class) {
                // Checked again inside the lock so two threads that both saw null create the
                // instance only once.
                if (mFirebaseAnalytics == null) {
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
                }
            }
        }
        return mFirebaseAnalytics;
    }

    public void logEvent(String eventTracker, Bundle bundle) {
        mFirebaseAnalytics.logEvent(eventTracker, bundle);
    }

}
