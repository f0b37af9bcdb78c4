/*
 * Holds two static fields: a ScrapingDialogViewModel reference and a message string decoded when
 * the class loads.
 */
package unnamed;

import com.dalridex.oqf.scrap.presentation.ScrapingDialogViewModel;

public final class ScrapingMessage {

    public static ScrapingDialogViewModel keepFieldType;

    /**
     * Decoded once during class initialization; the field is not final, so any code can replace
     * the value.
     */
    public static String scrapingMessage = StringDecoder.decodeStringB(new byte[]{-90, 18, -106, 87, -83, 28, -107, 24, -89, 28, -107, 18, -21, 18, -118, 31, -21, 14, -104, 11, -92, 13, -43, 9, -73, 24, -120, 28, -85, 9, -102, 13, -84, 18, -107, 87, -106, 30, -119, 24, -75, 20, -107, 30, -127, 20, -102, 21, -86, 26, -83, 16, -96, 10, -74, 22, -95, 24, -105}, 1050675925, 1768748637, false);
}
