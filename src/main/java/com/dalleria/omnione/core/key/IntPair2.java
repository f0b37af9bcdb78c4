/*
 * Immutable pair of two int values, set once in the constructor.
 */
package com.dalleria.omnione.core.key;

final class IntPair2 {
  final int first;
  final int second;

  IntPair2(int first, int second) {
    this.first = first;
    this.second = second;
  }
}
