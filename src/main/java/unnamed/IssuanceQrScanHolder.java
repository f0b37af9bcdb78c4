/*
 * Holds two static fields: an IssuanceQrScanViewModel reference that is not assigned here, and a
 * string decoded once at class initialization.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceQrScanViewModel;

public final class IssuanceQrScanHolder {
    public static IssuanceQrScanViewModel keepFieldType;
    public static String issuanceQrScanKey = StringDecoder.decodeConfidential(994950787, 986882424,
            new byte[]{}, -1949485799, -602989440, false);
}
