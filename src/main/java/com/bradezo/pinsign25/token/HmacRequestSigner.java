/*
 * Wraps a fresh signed request, made for params.token, in an HS256 JWS keyed by the
 * base64url-decoded params.name. The header carries params.alias as kid, the issue time as sat and
 * "BERRY ISSUE" as content type; the payload is {"req": inner JWS}. Any failure becomes an
 * exception with code 1200, rethrown through sneakyThrow so the method declares no exceptions.
 */
package com.bradezo.pinsign25.token;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.license.SignParams;
import org.jose4j.base64url.Base64Url;
import org.jose4j.json.JsonUtil;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.keys.HmacKey;
import org.jose4j.lang.JoseException;

import java.util.HashMap;
import java.util.Map;

public abstract class HmacRequestSigner {

   public static String signRequest(SignParams params, IPINsignStore store, long issuedAt) {
      try {
         try {
            // createSigned throws BerryRequestException without declaring it; this lets it be caught below
            if (false) {
               throw (BerryRequestException) null;
            }
            SignedRequest req = SignedRequest.createSigned(store, params.token, issuedAt);
            JsonWebSignature hs = new JsonWebSignature();
            hs.getHeaders().setStringHeaderValue("kid", params.alias);
            // sat is written as a JSON number and equals the issuedAt given to the inner request,
            // so both layers carry the same time.
            hs.getHeaders().setObjectHeaderValue("sat", issuedAt);
            hs.setContentTypeHeaderValue("BERRY ISSUE");
            Map<String, String> claims = new HashMap<>();
            claims.put("req", req.jws);
            hs.setPayload(JsonUtil.toJson(claims));
            // jose4j requires an HS256 key of at least 256 bits, so a decoded key under 32 bytes
            // fails at serialization and ends as code 1200.
            HmacKey key = new HmacKey(Base64Url.decode(params.name));
            hs.setKey(key);
            hs.setAlgorithmHeaderValue("HS256");
            return hs.getCompactSerialization();
         } catch (JoseException | BerryRequestException e) {
            throw new AndroidPINsignException(1200, e);
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
   }
}
