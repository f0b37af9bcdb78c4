package com.bradezo.pinsign25.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 날짜 출력용 유틸: 초 단위 시각과 Date 를 같은 형식의 문자열로 바꾼다.
 */
public final class DateUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    public static Date getNow() {
        return new Date();
    }

    public static String format(Date date) {
        return new SimpleDateFormat(PATTERN, Locale.US).format(date);
    }

    /** seconds since the epoch */
    public static String format(long seconds) {
        return format(new Date(seconds * 1000L));
    }

    /** milliseconds since the epoch, through Android's DateFormat */
    public static String formatAndroid(long millis) {
        return android.text.format.DateFormat.format(PATTERN, millis).toString();
    }
}
