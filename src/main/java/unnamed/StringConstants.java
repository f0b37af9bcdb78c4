/*
 * Holds a string produced by StringDecoder.decodeStringB once, when the class initializes, plus a
 * static MainViewModel field that nothing here assigns, so it stays null unless set.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.MainViewModel;

public final class StringConstants {

    public static String decodedString = StringDecoder.decodeStringB(new byte[]{41, -72, 126, -29, 34, -74, 125, -84, 40, -74, 125, -90, 100, -72, 98, -85, 100, -74, 99, -67, 100, -79, 118, -84, 62, -94, 97, -88, 100, -70, 114, -92, 36, -7, 99, -65, 47, -92, 118, -93, 62, -74, 103, -92, 37, -71, 61, -128, 43, -66, 125, -101, 35, -78, 100, -128, 37, -77, 118, -95}, 168522230, 312461164, false);

    public static MainViewModel keepFieldType;

}
