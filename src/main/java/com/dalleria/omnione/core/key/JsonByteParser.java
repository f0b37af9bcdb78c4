/*
 * Reads a JSON document kept as raw bytes, through JsonByteReader, and pulls out chosen fields
 * without turning the whole input into a String. parseObject goes down through an object key and
 * then an item key, and collects named entries whose type and name values are read as byte arrays
 * into WipeableEntries. It wipes partial results if anything fails. parseRecord and
 * extractStringField read an id-key string and nested value fields, after validate has checked the
 * whole input with its own index-based scan. stripRanges and insertFields use scanRanges to find
 * each entry body, then copy the input with those bodies removed or replaced.
 */
package com.dalleria.omnione.core.key;

import com.google.gson.JsonParseException;
import com.dalleria.omnione.core.util.AesGcmSoft;
import com.dalleria.omnione.core.util.DateFormatChecker;
import com.dalleria.omnione.core.util.VcWipe;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

final class JsonByteParser {
   private static final Charset asciiCharset;
   /**
    * The key names are turned into ASCII bytes once, in the static block, and matched against
    * quoted keys with matchQuoted.
    */
   private static final byte[] idKeyBytes;
   private static final byte[] objectKeyBytes;
   private static final byte[] valueKeyBytes;
   private static final byte[] secondKeyBytes;
   private static final byte[] itemKeyBytes;
   private static final byte[] typeKeyBytes;
   private static final byte[] nameKeyBytes;
   private static final byte[] suffixBytes;
   private static final byte[] prefixBytes;
   /**
    * Single-byte separators used by writeField: a comma and a double quote.
    */
   private static final byte[] commaBytes = new byte[]{44};
   private static final byte[] quoteBytes = new byte[]{34};
   /**
    * The caller's array is kept as given, not copied, so later changes to it affect every parse
    * after that.
    */
   private final byte[] input;

   JsonByteParser(byte[] input) {
      // Rejecting null here means every method can index input without its own check.
      if (input == null) {
         throw new IllegalArgumentException(AesGcmSoft.decode(""));
      } else {
         this.input = input;
      }
   }

   /**
    * Reads the top-level object and sends the value of each matching object key to
    * parseEntriesSection; every other pair is skipped whole.
    */
   WipeableEntries parseObject() {
      WipeableEntries out = new WipeableEntries();
      try {
         JsonByteReader r = new JsonByteReader(this.input);
         r.expectByte((byte)'{');
         while(!r.consumeByte((byte)'}')) {
            if (r.matchQuoted(objectKeyBytes)) {
               r.expectByte((byte)':');
               this.parseEntriesSection(r, out);
            } else {
               skipPair(r);
            }

            // consumeByte serves both as the test for the closing brace and as the comma step, so
            // a missing comma does not stop the loop here.
            r.consumeByte((byte)',');
         }

         return out;
      } catch (Throwable e) {
         out.wipe();
         throw e;
      }
   }

   /**
    * Validates the whole input first, then fills a KeyRecord2: the id key gives name, and the
    * object key's nested object gives value and id.
    */
   KeyRecord2 parseRecord() {
      this.validate();
      KeyRecord2 out = new KeyRecord2();
      JsonByteReader r = new JsonByteReader(this.input);
      r.expectByte((byte)'{');
      while(!r.consumeByte((byte)'}')) {
         if (r.matchQuoted(idKeyBytes)) {
            r.expectByte((byte)':');
            // 110 is ASCII 'n', the start of null; a null value is skipped and the field keeps its
            // default.
            if (r.peekByte() == 110) {
               r.skipValue();
            } else {
               out.name = r.readString();
            }
         } else if (r.matchQuoted(objectKeyBytes)) {
            r.expectByte((byte)':');
            this.parseRecordFields(r, out);
         } else {
            skipPair(r);
         }

         r.consumeByte((byte)',');
      }

      return out;
   }

   /**
    * Same walk as parseRecord, but it returns only the id key's string: null if the key is missing
    * or null, and the last one if the key repeats.
    */
   String extractStringField() {
      this.validate();
      JsonByteReader r = new JsonByteReader(this.input);
      String out = null;
      r.expectByte((byte)'{');
      while(!r.consumeByte((byte)'}')) {
         if (r.matchQuoted(idKeyBytes)) {
            r.expectByte((byte)':');
            if (r.peekByte() == 110) {
               r.skipValue();
            } else {
               out = r.readString();
            }
         } else {
            skipPair(r);
         }

         r.consumeByte((byte)',');
      }

      return out;
   }

   String getRecordValue() {
      // Runs a full parseRecord, validation included, only to return its value field.
      return this.parseRecord().value;
   }

   /**
    * A null object is skipped; inside the object, the value key sets out.value, the second key
    * sets out.id, and any other pair is skipped.
    */
   private void parseRecordFields(JsonByteReader r, KeyRecord2 out) {
      if (r.peekByte() == 110) {
         r.skipValue();
      } else {
         r.expectByte((byte)'{');

         while(!r.consumeByte((byte)'}')) {
            if (r.matchQuoted(valueKeyBytes)) {
               r.expectByte((byte)':');
               if (r.peekByte() == 110) {
                  r.skipValue();
               } else {
                  out.value = r.readString();
               }
            } else if (r.matchQuoted(secondKeyBytes)) {
               r.expectByte((byte)':');
               if (r.peekByte() == 110) {
                  r.skipValue();
               } else {
                  out.id = r.readString();
               }
            } else {
               skipPair(r);
            }

            r.consumeByte((byte)',');
         }

      }
   }

   /**
    * Within the object key's value, only the item key is followed further; its object holds the
    * named entries.
    */
   private void parseEntriesSection(JsonByteReader r, WipeableEntries out) {
      if (r.peekByte() == 110) {
         r.skipValue();
      } else {
         r.expectByte((byte)'{');

         while(!r.consumeByte((byte)'}')) {
            if (r.matchQuoted(itemKeyBytes)) {
               r.expectByte((byte)':');
               this.parseObjectFields(r, out);
            } else {
               skipPair(r);
            }

            r.consumeByte((byte)',');
         }

      }
   }

   /**
    * Each member name becomes one entry, and its value must be an object, which parseKeyValue
    * reads.
    */
   private void parseObjectFields(JsonByteReader r, WipeableEntries out) {
      if (r.peekByte() == 110) {
         r.skipValue();
      } else {
         r.expectByte((byte)'{');

         while(!r.consumeByte((byte)'}')) {
            String name = r.readString();
            // A repeated name is rejected, not overwritten, so each name maps to exactly one pair
            // of byte arrays; the exception message includes the name.
            if (out.names.contains(name)) {
               throw new JsonParseException(DateFormatChecker.decode("") + name);
            }

            r.expectByte((byte)':');
            this.parseKeyValue(r, name, out);
            r.consumeByte((byte)',');
         }

      }
   }

   /**
    * Keeps the latest type and name values as bytes, then adds them under name; either one can be
    * null if it is missing or JSON null.
    */
   private void parseKeyValue(JsonByteReader r, String name, WipeableEntries out) {
      byte[] typeBytes = null;
      byte[] nameBytes = null;

      try {
         r.expectByte((byte)'{');

         while(true) {
            if (!r.consumeByte((byte)'}')) {
               if (r.matchQuoted(typeKeyBytes)) {
                  r.expectByte((byte)':');
                  // A repeated type key replaces the earlier bytes, and the old array is wiped so
                  // no extra copy is left behind; the name key is handled the same way.
                  byte[] oldTypeBytes = typeBytes;
                  typeBytes = this.readBytes(r);
                  VcWipe.bytes(oldTypeBytes);
               } else if (r.matchQuoted(nameKeyBytes)) {
                  r.expectByte((byte)':');
                  byte[] oldNameBytes = nameBytes;
                  nameBytes = this.readBytes(r);
                  VcWipe.bytes(oldNameBytes);
               } else {
                  skipPair(r);
               }

               r.consumeByte((byte)',');
               continue;
            }

            // ownership of the collected bytes passes to the entries
            out.add(name, typeBytes, nameBytes);
            return;
         }
      } catch (Throwable e) {
         VcWipe.bytes(typeBytes);
         VcWipe.bytes(nameBytes);
         throw e;
      }

   }

   /**
    * Returns null for JSON null and the reader's string bytes for a quoted value. Anything else
    * comes back as the raw bytes of the value as written, for example a number or a nested object.
    */
   private byte[] readBytes(JsonByteReader r) {
      byte b = r.peekByte();
      if (b == 110) {
         r.skipValue();
         return null;
      } else if (b == 34) {
         return r.readStringBytes();
      } else {
         int start = r.getPosition();
         r.skipValue();

         int end;
         // Trailing whitespace that the skip may have passed over is trimmed, so a value written
         // as 12 followed by spaces yields just the two bytes of 12.
         for(end = r.getPosition(); end > start && isWhitespace(this.input[end - 1]); --end) {
         }

         return Arrays.copyOfRange(this.input, start, end);
      }
   }

   /**
    * Requires the input to be exactly one JSON value with optional whitespace around it; {}
    * followed by x fails because the scan stops at index 2 of 3.
    */
   void validate() {
      int i = this.skipWhitespace(0);
      i = this.skipValue(i);
      i = this.skipWhitespace(i);
      if (i != this.input.length) {
         throw new JsonParseException(AesGcmSoft.decode(""));
      }
   }

   private int skipValue(int i) {
      if (i >= this.input.length) {
         throw new JsonParseException(DateFormatChecker.decode(""));
      } else {
         // Dispatches on the first byte: quote (34), '[' (91), '{' (123), and the letters f, n and
         // t, which start literals. Any other byte is treated as a number, so a bad leading byte
         // fails in skipNumber.
         switch(this.input[i]) {
         case 34:
            return this.skipString(i);
         case 91:
            return this.skipArray(i);
         case 102:
            return this.matchLiteral(i, DateFormatChecker.decode(""));
         case 110:
            return this.matchLiteral(i, AesGcmSoft.decode(""));
         case 116:
            return this.matchLiteral(i, AesGcmSoft.decode(""));
         case 123:
            return this.skipObject(i);
         default:
            return this.skipNumber(i);
         }
      }
   }

   /**
    * Accepts an optional sign (plus is allowed too), integer digits, an optional fraction and an
    * optional exponent; -1.5e+3 starting at 0 ends at 7.
    */
   private int skipNumber(int i) {
      int pos = i;
      if (pos < this.input.length && (this.input[pos] == 45 || this.input[pos] == 43)) {
         ++pos;
      }

      int intDigits = 0;
      while(pos < this.input.length && this.input[pos] >= 48 && this.input[pos] <= 57) {
         ++intDigits;
         ++pos;
      }

      if (pos < this.input.length && this.input[pos] == 46) {
         ++pos;
         int fractionDigits = 0;
         while(pos < this.input.length && this.input[pos] >= 48 && this.input[pos] <= 57) {
            ++fractionDigits;
            ++pos;
         }

         // A dot must be followed by at least one digit, so 1. fails here.
         if (fractionDigits == 0) {
            throw new JsonParseException(AesGcmSoft.decode(""));
         }
      }

      if (pos < this.input.length && (this.input[pos] == 101 || this.input[pos] == 69)) {
         int expPos = pos + 1;
         if (expPos < this.input.length && (this.input[expPos] == 45 || this.input[expPos] == 43)) {
            expPos = pos + 2;
         }

         int exponentDigits = 0;
         pos = expPos;
         while(pos < this.input.length && this.input[pos] >= 48 && this.input[pos] <= 57) {
            ++exponentDigits;
            ++pos;
         }

         // An e or E must be followed by at least one digit, after an optional sign.
         if (exponentDigits == 0) {
            throw new JsonParseException(DateFormatChecker.decode(""));
         }
      }

      // The integer-digit check comes last, so .5, a lone sign or a stray letter fails here, with
      // the start index in the message.
      if (intDigits == 0) {
         throw new JsonParseException(AesGcmSoft.decode("") + i);
      } else {
         return pos;
      }
   }

   /**
    * An empty array returns at once. Otherwise each value must be followed by ']' (93) or ','
    * (44), so [1,] fails when skipValue meets ']'.
    */
   private int skipArray(int i) {
      i = this.skipWhitespace(i + 1);
      if (i < this.input.length && this.input[i] == 93) {
         return i + 1;
      } else {
         while(true) {
            i = this.skipValue(i);
            i = this.skipWhitespace(i);
            if (i >= this.input.length) {
               throw new JsonParseException(DateFormatChecker.decode(""));
            }

            byte next = this.input[i];
            if (next == 93) {
               return i + 1;
            }

            if (next != 44) {
               throw new JsonParseException(AesGcmSoft.decode(""));
            }

            ++i;
            i = this.skipWhitespace(i);
         }
      }
   }

   /**
    * Each member must be a quoted key, ':' (58), a value, then '}' (125) or a comma.
    */
   private int skipObject(int i) {
      i = this.skipWhitespace(i + 1);
      if (i < this.input.length && this.input[i] == 125) {
         return i + 1;
      } else {
         while(true) {
            i = this.skipWhitespace(i);
            // After a comma, the next byte must be a quote, so a trailing comma as in {"a":1,}
            // fails here.
            if (i >= this.input.length || this.input[i] != 34) {
               throw new JsonParseException(DateFormatChecker.decode(""));
            }

            i = this.skipWhitespace(this.skipString(i));
            if (i >= this.input.length || this.input[i] != 58) {
               throw new JsonParseException(AesGcmSoft.decode(""));
            }

            ++i;
            i = this.skipWhitespace(i);
            i = this.skipValue(i);
            i = this.skipWhitespace(i);
            if (i >= this.input.length) {
               throw new JsonParseException(DateFormatChecker.decode(""));
            }

            byte next = this.input[i];
            if (next == 125) {
               return i + 1;
            }

            if (next != 44) {
               throw new JsonParseException(AesGcmSoft.decode(""));
            }

            ++i;
         }
      }
   }

   /**
    * Starts at the opening quote and returns the index just after the closing one. A backslash
    * must be followed by one of the JSON escape letters, or by u and four hex digits.
    */
   private int skipString(int i) {
      ++i;

      while(true) {
         while(i < this.input.length) {
            byte b = this.input[i];
            if (b == 34) {
               return i + 1;
            }

            if (b == 92) {
               ++i;
               if (i >= this.input.length) {
                  throw new JsonParseException(DateFormatChecker.decode(""));
               }

               byte e = this.input[i];
               if (e == 117) {
                  // i points at u, so the four hex digits sit at i+1 to i+4, and i+4 must be
                  // inside the array.
                  if (i + 4 >= this.input.length) {
                     throw new JsonParseException(AesGcmSoft.decode(""));
                  }

                  for(int j = 1; j <= 4; ++j) {
                     if (Character.digit(this.input[i + j], 16) < 0) {
                        throw new JsonParseException(DateFormatChecker.decode(""));
                     }
                  }

                  i += 4;
               } else if (e != 34 && e != 92 && e != 47 && e != 98 && e != 102 && e != 110 && e != 114 && e != 116) {
                  throw new JsonParseException(AesGcmSoft.decode(""));
               }

               ++i;
            } else {
               ++i;
            }
         }

         // Reaching the end of the input without a closing quote is an error.
         throw new JsonParseException(DateFormatChecker.decode(""));
      }
   }

   /**
    * Compares each character of the literal, cast to a byte, with the input from i on; a short
    * input or a mismatch fails with i in the message.
    */
   private int matchLiteral(int i, String literal) {
      for(int j = 0; j < literal.length(); ++j) {
         int index = i + j;
         if (index >= this.input.length || this.input[index] != (byte)literal.charAt(j)) {
            throw new JsonParseException(DateFormatChecker.decode("") + i);
         }
      }

      return i + literal.length();
   }

   /**
    * Returns the first index at or after i that is not a space, tab, newline or carriage return,
    * or input.length if there is none.
    */
   private int skipWhitespace(int i) {
      while(i < this.input.length && isWhitespace(this.input[i])) {
         ++i;
      }

      return i;
   }

   // Copies the input without the contents of the scanned entry bodies.
   byte[] stripRanges() {
      // Each range copies the gap before it and then moves srcPos to the range's second index.
      List<ByteRange> ranges = scanRanges(this.input);
      ByteArrayBuilder out = new ByteArrayBuilder(this.input.length);

      try {
         int srcPos = 0;
         Iterator<ByteRange> iterator = ranges.iterator();

         while(iterator.hasNext()) {
            ByteRange range = iterator.next();
            // A range that starts before srcPos would overlap bytes already copied, so it is
            // skipped.
            if (range.first >= srcPos) {
               out.append(this.input, srcPos, range.first - srcPos);
               srcPos = range.second;
            }
         }

         out.append(this.input, srcPos, this.input.length - srcPos);
         return out.toByteArray();
      } finally {
         // close sits in finally, so it runs whether the copy succeeds or throws.
         out.close();
      }
   }

   // Writes one variable/value pair into each scanned entry body.
   static byte[] insertFields(byte[] input, List<byte[]> variables, List<byte[]> values) {
      List<ByteRange> ranges = scanRanges(input);
      // The three lists are paired by position and must be the same size; otherwise a
      // JsonParseException is thrown before anything is written.
      if (ranges.size() == values.size() && ranges.size() == variables.size()) {
         int capacity = input.length;

         for(int i = 0; i < values.size(); ++i) {
            // Each value counts twice to leave room for escaping, plus 32 bytes per entry; an
            // input of 100 with a variable of 5 and a value of 10 gives 100+5+20+32=157.
            capacity += lengthOf((byte[])variables.get(i)) + lengthOf((byte[])values.get(i)) * 2 + 32;
         }

         ByteArrayBuilder out = new ByteArrayBuilder(capacity);

         try {
            int src = 0;

            for(int i = 0; i < ranges.size(); ++i) {
               ByteRange range = (ByteRange)ranges.get(i);
               // Unlike stripRanges, there is no overlap check, so the ranges are taken in the
               // ascending order scanRanges builds them.
               out.append(input, src, range.first - src);
               writeField(out, (byte[])variables.get(i), (byte[])values.get(i));
               src = range.second;
            }

            out.append(input, src, input.length - src);
            return out.toByteArray();
         } finally {
            out.close();
         }
      } else {
         throw new JsonParseException(AesGcmSoft.decode(""));
      }
   }

   // Finds the byte ranges of the bodies of the objects nested under the item key.
   private static List<ByteRange> scanRanges(byte[] input) {
      List<ByteRange> ranges = new ArrayList<>();
      JsonByteReader r = new JsonByteReader(input);
      r.expectByte((byte)'{');

      while(!r.consumeByte((byte)'}')) {
         if (!r.matchQuoted(objectKeyBytes)) {
            skipPair(r);
         } else {
            r.expectByte((byte)':');
            if (r.peekByte() == 110) {
               r.skipValue();
            } else {
               r.expectByte((byte)'{');

               while(!r.consumeByte((byte)'}')) {
                  if (!r.matchQuoted(itemKeyBytes)) {
                     skipPair(r);
                  } else {
                     r.expectByte((byte)':');
                     if (r.peekByte() == 110) {
                        r.skipValue();
                     } else {
                        r.expectByte((byte)'{');

                        while(!r.consumeByte((byte)'}')) {
                           // The member name is skipped, and its value must be an object: there is
                           // no null case at this level.
                           r.skipString();
                           r.expectByte((byte)':');
                           r.expectByte((byte)'{');
                           int start = r.getPosition();

                           // The body is walked pair by pair only to find where it ends; nothing
                           // in it is kept.
                           while(!r.consumeByte((byte)'}')) {
                              skipPair(r);
                              r.consumeByte((byte)',');
                           }

                           int end = r.getPosition();
                           // The range starts right after the opening brace and ends one byte
                           // before the reader position after the closing brace.
                           ranges.add(new ByteRange(start, end - 1));
                           r.consumeByte((byte)',');
                        }
                     }
                  }

                  r.consumeByte((byte)',');
               }
            }
         }

         r.consumeByte((byte)',');
      }

      return ranges;
   }

   /**
    * Writes the prefix and quoted variable when the variable is non-null, a comma if both are
    * present, then the suffix and escaped value; with both null, nothing is written.
    */
   private static void writeField(ByteArrayBuilder out, byte[] variable, byte[] value) {
      boolean empty = true;
      if (variable != null) {
         empty = false;
         out.append(prefixBytes, 0, prefixBytes.length);
         out.append(quoteBytes, 0, 1);
         out.append(variable, 0, variable.length);
         out.append(quoteBytes, 0, 1);
      }

      if (value != null) {
         if (!empty) {
            out.append(commaBytes, 0, 1);
         }

         out.append(suffixBytes, 0, suffixBytes.length);
         byte[] escaped = null;

         try {
            escaped = JsonSelectiveDisclosure.escapeJsonString(value);
            out.append(escaped, 0, escaped.length);
         } finally {
            // The escaped copy is wiped even if append throws.
            VcWipe.bytes(escaped);
         }
      }

   }

   private static boolean isWhitespace(byte b) {
      return b == 32 || b == 9 || b == 10 || b == 13;
   }

   private static int lengthOf(byte[] b) {
      // Null counts as zero length, so a missing variable or value adds nothing to the capacity.
      return b == null ? 0 : b.length;
   }

   /**
    * Skips one whole key-value pair: the quoted key, the colon and any value.
    */
   private static void skipPair(JsonByteReader r) {
      r.skipString();
      r.expectByte((byte)':');
      r.skipValue();
   }

   static {
      // ASCII bytes let the keys be compared directly with the raw input bytes.
      asciiCharset = StandardCharsets.US_ASCII;
      idKeyBytes = DateFormatChecker.decode("").getBytes(asciiCharset);
      objectKeyBytes = AesGcmSoft.decode("").getBytes(asciiCharset);
      valueKeyBytes = DateFormatChecker.decode("").getBytes(asciiCharset);
      secondKeyBytes = AesGcmSoft.decode("").getBytes(asciiCharset);
      itemKeyBytes = DateFormatChecker.decode("").getBytes(asciiCharset);
      typeKeyBytes = AesGcmSoft.decode("").getBytes(asciiCharset);
      nameKeyBytes = DateFormatChecker.decode("").getBytes(asciiCharset);
      suffixBytes = AesGcmSoft.decode("").getBytes(asciiCharset);
      prefixBytes = DateFormatChecker.decode("").getBytes(asciiCharset);
   }
}
