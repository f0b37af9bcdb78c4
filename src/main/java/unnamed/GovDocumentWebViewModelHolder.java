/*
 * Holds a static string built by StringDecoder when the class loads, plus a static field typed as
 * GovDocumentWebViewModel.
 */
package unnamed;

import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentWebViewModel;

public final class GovDocumentWebViewModelHolder {
    public static String value = StringDecoder.decode(new byte[]{}, 1366657818, -492336005, 474179381, 1401240716, false);

    public static GovDocumentWebViewModel keepFieldType;

}
