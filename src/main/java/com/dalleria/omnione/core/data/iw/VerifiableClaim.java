package com.dalleria.omnione.core.data.iw;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date conversion of the claims: dates stand in the JSON as UTC date-time strings
 * (yyyy-MM-dd'T'HH:mm:ss'Z', the date-time form of verifiable credentials).
 */
public class VerifiableClaim {

    private static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static String dateToString(Date date) {
        return date == null ? null : format().format(date);
    }

    public static Date stringToDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            return format().parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
