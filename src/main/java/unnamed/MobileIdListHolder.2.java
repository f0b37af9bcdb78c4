/*
 * Keeps a public static MobileIdListViewModel slot and a lookup key decoded once during class
 * initialization.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdListViewModel;

public final class MobileIdListHolder {

    public static MobileIdListViewModel keepFieldType;

    public static String lookupKey = StringDecoder.decodeStringB(new byte[0], 1282298672, -1592261569, false);
}
