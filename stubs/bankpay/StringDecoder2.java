/*
 * Stand-in for the app's hidden-string class StringDecoder2, whose class is missing. It decodes nothing and
 * holds no plain text: every method returns the token that HiddenStringToken.text computes from
 * all of its arguments (see HiddenStringToken). One overload per signature the callers use.
 */
package bankpay;

import unnamed.HiddenStringToken;

public final class StringDecoder2 {

    private StringDecoder2() {
    }

    public static String decode(String a0) {
        return HiddenStringToken.text(a0);
    }

    /** Parses a JSON object into a map (a plain helper, not a decoder). */
    public static java.util.Map<String, Object> toMap(String json) {
        return new com.google.gson.Gson().fromJson(json,
                new com.google.gson.reflect.TypeToken<java.util.Map<String, Object>>() { }.getType());
    }

    public static String getStackTraceString(Throwable e) {
        return android.util.Log.getStackTraceString(e);
    }
}
