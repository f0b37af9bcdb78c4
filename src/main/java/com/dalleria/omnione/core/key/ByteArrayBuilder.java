/*
 * A growable byte buffer that zeroes storage it lets go of. append copies bytes into an internal
 * array that grows when full. toByteArray hands out exactly the written bytes and leaves the
 * builder empty, and close zeroes whatever the builder still holds.
 */
package com.dalleria.omnione.core.key;

import java.util.Arrays;

final class ByteArrayBuilder implements AutoCloseable {
   private byte[] buffer;
   private int length;

   private void ensureCapacity(int required) {
      if (required > this.buffer.length) {
         // The new size is the larger of the need and double the capacity: with capacity 64,
         // length 60 and 10 more bytes, 70 are required and a 128-byte array is made.
         byte[] bigger = new byte[Math.max(required, this.buffer.length * 2)];
         System.arraycopy(this.buffer, 0, bigger, 0, this.length);
         // The old array is zeroed before it is dropped, so earlier copies of appended bytes do
         // not linger in memory.
         Arrays.fill(this.buffer, (byte)0);
         this.buffer = bigger;
      }

   }

   void append(byte[] src, int offset, int len) {
      if (len > 0) {
         this.ensureCapacity(this.length + len);
         System.arraycopy(src, offset, this.buffer, this.length, len);
         this.length += len;
      }

   }

   ByteArrayBuilder(int initialCapacity) {
      this.buffer = new byte[Math.max(initialCapacity, 64)];
   }

   byte[] toByteArray() {
      // When the array is exactly full it is handed out as is, with no copy and no wipe. Otherwise
      // a trimmed copy is returned and the larger array is zeroed, so a later close has only an
      // empty array to clear.
      byte[] result = this.length == this.buffer.length ? this.buffer : Arrays.copyOf(this.buffer, this.length);
      if (result != this.buffer) {
         Arrays.fill(this.buffer, (byte)0);
      }

      this.buffer = new byte[0];
      this.length = 0;
      return result;
   }

   @Override
   public void close() {
      Arrays.fill(this.buffer, (byte)0);
      this.length = 0;
   }
}
