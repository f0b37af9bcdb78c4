/*
 * Declares one injection method that takes a TodayTodoDialogFragment whose members are filled in.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo.TodayTodoDialogFragment;

public interface TodayTodoDialogFragmentInjector {
  void inject(TodayTodoDialogFragment fragment);
}
