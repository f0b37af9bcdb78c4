/*
 * Builds multi-line elapsed-time reports from a start and end timestamp in milliseconds, framed by
 * separator lines under a fixed header. Each report reads the request URL from shared static state
 * and names the calling method by walking the current stack trace, so the helpers depend on being
 * reached through a fixed call depth. A shorter report covers a caller whose timing was never
 * started with initTimeMap.
 */
package com.lorvadex.mobilesafekey.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class TimeLogUtil {
    public static final boolean isDebugCheck = false;
    private static final String TIME_TAG = "TIME_CHECK";

    private static HashMap<String, Long> timeMap = new HashMap<>();
    /**
     * Shared by every report and printed as the Url Info line.
     */
    private static String reqURL = "";


    public static void initTimeMap(String callingInfo) {
    }

    public static void setTimeMapUrl(String url) {
    }

    // Returns the file and method name of the caller three frames up the stack
    private static String logCaller() {
        final Throwable t = new Throwable();
        final StackTraceElement[] elements = t.getStackTrace();
        // Frame 0 is logCaller and frame 1 is logString, so index 3 is the caller of whatever
        // called logString; a stack shorter than four frames throws
        // ArrayIndexOutOfBoundsException.
        return elements[3].getFileName() + " - " + elements[3].getMethodName();
    }

    private static String logEmptyString(String callingInfo) {
        StringBuffer buffer = new StringBuffer();

        buffer.append("경과 시간 측정 로그");
        buffer.append("\n============================================================================");
        buffer.append(String.format("\n%s not set initTimeMap", callingInfo));
        buffer.append("\n============================================================================\n");

        return buffer.toString();
    }

    private static String logString(String callingInfo, Long startTime, Long endTime) {
        StringBuffer buffer = new StringBuffer();


        buffer.append("경과 시간 측정 로그");
        buffer.append("\n============================================================================");
        buffer.append(String.format("\nTime Log   : %s", callingInfo));
        buffer.append(String.format("\nCall Info  : %s", logCaller()));
        buffer.append(String.format("\nUrl Info  : %s", reqURL));
        // The hh pattern is a 12-hour clock with no AM/PM marker, so 13:05:00 and 01:05:00 both
        // print as 01:05:00, and the raw millisecond value is kept to tell them apart.
        buffer.append(String.format("\nStartTime  : %s (%d TimeMillis)", new SimpleDateFormat("hh:mm:ss").format(new Date(startTime)), startTime));
        buffer.append(String.format("\nEndTime    : %s (%d TimeMillis)", new SimpleDateFormat("hh:mm:ss").format(new Date(endTime)), endTime));
        // For example, start 1000 and end 3500 give 2500 / 1000f, printed as 2.500 sec.
        buffer.append(String.format("\nDuringTime : %.3f sec", (endTime - startTime) / 1000f));
        buffer.append("\n============================================================================\n");

        return buffer.toString();
    }

    public static void logTimeCheck(String callingInfo) {
    }
}
