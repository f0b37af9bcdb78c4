/*
 * Keeps a static PdfMultiViewModel reference and a string decoded at class initialization.
 */
package unnamed;

import com.dalridex.oqf.pdf.presentation.multi.PdfMultiViewModel;

public final class PdfMultiViewModelHolder {

    public static PdfMultiViewModel keepFieldType;

    public static String keyString = StringDecoder.decodeAfterOneKey(-589583584, new byte[]{}, -1279719065, -1406709583, false);
}
