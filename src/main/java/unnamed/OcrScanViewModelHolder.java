package unnamed;

import com.dalridex.oqf.ocr.presentation.viewmodel.OcrScanViewModel;

/**
 * Keeps the OcrScanViewModel type referenced.
 */
public final class OcrScanViewModelHolder {
    public static OcrScanViewModel keepFieldType;
    public static String value = StringDecoder.decode(-339466603, 1146551452,
            new byte[]{}, false);
}
