/*
 * Registers IssuanceQrScanViewModel with Dagger under a lazy class key. Two nested modules
 * contribute an enabled flag and a ViewModel binding for that key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceQrScanViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IssuanceQrScanModule {
  private IssuanceQrScanModule() {
  }

  @dagger.Module
  public static final class ViewModelEnabledModule {
    private ViewModelEnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IssuanceQrScanViewModel.class)
    public static boolean provideEnabled() {
      // Enabled only when the decoded string parses to a positive integer. Zero or a negative
      // value gives false, and text that is not a number makes parseInt throw.
      return Integer.parseInt(StringDecoder.decodeString(186689637, new byte[]{-13}, -1743997186, -1833967884,
          false)) > 0;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IssuanceQrScanViewModel.class)
    public abstract ViewModel bindIssuanceQrScanViewModel(IssuanceQrScanViewModel viewModel);
  }
}
