/*
 * Wraps KSCrypto's HMAC and supplies the string decoder used for exception messages in KSDer and
 * KSEnv.
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;

public final class KSHmacSha {
   public byte[] hmacSha(byte[] key, byte[] data) throws RSKSWException {
      return KSCrypto.hmac(key, data, 258);
   }

   // Decodes a string by XOR-ing its characters, from the end, alternately with 87 and 72.
   public static String unscramble(Object encoded) {
      String text = (String)encoded;
      int length = text.length();
      char[] chars = new char[length];
      // Characters are handled in pairs from the end, so with an odd length index 0 takes 87; for
      // example, length 3 applies 87, 72, 87 at indexes 0, 1, 2. An empty string returns empty.
      int index = length - 1;

      while (index >= 0) {
         chars[index] = (char)(text.charAt(index) ^ 87);
         int next = index - 1;
         if (next < 0) {
            break;
         }

         index -= 2;
         chars[next] = (char)(text.charAt(next) ^ 72);
      }

      return new String(chars);
   }
}
