/*
 * Keeps a static PinSign25LoginViewModel reference and a string decoded once at class
 * initialization.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.pinsign25.PinSign25LoginViewModel;

public final class PinSign25LoginViewModelHolder {

    public static PinSign25LoginViewModel keepFieldType;

    public static String keyString = StringDecoder.decodeAfterTwoKeys(-848483641, 863132265, new byte[]{}, 662801075, false);
}
