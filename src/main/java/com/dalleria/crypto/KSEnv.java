/*
 * Builds an encrypted envelope around an identifier and a random value. encodeHashContent wraps
 * the two in a DER SEQUENCE, and encodeEncryptedContent pads that SEQUENCE and CBC-encrypts it
 * under a fresh 16-byte session key. The session key is then encrypted with the public key taken
 * from a certificate and placed in front of the ciphertext. cmsEnv instead hands data and
 * certificate to the native layer, which writes into the static buffer shared by all calls;
 * setBufSize replaces that buffer for later calls.
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;

public final class KSEnv {
   static byte[] buffer = new byte[100000];

   public byte[] encodeHashContent(byte[] idBytes, byte[] random) {
      // The layout is 30 L 13 idLen id 03 (random.length+1) 00 random, with each length written as
      // one byte. For example, a 3-byte id and a 16-byte random give 26 bytes, an outer length of
      // 24 and a bit-string length of 17; the 00 is the unused-bit count.
      byte[] encoded = new byte[idBytes.length + random.length + 7];
      encoded[0] = 48;
      encoded[1] = (byte)((random.length + idBytes.length + 7) - 2);
      encoded[2] = 19;
      encoded[3] = (byte)idBytes.length;
      System.arraycopy(idBytes, 0, encoded, 4, idBytes.length);
      encoded[4 + idBytes.length] = 3;
      encoded[idBytes.length + 5] = (byte)(random.length + 1);
      encoded[idBytes.length + 6] = 0;
      System.arraycopy(random, 0, encoded, idBytes.length + 7, random.length);
      return encoded;
   }

   public byte[] envlopeIdAndRandom(String id, byte[] random, byte[] certificate) throws RSKSWException {
      if (id == null) {
         throw new RSKSWException(KSHmacSha.unscramble(""));
      } else if (random == null) {
         throw new RSKSWException(KSPkcs5.unscramble(""));
      } else if (certificate == null) {
         throw new RSKSWException(KSHmacSha.unscramble(""));
      } else {
         byte[] content = this.encodeHashContent(id.getBytes(), random);
         byte[] sessionKey = new KSRand().getRand(16);
         byte[] iv = new byte[16];
         content = this.encodeEncryptedContent(content, iv, sessionKey);
         byte[] publicKey = (new KSX509Util(certificate)).getPublickeyDer();
         sessionKey = KSCrypto.encode(sessionKey, publicKey, 1);
         byte[] envelope = new byte[sessionKey.length + content.length];
         System.arraycopy(sessionKey, 0, envelope, 0, sessionKey.length);
         System.arraycopy(content, 0, envelope, sessionKey.length, content.length);
         return envelope;
      }
   }

   public byte[] encodeEncryptedContent(byte[] content, byte[] iv, byte[] key) throws RSKSWException {
      // Pads PKCS#7-style with 1 to 16 bytes, each equal to the pad count, so input that is
      // already a multiple of 16 still gains a full block. For example, 26 bytes get six bytes of
      // value 6, making 32.
      int padding = 16 - content.length % 16;
      byte[] padded = new byte[padding + content.length];
      System.arraycopy(content, 0, padded, 0, content.length);

      for(int index = content.length; index < padded.length; ++index) {
         padded[index] = (byte)padding;
      }

      return (new KSSeed()).CBCEncrypt(padded, iv, key);
   }

   public byte[] envlopeIdAndRandom(String id, byte[] certificate, byte[] encryptedKey, String password) throws RSKSWException {
      KSPkcs8Util pkcs8Util = new KSPkcs8Util();
      // Recovers the random value from the encrypted key using the password's bytes in the
      // platform default charset, then builds the envelope with the other overload.
      byte[] random = pkcs8Util.getRandom(encryptedKey, password.getBytes());
      return this.envlopeIdAndRandom(id, random, certificate);
   }

   public static byte[] cmsEnv(byte[] data, byte[] certificate) throws RSKSWException {
      int length = KSNative.getInstance().cmsEnv(buffer, data, data.length, certificate, certificate.length);
      // A negative native result is an error code and is passed into the exception.
      if (length < 0) {
         throw new RSKSWException(length);
      } else {
         byte[] result = new byte[length];
         System.arraycopy(buffer, 0, result, 0, length);
         return result;
      }
   }

   public static int getBufSize() {
      return buffer.length;
   }
   
   public static void setBufSize(int size) {
      buffer = new byte[size];
   }
}
