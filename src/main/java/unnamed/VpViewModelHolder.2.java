/*
 * Keeps a static tag, decoded once at class initialization, together with a static field typed
 * VpViewModel that nothing shown assigns.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.VpViewModel;

public final class VpViewModelHolder {
  public static String tag;

  public static VpViewModel keepFieldType;

  static {
    tag = StringDecoder.decodeStringB(1698066459, new byte[]{}, 942812871, 244194703, false);
  }
}
