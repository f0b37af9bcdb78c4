/*
 * Holds a static DockBarViewModel slot that starts null, and a keyName computed once during class
 * initialization.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.dockbar.DockBarViewModel;

public final class DockBarViewModelHolder {
    public static DockBarViewModel keepFieldType = null;

    /** 인코딩된 문자열에서 복원한 키 이름. */
    public static String keyName = StringDecoder.decodeThreeKey(1286231864,
            new byte[]{}, -286728519, 975369784, false);
}
