/*
 * Holds a static tag string from StringDecoder and a static LoginViewModel field that nothing here
 * assigns.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.LoginViewModel;

public final class LoginViewModelHolder {
    public static String tag = StringDecoder.decode(1568813684, new byte[]{}, 940946496, -2084894277, 1551307219, false);
    public static LoginViewModel keepFieldType;
}
