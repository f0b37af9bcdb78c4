/*
 * Converts a size in dp to pixels by multiplying it by the display density, and returns -1 as a
 * sentinel when the context is null.
 */
package io.selvedex.sdk.util;

import android.content.Context;

import io.selvedex.sdk.component.AbxLog;

public abstract class DisplayUtils {

  public static float dpToPx(final Context context, final float size) {
    if (context == null) {
      AbxLog.w("DisplayUtils$dpToPx context is null", true);
      return -1f;
    }
    final float scale = context.getResources().getDisplayMetrics().density;
    return size * scale;
  }

}
