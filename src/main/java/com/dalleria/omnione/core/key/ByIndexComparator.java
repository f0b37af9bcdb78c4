/*
 * Orders IntPair values by their start field, ascending.
 */
package com.dalleria.omnione.core.key;

import java.util.Comparator;

class ByIndexComparator implements Comparator<IntPair> {
  ByIndexComparator(JsonSelectiveDisclosure owner) {
    this.owner = owner;
  }
  
  final JsonSelectiveDisclosure owner;
  
  /**
   * Integer.compare is used instead of subtraction so large start values of opposite sign cannot
   * overflow into a wrong sign.
   */
  @Override
  public int compare(IntPair o1, IntPair o2) {
    return Integer.compare(o1.start, o2.start);
  }
}
