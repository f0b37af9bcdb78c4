/*
 * Registers the main settings view model in two Dagger maps keyed lazily by its class. One map
 * binds the key to the ViewModel instance, and the other maps the same key to an enabled flag.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.main.presentation.mainsetting.MainSettingViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainSettingViewModelModule {
  private MainSettingViewModelModule() {
  }

  @Module
  public static final class MainSettingProvidesModule {
    private MainSettingProvidesModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainSettingViewModel.class)
    public static boolean provideIsEnabled() {
      // The flag is true only when the parsed number is positive. A non-numeric string throws
      // NumberFormatException when this entry is provided.
      return Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-1879365279,928899938,new byte[]{ -118 },-453961824,-1010976291,false)) > 0;
    }
  }

  @Module
  public abstract static class MainSettingBindsModule {
    private MainSettingBindsModule() {
    }

    @LazyClassKey(MainSettingViewModel.class)
    @Binds
    @IntoMap
    public abstract ViewModel bindViewModel(MainSettingViewModel viewModel);
  }
}
