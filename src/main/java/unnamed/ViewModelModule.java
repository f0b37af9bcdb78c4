/*
 * Groups two Dagger modules keyed by PasswordLoginViewModel: one binds the view model into a
 * ViewModel map, and the other contributes a boolean to a separate map under the same lazy class
 * key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.login.presentation.password.PasswordLoginViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {

  private ViewModelModule() {
  }

  @Module
  public static abstract class PasswordLoginBindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(PasswordLoginViewModel.class)
    public abstract ViewModel bindPasswordLoginViewModel(PasswordLoginViewModel viewModel);

    private PasswordLoginBindsModule() {
    }
  }

  @Module
  public static final class PasswordLoginFlagModule {

    @Provides
    @IntoMap
    @LazyClassKey(PasswordLoginViewModel.class)
    public static boolean providePasswordLoginEnabled() {
      // The method has no scope annotation, so the decoded integer is parsed again on each
      // provision, and the flag is true when it is above 0.
      return Integer.parseInt(StringDecoder.decodeStringDataFourth(-963448408, -696040037, -1939372215, new byte[]{-110}, 482152300, false))>0;
    }

    private PasswordLoginFlagModule() {
    }
  }
}
