/*
 * Parses a response body and extracts the required updateAuthSecret and an optional pinVersion.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.request.BaseResponse2;

import org.json.JSONException;

final public class UpdateAuthResponse
        extends BaseResponse2 {
   public final String updateAuthSecret;
   public final String pinVersion;

   public UpdateAuthResponse(String body) throws AndroidPINsignException {
      super(body);
      try {
         // If updateAuthSecret is missing, JSONException is raised and reported as code 1008.
         updateAuthSecret = json.getString("updateAuthSecret");
         // An absent pinVersion becomes an empty string.
         pinVersion = json.optString("pinVersion");
      } catch (JSONException ex) {
         throw new AndroidPINsignException(1008, ex);
      }
   }
}
