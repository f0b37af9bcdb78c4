/*
 * Gates Android logging behind static switches. The i, d and e methods without a flag use the
 * global enable field, the overloads take a per-call flag, and forcedEnable turns output on
 * regardless of either. Null messages are dropped. A separate synchronized StringBuffer collects
 * debug text until it is cleared.
 */
package com.pririra.util;

import android.util.Log;

import app.overlay.StringDecoder;

/**
 * 콜게이트 로그 유틸 클래스
 */
public final class PririRaLog {

    /**
     * 디버그용 텍스트 버퍼
     */
    private static StringBuffer debugBuffer;

    /**
     * 디버그 로그 출력 여부
     */
    private static boolean enable = false;

    /**
     * 강제 활성화 여부
     */
    private static boolean forcedEnable = false;

    /**
     *  디버그용 런처 버전
     */
    private static final String DEBUG_LAUNCHER_VERSION = StringDecoder.decode("");

    /**
     * 호출자
     */
    private static String caller = "";

    /**
     * Reads the global flag without taking the class lock that its setter uses.
     */
    public static void i(String tag, String msg) {
        i(enable, tag, msg);
    }

    public static void d(String tag, String msg) {
        d(enable, tag, msg);
    }

    public static void e(String tag, String msg) {
        e(enable, tag, msg);
    }

    /**
     * When set, this overrides both the global flag and any per-call flag.
     */
    public static void setForcedEnable(boolean forcedEnable) {
        synchronized (PririRaLog.class) {
            PririRaLog.forcedEnable = forcedEnable;
        }
    }

    public static void debugOn(boolean set) {
        synchronized (PririRaLog.class) {
            PririRaLog.enable = set;
        }
    }

    public static void printStackTrace(Exception e) {
        if (e == null) {
            return;
        }
        // Stack traces follow the global flag and forcedEnable only, never a per-call flag.
        if (enable || forcedEnable) {
            e.printStackTrace();
        }
    }

    /**
     * The enable parameter shadows the static field here; forcedEnable still applies.
     */
    public static void i(boolean enable, String tag, String msg) {
        if (msg == null) {
            return;
        }
        if (enable || forcedEnable) {
            Log.i(tag, msg);
        }
    }

    public static void d(boolean enable, String tag, String msg) {
        if (msg == null) {
            return;
        }
        if (enable || forcedEnable) {
            Log.d(tag, msg);
        }
    }

    public static void e(boolean enable, String tag, String msg) {
        if (msg == null) {
            return;
        }
        if (enable || forcedEnable) {
            Log.e(tag, msg);
        }
    }

    public static void setDebugMessage(String debugMessage) {
        synchronized (PririRaLog.class) {
            // The buffer is created on the first append, and clearDebugMessage sets it back to
            // null so the next append starts fresh.
            if (debugBuffer == null) {
                debugBuffer = new StringBuffer(StringDecoder.decode(""));
            }
            debugBuffer.append(debugMessage);
        }
    }

    public static String getDebugMessage() {
        synchronized (PririRaLog.class) {
            if (debugBuffer != null) {
                return debugBuffer.toString();
            }
        }

        // Returns null rather than an empty string when nothing has been appended since the last
        // clear.
        return null;
    }

    public static void clearDebugMessage() {
        synchronized (PririRaLog.class) {
            debugBuffer = null;
        }
    }

}
