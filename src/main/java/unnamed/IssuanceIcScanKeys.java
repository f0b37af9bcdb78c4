/*
 * Holds a static lookupKey string built by StringDecoder when the class loads, next to a static
 * IssuanceIcScanViewModel-typed field.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceIcScanViewModel;

public final class IssuanceIcScanKeys {
    public static String lookupKey = StringDecoder.deobfuscate(new byte[]{}, 704669097,
            -1859340043, 958824285, -1785618483, false);
    public static IssuanceIcScanViewModel keepFieldType;
}
