/*
 * Builds a renewal token: a fresh signed request with an empty subject is nested under the "req"
 * claim, and that JSON is signed by JwsSigner with the stored token for alias, content type "BERRY
 * RENEW" and the caller's challenge. Failures come back as one exception type, with code 1302 for
 * signing and 1200 for building the request.
 */
package com.bradezo.pinsign25.token;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.SignOption;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.signing.JwsSigner;
import com.bradezo.pinsign25.signing.SignException;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class BerryRenewRequest {

   public static String renew(IPINsignStore store, String alias, long issuedAt, byte[] challenge) throws AndroidPINsignException {
      try {
         // createSigned throws BerryRequestException without declaring it; this lets it be caught below
         if (false) {
            throw (BerryRequestException) null;
         }
         SignedRequest req = SignedRequest.createSigned(store, "", issuedAt);
         Map<String, String> claims = new HashMap<>();
         claims.put("req", req.jws);
         String payload = JsonUtil.toJson(claims);
         Berry berry = store.getBerry(alias);
         // The payload holds only the req key and a compact JWS, whose characters are ASCII, so
         // its bytes do not depend on the default charset.
         return (new JwsSigner()).sign(store, berry, payload.getBytes(), issuedAt, "BERRY RENEW", challenge, (String)null, (SignOption)null);
      } catch (SignException e) {
         throw new AndroidPINsignException(1302, e);
      } catch (BerryRequestException e) {
         throw new AndroidPINsignException(1200, e);
      }
   }
}
