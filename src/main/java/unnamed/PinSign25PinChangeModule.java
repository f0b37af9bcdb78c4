/*
 * Registers PinSign25PinChangeViewModel with Dagger under its class key in two map multibindings.
 * ProvidesModule contributes a boolean computed from a decoded constant, and the binding module
 * contributes the view model itself as a ViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.pinsign.presentation.change.PinSign25PinChangeViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PinSign25PinChangeModule {
  private PinSign25PinChangeModule() {
  }

  @dagger.Module
  public static final class ProvidesModule {
    private ProvidesModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PinSign25PinChangeViewModel.class)
    public static boolean provideEnabled() {
      // True only when the decoded string parses to a positive integer. A non-numeric string makes
      // parseInt throw NumberFormatException during provision.
      return Integer.parseInt(StringDecoder.decodeFourKeysBytesLast(1042855290, 511075045, 1172433677, -1806084267, new byte[] {-48}, false)) > 0;
    }
  }

  @dagger.Module
  public abstract static class PinSign25PinChangeBindingModule {
    private PinSign25PinChangeBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PinSign25PinChangeViewModel.class)
    public abstract ViewModel bindViewModel(
        PinSign25PinChangeViewModel viewModel);
  }
}
