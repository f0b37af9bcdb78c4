/*
 * Holds a static tag string from StringDecoder and a static TodayTodoViewModel field that nothing
 * here assigns.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo.TodayTodoViewModel;

public final class TodayTodoViewModelHolder {
    public static String tag = StringDecoder.decode(new byte[]{}, 402357053, 1292602825, false);
    public static TodayTodoViewModel keepFieldType;
}
