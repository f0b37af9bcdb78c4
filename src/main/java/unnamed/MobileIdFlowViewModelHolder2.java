/*
 * Holds a static tag, decoded once when the class initializes, and a static field typed
 * MobileIdFlowViewModel that nothing shown assigns.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdFlowViewModel;

public final class MobileIdFlowViewModelHolder2 {
  public static String tag;

  public static MobileIdFlowViewModel keepFieldType;

  static {
    tag = StringDecoder.decodeStringD(new byte[]{}, -816627081, -988114652, 1492966624, false);
  }
}
