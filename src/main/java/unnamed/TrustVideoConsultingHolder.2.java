/*
 * Keeps a static label, computed by StringDecoder.decodeStringW when the class initializes, next
 * to a static field of the trust video consulting view model type.
 */
package unnamed;

import com.dalridex.oqf.victory.presentation.TrustVideoConsultingViewModel;

public final class TrustVideoConsultingHolder {
  public static String label;

  public static TrustVideoConsultingViewModel keepFieldType;

  static {
    TrustVideoConsultingHolder.label = StringDecoder.decodeStringW(-1775549772, 1778624176, -1853303479, new byte[]{}, 1403601123, false);
  }
}
