/*
 * JSONObject subclass whose getters treat the literal text null as absent, returning null or an
 * empty result, and whose put stores null or that text as JSONObject.NULL.
 */
package io.selvedex.sdk.config;

import io.selvedex.sdk.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSONObject that treats the string "null" as a missing value.
 */
public final class SafeJsonObject extends JSONObject {

    public SafeJsonObject() {
    }

    public SafeJsonObject(String json) throws JSONException {
        super(json);
    }

    /** {@inheritDoc} */
    @Override
    public final String getString(String name) throws JSONException {

        // super.getString throws JSONException for a missing key, so only a present value reaches
        // the checks below.
        String result = super.getString(name);

        if (CommonUtils.isNull(result)) {
            return result;
        } else if ("null".equals(result)) {
            // Only the exact lowercase text is mapped; NULL, for example, is returned unchanged.
            result = null;
        }
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public final JSONObject optJSONObject(String name) {

        JSONObject result = super.optJSONObject(name);
        if (result == null) {
            // Never returns null, so callers can chain lookups; a missing or non-object value
            // gives a new empty object that is not stored in this object.
            result = new JSONObject();
        }

        return result;
    }

    /** {@inheritDoc} */
    @Override
    public final String optString(String name) {

        String result = super.optString(name);

        if ("null".equals(result)) {
            // Makes the text null read the same as the empty string that optString returns for a
            // missing key.
            result = "";
        }

        return result;
    }

    /**
     * {@inheritDoc}
     * A null value or the string "null" is stored as {@link JSONObject#NULL}.
     */
    @Override
    public final JSONObject put(String name, Object value) {

        try {
            Object v = JSONObject.NULL;

            if (value != null) {
                // equals compares against a String, so only a value that is the string null
                // matches.
                if (value.equals("null")) {
                    value = v;
                } else {
                    v = value;
                }
            } else {
                value = v;
            }

            return super.put(name, value);
        } catch (JSONException e) {
            // sneakyThrow never returns; writing throw here lets the compiler see that this path
            // ends.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
        // original JSONException propagates unwrapped even though put declares none.
        throw (T) thrown;
    }
}
