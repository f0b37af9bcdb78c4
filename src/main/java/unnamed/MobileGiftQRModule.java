/*
 * Dagger modules that key MobileGiftQRViewModel by lazy class key. One module binds the instance
 * into the ViewModel map, and the other contributes a boolean under the same key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.payment.bizpay.presentation.MobileGiftQRViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MobileGiftQRModule {
  private MobileGiftQRModule() {
  }

  @dagger.Module
  public abstract static class MobileGiftQRBindsModule {
    private MobileGiftQRBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MobileGiftQRViewModel.class)
    public abstract ViewModel bindMobileGiftQRViewModel(MobileGiftQRViewModel mobileGiftQRViewModel)
        ;
  }

  @dagger.Module
  public static final class MobileGiftQRViewModelProvidesModule {
    private MobileGiftQRViewModelProvidesModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MobileGiftQRViewModel.class)
    public static boolean provideMobileGiftQRViewModelEnabled() {
      // Yields true only for a positive parsed integer. A string that is not an integer throws
      // NumberFormatException here, since nothing catches it.
      return Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(new byte[]{77}, -766331361, -1629853833, false)) > 0;
    }
  }
}
