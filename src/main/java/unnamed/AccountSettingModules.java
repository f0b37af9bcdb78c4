/*
 * Groups two Dagger modules that both contribute map entries under the AccountSettingViewModel
 * class key: one binds the view model as a ViewModel, the other supplies a boolean flag.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting.AccountSettingViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountSettingModules {
  private AccountSettingModules() {
  }

  @dagger.Module
  public abstract static class AccountSettingBindingModule {
    private AccountSettingBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountSettingViewModel.class)
    public abstract ViewModel bindAccountSettingViewModel(AccountSettingViewModel vm);
  }

  @dagger.Module
  public static final class AccountSettingProvidesModule {
    private AccountSettingProvidesModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountSettingViewModel.class)
    public static boolean provideAccountSettingEnabled() {
      // True only when the decoded string parses to an integer above zero; a non-numeric string
      // makes Integer.parseInt throw NumberFormatException instead.
      return Integer.parseInt(StringDecoder.decodeStringD(1277320133, -1160315796, new byte[]{-61}, 1647674582, -991263031, false)) > 0;
    }
  }
}
