/*
 * Holds a static string computed once at class initialization by StringDecoder, plus a static
 * OtherLoginViewModel field.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.bottom.OtherLoginViewModel;

public final class OtherLoginViewModelHolder2 {
    public static String text = StringDecoder.decodeStringB(new byte[]{}, -457413829, 63554757, false);
    public static OtherLoginViewModel keepFieldType;
}
