/*
 * Holds two final int values, start and end, with no checks.
 */
package com.dalleria.omnione.core.key;

final class IntPair {
   final int start;
   final int end;

   IntPair(int start, int end) {
      this.start = start;
      this.end = end;
   }
}
