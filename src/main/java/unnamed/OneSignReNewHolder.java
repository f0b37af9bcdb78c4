/*
 * Holds a static string, set from StringDecoder when the class loads, and a static
 * OneSignReNewViewModel reference that starts null.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.renew.OneSignReNewViewModel;

public final class OneSignReNewHolder {
    public static String text = StringDecoder.decodeStringJ(new byte[]{}, -1932570066, -2113172780, 569521177, false);
    public static OneSignReNewViewModel keepFieldType;

}
