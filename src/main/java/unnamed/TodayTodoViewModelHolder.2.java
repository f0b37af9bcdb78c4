/*
 * Keeps a static TodayTodoViewModel field, unassigned here, and a label string decoded at class
 * initialization.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo.TodayTodoViewModel;

public final class TodayTodoViewModelHolder {
    public static TodayTodoViewModel keepFieldType;
    public static String label = StringDecoder.decode(-932510070, -292105881, new byte[]{}, false);
}
