/*
 * Stores a static tag decoded at class load, and a static HomeViewModel field that this class
 * never assigns.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel;

public final class HomeViewModelHolder {
    public static String tag = StringDecoder.decode(1302250515, -229023264, -832056069, -1127332832,
            new byte[]{}, false);
    public static HomeViewModel keepFieldType;
}
