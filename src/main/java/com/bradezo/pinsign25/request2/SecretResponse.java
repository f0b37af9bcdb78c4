/*
 * Parses a response body through BaseResponse2 and extracts requestSecret and an optional
 * pinVersion. When tcpEnabled is true, the secret is decoded from base64url and decrypted with AES
 * under a key derived from clientAuth. Otherwise the encoded text is kept as is.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.json.CryptoUtils;
import com.bradezo.pinsign25.request.BaseResponse2;
import com.bradezo.wcrypto.WBase64Url;
import com.bradezo.wcrypto.WCipher;
import com.bradezo.wcrypto.WCryptoException;
import com.bradezo.wcrypto.WKeyException;
import com.bradezo.wcrypto.key.WAESKey;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONException;

final public class SecretResponse
        extends BaseResponse2 {
   public final String secret;
   public final String pinVersion;

   /**
    * tcpEnabled is a Boolean and is unboxed by the if below, so passing null throws
    * NullPointerException.
    */
   public SecretResponse(String clientAuth, String body, Boolean tcpEnabled) throws AndroidPINsignException {
      super(body);
      try {
         String secretB64U = json.getString("requestSecret");
         // optString yields an empty string when pinVersion is absent.
         pinVersion = json.optString("pinVersion");
         if (tcpEnabled) {
            try {
               // The first 16 decoded bytes act as salt: they are hashed 1024 times together with
               // the UTF-8 bytes of clientAuth to produce the raw AES key.
               byte[] derivedKeyInput = CryptoUtils.hashRepeated(1024,
                       clientAuth.getBytes(StandardCharsets.UTF_8),
                       Arrays.copyOf(WBase64Url.decode(secretB64U), 16));

               byte[] ivInput = CryptoUtils.hash(
                       Arrays.copyOf(WBase64Url.decode(secretB64U), 16));

               // The IV is the first 16 bytes of a hash of those same 16 salt bytes. For a 48-byte
               // decoded secret, bytes 0 to 15 give salt and IV, and bytes 16 to 47 are the
               // ciphertext.
               byte[] iv = Arrays.copyOf(ivInput, 16);

               WAESKey deriveKey = WAESKey.importRaw(derivedKeyInput);

               byte[] plainBuffer = WCipher.aes()
                       .secretKey(deriveKey)
                       .iv(iv)
                       .decrypt(Arrays.copyOfRange(WBase64Url.decode(secretB64U), 16, WBase64Url.decode(secretB64U).length));

               secret = new String(plainBuffer, StandardCharsets.UTF_8);
            } catch (WCryptoException | WKeyException e) {
               // Key import and decryption failures are both reported as code 1028.
               throw new AndroidPINsignException(1028, "Secret Decrypt Fail: " + e.getMessage(), e);
            }
         } else {
            this.secret = secretB64U;
         }
      } catch (JSONException ex) {
         // A missing requestSecret becomes error code 1008.
         throw new AndroidPINsignException(1008, ex);
      }
   }
}
