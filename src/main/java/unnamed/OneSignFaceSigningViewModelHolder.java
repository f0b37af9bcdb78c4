/*
 * Holds a static field typed OneSignFaceSigningViewModel that is left null, and a string key
 * decoded once when the class initializes.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignFaceSigningViewModel;

public final class OneSignFaceSigningViewModelHolder {
  public static OneSignFaceSigningViewModel keepFieldType = null;

  public static String key = StringDecoder.decodeStringG(-1505685165, new byte[] { }, 2091042584, 233596297, -1207176600, false);
}
