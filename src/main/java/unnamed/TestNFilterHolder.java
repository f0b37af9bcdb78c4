/*
 * Holds two public static fields. label is filled once at class initialization by
 * StringDecoder.decodeBeforeFourKeys, and keepFieldType is a TestNFilterViewModel reference not
 * assigned in this class.
 */
package unnamed;

import com.dalridex.oqf.nshc.presentation.test.TestNFilterViewModel;

/**
 * TestNFilterViewModel 타입 참조를 유지하는 정적 보관 클래스.
 */
public final class TestNFilterHolder {
    public static String label = StringDecoder.decodeBeforeFourKeys(new byte[] {
    }, -1418498586, -404983673, 1536807456, -69809237, false);
    
    public TestNFilterHolder() {
        super();
    }
    
    public static TestNFilterViewModel keepFieldType;
}
