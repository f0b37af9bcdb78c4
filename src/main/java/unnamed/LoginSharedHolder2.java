/*
 * Keeps a static LoginSharedViewModel field, never assigned here, and a label string decoded once
 * at class initialization.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.LoginSharedViewModel;

public final class LoginSharedHolder2 {
   public static LoginSharedViewModel keepFieldType;
   public static String label = StringDecoder.decode(new byte[]{}, 681982198, 1396621529,
           -135902640, -128819789, false);
}
