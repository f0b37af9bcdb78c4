/*
 * Measures elapsed wall-clock time for each string tag. start records the current millisecond
 * time. stop and stopAndRecord read that time back, print a framed log to standard output and
 * clear the entry. stopAndRecord also adds the duration to a per-tag total and call count, which
 * printAverages turns into a mean. All state sits in static maps keyed by tag, so start must be
 * called before the matching stop, and each log also updates the text returned by
 * getLastDuringTime.
 */
package com.lorvadex.mobilesafekey3.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class TimeChecker
{
    public static final boolean enabled = true;

    private static final String checkTag = "TIME_CHECK";

    private static HashMap<String, Long> startTimes = new HashMap<>();

    // total 시간 및 호출 횟수 관리
    private static HashMap<String, Long> totalTimes = new HashMap<>();
    private static HashMap<String, Integer> callCounts = new HashMap<>();

    /**
     * Holds the duration line from the most recent buildLog call across all tags, and stays ""
     * until a stop finds a recorded start.
     */
    private static String lastDuringTime = "";
    public static String getLastDuringTime()
    {
        return lastDuringTime;
    }

    private static String buildLog(String tag, Long start, Long end)
    {
        StringBuffer log = new StringBuffer();
        log.append("TIME_LOG\n경과 시간 측정 로그\n============================================================================");
        log.append(String.format("\nTime Log   : %s", tag));
        log.append(String.format("\nCall Info  : %s", callerInfo()));
        // The "hh" pattern gives a 12-hour clock with no AM/PM marker, so 13:05:00 prints as
        // 01:05:00.
        log.append(String.format("\nStartTime  : %s (%d TimeMillis)", new SimpleDateFormat("hh:mm:ss").format(new Date(start)), start));
        log.append(String.format("\nEndTime    : %s (%d TimeMillis)", new SimpleDateFormat("hh:mm:ss").format(new Date(end)), end));
        // The millisecond difference is shown in seconds with three decimals; for example, start
        // 1000 and end 3500 print 2.500 sec.
        log.append(String.format("\nDuringTime : %.3f sec",  ((float)(end-start))/1000.0f));
        log.append("\n============================================================================\n");

        lastDuringTime = String.format("\nDuringTime : %.3f sec",  ((float)(end-start))/1000.0f);

        return log.toString();
    }

    public static void start(String tag)
    {
        // Calling start again for a tag that is still running replaces the earlier start, so only
        // the latest start counts.
        if (startTimes.containsKey(tag))
            startTimes.remove(tag);

        startTimes.put(tag, System.currentTimeMillis());
    }

    private static String callerInfo()
    {
        // Stack index 0 is callerInfo, 1 is buildLog and 2 is stop or stopAndRecord, so index 3 is
        // the code that called stop.
        StackTraceElement[] elements = new Throwable().getStackTrace();
        return elements[3].getFileName() + " - " + elements[3].getMethodName();
    }

    private static String notSetMessage(String tag)
    {
        StringBuffer stopText = new StringBuffer();
        stopText.append("TIME_LOG\n경과 시간 측정 로그\n============================================================================");
        stopText.append(String.format("\n%s not set initTimeMap", tag));
        stopText.append("\n============================================================================\n");

        return stopText.toString();
    }

    public static void stop(String tag)
    {
        Long start = startTimes.get(tag);
        Long end = System.currentTimeMillis();

        // A stop without a matching start prints a notice instead of a duration and leaves totals
        // untouched.
        if (start == null) {
            System.out.println(notSetMessage(tag));
        } else {
            System.out.println(buildLog(tag, start, end));
        }

        // Clearing the entry means a second stop without a new start reports the notice rather
        // than a growing duration.
        if (startTimes.containsKey(tag))
            startTimes.remove(tag);
    }

    // stop + 시간 누적
    public static void stopAndRecord(String tag) {
        Long start = startTimes.get(tag);
        Long end = System.currentTimeMillis();

        if (start == null) {
            System.out.println(notSetMessage(tag));
        } else {
            long duration = end - start;

            // 출력
            System.out.println(buildLog(tag, start, end));

            // 누적 처리
            Long previousTotal = totalTimes.get(tag);
            // The first recorded run for a tag starts its total and count from zero.
            if (previousTotal == null) previousTotal = 0L;

            totalTimes.put(tag, previousTotal + duration);

            Integer previousCount = callCounts.get(tag);
            if (previousCount == null) previousCount = 0;

            callCounts.put(tag, previousCount + 1);
        }

        // remove on an absent key does nothing, so this line is harmless when no start was
        // recorded.
        startTimes.remove(tag); // 중복 측정 방지
    }

    // 평균 측정 결과 출력
    public static void printAverages() {
        for (String tag : totalTimes.keySet()) {
            long total = totalTimes.get(tag);
            int count = callCounts.get(tag);
            // Durations are in milliseconds, so the mean is too; a total of 3000 over 4 calls
            // prints 750.000 ms. Totals and counts are written together, so count is at least 1
            // here.
            float avg = (float) total / count;

            System.out.printf(" - %s: 평균 %.3f ms (%d회 수행)\n", tag, avg, count);
        }
        System.out.println("=====================================");
    }
}
