/*
 * Registers MarketingDialogViewModel in two Dagger multibinding maps under a lazy class key. One
 * nested module binds it as a ViewModel. The other contributes a boolean for the same key,
 * computed by comparing a StringDecoder result with zero.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.main.presentation.popup.marketing.MarketingDialogViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarketingDialogModule {
  private MarketingDialogModule() {}

  @Module
  public abstract static class MarketingDialogBindsModule {
    private MarketingDialogBindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MarketingDialogViewModel.class)
    public abstract ViewModel bindMarketingDialogViewModel(MarketingDialogViewModel viewModel);
  }

  @Module
  public static final class ProvidesModule {
    private ProvidesModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MarketingDialogViewModel.class)
    public static boolean provideEnabled() {
      // True only when the parsed integer is above zero; a non-numeric string throws
      // NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeStringD(new byte[]{101},14787108,-1114798364,-408329611,false)) > 0;
    }
  }
}
