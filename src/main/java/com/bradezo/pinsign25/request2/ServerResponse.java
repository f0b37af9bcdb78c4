/*
 * Holds resultCode and errMsg from a server reply, or -1 and an exception message when the reply
 * could not be parsed.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.android.AndroidPINsignException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerResponse {

    public final int resultCode;
    public final String errMsg;

    public ServerResponse(String jsonStr) throws AndroidPINsignException {

        JSONObject json = null;
        try {
            json = new JSONObject(jsonStr);

            // A missing or non-integer resultCode stays -1 and a missing errMsg becomes "message
            // not exist"; only text that is not a JSON object raises error 1008.
            int resultCode = -1;
            try {
                resultCode = json.getInt("resultCode");
            } catch (JSONException ignore){
                ignore.getMessage();
            }
            this.resultCode = resultCode;

            String errMsg = "message not exist";
            try{
                errMsg = json.getString("errMsg");
            } catch (JSONException ignore){
                ignore.getMessage();
            }
            this.errMsg = errMsg;
        } catch (JSONException e) {
            throw new AndroidPINsignException(1008, e);
        }
    }

    public ServerResponse(AndroidPINsignException e) {
        resultCode = -1;
        errMsg = e.getMessage();
    }
}
