/*
 * Keeps a static label, computed by StringDecoder.decodeStringQ when the class initializes, next
 * to a static field of the pattern lock view model type.
 */
package unnamed;

import com.dalridex.oqf.patternlock.presentation.PatternLockViewModel;

public final class PatternLockHolder {
  public static String label;

  public static PatternLockViewModel keepFieldType;

  static {
    PatternLockHolder.label = StringDecoder.decodeStringQ(-282387458, new byte[]{}, 1936717943, -960826779, false);
  }
}
