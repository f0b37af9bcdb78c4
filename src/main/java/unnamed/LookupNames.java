/*
 * Holds one static string, produced at class load by passing a byte table to StringDecoder.decode,
 * and one static field of type WebDataViewModel.
 */
package unnamed;

import com.dalridex.oqf.app.uihelper.viewmodel.WebDataViewModel;

public final class LookupNames {
    public static String lookupName = StringDecoder.decode(-1258250072, 374890471, -368316445,
            new byte[]{-126, 52, -110, -73, -119, 58, -111, -8, -125, 58, -111, -14, -49, 52, -114, -1, -49, 58, -113,
            -23, -49, 46, -106, -15, -124, 55, -113, -4, -109, 117, -119, -16, -124, 44, -110, -10, -123, 62, -109, -73,
            -74, 62, -99, -35, -128, 47, -98, -49, -120, 62, -120, -44, -114, 63, -102, -11}, false);
    public static WebDataViewModel keepFieldType;
}
