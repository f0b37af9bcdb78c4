/*
 * Pairs an unassigned static GovDocumentWebViewModel field with a lookupKey that is decoded once
 * at class initialization.
 */
package unnamed;

import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentWebViewModel;

public final class GovDocumentWebViewModelHolder2 {

    public static GovDocumentWebViewModel keepFieldType;

    public static String lookupKey = StringDecoder.decodeStringA(2040056236, 2014437522, new byte[]{}, false);

}
