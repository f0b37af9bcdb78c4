package io.selvedex.sdk.command;

import io.selvedex.sdk.component.AbxLog;

/**
 * Debug trace of a labelled value, written through AbxLog.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String title, String detail, boolean isInternal) {
        AbxLog.d(title + detail, isInternal);
    }
}
