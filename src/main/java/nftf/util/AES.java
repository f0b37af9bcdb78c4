/*
 * AES/CBC/PKCS5Padding helpers keyed by a string's UTF-8 bytes, using the shared IV constant for
 * both directions and Base64 for text. Decoding failures throw RuntimeException; encoding failures
 * return an empty string.
 */
package nftf.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {
  public static final byte[] IV = new byte[] {
      0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
      0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
  };

  // return byte[] After b64 decode
  public static byte[] aes_decode(String key, String ms) {
    try {
      // Malformed Base64 throws inside the try and is wrapped, as is any failure from the
      // byte-array overload.
      return aes_decode(key, Base64.decode(ms, Base64.DEFAULT));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static byte[] aes_decode(String key, byte[] mis) {
    try {
      IvParameterSpec ivParameterSpec = new IvParameterSpec(IV);
      // AES accepts only 16-, 24- or 32-byte keys, so a key string with any other UTF-8 length
      // makes init throw, which surfaces as RuntimeException.
      SecretKeySpec sKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8),"AES");
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(Cipher.DECRYPT_MODE, sKeySpec,ivParameterSpec);
      return cipher.doFinal(mis);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static String aes_encode_base64(String key, byte[] data) {
    try {
      byte[] encode = aes_encode(key.getBytes(StandardCharsets.UTF_8), data);
      // Runs only after encryption succeeds; if aes_encode throws, data is left intact and the
      // caller gets an empty string.
      UT.clear(data);
      return Base64.encodeToString(encode, Base64.NO_WRAP);
    } catch (Exception e) {
      return "";
    }
  }

  private static byte[] aes_encode(byte[] key, byte[] data) {
    try {
      IvParameterSpec ivParameterSpec = new IvParameterSpec(IV);
      SecretKeySpec sKeySpec = new SecretKeySpec(key,"AES");
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(Cipher.ENCRYPT_MODE, sKeySpec,ivParameterSpec);
      return cipher.doFinal(data);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
