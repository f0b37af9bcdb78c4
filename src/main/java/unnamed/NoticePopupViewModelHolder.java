/*
 * Holds one static string that StringDecoder builds from three int keys when the class is
 * initialized, next to a static field typed as NoticePopupViewModel.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.noticepopup.NoticePopupViewModel;

public final class NoticePopupViewModelHolder {
    public static String lookupKey;

    public static NoticePopupViewModel keepFieldType;

    static {
        lookupKey = StringDecoder.decodeAfterThreeKeys(-2124581956, 1102333193, -2115183898, new byte[]{}, false);
    }
}
