/*
 * Static debug logger: both overloads write an info line through android.util.Log, and only while
 * the public debug flag is true, so logging is off by default.
 */
package com.melvivio.patternlock;

import android.util.Log;

import app.res.PatternCodec;
import app.res.TextDecoder;

public class PatternLockLog {

    public static boolean debug = false;

    /**
     * The line joins the simple name of the given class, the method name and the message.
     */
    public static void i(Class<?> classname, String method, String message) {
        if (debug) {
            Log.i(PatternCodec.decodeString(""), classname.getSimpleName() + TextDecoder.decode("") + method
                    + PatternCodec.decodeString("") + message);
        }
    }

    public static void i(String method, String message) {
        if (debug) {
            Log.i(TextDecoder.decode(""), PatternCodec.decodeString("") + method + TextDecoder.decode("") + message);
        }
    }
}
