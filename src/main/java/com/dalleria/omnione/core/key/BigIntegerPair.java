/*
 * Holds two mutable BigInteger values together with the IWKeyManagerImpl instance they were
 * created for.
 */
package com.dalleria.omnione.core.key;

import java.math.BigInteger;

class BigIntegerPair {
  final IWKeyManagerImpl manager;

  BigIntegerPair(IWKeyManagerImpl manager, BigInteger first, BigInteger second) {
    this.manager = manager;
    this.first = first;
    this.second = second;
  }

  BigInteger first;
  BigInteger second;
}
