/*
 * Holds the data for an authentication request: subject DER, client nonce HMAC, authentication
 * type and an optional PIN version. toParams copies these into a raw HashMap of named parameters.
 */
package com.bradezo.pinsign25.request2;

import android.text.TextUtils;

import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.request.Request2;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;

final public class AuthRequest
        implements Request2 {
   public final String subjectDer;
   public final String nonceHmac;
   public final String authType;
   public final String pinVersion;

   public AuthRequest(String subjectDer, String clientNonceHmac, BerryInfo.AuthType authType, String pinVersion) {
      this.subjectDer = subjectDer;
      this.nonceHmac = clientNonceHmac;
      // The enum is stored as its toString() text, so a null authType throws NullPointerException
      // here.
      this.authType = authType.toString();
      this.pinVersion = pinVersion;
   }

   @Override
   public HashMap toParams() {
      HashMap params = new HashMap();

      params.put("subjectDer", subjectDer);
      params.put("nonceHmac", nonceHmac);
      params.put("authType", authType);

      // The pinVersion key is left out entirely when the value is null or empty, rather than being
      // sent blank.
      if (!TextUtils.isEmpty(pinVersion)) {
         params.put("pinVersion", pinVersion);
      }

      String json = JsonUtil.toJson(params);

      return params;
   }
}
