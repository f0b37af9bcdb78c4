package io.selvedex.sdk.component;

import android.util.Log;

/**
 * SDK log. isInternal true marks the SDK's own trace lines, which go under their own tag so that
 * they can be filtered apart from the lines meant for the app developer.
 */
public final class AbxLog {
    private static final String TAG = "SelveDex";
    private static final String INTERNAL_TAG = "SelveDex-internal";

    private AbxLog() {
    }

    private static String tag(boolean isInternal) {
        return isInternal ? INTERNAL_TAG : TAG;
    }

    public static void d(String msg, boolean isInternal) {
        Log.d(tag(isInternal), String.valueOf(msg));
    }

    public static void i(String msg, boolean isInternal) {
        Log.i(tag(isInternal), String.valueOf(msg));
    }

    public static void w(String msg, boolean isInternal) {
        Log.w(tag(isInternal), String.valueOf(msg));
    }

    public static void w(Throwable t, boolean isInternal) {
        Log.w(tag(isInternal), String.valueOf(t), t);
    }

    public static void w(String msg, Throwable t, boolean isInternal) {
        Log.w(tag(isInternal), String.valueOf(msg), t);
    }

    public static void e(String msg, boolean isInternal) {
        Log.e(tag(isInternal), String.valueOf(msg));
    }

    public static void e(Throwable t, boolean isInternal) {
        Log.e(tag(isInternal), String.valueOf(t), t);
    }

    public static void e(String msg, Throwable t, boolean isInternal) {
        Log.e(tag(isInternal), String.valueOf(msg), t);
    }
}
