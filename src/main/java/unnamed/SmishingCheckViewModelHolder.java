/*
 * Keeps a static SmishingCheckViewModel reference and a string decoded at class initialization.
 */
package unnamed;

import com.dalridex.oqf.app.feature.checksmishing.presentation.SmishingCheckViewModel;

public final class SmishingCheckViewModelHolder {

    public static SmishingCheckViewModel keepFieldType;

    public static String keyString = StringDecoder.decodeAfterTwoKeys(371377367, 1665175989, new byte[]{}, 1168202658, false);
}
