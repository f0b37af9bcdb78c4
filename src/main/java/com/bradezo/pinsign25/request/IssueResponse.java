/*
 * Parses a successful issue reply into the token, the two random strings and the secret pair.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.token.BerryParseException;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.core.BerryParser;

import org.json.JSONException;
import org.json.JSONObject;

// {"resultCode":0,"errMsg":"","berry":"...","vidRandom":"","svidRandom":"","berrySecret":"BerrySecret","pinSecret":"PinSecret","patternSecret":"PatternSecret"}
public final class IssueResponse extends BaseResponse2 {
    public final Berry berry;
    public final String vidRandom;
    public final String svidRandom;

    public final SecretResponse secret;

    public IssueResponse(String data) throws AndroidPINsignException {
        // By the time super returns, resultCode has been checked, and any non-success code has
        // already thrown.
        super(data);
        try {
            JSONObject json = new JSONObject(data);
            berry = BerryParser.parse(json.getString("berry"));
            vidRandom = json.optString("vidRandom", "");
            svidRandom = json.optString("svidRandom", "");
            // SecretResponse repeats the base check and requires both berrySecret and pinSecret,
            // so a reply without them fails the whole issue response.
            secret = new SecretResponse(json.toString());
            json.optString("patternSecret", "");

            String.format("issueResult : berry = [%s], vidRandom = [%s], svidRandom = [%s]", berry, vidRandom, svidRandom);
        } catch (BerryParseException e) {
            throw new AndroidPINsignException(1023, e);
        } catch (JSONException e) {
            throw new AndroidPINsignException(1008, e);
        }
    }
}
