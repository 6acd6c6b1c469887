/*
 * Stand-in for SafeDK's Logger. SafeDK is an ad-review tool whose build plug-in injects its calls
 * into the app; no registry serves it. This stand-in only writes the message to the log.
 */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {

    public static void d(String msg) {
        Log.d("SafeDK", msg);
    }
}
