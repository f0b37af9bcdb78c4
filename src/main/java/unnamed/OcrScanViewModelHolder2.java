/*
 * Pairs an unassigned static OcrScanViewModel field with a lookupKey that is decoded once at class
 * initialization.
 */
package unnamed;

import com.dalridex.oqf.ocr.presentation.viewmodel.OcrScanViewModel;

public final class OcrScanViewModelHolder2 {

    public static OcrScanViewModel keepFieldType;

    public static String lookupKey = StringDecoder.decodeStringD(866561971, -2060680050, new byte[]{}, 555198510, 1977052404, false);

}
