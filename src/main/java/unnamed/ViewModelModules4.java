/*
 * Groups two Dagger modules that both contribute entries keyed by PatternLoginViewModel. One adds
 * the view model to a ViewModel map; the other adds a boolean to a separate Boolean map.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.login.presentation.pattern.PatternLoginViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * ViewModel 관련 Dagger 모듈 모음
 */
public final class ViewModelModules4 {
  private ViewModelModules4() {
  }

  @dagger.Module
  public abstract static class PatternLoginViewModelBindingModule {
    private PatternLoginViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PatternLoginViewModel.class)
    public abstract ViewModel bindViewModel(PatternLoginViewModel vm);
  }

  /**
   * PatternLoginViewModel 키에 boolean 값을 등록하는 모듈
   */
  @dagger.Module
  public static final class PatternLoginFlagModule {
    private PatternLoginFlagModule() {
    }

    /**
     * The flag is true only when the integer parsed from a decoded string is positive. It is
     * recomputed on every call.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PatternLoginViewModel.class)
    public static boolean provideEnabledFlag() { return Integer.parseInt(StringDecoder.decodeStringA(341908074, 1286496360, new byte[]{68}, false)) > 0; }
  }
}
