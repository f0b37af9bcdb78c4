/*
 * Holds a static NoticePopupViewModel field, unassigned here, and a String label computed once at
 * class initialization.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.noticepopup.NoticePopupViewModel;

public final class NoticePopupViewModelHolder2 {
    public static NoticePopupViewModel keepFieldType;
    public static String label = StringDecoder.decode(1782616391, -601433704, new byte[]{}, -380036835, 2027653614, false);
}
