/*
 * Declares a static FingerPrintLoginViewModel field that is not assigned in this class, plus a
 * string that StringDecoder produces when the class is initialized.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.fingerprint.FingerPrintLoginViewModel;

/**
 * Keeps the FingerPrintLoginViewModel type referenced.
 */
public final class FingerPrintLoginViewModelHolder {
    public static FingerPrintLoginViewModel keepFieldType;
    public static String value = StringDecoder.decode(-904681054, 1125230191,
            new byte[]{}, 478638655, false);
}
