/*
 * Registers the pattern lock view model in two Dagger maps keyed lazily by its class. One map
 * binds the key to the ViewModel instance, and the other maps the same key to an enabled flag.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.patternlock.presentation.PatternLockViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PatternLockViewModelModule {
  private PatternLockViewModelModule() {
  }

  @Module
  public static final class PatternLockProvidesModule {
    private PatternLockProvidesModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PatternLockViewModel.class)
    public static boolean provideIsEnabled() {
      // The flag is true only when the parsed number is positive. A non-numeric string throws
      // NumberFormatException when this entry is provided.
      return Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-1876414129,703555345,1574812558,new byte[]{ 123 },821654445,false)) > 0;
    }
  }

  @Module
  public abstract static class PatternLockBindsModule {
    private PatternLockBindsModule() {
    }

    @LazyClassKey(PatternLockViewModel.class)
    @Binds
    @IntoMap
    public abstract ViewModel bindViewModel(PatternLockViewModel viewModel);
  }
}
