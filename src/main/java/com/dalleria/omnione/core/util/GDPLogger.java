package com.dalleria.omnione.core.util;

import android.util.Log;

/**
 * Debug log of the wallet core: writes to the Android log while {@link #FLAG} is on.
 */
public final class GDPLogger {

    private static final String TAG = "GDPLogger";

    public static boolean FLAG = false;

    private GDPLogger() {
    }

    public static void print(String msg) {
        if (FLAG) {
            Log.d(TAG, msg);
        }
    }

    public static void print(String title, String msg) {
        if (FLAG) {
            Log.d(TAG, title + msg);
        }
    }

    public static void debug(String msg) {
        if (FLAG) {
            Log.d(TAG, msg);
        }
    }

    public static void info(String msg) {
        if (FLAG) {
            Log.i(TAG, msg);
        }
    }
}
