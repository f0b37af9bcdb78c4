/*
 * Base for server replies: parses the reply as JSON and rejects it unless resultCode equals the
 * success code, so subclasses read fields only from accepted replies.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseResponse2 {

    public JSONObject json = new JSONObject();

    public BaseResponse2(String data) throws AndroidPINsignException {
        try {
            json = new JSONObject(data);
            int resultCode = -1;
            try {
                resultCode = json.getInt("resultCode");
            } catch (JSONException e) {
                e.getMessage();
            }
            try {
                json.getString("errMsg");
            } catch (JSONException e) {
                e.getMessage();
            }
            // A missing resultCode stays -1 and so also fails. ServerException.parse gets 0 as its
            // first argument, which skips its password-type branches.
            if (resultCode != Constants.SUCCESS_CODE)
                throw ServerException.parse(0, data);
        } catch (JSONException e) {
            e.getMessage();
            throw new AndroidPINsignException(1008, e);
        }
    }
}
