/*
 * Keeps a static PinAttemptExceededViewModel reference and a string decoded once at class
 * initialization.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.PinAttemptExceededViewModel;

public final class PinAttemptExceededViewModelHolder {

    public static PinAttemptExceededViewModel keepFieldType;

    public static String keyString = StringDecoder.decodeWithThreeKeys(2067445685, 1581145190, -782752535, new byte[]{}, false);
}
