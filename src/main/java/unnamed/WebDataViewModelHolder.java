/*
 * Pairs an unassigned static WebDataViewModel field with a lookupKey decoded once at class
 * initialization.
 */
package unnamed;

import com.dalridex.oqf.app.uihelper.viewmodel.WebDataViewModel;

public final class WebDataViewModelHolder {

    public static WebDataViewModel keepFieldType;

    public static String lookupKey = StringDecoder.decodeStringC(364611281, new byte[]{}, 1148835589, 973563882, false);

}
