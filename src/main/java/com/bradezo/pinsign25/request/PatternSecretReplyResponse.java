/*
 * Hands the JSON to the base class, then reads patternSecret from it; a JSONException from bad
 * text or a missing key is swallowed, leaving the field null.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;

import org.json.JSONException;
import org.json.JSONObject;

public final class PatternSecretReplyResponse extends BaseResponse2 {
    public String patternSecret;

    public PatternSecretReplyResponse(String json) throws AndroidPINsignException {
        super(json);

        try {
            JSONObject response = new JSONObject(json);
            this.patternSecret = response.getString("patternSecret");
        } catch (JSONException ignored) {
        }

    }
}
