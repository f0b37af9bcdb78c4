/*
 * Registers GovDocumentWebViewModel in Dagger multibinding maps under a lazy class key.
 * BindsModule binds the concrete view model into a ViewModel map, and ProviderMapModule adds a
 * boolean entry under the same key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentWebViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GovDocumentModule {
  private GovDocumentModule() {
  }

  @dagger.Module
  public static final class ProviderMapModule {
    private ProviderMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GovDocumentWebViewModel.class)
    public static boolean provideEnabled() {
      // Yields true when the decoded number is positive.
      return Integer.parseInt(StringDecoder.decodeStringR(540218026, 1104078018, new byte[]{122}, -1280830462, false)) > 0;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GovDocumentWebViewModel.class)
    public abstract ViewModel bindViewModel(GovDocumentWebViewModel viewModel);
  }
}
