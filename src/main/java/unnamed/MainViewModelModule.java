/*
 * Dagger modules that register MainViewModel under a lazy class key. The binds module places the
 * instance into the ViewModel map, and the provides module adds a boolean under the same key to a
 * boolean map.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.main.presentation.MainViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainViewModelModule {
  private MainViewModelModule() {
  }

  @dagger.Module
  public abstract static class MainBindsModule {
    private MainBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public abstract ViewModel bindMainViewModel(MainViewModel mainViewModel);
  }

  @dagger.Module
  public static final class MainViewModelProvidesModule {
    private MainViewModelProvidesModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public static boolean provideMainViewModelEnabled() {
      // True only when the decoded string parses to a positive integer; a non-numeric string
      // throws NumberFormatException uncaught.
      return Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(1123948936, 732469349, new byte[]{93}, 1052641349,
          -990998414, false)) > 0;
    }
  }
}
