/*
 * Registers OneSignPinChangeViewModel in Dagger multibinding maps under a lazy class key.
 * BindsModule binds the concrete view model into a ViewModel map, and ProviderMapModule adds a
 * boolean entry for the same key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.pinsign.presentation.change.OneSignPinChangeViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OneSignPinChangeModule {
  private OneSignPinChangeModule() {
  }

  @dagger.Module
  public static final class ProviderMapModule {
    private ProviderMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OneSignPinChangeViewModel.class)
    public static boolean provideEnabled() {
      // Yields true when the decoded number is greater than zero.
      return Integer.parseInt(StringDecoder.decodeStringW(-34886425, 642814378, 2055430420, new byte[]{36}, 648791892, false)) > 0;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OneSignPinChangeViewModel.class)
    public abstract ViewModel bindViewModel(OneSignPinChangeViewModel viewModel);
  }
}
