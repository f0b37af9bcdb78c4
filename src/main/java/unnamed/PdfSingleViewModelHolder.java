/*
 * lookupKey comes from StringDecoder.decodeStringG when the class initializes; keepFieldType,
 * typed as PdfSingleViewModel, is never assigned here.
 */
package unnamed;

import com.dalridex.oqf.pdf.presentation.single.PdfSingleViewModel;

public final class PdfSingleViewModelHolder {
    public static String lookupKey = StringDecoder.decodeStringG(-104247520, -273086497, new byte[]{}, -205002433, false);

    public static PdfSingleViewModel keepFieldType;
}
