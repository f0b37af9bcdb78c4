/*
 * Gives each ENCODING_TYPE constant a small case number by its ordinal: 1 for hexadecimal, 2 for
 * Base58, 3 for Base64 and 4 for URL-safe Base64, while any other constant stays 0. Each store is
 * guarded by NoSuchFieldError, so if a constant is absent its slot stays 0 and class loading still
 * succeeds.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.key.data.IWKeyStoreEncodingElement;

class EncodingTypeSwitchMap {
   /**
    * The array is sized to the enum, so every ordinal is a valid index.
    */
   static final int[] encodingTypeMap = new int[IWKeyStoreEncodingElement.ENCODING_TYPE.values().length];

   static {
      try {
         encodingTypeMap[IWKeyStoreEncodingElement.ENCODING_TYPE.ENCODING_HEXA_DECIMAL.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         encodingTypeMap[IWKeyStoreEncodingElement.ENCODING_TYPE.ENCODING_BASE58.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         encodingTypeMap[IWKeyStoreEncodingElement.ENCODING_TYPE.ENCODING_BASE64.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         encodingTypeMap[IWKeyStoreEncodingElement.ENCODING_TYPE.ENCODING_BASE64_URL.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }

   }
}
