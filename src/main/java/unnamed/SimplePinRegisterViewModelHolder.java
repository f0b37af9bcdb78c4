/*
 * Holds a static string produced once by StringDecoder.decodeStringK at class initialization, and
 * a static SimplePinNumberRegisterViewModel field.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.pin.register.SimplePinNumberRegisterViewModel;

public final class SimplePinRegisterViewModelHolder {
    public static String text = StringDecoder.decodeStringK(98557440, 400422084, 856521095, new byte[]{}, 1381186676, false);

    public static SimplePinNumberRegisterViewModel keepFieldType;
}
