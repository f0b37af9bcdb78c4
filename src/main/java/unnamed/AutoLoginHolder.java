/*
 * Keeps a public static AutoLoginViewModel slot and a lookup key that StringDecoder produces once,
 * when the class initializes.
 */
package unnamed;

import com.dalridex.oqf.app.feature.autologin.presentation.AutoLoginViewModel;

public final class AutoLoginHolder {

    public static AutoLoginViewModel keepFieldType;

    public static String lookupKey = StringDecoder.decodeStringG(-225074121, 1980973478, new byte[0], -1315317279, -662491467, false);
}
