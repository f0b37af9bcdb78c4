package app.overlay;

import com.pririra.network.dto.RequestFeedbackData;
import com.pririra.service.callquest.CallQuestPayloadData;
import com.pririra.service.visualars.textview.TVPayloadData;
import com.pririra.service.visualars.wavecaption.WCPayloadData;
import com.pririra.service.visualars.webview.WVPayloadData;
import com.pririra.util.PririRaLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class FeedbackPayloadBuilder {
    private static String buildWaveCaptionBody(PreferenceStore preferenceStore, WCPayloadData payloadData, RequestFeedbackData requestFeedbackData, String extraInfo) {
        if (preferenceStore == null || requestFeedbackData == null || payloadData == null) {
            return null;
        }
        JSONObject payload = new JSONObject();
        try {
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + payloadData.getServiceId());
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + preferenceStore.getPrimaryIdentifier());
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + preferenceStore.getSecondaryIdentifier());
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + preferenceStore.getTertiaryIdentifier());
            payload.put(StringDecoder.decode(""), StringDecoder.decode(""));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getSecureSerial(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(payloadData.getServiceId(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getPrimaryIdentifier(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getSecondaryIdentifier(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getTertiaryIdentifier(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), preferenceStore.getProfileOption());
            payload.put(StringDecoder.decode(""), payloadData.getTag());
            payload.put(StringDecoder.decode(""), requestFeedbackData.getServiceClass());
            payload.put(StringDecoder.decode(""), requestFeedbackData.getFeedbackCode());
            String prevTraceID = requestFeedbackData.getPrevTraceID();
            if (!Strings2.isEmpty(prevTraceID)) payload.put(StringDecoder.decode(""), prevTraceID);
            String timestamp = payloadData.getTimestamp();
            if (!Strings2.isEmpty(timestamp)) payload.put(StringDecoder.decode(""), timestamp);
            String ipeChallenge = requestFeedbackData.getIPEOrder();
            if (!Strings2.isEmpty(ipeChallenge)) payload.put(StringDecoder.decode(""), ipeChallenge);
            String errorMessage = requestFeedbackData.getOccuredException();
            if (!Strings2.isEmpty(errorMessage)) payload.put(StringDecoder.decode(""), errorMessage);
            if (!Strings2.isEmpty(extraInfo)) payload.put(StringDecoder.decode(""), extraInfo);
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + payload);
            return CryptoUtil.encrypt(payload.toString(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), true);
        } catch (Exception e2) {
            return null;
        }
    }

    public static String buildTextViewPayload(CallType callType, TVPayloadData payloadData, PreferenceStore preferenceStore, RequestFeedbackData requestFeedbackData, String extraInfo) {
        if (callType == CallType.STANDARD) return buildTextViewBody(preferenceStore, payloadData, requestFeedbackData, extraInfo);
        return null;
    }

    public static String buildWaveCaptionPayload(CallType callType, WCPayloadData payloadData, PreferenceStore preferenceStore, RequestFeedbackData requestFeedbackData, String extraInfo) {
        if (callType == CallType.STANDARD) return buildWaveCaptionBody(preferenceStore, payloadData, requestFeedbackData, extraInfo);
        return null;
    }

    private static String buildCallQuestBody(PreferenceStore preferenceStore, CallQuestPayloadData callQuestPayloadData, RequestFeedbackData requestFeedbackData, String extraInfo) {
        if (preferenceStore == null || requestFeedbackData == null || callQuestPayloadData == null) {
            return null;
        }
        JSONObject payload = new JSONObject();
        try {
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + callQuestPayloadData.getServiceId());
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + preferenceStore.getPrimaryIdentifier());
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + preferenceStore.getSecondaryIdentifier());
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + preferenceStore.getTertiaryIdentifier());
            payload.put(StringDecoder.decode(""), StringDecoder.decode(""));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getSecureSerial(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(callQuestPayloadData.getServiceId(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getPrimaryIdentifier(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getSecondaryIdentifier(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getTertiaryIdentifier(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), preferenceStore.getProfileOption());
            payload.put(StringDecoder.decode(""), callQuestPayloadData.getTag());
            payload.put(StringDecoder.decode(""), requestFeedbackData.getServiceClass());
            payload.put(StringDecoder.decode(""), requestFeedbackData.getFeedbackCode());
            String prevTraceID = requestFeedbackData.getPrevTraceID();
            if (!Strings2.isEmpty(prevTraceID)) payload.put(StringDecoder.decode(""), prevTraceID);
            String timestamp = callQuestPayloadData.getTimestamp();
            if (!Strings2.isEmpty(timestamp)) payload.put(StringDecoder.decode(""), timestamp);
            String ipeChallenge = requestFeedbackData.getIPEOrder();
            if (!Strings2.isEmpty(ipeChallenge)) payload.put(StringDecoder.decode(""), ipeChallenge);
            String errorMessage = requestFeedbackData.getOccuredException();
            if (!Strings2.isEmpty(errorMessage)) payload.put(StringDecoder.decode(""), errorMessage);
            if (!Strings2.isEmpty(extraInfo)) payload.put(StringDecoder.decode(""), extraInfo);
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + payload);
            return CryptoUtil.encrypt(payload.toString(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), true);
        } catch (Exception e1) {
            return null;
        }
    }

    public static String buildWebViewPayload(CallType callType, WVPayloadData payloadData, PreferenceStore preferenceStore, RequestFeedbackData requestFeedbackData, String extraInfo) {
        if (callType == CallType.STANDARD) return buildWebViewBody(preferenceStore, payloadData, requestFeedbackData, extraInfo);
        return null;
    }

    public static String buildCallQuestPayload(CallType callType, CallQuestPayloadData callQuestPayloadData, PreferenceStore preferenceStore, RequestFeedbackData requestFeedbackData, String extraInfo) {
        if (callType == CallType.STANDARD) return buildCallQuestBody(preferenceStore, callQuestPayloadData, requestFeedbackData, extraInfo);
        return null;
    }

    public static String buildDefaultPayload(CallType callType, PreferenceStore preferenceStore, RequestFeedbackData requestFeedbackData, String extraInfo) {
        return buildPayload(callType, "", preferenceStore, requestFeedbackData, extraInfo);
    }

    public static String buildPayload(CallType callType, String tag, PreferenceStore preferenceStore, RequestFeedbackData requestFeedbackData, String extraInfo) {
        if (callType == CallType.STANDARD) return buildTimestampedBody(preferenceStore, tag, requestFeedbackData, extraInfo);
        return null;
    }

    private static String buildTextViewBody(PreferenceStore preferenceStore, TVPayloadData payloadData, RequestFeedbackData requestFeedbackData, String extraInfo) {
        if (preferenceStore == null || requestFeedbackData == null || payloadData == null) {
            return null;
        }
        JSONObject payload = new JSONObject();
        try {
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + payloadData.getServiceId());
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + preferenceStore.getPrimaryIdentifier());
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + preferenceStore.getSecondaryIdentifier());
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + preferenceStore.getTertiaryIdentifier());
            payload.put(StringDecoder.decode(""), StringDecoder.decode(""));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getSecureSerial(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(payloadData.getServiceId(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getPrimaryIdentifier(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getSecondaryIdentifier(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getTertiaryIdentifier(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), preferenceStore.getProfileOption());
            payload.put(StringDecoder.decode(""), payloadData.getTag());
            payload.put(StringDecoder.decode(""), requestFeedbackData.getServiceClass());
            payload.put(StringDecoder.decode(""), requestFeedbackData.getFeedbackCode());
            String prevTraceID = requestFeedbackData.getPrevTraceID();
            if (!Strings2.isEmpty(prevTraceID)) payload.put(StringDecoder.decode(""), prevTraceID);
            String timestamp = payloadData.getTimestamp();
            if (!Strings2.isEmpty(timestamp)) payload.put(StringDecoder.decode(""), timestamp);
            String ipeChallenge = requestFeedbackData.getIPEOrder();
            if (!Strings2.isEmpty(ipeChallenge)) payload.put(StringDecoder.decode(""), ipeChallenge);
            String errorMessage = requestFeedbackData.getOccuredException();
            if (!Strings2.isEmpty(errorMessage)) payload.put(StringDecoder.decode(""), errorMessage);
            if (!Strings2.isEmpty(extraInfo)) payload.put(StringDecoder.decode(""), extraInfo);
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + payload);
            return CryptoUtil.encrypt(payload.toString(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), true);
        } catch (Exception e1) {
            return null;
        }
    }

    private static String buildWebViewBody(PreferenceStore preferenceStore, WVPayloadData payloadData, RequestFeedbackData requestFeedbackData, String extraInfo) {
        if (preferenceStore == null || requestFeedbackData == null || payloadData == null) {
            return null;
        }
        JSONObject payload = new JSONObject();
        try {
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + payloadData.getServiceId());
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + preferenceStore.getPrimaryIdentifier());
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + preferenceStore.getSecondaryIdentifier());
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + preferenceStore.getTertiaryIdentifier());
            payload.put(StringDecoder.decode(""), StringDecoder.decode(""));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getSecureSerial(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(payloadData.getServiceId(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getPrimaryIdentifier(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getSecondaryIdentifier(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getTertiaryIdentifier(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), preferenceStore.getProfileOption());
            payload.put(StringDecoder.decode(""), payloadData.getTag());
            payload.put(StringDecoder.decode(""), requestFeedbackData.getServiceClass());
            payload.put(StringDecoder.decode(""), requestFeedbackData.getFeedbackCode());
            String prevTraceID = requestFeedbackData.getPrevTraceID();
            if (!Strings2.isEmpty(prevTraceID)) payload.put(StringDecoder.decode(""), prevTraceID);
            String timestamp = payloadData.getTimestamp();
            if (!Strings2.isEmpty(timestamp)) payload.put(StringDecoder.decode(""), timestamp);
            String ipeChallenge = requestFeedbackData.getIPEOrder();
            if (!Strings2.isEmpty(ipeChallenge)) payload.put(StringDecoder.decode(""), ipeChallenge);
            String errorMessage = requestFeedbackData.getOccuredException();
            if (!Strings2.isEmpty(errorMessage)) payload.put(StringDecoder.decode(""), errorMessage);
            if (!Strings2.isEmpty(extraInfo)) payload.put(StringDecoder.decode(""), extraInfo);
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + payload);
            return CryptoUtil.encrypt(payload.toString(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), true);
        } catch (Exception e1) {
            return null;
        }
    }

    private static String buildTimestampedBody(PreferenceStore preferenceStore, String tag, RequestFeedbackData requestFeedbackData, String extraInfo) {
        if (preferenceStore == null || requestFeedbackData == null) {
            return null;
        }
        JSONObject payload = new JSONObject();
        try {
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + preferenceStore.getPrimaryIdentifier());
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + preferenceStore.getSecondaryIdentifier());
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + preferenceStore.getTertiaryIdentifier());
            payload.put(StringDecoder.decode(""), StringDecoder.decode(""));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getSecureSerial(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt("", StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getPrimaryIdentifier(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getSecondaryIdentifier(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), CryptoUtil.encrypt(preferenceStore.getTertiaryIdentifier(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), false));
            payload.put(StringDecoder.decode(""), preferenceStore.getProfileOption());
            payload.put(StringDecoder.decode(""), tag);
            payload.put(StringDecoder.decode(""), requestFeedbackData.getServiceClass());
            payload.put(StringDecoder.decode(""), requestFeedbackData.getFeedbackCode());
            String prevTraceID = requestFeedbackData.getPrevTraceID();
            if (!Strings2.isEmpty(prevTraceID)) payload.put(StringDecoder.decode(""), prevTraceID);
            // The current time is formatted in two parts joined by a separator.
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.KOREA);
            SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.KOREA);
            String datePart = dateFormat.format(date);
            String timePart = timeFormat.format(date);
            StringBuilder sb = new StringBuilder();
            sb.append(datePart);
            sb.append(StringDecoder.decode(""));
            sb.append(timePart);
            String dateTime = sb.toString();
            if (!Strings2.isEmpty(dateTime)) payload.put(StringDecoder.decode(""), dateTime);
            String ipeChallenge = requestFeedbackData.getIPEOrder();
            if (!Strings2.isEmpty(ipeChallenge)) payload.put(StringDecoder.decode(""), ipeChallenge);
            String errorMessage = requestFeedbackData.getOccuredException();
            if (!Strings2.isEmpty(errorMessage)) payload.put(StringDecoder.decode(""), errorMessage);
            if (!Strings2.isEmpty(extraInfo)) payload.put(StringDecoder.decode(""), extraInfo);
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + payload);
            return CryptoUtil.encrypt(payload.toString(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), true);
        } catch (Exception e) {
            return null;
        }
    }
}
