/*
 * Holds a static lookupKey string built by StringDecoder.unmask at class load, plus a static
 * TestCompareOcrToNfcViewModel-typed field.
 */
package unnamed;

import com.dalridex.oqf.hanaface.presentation.test.TestCompareOcrToNfcViewModel;

public final class TestCompareOcrToNfcKeys {
    public static String lookupKey = StringDecoder.unmask(new byte[]{}, 836331101, -1790955709,
            false);
    public static TestCompareOcrToNfcViewModel keepFieldType;
}
