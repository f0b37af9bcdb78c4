/*
 * Wraps an untyped cutout object so callers can read safe insets on any API level. On Android P
 * and later each getter casts the object to DisplayCutout and returns its inset; below P every
 * getter returns 0 without touching the object. Equality and hashing defer to the wrapped object.
 */
package io.selvedex.sdk.inapp;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
  /**
   * Typed as Object. On P and later the getters cast it to DisplayCutout, so any other type throws
   * ClassCastException there.
   */
  public final Object cutout;

  public DisplayCutoutCompat(Object cutout) {
    this.cutout = cutout;
  }

  public int getSafeInsetLeft() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return ((DisplayCutout) cutout).getSafeInsetLeft();
    }
    return 0;
  }

  public int getSafeInsetTop() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return ((DisplayCutout) cutout).getSafeInsetTop();
    }
    return 0;
  }

  public int getSafeInsetRight() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return ((DisplayCutout) cutout).getSafeInsetRight();
    }
    return 0;
  }

  public int getSafeInsetBottom() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return ((DisplayCutout) cutout).getSafeInsetBottom();
    }
    return 0;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;

    DisplayCutoutCompat that = (DisplayCutoutCompat) other;

    return cutout == null ? that.cutout == null : cutout.equals(that.cutout);
  }

  @Override
  public int hashCode() {
    return cutout == null ? 0 : cutout.hashCode();
  }

  @Override
  public String toString() {
    return "DisplayCutoutCompat{" +
            cutout +
            "}";
  }
}
