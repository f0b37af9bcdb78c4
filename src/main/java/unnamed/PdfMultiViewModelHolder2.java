package unnamed;

import com.dalridex.oqf.pdf.presentation.multi.PdfMultiViewModel;

public final class PdfMultiViewModelHolder2 {
    public static String key;
    // Keeps a reference to the view model type.
    public static PdfMultiViewModel keepFieldType;

    static {
        key = StringDecoder.decodeValueTwo(-542215471, new byte[] {}, 691634434, false);
    }
}
