/*
 * Groups two Dagger modules keyed by TodayTodoViewModel through @LazyClassKey. The abstract one
 * binds the injected view model into the ViewModel map. The other contributes a boolean that is
 * true when a decoded integer is positive. Private constructors keep the outer holder and both
 * modules from being instantiated directly.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo.TodayTodoViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TodayTodoModules {
  private TodayTodoModules() {
  }

  @dagger.Module
  public static abstract class TodayTodoBindsModule {
    private TodayTodoBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TodayTodoViewModel.class)
    public abstract ViewModel bindTodayTodoViewModel(TodayTodoViewModel viewModel);
  }

  @dagger.Module
  public static final class TodayTodoProvides {
    private TodayTodoProvides() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TodayTodoViewModel.class)
    public static boolean provideTodayTodoEnabled() {
      return Integer.parseInt(StringDecoder.decodeString(493484509, 1419948832, 1054813668, new byte[]{42}, false)) > 0;
    }
  }
}
