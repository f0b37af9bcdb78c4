/*
 * Holds a decoded static tag string and a static ZallanixRealReViewModel field not assigned here.
 */
package unnamed;

import com.dalridex.oqf.app.feature.zallanix.presentation.ZallanixRealReViewModel;

public final class ZallanixRealReViewModelHolder {
    public static String tag = StringDecoder.decode(936073683, (new byte[]{}), -1504358388, false);
    public static ZallanixRealReViewModel keepFieldType;
}
