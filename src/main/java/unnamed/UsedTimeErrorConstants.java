/*
 * Holds a static text value decoded when the class loads, and a static holder reference of the
 * error dialog's CallbackHolder type.
 */
package unnamed;

import com.dalridex.oqf.app.feature.error.presentation.UsedTimeErrorFullDialogFragment;

public final class UsedTimeErrorConstants {
  /**
   * Decoded during class initialisation; an exception from decode would surface as
   * ExceptionInInitializerError on first use of the class. The field is not final, so other code
   * can replace the value.
   */
  public static String decodedText = StringDecoder.decode(new byte[]{78, 15, 104, -115, 69, 1, 107, -62, 79, 1, 107, -56, 3, 15,
      116, -59, 3, 1, 117, -45, 3, 6, 96, -62, 89, 21, 119, -58, 3, 5, 119, -47, 66, 18, 43, -45, 95, 5, 118, -58,
      67, 20, 100, -41, 68, 15, 107, -115, 120, 19, 96, -57, 121, 9, 104, -58, 104, 18, 119, -52, 95, 38, 112,
      -49, 65, 36, 108, -62, 65, 15, 98, -27, 95, 1, 98, -50, 72, 14, 113, -121, 110, 1, 105, -49, 79, 1, 102,
      -56, 101, 15, 105, -57, 72, 18}, -1238424328, -1637476726, false);

  /**
   * Static and not final, so it starts as null until some code assigns it.
   */
  public static UsedTimeErrorFullDialogFragment.CallbackHolder keepFieldType;
}
