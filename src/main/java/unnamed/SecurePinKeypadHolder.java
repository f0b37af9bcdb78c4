/*
 * Holds two public static fields: a SecurePinKeypadViewModel slot and a string decoded once when
 * the class initialises, from fixed arguments.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.SecurePinKeypadViewModel;

public final class SecurePinKeypadHolder {
  public static SecurePinKeypadViewModel keepFieldType;

  @SuppressWarnings("unused")
  public static String lookupKey = StringDecoder.decodeFourKeysBytesFirst(new byte[] {}, 897087752, 1965936221, -1428375796, 1817673910, false);
}
