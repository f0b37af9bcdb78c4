/*
 * Produces date and time values from the server clock when TimeManager reports it as synced, and
 * from the device clock otherwise. currentTimestamp and currentTimeString each choose a
 * millisecond instant, a zone offset in minutes and a pattern together, then pass all three to
 * formatTime. serverDateTime shifts the chosen instant by a number of minutes, and formatEndOfDay,
 * formatDateTime and formatDate format its result. Every pattern and the parser's zone come from
 * the QrText and WalletToken decoding helpers.
 */
package com.dalleria.omnione.wallet.crypto;

import com.dalleria.omnione.wallet.data.model.utility.TimeManager;
import com.dalleria.omnione.wallet.data.model.vc.qr.QrText;
import com.dalleria.omnione.wallet.data.model.wallet.WalletToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil {

    public static String currentTimestamp() {
        long millis;
        int offset;
        String formatStr;

        // Millis, offset and pattern are chosen as a set, so the server offset is never paired
        // with the device clock here.
        if (TimeManager.getInstance().isSynced()) {
            millis = TimeManager.getInstance().getCurrentServerTime();
            offset = TimeManager.getInstance().getZoneOffsetMinutes();
            formatStr = QrText.decodeXorString("");
        } else {
            millis = System.currentTimeMillis();
            TimeZone tz = TimeZone.getDefault();
            // TimeZone.getOffset returns milliseconds, including any daylight saving at that
            // instant, so dividing by 60000 gives minutes: 32,400,000 ms becomes 540.
            offset = tz.getOffset(millis) / 60000;
            formatStr = WalletToken.decodeText("");
        }
        return formatTime(millis, offset, formatStr);
    }

    public static String formatTime(long millis, int offsetMinutes, String pattern) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
        // Minutes become seconds, so 540 gives 32400 and the offset +09:00.
        // ZoneOffset.ofTotalSeconds throws when the total is beyond ±18 hours.
        ZoneOffset offset = ZoneOffset.ofTotalSeconds(offsetMinutes * 60);
        LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), offset);
        return dateTime.format(formatter);
    }

    /**
     * In both cases the zone offset comes from TimeManager, whether the base instant is server
     * time or the device clock.
     */
    public static LocalDateTime serverDateTime(int minutesAdded) {
        long baseMillis = TimeManager.getInstance().isSynced()
                ? TimeManager.getInstance().getCurrentServerTime()
                : System.currentTimeMillis();

        // The 1000L makes the last multiplication long, but minutesAdded * 60 is still int
        // arithmetic. For example, 90 minutes adds 5,400,000 ms.
        long adjustedMillis = baseMillis + (minutesAdded * 60 * 1000L);
        int offsetMinutes = TimeManager.getInstance().getZoneOffsetMinutes();
        Instant instant = Instant.ofEpochMilli(adjustedMillis);
        return LocalDateTime.ofInstant(instant, ZoneOffset.ofTotalSeconds(offsetMinutes * 60));
    }

    public static Date parseDate(String dateString) throws ParseException{
        SimpleDateFormat sdf = new SimpleDateFormat(QrText.decodeXorString(""));
        // The parser reads the string in a fixed zone rather than the device default, so one input
        // maps to the same instant on every device. A string that cannot be parsed from its start
        // throws ParseException.
        sdf.setTimeZone(TimeZone.getTimeZone(WalletToken.decodeText("")));
        return sdf.parse(dateString);
    }

    /**
     * The date is taken after the shift and only the time of day is replaced. A shift that crosses
     * midnight therefore gives 23:59:59 of the following day.
     */
    public static String formatEndOfDay(int minutesAdded) {
        return serverDateTime(minutesAdded)
                .with(LocalTime.of(23, 59, 59))
                .format(DateTimeFormatter.ofPattern(QrText.decodeXorString("")));
    }

    public static String formatDateTime(int minutesAdded) {
        return serverDateTime(minutesAdded)
                .format(DateTimeFormatter.ofPattern(QrText.decodeXorString("")));
    }

    public static String formatDate(int minutesAdded) {
        return serverDateTime(minutesAdded)
                .format(DateTimeFormatter.ofPattern(WalletToken.decodeText("")));
    }

    /**
     * Picks the clock, offset and pattern the same way as currentTimestamp.
     */
    public static String currentTimeString() {
        long millis;
        int offset;
        String formatStr;

        if (TimeManager.getInstance().isSynced()) {
            millis = TimeManager.getInstance().getCurrentServerTime();
            offset = TimeManager.getInstance().getZoneOffsetMinutes();
            formatStr = QrText.decodeXorString("");
        } else {
            millis = System.currentTimeMillis();
            TimeZone tz = TimeZone.getDefault();
            offset = tz.getOffset(millis) / 60000;
            formatStr = WalletToken.decodeText("");
        }
        return formatTime(millis, offset, formatStr);
    }
}
