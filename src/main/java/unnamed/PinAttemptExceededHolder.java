/*
 * Holds a static PinAttemptExceededViewModel-typed field and a static string decoded once when the
 * class initializes.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.PinAttemptExceededViewModel;

public final class PinAttemptExceededHolder {
    public static PinAttemptExceededViewModel keepFieldType;
    public static String text = StringDecoder.decodeStringE(457159472, new byte[]{}, 1589578971, -309970114, false);
}
