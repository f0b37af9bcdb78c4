/*
 * Hands the JSON to the base class, then reads patternSecret; a JSONException from unparsable text
 * or a missing key is swallowed and the field stays null.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;

import org.json.JSONException;
import org.json.JSONObject;

public final class PatternSecretResponse extends BaseResponse2 {
    public String patternSecret;

    public PatternSecretResponse(String json) throws AndroidPINsignException {
        super(json);

        try {
            JSONObject response = new JSONObject(json);
            this.patternSecret = response.getString("patternSecret");
        } catch (JSONException ignored) {
        }

    }
}
