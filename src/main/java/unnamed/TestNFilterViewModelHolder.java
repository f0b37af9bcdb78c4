/*
 * Holds a decoded static tag string and a static TestNFilterViewModel field not assigned here.
 */
package unnamed;

import com.dalridex.oqf.nshc.presentation.test.TestNFilterViewModel;

public final class TestNFilterViewModelHolder {
    public static String tag = StringDecoder.decode(1003515955, 2004868042, -1686922198, 2133850352, (new byte[]{}), false);
    public static TestNFilterViewModel keepFieldType;
}
