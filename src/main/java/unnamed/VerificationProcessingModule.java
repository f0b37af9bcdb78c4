/*
 * Registers VerificationProcessingViewModel with Dagger under its class key in two map
 * multibindings. ProvidesModule adds a boolean taken from a decoded constant, and the abstract
 * binding module adds the injected view model as a ViewModel entry.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.mobileid.presentation.viewmodel.VerificationProcessingViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerificationProcessingModule {
  private VerificationProcessingModule() {
  }

  @dagger.Module
  public static final class ProvidesModule {
    private ProvidesModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerificationProcessingViewModel.class)
    public static boolean provideEnabled() {
      // Yields true only for a decoded string that parses to an integer above zero. Non-numeric
      // text throws NumberFormatException when Dagger calls this method.
      return Integer.parseInt(StringDecoder.decodeThreeKeysBytesSecond(-1718219211, new byte[] {4}, 1178274439, 1916055973, false)) > 0;
    }
  }

  @dagger.Module
  public abstract static class VerificationProcessingBindingModule {
    private VerificationProcessingBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerificationProcessingViewModel.class)
    public abstract ViewModel bindViewModel(
        VerificationProcessingViewModel viewModel);
  }
}
