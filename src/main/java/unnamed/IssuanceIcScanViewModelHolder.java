/*
 * Holds a string key decoded once in the static initialiser, plus a static IssuanceIcScanViewModel
 * field that nothing here assigns.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceIcScanViewModel;

public final class IssuanceIcScanViewModelHolder {
    public static String key;
    // Keeps a reference to the view model type.
    public static IssuanceIcScanViewModel keepFieldType;

    static {
        IssuanceIcScanViewModelHolder.key = StringDecoder.decodeValueSeven(1368260575, -3347294, 1528297019, new byte[0], 1863788809, false);
    }
}
