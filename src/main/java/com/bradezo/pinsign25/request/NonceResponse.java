/*
 * Reads the nonce and time from a reply. Unlike BaseResponse2, it does not check resultCode.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;

import org.json.JSONException;
import org.json.JSONObject;

public final class NonceResponse {
   // {"resultCode":0, "errMsg":"Success", "nonce":"NONCE"}
   public final String nonce;
   public final long time;

   public NonceResponse(String data) throws AndroidPINsignException {
      try {
         JSONObject json = new JSONObject(data);
         nonce = json.getString("nonce");
         // Without a time field the device clock is used, in whole seconds; for example, 5999 ms
         // gives 5.
         if(!json.has("time"))
            time = System.currentTimeMillis()/1000;
         else
            time = json.getLong("time");
      } catch (JSONException e) {
         throw new AndroidPINsignException(1008, e);
      }
   }
}
