/*
 * Keeps a static VpQrViewModel reference and a string decoded at class initialization.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.VpQrViewModel;

public final class VpQrViewModelHolder {

    public static VpQrViewModel keepFieldType;

    public static String keyString = StringDecoder.decodeBeforeThreeKeys(new byte[]{}, -397693071, 33412171, -176770750, false);
}
