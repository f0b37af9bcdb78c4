/*
 * Groups two nested Dagger modules that add entries keyed by the SecurePinKeypadViewModel class.
 * One binds the view model into a ViewModel map, and the other provides a boolean into a separate
 * map, true when the parsed StringDecoder value is positive. Private constructors keep all three
 * classes from being instantiated.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.mobileid.presentation.viewmodel.SecurePinKeypadViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * SecurePinKeypadViewModel 을 ViewModel map 에 등록하는 Dagger module 들.
 */
public final class SecurePinKeypadModule {
  private SecurePinKeypadModule() {}

  @dagger.Module
  public abstract static class BindingModule {
    private BindingModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SecurePinKeypadViewModel.class)
    public abstract ViewModel bindViewModel(SecurePinKeypadViewModel viewModel);
  }

  @dagger.Module
  public static final class SecurePinKeypadProvidesModule {
    private SecurePinKeypadProvidesModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SecurePinKeypadViewModel.class)
    public static boolean provideSecurePinKeypadEnabled() {
      return Integer.parseInt(StringDecoder.unmaskString(-553721918, 1496789417, -316955975, new byte[]{-55}, 1491174616, false)) > 0;
    }
  }
}
