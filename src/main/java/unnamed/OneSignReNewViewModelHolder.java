/*
 * Holds a static OneSignReNewViewModel slot that starts null, and a keyName computed once during
 * class initialization.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.renew.OneSignReNewViewModel;

public final class OneSignReNewViewModelHolder {
    public static OneSignReNewViewModel keepFieldType = null;

    /** 인코딩된 문자열에서 복원한 키 이름. */
    public static String keyName = StringDecoder.decodeSplitKey(457418364,
            new byte[]{}, -629353961, -640163964, 1827367508, false);
}
