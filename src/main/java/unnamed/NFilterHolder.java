/*
 * Static holder with an unassigned NFilter view model field and a key decoded at class load.
 */
package unnamed;

import com.dalridex.oqf.nshc.presentation.viewmodel.NFilterViewModel;

public final class NFilterHolder {
    public static NFilterViewModel keepFieldType;
    public static String lookupKey = StringDecoder.decodeStringF(-1751032716, 210346880, new byte[] {}, -1712248755, -798525605, false);
}
