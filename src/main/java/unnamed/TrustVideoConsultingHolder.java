/*
 * Holds a static TrustVideoConsultingViewModel reference and a string that StringDecoder produces
 * once, when the class is initialized.
 */
package unnamed;

import com.dalridex.oqf.victory.presentation.TrustVideoConsultingViewModel;

public final class TrustVideoConsultingHolder {
  /**
   * This class never assigns it, so it stays null unless other code sets it.
   */
  public static TrustVideoConsultingViewModel keepFieldType;

  public static String textValue = StringDecoder.decodeStringD(-1008344817, 1116825076, new byte[]{},
      -1430791123, false);
}
