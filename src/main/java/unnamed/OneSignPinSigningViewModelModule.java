/*
 * Puts OneSignPinSigningViewModel, under its lazy class key, into two Dagger maps. It binds the
 * injected instance into a map of ViewModels and adds a boolean flag through a static provider.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignPinSigningViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Dagger modules that key {@link OneSignPinSigningViewModel} into the lazy class-key view model maps.
 */
public final class OneSignPinSigningViewModelModule {
  private OneSignPinSigningViewModelModule(){}

  @dagger.Module
  public static final class ProvidesModule {
    private ProvidesModule(){}

    @Provides
    @IntoMap
    @LazyClassKey(OneSignPinSigningViewModel.class)
    public static boolean provideEnabled(){
      // True only when the decoded string parses to an int above zero; a non-numeric value makes
      // parseInt throw.
      return Integer.parseInt(StringDecoder.decodeStringF(new byte[] { (byte) -32 }, -492965883, -93919913, -1054707333, -2064093255, false)) > (int) 0;
    }
  }

  @dagger.Module
  public abstract static class OneSignPinSigningBindsModule {
    private OneSignPinSigningBindsModule(){}

    @Binds
    @IntoMap
    @LazyClassKey(OneSignPinSigningViewModel.class)
    public abstract ViewModel bindViewModel(OneSignPinSigningViewModel viewModel);
  }
}
