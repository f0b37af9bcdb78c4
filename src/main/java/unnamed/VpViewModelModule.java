/*
 * Registers VpViewModel in two Dagger multibinding maps under a lazy class key. One nested module
 * binds it as a ViewModel. The other contributes a boolean for the same key, computed by comparing
 * a StringDecoder result with zero.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.mobileid.presentation.viewmodel.VpViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VpViewModelModule {
  private VpViewModelModule() {}

  @Module
  public abstract static class VpViewModelBindsModule {
    private VpViewModelBindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(VpViewModel.class)
    public abstract ViewModel bindVpViewModel(VpViewModel viewModel);
  }

  @Module
  public static final class ProvidesModule {
    private ProvidesModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(VpViewModel.class)
    public static boolean provideEnabled() {
      // Parses the decoded text as an integer; a non-numeric result throws NumberFormatException
      // instead of returning false.
      return Integer.parseInt(StringDecoder.decodeStringA(-1050018082,-1532383669,new byte[]{29},false)) > 0;
    }
  }
}
