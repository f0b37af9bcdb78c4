/*
 * Subclass of b whose constructor only passes its message string on to b's constructor.
 */
package com.unboundid.g;

public final class u extends b {

  public u(String err) {
    super(err);
  }
}
