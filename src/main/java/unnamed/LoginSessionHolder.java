/*
 * Holds a static LoginSessionViewModel reference, null until assigned, and a label decoded once at
 * class initialization.
 */
package unnamed;

import com.dalridex.oqf.core.presentation.loginsession.LoginSessionViewModel;

public final class LoginSessionHolder {
    public static LoginSessionViewModel keepFieldType;

    public static String label = StringDecoder.decodeStringC(-1724267042,
            new byte[]{}, 914933986, false);
}
