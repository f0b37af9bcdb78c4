/*
 * Creates a request JWS signed with the store's generated key: its claims hold the subject and
 * that key's public JWK, and the ES256 header carries content type "BERRY REQ" and the issue time
 * as sat. The store signs the to-be-signed bytes, then the signature is verified twice, over the
 * raw bytes and on the finished compact form, before the result is returned. A failed check raises
 * code 1708; other errors become BerryRequestException, both thrown undeclared.
 */
package com.bradezo.pinsign25.token;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.wcrypto.WBase64Url;
import com.bradezo.wcrypto.WHex;
import com.bradezo.wcrypto.WJws;
import com.bradezo.wcrypto.WSignature;
import org.jose4j.jwt.JwtClaims;
import com.bradezo.wcrypto.key.WPublicKey;

public final class SignedRequest {
   public final String jws;

   public SignedRequest(String jws) {
      this.jws = jws;
   }

   // Throws AndroidPINsignException and BerryRequestException without declaring them
   public static SignedRequest createSigned(IPINsignStore store, String subject, long issuedAt) {
      try {
         try {
            WPublicKey local = store.getGeneratedPublicKey();
            JwtClaims claims = new JwtClaims();
            claims.setSubject(subject);
            // Embedding the public key lets a receiver verify this request from its own content.
            claims.setStringClaim("jwk", local.exportJwk());
            WJws jws = WJws.es256();
            jws.header().contentType("BERRY REQ");
            jws.header().set("sat", issuedAt);
            jws.payload(claims.toJson());
            byte[] data = jws.tbsData();
            // Only the bytes to be signed are passed to the store; this code never handles the
            // private key.
            byte[] sig = store.signWithGeneratedPrivateKey(data);
            // Checks the store's ECDSA/SHA-256 signature against the same public key before it is
            // placed in the token.
            if (!WSignature.ecdsa().sha256().publicKey(local).verify(data, sig)) {
               local.exportJwk();
               WBase64Url.encode(data);
               WHex.encode(sig);
               throw new AndroidPINsignException(1708, "Signature verify fail");
            }

            String compact = jws.signature(sig).compact();
            // Parses the compact string again and verifies it, so the returned token is known to
            // verify with the embedded key.
            if (!WJws.es256().compact(compact).publicKey(local).verify()) {
               throw new AndroidPINsignException(1708, "Gemerated JWS verify fail");
            }

            new JwtClaims();
            return new SignedRequest(compact);
         } catch (AndroidPINsignException e) {
            // Rethrown as is so its code is kept instead of being wrapped in
            // BerryRequestException.
            throw e;
         } catch (Exception e) {
            throw new BerryRequestException(e);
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
