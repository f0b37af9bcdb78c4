/*
 * Holds a static field typed UFaceNfcPassportViewModel that is left null, and a string key decoded
 * once when the class initializes.
 */
package unnamed;

import com.dalridex.oqf.ufacenfcpassport.presentation.viewmodel.UFaceNfcPassportViewModel;

public final class UFaceNfcPassportViewModelHolder {
  public static UFaceNfcPassportViewModel keepFieldType = null;

  public static String key = StringDecoder.decodeStringJ(239767767, -77081769, 94602551, 1658294522, new byte[] { }, false);
}
