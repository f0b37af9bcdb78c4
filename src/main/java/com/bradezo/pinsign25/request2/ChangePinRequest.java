/*
 * Carries a PIN change request: subject DER, client nonce HMAC, authentication type, the new
 * hashed credential and a salt-change flag. toParams emits all five under fixed keys.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.request.Request2;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;

final public class ChangePinRequest
        implements Request2 {
   public final String subjectDer;
   public final String nonceHmac;
   public final String authType;
   public final String newHashedAuth;
   public final boolean changeSalt;


   /**
    * Unlike AuthRequest, the authentication type arrives as a plain String, not an enum, and is
    * stored unchanged.
    */
   public ChangePinRequest(String subjectDer, String clientNonceHmac, String anthType, String newHashedAuth,
                           boolean changeSalt) {
      this.subjectDer = subjectDer;
      this.nonceHmac = clientNonceHmac;
      this.authType = anthType;
      this.newHashedAuth = newHashedAuth;
      this.changeSalt = changeSalt;
   }


   @Override
   public HashMap toParams() {
      HashMap params = new HashMap();

      params.put("subjectDer", subjectDer);
      params.put("nonceHmac", nonceHmac);
      params.put("authType", authType);
      params.put("newHashedAuth", newHashedAuth);
      // The boolean is autoboxed to Boolean, so the key is present even when false.
      params.put("changeSalt", changeSalt);

      String json = JsonUtil.toJson(params);

      return params;
   }
}
