/*
 * Contributes VpClaimListViewModel to two Dagger map multibindings keyed by its class. One entry
 * is a boolean computed from a decoded constant; the other binds the view model as a ViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.mobileid.presentation.viewmodel.VpClaimListViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VpClaimListModule {
  private VpClaimListModule() {
  }

  @dagger.Module
  public static final class ProvidesModule {
    private ProvidesModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VpClaimListViewModel.class)
    public static boolean provideEnabled() {
      // Returns true only for a positive parsed integer. A decoded string that is not numeric
      // throws NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeTwoKeysBytesFirst(new byte[] {32}, -1061636219, -1010629616, false)) > 0;
    }
  }

  @dagger.Module
  public abstract static class VpClaimListBindingModule {
    private VpClaimListBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VpClaimListViewModel.class)
    public abstract ViewModel bindViewModel(VpClaimListViewModel viewModel);
  }
}
