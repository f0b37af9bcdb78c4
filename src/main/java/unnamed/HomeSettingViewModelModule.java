/*
 * Registers HomeSettingViewModel under its lazy class key in two Dagger maps. One map holds
 * ViewModel instances, bound from the injected view model; the other holds boolean flags computed
 * at provision time.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.main.presentation.popup.homesetting.HomeSettingViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Dagger modules that key {@link HomeSettingViewModel} into the lazy class-key view model maps.
 */
public final class HomeSettingViewModelModule {
  private HomeSettingViewModelModule(){}

  @dagger.Module
  public static final class ProvidesModule {
    private ProvidesModule(){}

    @Provides
    @IntoMap
    @LazyClassKey(HomeSettingViewModel.class)
    public static boolean provideEnabled(){
      // The flag is true only if the decoded string parses to a positive int; a non-numeric result
      // throws NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeStringA(2113111212, 661338081, new byte[] { (byte) -62 }, false)) > (int) 0;
    }
  }

  @dagger.Module
  public abstract static class HomeSettingBindsModule {
    private HomeSettingBindsModule(){}

    @Binds
    @IntoMap
    @LazyClassKey(HomeSettingViewModel.class)
    public abstract ViewModel bindViewModel(HomeSettingViewModel viewModel);
  }
}
