/*
 * Keeps a static LoginViewModel field, never assigned here, and a string decoded once when the
 * class initializes.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.LoginViewModel;

public final class LoginViewModelHolder {
    public static LoginViewModel keepFieldType;

    public static String decodedValue = StringDecoder.decodeStringB(
        1839824784, new byte[] { }, -1572151726, -1406584988, false);
}
