/*
 * Converts between bytes and hex text. encode walks the input sixteen bytes at a time and joins
 * each chunk's hex with no separator, giving two characters per byte in the requested case, and
 * decode turns pairs of ASCII hex digits back into bytes.
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWUtils;

public final class KSHex {
   public static String encodeUpper(byte[] data) {
      return encode(data, 1, 0);
   }

   public static String encodeLower(byte[] data) {
      return encode(data, 0, 0);
   }

   public static String encode(byte[] data, int upperCase, int options) {
      // Null or empty input returns null, not an empty string.
      if (data != null && data.length > 0) {
         int length = data.length;
         int lineCount = length / 16;
         StringBuffer result = new StringBuffer(256);
         int line = 0;
         // Runs length/16 + 1 passes. When the length is a multiple of 16 the last pass has count
         // 0 and adds nothing; for example, 32 bytes make passes 0, 1 and 2.
         while (line <= lineCount) {
        	 StringBuffer lineBuffer = new StringBuffer(83);
        	 int lineStart = line * 16;
        	 int count = Math.min(16, length - lineStart);

        	 for (int index = 0; index < count; ++index) {
        		 int position = lineStart + index;
        		 char high = RSKSWUtils.forDigit(data[position] >> 4 & 15, 16);
        		 char low = RSKSWUtils.forDigit(data[position] & 15, 16);
        		 if (upperCase == 0) {
        			 lineBuffer.append(Character.toLowerCase(high));
        			 lineBuffer.append(Character.toLowerCase(low));
        		 } else {
        			 lineBuffer.append(Character.toUpperCase(high));
        			 lineBuffer.append(Character.toUpperCase(low));
        		 }
        	 }
        	 ++line;
        	 result.append(lineBuffer.toString());
         }

         return result.toString();
      } else {
         return null;
      }
   }

   public static byte[] decode(byte[] hex) {
      byte[] result = null;
      if (hex != null && hex.length > 0) {
         int length = hex.length;
         // Odd-length input returns null, as do null and empty input.
         if (length % 2 == 1) {
            return null;
         }

         result = new byte[length / 2];
         int value = 0;

         for(int index = 0; index < length; index += 2) {
            // Digits map by ASCII range: at or above 'a' subtract 87 so 'a' is 10, at or above 'A'
            // subtract 55, and otherwise subtract 48. For example, "2C" gives 2*16+12 = 44.
            if (hex[index] >= 97) {
               value = hex[index] - 87;
            } else if (hex[index] >= 65) {
               value = hex[index] - 55;
            } else {
               value = hex[index] - 48;
            }

            value <<= 4;
            if (hex[index + 1] >= 97) {
               value += hex[index + 1] - 87;
            } else if (hex[index + 1] >= 65) {
               value += hex[index + 1] - 55;
            } else {
               value += hex[index + 1] - 48;
            }

            result[index / 2] = (byte)value;
         }
      }

      return result;
   }

   public static byte[] decode(String hex) {
      return hex != null ? decode(hex.getBytes()) : null;
   }
}
