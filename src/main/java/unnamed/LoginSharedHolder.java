/*
 * Holds two public static fields: a string decoded once when the class initialises, from fixed
 * arguments, and a LoginSharedViewModel slot.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.LoginSharedViewModel;

public final class LoginSharedHolder {
  @SuppressWarnings("unused")
  public static String lookupKey = StringDecoder.decodeFourKeysBytesFirst(new byte[] {}, 95595882, 2129209021, 1553414792, -625132513, false);

  public static LoginSharedViewModel keepFieldType;
}
