package com.lorvadex.secure.util;

import android.util.Log;

/**
 * Debug log of the secure module, written to the Android log.
 */
public final class ATLog {

    private ATLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
