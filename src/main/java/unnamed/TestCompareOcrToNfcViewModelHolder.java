/*
 * Declares a static TestCompareOcrToNfcViewModel field that nothing here assigns, and a tag string
 * that StringDecoder.decodeE produces when the class initialises.
 */
package unnamed;

import com.dalridex.oqf.hanaface.presentation.test.TestCompareOcrToNfcViewModel;

public final class TestCompareOcrToNfcViewModelHolder {
    public static TestCompareOcrToNfcViewModel keepFieldType;

    public static String tag = StringDecoder.decodeE(-112641659, -902250173,
            new byte[]{},
            5264265, false);

}
