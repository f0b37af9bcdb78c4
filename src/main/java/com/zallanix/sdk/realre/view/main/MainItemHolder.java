/*
 * Holds a single raw-typed ArrayList; the reference is final, but its contents can still change.
 */
package com.zallanix.sdk.realre.view.main;

import java.util.ArrayList;

public final class MainItemHolder {

  // ==============================================================================================
  // Public global variables

  public final ArrayList items = new ArrayList<>();

}
