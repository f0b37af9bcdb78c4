/*
 * Holds a static view-model field initialised to null and a string decoded once at class
 * initialisation.
 */
package unnamed;

import com.dalridex.oqf.core.presentation.loginsession.LoginSessionViewModel;

public final class LoginSessionHolder2 {
    public static LoginSessionViewModel keepFieldType = null;

    public static String decodedText = StringDecoder.decodeStringA(-1155347669, new byte[]{}, 995186307, false);
}
