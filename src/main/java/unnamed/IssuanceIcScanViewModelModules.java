/*
 * Groups two Dagger modules that register entries in maps keyed by IssuanceIcScanViewModel. One
 * binds the injected view model itself as a ViewModel entry. The other contributes a boolean that
 * is true when a decoded integer is positive. Both use @LazyClassKey, so the key is taken from the
 * class name and the class is not loaded when the map is built.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceIcScanViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IssuanceIcScanViewModelModules {
  private IssuanceIcScanViewModelModules() {
  }

  @dagger.Module
  public static abstract class IssuanceIcScanBindsModule {
    private IssuanceIcScanBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IssuanceIcScanViewModel.class)
    public abstract ViewModel bindIssuanceIcScanViewModel(IssuanceIcScanViewModel viewModel);
  }

  @dagger.Module
  public static final class IssuanceIcScanProvides {
    private IssuanceIcScanProvides() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IssuanceIcScanViewModel.class)
    public static boolean provideIssuanceIcScanEnabled() {
      return Integer.parseInt(StringDecoder.decodeString(458907667, new byte[]{92}, 344696694, false)) > 0;
    }
  }
}
