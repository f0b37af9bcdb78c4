/*
 * Holds a static OtherLoginViewModel slot that starts null, and a keyName computed once when the
 * class first initializes.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.bottom.OtherLoginViewModel;

public final class OtherLoginViewModelHolder {
    public static OtherLoginViewModel keepFieldType = null;

    /** 인코딩된 문자열에서 복원한 키 이름. */
    public static String keyName = StringDecoder.decodeTrailing(1697747479, 28861662, -283740618, 1741710984,
            new byte[]{}, false);
}
