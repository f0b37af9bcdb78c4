/*
 * Adds ZallanixRealReViewModel to two Dagger map multibindings under its class key. ProvidesModule
 * supplies a boolean from a decoded constant, and the binding module maps the injected view model
 * as a ViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.zallanix.presentation.ZallanixRealReViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ZallanixRealReModule {
  private ZallanixRealReModule() {
  }

  @dagger.Module
  public static final class ProvidesModule {
    private ProvidesModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZallanixRealReViewModel.class)
    public static boolean provideEnabled() {
      // True only when the decoded string parses to an integer greater than zero. A non-numeric
      // value throws NumberFormatException during provision.
      return Integer.parseInt(StringDecoder.decodeTwoKeysBytesSecond(201285271, new byte[] {53}, 890987433, false)) > 0;
    }
  }

  @dagger.Module
  public abstract static class ZallanixRealReBindingModule {
    private ZallanixRealReBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ZallanixRealReViewModel.class)
    public abstract ViewModel bindViewModel(ZallanixRealReViewModel viewModel);
  }
}
