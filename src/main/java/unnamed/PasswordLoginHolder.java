/*
 * Holds two public static fields: a string decoded once when the class initialises, from fixed
 * arguments, and a PasswordLoginViewModel slot.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.password.PasswordLoginViewModel;

public final class PasswordLoginHolder {
  @SuppressWarnings("unused")
  public static String lookupKey = StringDecoder.decodeFourKeysBytesFourth(89902718, 555301841, 2047582993, new byte[] {}, -744379589, false);

  public static PasswordLoginViewModel keepFieldType;
}
