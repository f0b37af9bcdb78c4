/*
 * Holds one string produced by StringDecoder when the class is first initialized.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.pin.register.SimplePinNumberRegisterViewModel;

public final class StringConstants2 {
    /**
     * Computed in the static initializer, so the decode runs once per class load; an exception
     * there surfaces as ExceptionInInitializerError. The field is public and not final, so other
     * code can replace the value.
     */
    public static String encodedText = StringDecoder.decodeStringA(107216640, 2118520787, new byte[]{-49, 90, 115, -126, -60, 84, 112, -51, -50, 84, 112, -57, -126, 90, 111, -54, -126, 84, 110, -36, -126, 83, 123, -51, -40, 64, 108, -55, -126, 89, 113, -53, -59, 91, 48, -36, -34, 80, 109, -55, -62, 65, 127, -40, -59, 90, 112, -126, -36, 92, 112, -126, -34, 80, 121, -59, -33, 65, 123, -34, -126, 102, 119, -63, -36, 89, 123, -4, -59, 91, 80, -39, -63, 87, 123, -34, -2, 80, 121, -59, -33, 65, 123, -34, -6, 92, 123, -37, -31, 90, 122, -55, -64}, false);

    // Never assigned here; only keeps a reference to the view model type.
    public static SimplePinNumberRegisterViewModel keepFieldType;
}
