/*
 * Keeps a static VpViewModel field and a string that StringDecoder produces once during class
 * initialization.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.VpViewModel;

public final class VpViewModelHolder {
  /**
   * This class never assigns it, so it is null unless some other code does.
   */
  public static VpViewModel keepFieldType;

  public static String textValue = StringDecoder.decodeStringB(new byte[]{}, -2136376683, -2045743193,
      -1734812788, 1333339799, false);
}
