/*
 * Encodes and decodes DER tag-length-value elements held in raw byte arrays. The encoders put a
 * tag and a length header in front of the content, using the same short-form and long-form rules
 * that getLen reads back. The decoders check for the expected tag at an offset, call getLen, and
 * return a KSDerType whose ret says how far the caller should advance. The octet string, string,
 * integer, OID, boolean and bit string decoders consume the whole element and copy its content
 * into dest. dSEQUENCE, dSET and dCONTEXTSPECIFIC consume only the tag and length, so the caller
 * can step into the nested members next.
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;
import com.dalleria.ksw.RSKSWSidManager;
import com.dalleria.ksw.RSKSWUtils;

import java.io.Serializable;

public final class KSDer implements Serializable {
   private static final long serialVersionUID = 2108561220259057874L;
   public static final byte DERTYPE_UTF8STRING = 12;
   public static final byte DERTYPE_UTCTIME = 23;
   public static final byte DERTYPE_SET = 49;
   public static final byte DERTYPE_SEQUENCE = 48;
   public static final byte DERTYPE_PRINTABLESTRING = 19;
   public static final byte DERTYPE_OCTETSTRING = 4;
   public static final byte DERTYPE_OBJECTIDENTIFIER = 6;
   public static final byte DERTYPE_NULL = 5;
   public static final byte DERTYPE_INTEGER = 2;
   public static final byte DERTYPE_IA5STRING = 22;
   public static final byte DERTYPE_GENERALIZEDTIME = 24;
   /**
    * -96 is the signed form of 0xA0, which is a constructed context-specific tag with tag number
    * 0.
    */
   public static final byte DERTYPE_CONTEXTSPECIFIC = -96;
   public static final byte DERTYPE_BOOLEAN = 1;
   public static final byte DERTYPE_BITSTRING = 3;
   public static final byte DERTYPE_T61STRING = 20;

   /**
    * Widens a signed byte to the range 0..255. For example, (byte)0x82, which Java holds as -126,
    * becomes 130. Every length read in getLen needs this before it is compared with 128.
    */
   public static int cint(byte value) {
      return value & 255;
   }

   /**
    * Returns 0 when actual begins with all of expected; extra trailing bytes in actual are
    * ignored. Otherwise it returns the 1-based position of the first difference, and running past
    * the end of actual counts as a difference there. For example, expected {1,2,3} against actual
    * {1,2} returns 3.
    */
   public static int oidByteCompare(byte[] actual, byte[] expected) {
      for(int index = 0; index < expected.length; ++index) {
         if (index >= actual.length || actual[index] != expected[index]) {
            return index + 1;
         }
      }

      return 0;
   }

   // Decodes a DER length field; ret holds the number of bytes the length field occupies.
   public static KSDerType getLen(byte[] data, int offset) {
      KSDerType result = new KSDerType();
      int start = offset;
      // Short form: a first byte below 128 is the length itself, and the length field is one byte
      // long.
      if (cint(data[offset]) < 128) {
         result.len = cint(data[offset]);
         ++offset;
      } else {
         int lengthForm = cint(data[offset]);
         ++offset;
         // Long form: 0x81, 0x82 and 0x83 announce one, two or three big-endian length bytes. For
         // example, 82 01 2C gives len 300 and ret 3.
         if (lengthForm == 129) {
            result.len = cint(data[offset]);
            ++offset;
         } else if (lengthForm == 130) {
            result.len = cint(data[offset]) * 256;
            ++offset;
            result.len += cint(data[offset]);
            ++offset;
         } else if (lengthForm == 131) {
            result.len = cint(data[offset]) * 65536;
            ++offset;
            result.len += cint(data[offset]) * 256;
            ++offset;
            result.len += cint(data[offset]);
            ++offset;
         } else {
            // Every other first byte of 128 or more lands here, and four length bytes are read.
            result.len = cint(data[offset]) * 16777216;
            ++offset;
            result.len += cint(data[offset]) * 65536;
            ++offset;
            result.len += cint(data[offset]) * 256;
            ++offset;
            result.len += cint(data[offset]);
            ++offset;
         }
      }

      // ret counts only the length field, not the tag byte, so each decoder adds the tag itself.
      result.ret = offset - start;
      return result;
   }

   /**
    * Builds the minimal length header in dest and puts its size in len, mirroring getLen. For
    * example, 300 gives {0x82, 0x01, 0x2C} with len 3, and 127 gives the single byte 0x7F.
    */
   public static KSDerType setLen(int length) {
      KSDerType result = new KSDerType();
      if (length < 128) {
         result.len = 1;
         result.dest = new byte[result.len];
         result.dest[0] = (byte)(length % 256);
      } else if (length >= 128 && length < 256) {
         result.len = 2;
         result.dest = new byte[result.len];
         // -127 is the signed byte 0x81, meaning one length byte follows; the values -126, -125
         // and -124 below are 0x82 to 0x84.
         result.dest[0] = -127;
         result.dest[1] = (byte)(length % 256);
      } else if (length >= 256 && length < 65536) {
         result.len = 3;
         result.dest = new byte[result.len];
         result.dest[0] = -126;
         result.dest[1] = (byte)(length / 256);
         result.dest[2] = (byte)(length % 256);
      } else if (length >= 65536 && length < 16777216) {
         result.len = 4;
         result.dest = new byte[result.len];
         result.dest[0] = -125;
         result.dest[1] = (byte)(length >>> 16 & 255);
         result.dest[2] = (byte)(length >>> 8 & 255);
         result.dest[3] = (byte)(length & 255);
      } else {
         result.len = 5;
         result.dest = new byte[result.len];
         result.dest[0] = -124;
         result.dest[1] = (byte)(length >>> 24 & 255);
         result.dest[2] = (byte)(length >>> 16 & 255);
         result.dest[3] = (byte)(length >>> 8 & 255);
         result.dest[4] = (byte)(length & 255);
      }

      return result;
   }

   /**
    * Allocates the header and length content bytes in one array and copies the first length bytes
    * of content after the header, so length may be shorter than content to encode a prefix. For
    * example, type 4 with 200 bytes gives 04 81 C8 followed by the content, 203 bytes in total.
    */
   public static byte[] setTypeLen(byte type, byte[] content, int length) {
      byte[] encoded = null;
      byte headerSize = 0;
      if (length < 128) {
         encoded = new byte[length + 2];
         encoded[0] = type;
         encoded[1] = (byte)(length % 256);
         headerSize = 2;
      } else if (length >= 128 && length < 256) {
         encoded = new byte[length + 3];
         encoded[0] = type;
         encoded[1] = -127;
         encoded[2] = (byte)(length % 256);
         headerSize = 3;
      } else if (length >= 256 && length < 65536) {
         encoded = new byte[length + 4];
         encoded[0] = type;
         encoded[1] = -126;
         encoded[2] = (byte)(length / 256);
         encoded[3] = (byte)(length % 256);
         headerSize = 4;
      } else if (length >= 65536 && length < 16777216) {
         encoded = new byte[length + 5];
         encoded[0] = type;
         encoded[1] = -125;
         encoded[2] = (byte)(length >>> 16 & 255);
         encoded[3] = (byte)(length >>> 8 & 255);
         encoded[4] = (byte)(length & 255);
         headerSize = 5;
      } else {
         encoded = new byte[length + 6];
         encoded[0] = type;
         encoded[1] = -124;
         encoded[2] = (byte)(length >>> 24 & 255);
         encoded[3] = (byte)(length >>> 16 & 255);
         encoded[4] = (byte)(length >>> 8 & 255);
         encoded[5] = (byte)(length & 255);
         headerSize = 6;
      }

      // headerSize is where the content starts. The copy throws if content holds fewer than length
      // bytes.
      System.arraycopy(content, 0, encoded, headerSize, length);
      return encoded;
   }

   public static byte[] setTypeLen(byte type, byte[] content) {
      return setTypeLen(type, content, content.length);
   }

   public static byte[] INTEGER(int value) {
      byte[] valueBytes = RSKSWUtils.intToByte(value);
      byte[] encoded = null;
      int leadingZeros;
      // Zero yields an empty array rather than an encoded element.
      if (value == 0) {
         return new byte[0];
      } else {
         // Counts the zero bytes at the front of the four bytes from intToByte so that only the
         // remaining tail is encoded. For example, two leading zeros give a 4-byte result: tag 2,
         // length 2, then the last two bytes.
         for(leadingZeros = 0; leadingZeros < 4; ++leadingZeros) {
            if (valueBytes[leadingZeros] != 0) {
               break;
            }
         }

         encoded = new byte[6 - leadingZeros];
         encoded[0] = 2;
         encoded[1] = (byte)(4 - leadingZeros);
         System.arraycopy(valueBytes, leadingZeros, encoded, 2, 4 - leadingZeros);
         return encoded;
      }
   }

   /**
    * When the lengths differ, returns their difference, which can be negative. When the lengths
    * are equal, returns 0 on a match or the 1-based index of the first differing byte; for
    * example, {1,2,3} against {1,9,3} gives 2. A nonzero result therefore does not show by itself
    * which case applied.
    */
   public static int byteCompare(byte[] first, byte[] second) {
      if (first.length != second.length) {
         return first.length - second.length;
      } else {
         for(int index = 0; index < first.length; ++index) {
            if (first[index] != second[index]) {
               return index + 1;
            }
         }

         return 0;
      }
   }

   public static byte[] SEQUENCE(byte[] content) {
      return setTypeLen((byte)48, content);
   }

   /**
    * Compares length bytes starting at each offset and returns 0 on a match or the 1-based
    * position of the first difference within that window. The caller must keep both windows inside
    * their arrays.
    */
   public static int byteCompare(byte[] first, int firstOffset, byte[] second, int secondOffset, int length) {
      for (int i = 0; i < length; i++)
    	  if (first[(firstOffset + i)] != second[(secondOffset + i)])
    		  return i + 1;
      return 0;
   }

   public static byte[] OCTETSTRING(byte[] content) {
      return setTypeLen((byte)4, content);
   }

   /**
    * Checks tag 4, reads the length and copies the content into dest. ret covers the tag, the
    * length bytes and the content so the caller can add it to its offset; for example, 04 03 AA BB
    * CC gives a 3-byte dest and ret 5.
    */
   public static KSDerType dOCTETSTRING(byte[] data, int offset) throws RSKSWException {
      int start = offset;
      if (data[offset++] != 4) {
         throw new RSKSWException(KSHmacSha.unscramble(""));
      } else {
          KSDerType result = getLen(data, offset);
         offset += result.ret;
         result.dest = new byte[result.len];
         System.arraycopy(data, offset, result.dest, 0, result.len);
         offset += result.len;
         // ret is overwritten here, changing from the length-field size to the size of the whole
         // element.
         result.ret = offset - start;
         return result;
      }
   }

   public static byte[] CONTEXTSPECIFIC0(byte[] content, byte tag) {
      // Adding 128 to the tag number forms a primitive context-specific tag; for example, tag 1
      // gives 0x81.
      return setTypeLen((byte)(tag + 128), content);
   }

   public static byte[] CONTEXTSPECIFIC(byte[] content, byte tag) {
      // Adding -96 (0xA0) forms a constructed context-specific tag; for example, tag 0 gives 0xA0
      // and tag 3 gives 0xA3.
      return setTypeLen((byte)(tag - 96), content);
   }

   public static byte[] SET(byte[] content) {
      return setTypeLen((byte)49, content);
   }

   /**
    * Uses the same copy-out pattern as dOCTETSTRING for tag 22. dest holds the raw string bytes,
    * not decoded characters.
    */
   public static KSDerType dIA5STRING(byte[] data, int offset) throws RSKSWException {
      KSDerType result;
      int start = offset;
      if (data[offset++] != 22) {
         throw new RSKSWException(RSKSWSidManager.unscramble(""));
      } else {
         result = getLen(data, offset);
         offset += result.ret;
         result.dest = new byte[result.len];
         System.arraycopy(data, offset, result.dest, 0, result.len);
         offset += result.len;
         result.ret = offset - start;
         return result;
      }
   }

   /**
    * Requires tag 1 and a length byte of exactly 1, then treats any nonzero value byte as true. On
    * success ret is always 3.
    */
   public static KSDerType dBOOLEAN(byte[] data, int offset) throws RSKSWException {
      KSDerType result = new KSDerType();
      int start = offset;
      if (data[offset++] != 1) {
         throw new RSKSWException(KSHmacSha.unscramble(""));
      } else if (data[offset++] != 1) {
         throw new RSKSWException(RSKSWSidManager.unscramble(""));
      } else {
         if (data[offset++] == 0) {
            result.bool = false;
         } else {
            result.bool = true;
         }

         result.ret = offset - start;
         return result;
      }
   }

   /**
    * Uses the tag 12 form of the same pattern; dest holds the undecoded UTF-8 bytes.
    */
   public static KSDerType dUTF8STRING(byte[] data, int offset) throws RSKSWException {
      int start = offset;
      if (data[offset++] != 12) {
         throw new RSKSWException(RSKSWSidManager.unscramble(""));
      } else {
          KSDerType result = getLen(data, offset);
         offset += result.ret;
         result.dest = new byte[result.len];
         System.arraycopy(data, offset, result.dest, 0, result.len);
         offset += result.len;
         result.ret = offset - start;
         return result;
      }
   }

   /**
    * Consumes only the tag and length. ret is 1 plus the length-field size and len is the content
    * size, so the caller moves offset by ret to land on the first member and uses len to find
    * where the sequence ends.
    */
   public static KSDerType dSEQUENCE(byte[] data, int offset) throws RSKSWException {
      if (data[offset++] != 48) {
         // The message embeds the byte that follows the bad tag and the offset just past that tag.
         throw new RSKSWException(new StringBuilder().insert(0, KSHmacSha.unscramble("")).append(data[offset]).append(RSKSWSidManager.unscramble("")).append(offset).append(KSHmacSha.unscramble("")).toString());
      } else {
          KSDerType result = getLen(data, offset);
         // Adds the tag byte, which getLen did not see.
         ++result.ret;
         return result;
      }
   }

   /**
    * Returns the same header-only result as dSEQUENCE, for tag 49.
    */
   public static KSDerType dSET(byte[] data, int offset) throws RSKSWException {
      if (data[offset++] != 49) {
         throw new RSKSWException(RSKSWSidManager.unscramble(""));
      } else {
         KSDerType result = getLen(data, offset);
         ++result.ret;
         return result;
      }
   }

   public static KSDerType dINTEGER(byte[] data, int offset) throws RSKSWException {
      int start = offset;
      if (data[offset++] != 2) {
         throw new RSKSWException(KSHmacSha.unscramble(""));
      } else {
    	  KSDerType result = getLen(data, offset);
         offset += result.ret;
         result.dest = new byte[result.len];
         // The raw content bytes go into dest and are also folded big-endian into num. For
         // example, 02 02 01 2C adds 300 and gives ret 4.
         System.arraycopy(data, offset, result.dest, 0, result.len);
         int position = 1;
         while (position <= result.len) {
            // Each byte is shifted left by 8 times the number of bytes after it, with position
            // running from 1 to len.
            result.num += (data[offset++] & 255) << (result.len - position++) * 8;
        }
         result.ret = offset - start;
         return result;
      }
   }

   public static KSDerType dOBJECTIDENTIFIER(byte[] data, int offset) throws RSKSWException {
      int start = offset;
      if (data[offset++] != 6) {
         throw new RSKSWException(KSHmacSha.unscramble(""));
      } else {
    	  KSDerType result = getLen(data, offset);
         offset += result.ret;
         result.dest = new byte[result.len];
         System.arraycopy(data, offset, result.dest, 0, result.len);
         offset += result.len;
         result.ret = offset - start;
         return result;
      }
   }

   public static KSDerType dCONTEXTSPECIFIC(byte[] data, int offset) throws RSKSWException {
      int tag = data[offset++] & 255;
      // Accepts any tag whose top two bits are 10, the context-specific class. Like dSEQUENCE, it
      // consumes only the header, and it leaves the tag number in spec.
      if (tag >>> 6 != 2) {
         throw new RSKSWException(KSHmacSha.unscramble(""));
      } else {
         // Top three bits of 100 mean primitive (0x80 to 0x9F), so 128 is subtracted; otherwise
         // they are 101, constructed (0xA0 to 0xBF), so 160 is subtracted. For example, 0xA1 gives
         // spec 1.
         if (tag >>> 5 == 4) {
            tag -= 128;
         } else {
            tag -= 160;
         }

         KSDerType result = getLen(data, offset);
         ++result.ret;
         result.spec = tag;
         return result;
      }
   }

   public static KSDerType dBITSTRING(byte[] data, int offset) throws RSKSWException {
      int start = offset;
      if (data[offset++] != 3) {
         throw new RSKSWException(RSKSWSidManager.unscramble(""));
      } else {
    	  KSDerType result = getLen(data, offset);
         offset += result.ret;
         // The first content byte is the unused-bit count. It is stored in unusedBit and dropped
         // from len, so dest holds only the bit data. For example, 03 04 00 AA BB CC gives
         // unusedBit 0, a 3-byte dest and ret 6.
         result.unusedBit = data[offset++];
         --result.len;
         result.dest = new byte[result.len];
         System.arraycopy(data, offset, result.dest, 0, result.len);
         offset += result.len;
         result.ret = offset - start;
         return result;
      }
   }
}
