/*
 * Builds a one-line JSON log record for a source tag, holding two fixed fields, the tag itself and
 * a timestamp, and returns it as a string. buildLog is the only entry point and passes just the
 * JSON_LOG call type on to buildJsonLog. Any other type, an empty tag or any exception yields null
 * instead of a record.
 */
package app.overlay;

import com.pririra.util.PririRaLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class JsonLogBuilder {

    private static String buildJsonLog(String srcTag) {
        // A null or empty tag produces no record, so callers must handle a null result.
        if (Strings2.isEmpty(srcTag)) return null;

        JSONObject json = new JSONObject();
        try {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + srcTag);

            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

            json.put(StringDecoder.decode(""), StringDecoder.decode(""));
            json.put(StringDecoder.decode(""), StringDecoder.decode(""));
            json.put(StringDecoder.decode(""), srcTag);

            // One Date is formatted with two patterns so both timestamp parts come from the same
            // instant, and the second part is appended with no separator.
            Date mDate = new Date(System.currentTimeMillis());
            SimpleDateFormat mLocalDateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.KOREA);
            SimpleDateFormat mLocalDateFormat3 = new SimpleDateFormat(StringDecoder.decode(""), Locale.KOREA);
            String timeStamp = mLocalDateFormat.format(mDate);
            String msec = mLocalDateFormat3.format(mDate);
            timeStamp = timeStamp + msec;

            if (!Strings2.isEmpty(timeStamp)) {
                json.put(StringDecoder.decode(""), timeStamp);
            }

            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + json);

            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + json);
            return json.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String buildLog(CallType callType, String srcTag) {
        if (callType == CallType.JSON_LOG) {
            return buildJsonLog(srcTag);
        }
        return null;
    }
}
