/*
 * Keeps a static SimplePinLoginViewModel field, never assigned here, and a label string decoded
 * once at class initialization.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.pin.SimplePinLoginViewModel;

public final class SimplePinLoginHolder {
    
    public static SimplePinLoginViewModel keepFieldType;
    
    public static String label = StringDecoder.decode(-1227735063,
            new byte[]{}, 980930798, 36663234, false);
}
