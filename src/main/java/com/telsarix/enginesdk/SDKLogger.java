package com.telsarix.enginesdk;

import android.util.Log;

/** Log output of the engine SDK. */
public class SDKLogger {

    public static void normalLog(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debugLog(String tag, String message) {
        Log.d(tag, message);
    }
}
