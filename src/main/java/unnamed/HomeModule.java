/*
 * Dagger modules for HomeViewModel. One puts an enabled flag into a lazily class-keyed map, and
 * the other binds HomeViewModel as a ViewModel under the same key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeModule {
  private HomeModule() {
  }

  @dagger.Module
  public static final class ViewModelEnabledModule {
    private ViewModelEnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public static boolean provideEnabled() {
      // True only if the decoded string parses to an integer above zero; text that is not a number
      // makes parseInt throw.
      return Integer.parseInt(StringDecoder.decodeString(-1587047846, 1754624662, -277304188, new byte[]{-79},
          156196980, false)) > 0;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public abstract ViewModel bindHomeViewModel(HomeViewModel viewModel);
  }
}
