/*
 * Wraps an untyped WindowInsets object. The four system-window getters cast it and delegate
 * directly. getDisplayCutout returns a DisplayCutoutCompat only on Android P and later when the
 * insets report a cutout, and null otherwise. Equality and hashing follow the wrapped object.
 */
package io.selvedex.sdk.inapp;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

public final class WindowInsetsWrapper {
  /**
   * Must be a WindowInsets, since the getters cast without checking and any other type throws
   * ClassCastException.
   */
  public final Object insets;

  public WindowInsetsWrapper(Object insets) {
    this.insets = insets;
  }

  public int getSystemWindowInsetLeft() {
    return ((WindowInsets) insets).getSystemWindowInsetLeft();
  }

  public int getSystemWindowInsetTop() {
    return ((WindowInsets) insets).getSystemWindowInsetTop();
  }

  public int getSystemWindowInsetRight() {
    return ((WindowInsets) insets).getSystemWindowInsetRight();
  }

  public int getSystemWindowInsetBottom() {
    return ((WindowInsets) insets).getSystemWindowInsetBottom();
  }

  /**
   * Null means either no cutout or an API level below P, so callers must check before reading safe
   * insets.
   */
  public DisplayCutoutCompat getDisplayCutout() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      DisplayCutout displayCutout = ((WindowInsets) insets).getDisplayCutout();
      if (displayCutout != null) {
        return new DisplayCutoutCompat(displayCutout);
      }
      return null;
    }
    return null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    WindowInsetsWrapper that = (WindowInsetsWrapper) o;
    return insets == null ? that.insets == null : insets.equals(that.insets);
  }

  @Override
  public int hashCode() {
    return insets == null ? 0 : insets.hashCode();
  }
}
