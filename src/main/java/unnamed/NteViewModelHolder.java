/*
 * Keeps a static NteViewModel field and a string decoded once when the class initializes.
 */
package unnamed;

import com.dalridex.oqf.app.feature.dev.presentation.NteViewModel;

public final class NteViewModelHolder {
    public static NteViewModel keepFieldType;

    public static String decodedValue = StringDecoder.decodeStringA(
        730882568, -1330729476, new byte[] { }, false);
}
