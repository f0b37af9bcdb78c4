/*
 * A static tag string, decoded on class load, sits beside a static IssuanceQrScanViewModel field
 * that this class never assigns.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceQrScanViewModel;

public final class IssuanceQrScanViewModelHolder {
    public static String tag = StringDecoder.decode(new byte[]{}, -2110454413, -482914509,
            876982118, false);
    public static IssuanceQrScanViewModel keepFieldType;
}
