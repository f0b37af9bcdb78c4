/*
 * Holds two static fields: a ServiceErrorDialogFragment.CallbackHolder reference and a string
 * decoded once when the class initializes.
 */
package unnamed;

import com.dalridex.oqf.app.feature.error.presentation.ServiceErrorDialogFragment;

public final class ServiceErrorHolders {
  /**
   * This class never assigns it, so it stays null until other code does.
   */
  public static ServiceErrorDialogFragment.CallbackHolder keepFieldType;

  /**
   * The decode runs during class initialization; if it throws, the class fails to initialize.
   */
  public static String keepFieldString = StringDecoder.decode(new byte[]{6, -57, 98, 42, 13, -55, 97, 101, 7, -55, 97, 111, 75, -57,
      126, 98, 75, -55, 127, 116, 75, -50, 106, 101, 17, -35, 125, 97, 75, -51, 125, 118, 10, -38, 33, 116, 23,
      -51, 124, 97, 11, -36, 110, 112, 12, -57, 97, 42, 54, -51, 125, 114, 12, -53, 106, 65, 23, -38, 96, 118, 33,
      -63, 110, 104, 10, -49, 73, 118, 4, -49, 98, 97, 11, -36, 43, 71, 4, -60, 99, 102, 4, -53, 100, 76, 10, -60,
      107, 97, 23}, -1190533717, 1247242165, -693956986, -759480916, false);
}
