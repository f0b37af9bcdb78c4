package net.jallanor.koinoavc;

import android.util.Log;

/** Log output of the AV call SDK, written only while debugMode is on (JallanorAVCSDK switches it). */
public class JallanorLogger {

    public static boolean debugMode = false;

    public static void log(String tag, String message) {
        if (debugMode) {
            Log.d(tag, message);
        }
    }
}
