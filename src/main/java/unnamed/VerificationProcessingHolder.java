/*
 * Holds two public static fields. label is computed once at class initialization by
 * StringDecoder.decodeBetweenThreeAndOneKey, and keepFieldType is a
 * VerificationProcessingViewModel reference that this class never assigns.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.viewmodel.VerificationProcessingViewModel;

/**
 * VerificationProcessingViewModel 타입 참조를 유지하는 정적 보관 클래스.
 */
public final class VerificationProcessingHolder {
    public static String label = StringDecoder.decodeBetweenThreeAndOneKey(476501895, -1562677129, 1155220412, new byte[] {
    }, 834352205, false);
    public static VerificationProcessingViewModel keepFieldType;
    
    public VerificationProcessingHolder() {
        super();
    }
}
