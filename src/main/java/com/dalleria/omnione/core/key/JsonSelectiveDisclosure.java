/*
 * Reads and rewrites a JSON credential held as raw bytes, walking it with JsonByteReader instead
 * of building a tree. The expected layout is a top-level member keyed by DISCLOSURE_OUTER_KEY. It
 * holds an object whose DISCLOSURE_ARRAY_KEY member is an array of objects, each of which may
 * carry a CREDENTIAL_ENTRY_KEY string. readAllDisclosures extracts those strings, parseCredential
 * parses a copy with them removed, selectDisclosure drops the TARGET_KEY member and narrows the
 * array, and replaceDisclosedValues writes a new value into each element. Every scan starts a
 * fresh reader over the same source bytes, so all recorded ranges index that unchanged source, and
 * temporary buffers holding values are wiped after use.
 */
package com.dalleria.omnione.core.key;

import com.google.gson.JsonParseException;
import com.dalleria.omnione.core.data.iw.v2.VerifiableCredential;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.util.JsonByteEscape;
import com.dalleria.omnione.core.util.VcWipe;
import com.dalleria.omnione.core.util.http.HttpException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class JsonSelectiveDisclosure {
   private static final String KEY_NAME = HttpException.decodeString("");
   private static final Charset ASCII_CHARSET = StandardCharsets.US_ASCII;
   private static final byte[] DISCLOSURE_OUTER_KEY = VcWipe.decodeString("").getBytes(ASCII_CHARSET);
   private static final byte[] DISCLOSURE_ARRAY_KEY = HttpException.decodeString("").getBytes(ASCII_CHARSET);
   private static final byte[] CREDENTIAL_ENTRY_KEY = VcWipe.decodeString("").getBytes(ASCII_CHARSET);
   private static final byte[] TARGET_KEY = HttpException.decodeString("").getBytes(ASCII_CHARSET);
   /**
    * These byte constants are the ASCII codes for '[', ']', '{', '}' and ','. The scans below use
    * the same codes, along with 58 for ':' and 110 for 'n'.
    */
   private static final byte[] ARRAY_OPEN = new byte[]{91};
   private static final byte[] ARRAY_CLOSE = new byte[]{93};
   private static final byte[] OBJECT_OPEN = new byte[]{123};
   private static final byte[] OBJECT_CLOSE = new byte[]{125};
   private static final byte[] WRAP_OPEN = new byte[]{91};
   private static final byte[] WRAP_CLOSE = new byte[]{93};
   private static final byte[] COMMA = new byte[]{44};
   static final byte[] ESCAPE_HEX_TABLE = JsonByteEscape.HEX;
   /**
    * Written just before the rebuilt outer object in writeRedactedObject, taking the place of the
    * key and colon that stripOuterKey cut out with the original member.
    */
   private static final byte[] HEADER_BYTES = VcWipe.decodeString("").getBytes(StandardCharsets.US_ASCII);
   /**
    * Written before the rebuilt array in writeRedactedObject, taking the place of that member's
    * key and colon, which the scan consumed.
    */
   private static final byte[] ARRAY_LABEL_BYTES = HttpException.decodeString("").getBytes(StandardCharsets.US_ASCII);
   /**
    * Kept by reference, not copied. Every IntPair range is an offset into these bytes, so they
    * must not change while a method on this instance runs.
    */
   private final byte[] sourceJson;

   private JsonByteReader newScanner() {
      return new JsonByteReader(this.sourceJson);
   }

   /**
    * Returns the [start, end) byte range of each element of the nested disclosure array, in array
    * order. That is the same order readAllDisclosures yields values in, and the order
    * replaceDisclosedValues and selectDisclosure index by. Other members at both levels are
    * skipped with skipEntry, and commas are consumed only when present.
    */
   private List<IntPair> collectValuePositions() {
      List<IntPair> positions = new ArrayList();
      JsonByteReader scanner = this.newScanner();
      scanner.expectByte((byte)123);

      while(!scanner.consumeByte((byte)125)) {
         if (scanner.matchQuoted(DISCLOSURE_OUTER_KEY)) {
            scanner.expectByte((byte)58);
            scanner.expectByte((byte)123);

            while(!scanner.consumeByte((byte)125)) {
               if (scanner.matchQuoted(DISCLOSURE_ARRAY_KEY)) {
                  scanner.expectByte((byte)58);
                  scanner.expectByte((byte)91);

                  while(!scanner.consumeByte((byte)93)) {
                     // The position is taken before skipValue, so each pair spans exactly one
                     // array element.
                     int start = scanner.getPosition();
                     scanner.skipValue();
                     positions.add(new IntPair(start, scanner.getPosition()));
                     scanner.consumeByte((byte)44);
                  }

                  scanner.consumeByte((byte)44);
               } else {
                  this.skipEntry(scanner);
                  scanner.consumeByte((byte)44);
               }
            }

            scanner.consumeByte((byte)44);
         } else {
            this.skipEntry(scanner);
            scanner.consumeByte((byte)44);
         }
      }

      return positions;
   }

   /**
    * Yields one entry per array element, in order: the element's CREDENTIAL_ENTRY_KEY string
    * bytes, or null when the key is missing or its value is JSON null. Any failure, including an
    * Error, wipes the arrays collected so far and empties the list before rethrowing, so no
    * partial results survive.
    */
   List<byte[]> readAllDisclosures() {
      List<byte[]> disclosures = new ArrayList();

      try {
         JsonByteReader scanner = this.newScanner();
         scanner.expectByte((byte)123);

         while(!scanner.consumeByte((byte)125)) {
            if (scanner.matchQuoted(DISCLOSURE_OUTER_KEY)) {
               scanner.expectByte((byte)58);
               this.collectDisclosedValues(scanner, disclosures);
            } else {
               this.skipEntry(scanner);
            }

            scanner.consumeByte((byte)44);
         }

         return disclosures;
      } catch (Throwable e) {
         Iterator<byte[]> iterator = disclosures.iterator();

         while(iterator.hasNext()) {
            byte[] d = iterator.next();
            VcWipe.bytes(d);
         }

         disclosures.clear();
         throw e;
      }
   }

   /**
    * Scans the object under the outer key. Each DISCLOSURE_ARRAY_KEY array it finds adds one entry
    * per element through readEntryValue, and other members are skipped.
    */
   private void collectDisclosedValues(JsonByteReader scanner, List<byte[]> out) {
      scanner.expectByte((byte)123);

      while(!scanner.consumeByte((byte)125)) {
         if (scanner.matchQuoted(DISCLOSURE_ARRAY_KEY)) {
            scanner.expectByte((byte)58);
            scanner.expectByte((byte)91);

            while(!scanner.consumeByte((byte)93)) {
               out.add(this.readEntryValue(scanner));
               scanner.consumeByte((byte)44);
            }

            scanner.consumeByte((byte)44);
         } else {
            this.skipEntry(scanner);
            scanner.consumeByte((byte)44);
         }
      }

   }

   // Keeps the last non-null value found, wiping any earlier one; wipes it if parsing fails.
   private byte[] readEntryValue(JsonByteReader scanner) {
      byte[] result = null;

      try {
         scanner.expectByte((byte)123);

         while(!scanner.consumeByte((byte)125)) {
            if (!scanner.matchQuoted(CREDENTIAL_ENTRY_KEY)) {
               this.skipEntry(scanner);
            } else {
               scanner.expectByte((byte)58);
               // A leading 'n' marks a JSON null, which is skipped and leaves any earlier result
               // in place. Any other value is read as a string's raw bytes.
               if (scanner.peekByte() == 110) {
                  scanner.skipValue();
               } else {
                  byte[] value = scanner.readStringBytes();
                  VcWipe.bytes(result);
                  result = value;
               }
            }

            scanner.consumeByte((byte)44);
         }

         return result;
      } catch (Throwable e) {
         VcWipe.bytes(result);
         throw e;
      }
   }

   /**
    * Parses a copy in which stripOuterKey has removed the CREDENTIAL_ENTRY_KEY member from every
    * array element. The copy is wiped in the finally block whether parsing succeeds or throws.
    */
   VerifiableCredential parseCredential() throws IWException {
      byte[] stripped = this.stripOuterKey();

      VerifiableCredential parsed;
      try {
         VerifiableCredential vc = new VerifiableCredential();
         vc.fromJson(stripped);
         parsed = vc;
      } finally {
         VcWipe.bytes(stripped);
      }

      return parsed;
   }

   /**
    * Returns the range of the whole value of the first DISCLOSURE_ARRAY_KEY member inside the
    * outer object. skipWhitespace runs first, so the start lands on the value's first byte.
    * Returns null when either key is absent.
    */
   private IntPair findNestedRange() {
      JsonByteReader scanner = this.newScanner();
      scanner.expectByte((byte)123);

      while(!scanner.consumeByte((byte)125)) {
         if (scanner.matchQuoted(DISCLOSURE_OUTER_KEY)) {
            scanner.expectByte((byte)58);
            scanner.expectByte((byte)123);

            while(!scanner.consumeByte((byte)125)) {
               if (scanner.matchQuoted(DISCLOSURE_ARRAY_KEY)) {
                  scanner.expectByte((byte)58);
                  scanner.skipWhitespace();
                  int start = scanner.getPosition();
                  scanner.skipValue();
                  return new IntPair(start, scanner.getPosition());
               }

               this.skipEntry(scanner);
               scanner.consumeByte((byte)44);
            }

            scanner.consumeByte((byte)44);
         } else {
            this.skipEntry(scanner);
            scanner.consumeByte((byte)44);
         }
      }

      return null;
   }

   /**
    * With no outer member there is nothing to strip, and a clone is returned so the caller can
    * wipe its copy without touching sourceJson. Otherwise the result is the bytes before the
    * member's key, then the rebuilt member, then the bytes after its value.
    */
   private byte[] stripOuterKey() {
      IntPair range = this.findEntryRange(DISCLOSURE_OUTER_KEY);
      if (range == null) {
         return (byte[])this.sourceJson.clone();
      } else {
         ByteArrayBuilder builder = new ByteArrayBuilder(this.sourceJson.length);

         byte[] result;
         try {
            builder.append(this.sourceJson, 0, range.start);
            this.writeRedactedObject(builder);
            builder.append(this.sourceJson, range.end, this.sourceJson.length - range.end);
            result = builder.toByteArray();
         } finally {
            builder.close();
         }

         return result;
      }
   }

   /**
    * Rebuilds the outer member with a fresh scan. Other members of the inner object are copied
    * verbatim, and the disclosure array goes through writeDisclosureArray. The first flag puts a
    * comma before every member except the first written.
    */
   private void writeRedactedObject(ByteArrayBuilder builder) {
      builder.append(HEADER_BYTES, 0, HEADER_BYTES.length);
      builder.append(OBJECT_OPEN, 0, OBJECT_OPEN.length);
      JsonByteReader scanner = this.newScanner();
      scanner.expectByte((byte)123);

      objectLoop:
      while(!scanner.consumeByte((byte)125)) {
         if (!scanner.matchQuoted(DISCLOSURE_OUTER_KEY)) {
            this.skipEntry(scanner);
            scanner.consumeByte((byte)44);
         } else {
            scanner.expectByte((byte)58);
            scanner.expectByte((byte)123);
            boolean first = true;

            while(true) {
               while(true) {
                  // The inner object's closing brace ends the whole scan. Everything after the
                  // member is appended by stripOuterKey from range.end.
                  if (scanner.consumeByte((byte)125)) {
                     break objectLoop;
                  }

                  // The key position is recorded before matching, so a member that is not the
                  // array is copied from its key through its value.
                  int keyStart = scanner.getPosition();
                  if (scanner.matchQuoted(DISCLOSURE_ARRAY_KEY)) {
                     scanner.expectByte((byte)58);
                     if (!first) {
                        builder.append(COMMA, 0, COMMA.length);
                     }

                     builder.append(ARRAY_LABEL_BYTES, 0, ARRAY_LABEL_BYTES.length);
                     this.writeDisclosureArray(builder, scanner);
                  } else {
                     this.skipEntry(scanner);
                     if (!first) {
                        builder.append(COMMA, 0, COMMA.length);
                     }

                     builder.append(this.sourceJson, keyStart, scanner.getPosition() - keyStart);
                  }

                  scanner.consumeByte((byte)44);
                  first = false;
               }
            }
         }
      }

      builder.append(OBJECT_CLOSE, 0, OBJECT_CLOSE.length);
   }

   /**
    * Copies each element object but leaves out its CREDENTIAL_ENTRY_KEY member, writing commas
    * itself so the output stays valid. For example, with X as that key, {"a":1,"X":"s","b":2}
    * becomes {"a":1,"b":2}, and an X in first position leaves no leading comma because firstField
    * stays true until a member is written.
    */
   private void writeDisclosureArray(ByteArrayBuilder builder, JsonByteReader scanner) {
      builder.append(WRAP_OPEN, 0, WRAP_OPEN.length);
      scanner.expectByte((byte)91);
      boolean firstEntry = true;

      while(!scanner.consumeByte((byte)93)) {
         if (!firstEntry) {
            builder.append(COMMA, 0, COMMA.length);
         }

         builder.append(OBJECT_OPEN, 0, OBJECT_OPEN.length);
         scanner.expectByte((byte)123);
         boolean firstField = true;

         while(!scanner.consumeByte((byte)125)) {
            int keyStart = scanner.getPosition();
            if (scanner.matchQuoted(CREDENTIAL_ENTRY_KEY)) {
               scanner.expectByte((byte)58);
               scanner.skipValue();
            } else {
               this.skipEntry(scanner);
               if (!firstField) {
                  builder.append(COMMA, 0, COMMA.length);
               }

               builder.append(this.sourceJson, keyStart, scanner.getPosition() - keyStart);
               firstField = false;
            }

            scanner.consumeByte((byte)44);
         }

         builder.append(OBJECT_CLOSE, 0, OBJECT_CLOSE.length);
         scanner.consumeByte((byte)44);
         firstEntry = false;
      }

      builder.append(WRAP_CLOSE, 0, WRAP_CLOSE.length);
   }

   static byte[] escapeJsonString(byte[] raw) {
      return JsonByteEscape.jsonString(raw);
   }

   /**
    * Writes payloads into the array elements by position: payload i goes into element i, and a
    * count mismatch throws JsonParseException before any output. A null payload leaves its element
    * as it is. Otherwise the payload is escaped and placed into a copy of the element through
    * PresentationBuilder2.insertField, and both temporary arrays are wiped.
    */
   static byte[] replaceDisclosedValues(byte[] sourceJson, List<byte[]> payloads) {
      JsonSelectiveDisclosure sd = new JsonSelectiveDisclosure(sourceJson);
      List<IntPair> positions = sd.collectValuePositions();
      if (positions.size() != payloads.size()) {
         throw new JsonParseException(HttpException.decodeString(""));
      } else {
         // This is only the starting size; the builder still grows if needed. For a 500-byte
         // source with payloads of 10 bytes and null, the hint is 500 + 32 = 532.
         int capacityHint = sourceJson.length;

         for(byte[] payload : payloads) {
            capacityHint += payload == null ? 0 : payload.length * 2 + 12;
         }

         ByteArrayBuilder builder = new ByteArrayBuilder(capacityHint);

         byte[] result;
         try {
            int cursor = 0;

            // The bytes between one element and the next are copied unchanged from the cursor,
            // which then moves to the element's end.
            for(int i = 0; i < positions.size(); ++i) {
               IntPair position = (IntPair)positions.get(i);
               builder.append(sourceJson, cursor, position.start - cursor);
               byte[] payload = (byte[])payloads.get(i);
               if (payload == null) {
                  builder.append(sourceJson, position.start, position.end - position.start);
               } else {
                  byte[] fieldSegment = Arrays.copyOfRange(sourceJson, position.start, position.end);
                  byte[] escapedPayload = null;
                  byte[] replaced = null;

                  try {
                     escapedPayload = escapeJsonString(payload);
                     replaced = PresentationBuilder2.insertField(fieldSegment, VcWipe.decodeString(""), escapedPayload);
                     builder.append(replaced, 0, replaced.length);
                  } finally {
                     VcWipe.bytes(escapedPayload);
                     VcWipe.bytes(replaced);
                  }
               }

               cursor = position.end;
            }

            builder.append(sourceJson, cursor, sourceJson.length - cursor);
            result = builder.toByteArray();
         } finally {
            builder.close();
         }

         return result;
      }
   }

   JsonSelectiveDisclosure(byte[] sourceJson) {
      if (sourceJson == null) {
         throw new IllegalArgumentException(HttpException.decodeString(""));
      } else {
         this.sourceJson = sourceJson;
      }
   }

   /**
    * Consumes one member's key, colon and value, but not any comma after it; callers consume that
    * themselves.
    */
   private void skipEntry(JsonByteReader scanner) {
      scanner.skipString();
      scanner.expectByte((byte)58);
      scanner.skipValue();
   }

   /**
    * Finds only top-level members and returns the first match, spanning from its key to the end of
    * its value without any comma. Returns null when the key is absent.
    */
   private IntPair findEntryRange(byte[] keyBytes) {
      JsonByteReader scanner = this.newScanner();
      scanner.expectByte((byte)123);

      while(!scanner.consumeByte((byte)125)) {
         int start = scanner.getPosition();
         if (scanner.matchQuoted(keyBytes)) {
            scanner.expectByte((byte)58);
            scanner.skipValue();
            return new IntPair(start, scanner.getPosition());
         }

         this.skipEntry(scanner);
         scanner.consumeByte((byte)44);
      }

      return null;
   }

   private IntPair rangeAt(List<IntPair> positions, int index) {
      return this.expandRangeOverSeparator((IntPair)positions.get(index));
   }

   // Widens the range over surrounding whitespace and one adjacent comma so cutting it out leaves valid JSON.
   private IntPair expandRangeOverSeparator(IntPair range) {
      int start = range.start;
      int end = range.end;

      // The comma before the range is preferred; the one after is used only when there is none
      // before. For example, in {"a":1, "t":2} a range over "t":2 grows back over the space and
      // comma, and cutting it leaves {"a":1}.
      while(start > 0 && isWhitespace(this.sourceJson[start - 1])) {
         --start;
      }

      if (start > 0 && this.sourceJson[start - 1] == 44) {
         --start;
      } else {
         while(end < this.sourceJson.length && isWhitespace(this.sourceJson[end])) {
            ++end;
         }

         if (end < this.sourceJson.length && this.sourceJson[end] == 44) {
            ++end;
         }
      }

      return new IntPair(start, end);
   }

   // Drops the target entry and, when indices are given, keeps only the selected disclosures in their given order.
   byte[] selectDisclosure(List<Integer> selectedIndices) {
      // All ranges are found on the unmodified source before any output is written, so they stay
      // consistent with one another.
      IntPair targetRange = this.findEntryRange(TARGET_KEY);
      List<IntPair> positions = this.collectValuePositions();
      IntPair dataRange = this.findNestedRange();
      // With null indices or no disclosure array, only the target member is removed.
      boolean selectiveMode = selectedIndices != null && dataRange != null;
      if (selectiveMode) {
         Iterator<Integer> indexIterator = selectedIndices.iterator();

         while(true) {
            if (!indexIterator.hasNext()) {
               break;
            }

            int index = indexIterator.next();
            // Every index is checked before writing, so a bad one throws JsonParseException with
            // no partial result. Duplicate indices pass the check and repeat the element.
            if (index < 0 || index >= positions.size()) {
               throw new JsonParseException(VcWipe.decodeString(""));
            }
         }
      }

      List<IntPair> sliceRanges = new ArrayList();
      if (targetRange != null) {
         sliceRanges.add(this.expandRangeOverSeparator(targetRange));
      }

      if (selectiveMode) {
         sliceRanges.add(dataRange);
      }

      Collections.sort(sliceRanges, new ByIndexComparator(this));
      ByteArrayBuilder builder = new ByteArrayBuilder(this.sourceJson.length);

      byte[] result;
      try {
         int cursor = 0;
         Iterator<IntPair> sliceIterator = sliceRanges.iterator();

         while(sliceIterator.hasNext()) {
            IntPair slice = sliceIterator.next();
            // A slice that starts before the cursor is skipped, so overlapping ranges are never
            // copied twice.
            if (slice.start >= cursor) {
               builder.append(this.sourceJson, cursor, slice.start - cursor);
               // The array is rewritten from the selected elements in the order given. For indices
               // [2, 0] it becomes the text of element 2, a comma, then the text of element 0, and
               // an empty list gives [].
               if (selectiveMode && slice.start == dataRange.start) {
                  builder.append(ARRAY_OPEN, 0, ARRAY_OPEN.length);

                  for(int j = 0; j < selectedIndices.size(); ++j) {
                     if (j > 0) {
                        builder.append(COMMA, 0, COMMA.length);
                     }

                     IntPair position = (IntPair)positions.get((Integer)selectedIndices.get(j));
                     builder.append(this.sourceJson, position.start, position.end - position.start);
                  }

                  builder.append(ARRAY_CLOSE, 0, ARRAY_CLOSE.length);
               }

               cursor = slice.end;
            }
         }

         builder.append(this.sourceJson, cursor, this.sourceJson.length - cursor);
         result = builder.toByteArray();
      } finally {
         builder.close();
      }

      return result;
   }

   /**
    * A negative index selects nothing, so only the target member is removed and the disclosure
    * array is kept whole.
    */
   byte[] selectSingle(int selectedIndex) {
      return this.selectDisclosure(selectedIndex < 0 ? null : Collections.singletonList(selectedIndex));
   }

   private static boolean isWhitespace(byte b) {
      // Space, tab, line feed and carriage return are the four whitespace bytes JSON allows
      // between tokens.
      return b == 32 || b == 9 || b == 10 || b == 13;
   }
}
