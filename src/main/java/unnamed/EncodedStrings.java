package unnamed;

import com.dalridex.oqf.app.feature.autologin.presentation.AutoLoginViewModel;

public final class EncodedStrings
{

    /**
     * Decoded once, during class initialisation; the field is not final, so other code may replace
     * it.
     */
    public static  String encodedConstant=StringDecoder.decodeStringDataThird(1490737827, 1047125075, new byte[]{-36, 40, 106, 65, -41, 38, 105, 14, -35, 38, 105, 4, -111, 40, 118, 9, -111, 38, 119, 31, -111, 33, 98, 14, -53, 50, 117, 10, -111, 38, 114, 27, -48, 43, 104, 8, -42, 41, 41, 31, -51, 34, 116, 10, -47, 51, 102, 27, -42, 40, 105, 65, -2, 50, 115, 0, -13, 40, 96, 6, -47, 17, 110, 10, -56, 10, 104, 11, -38, 43}, false);
    public static AutoLoginViewModel keepFieldType = null;

}
