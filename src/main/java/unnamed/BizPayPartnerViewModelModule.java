/*
 * Two Dagger modules keyed by BizPayPartnerViewModel in lazy class-keyed maps. One contributes an
 * enabled flag for that key, and the other binds the view model into the ViewModel map.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayPartnerViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The private constructor stops instantiation; the outer class only groups the nested modules.
 */
public final class BizPayPartnerViewModelModule {
  private BizPayPartnerViewModelModule() {
  }

  @dagger.Module
  public static final class ViewModelEnabledModule {
    private ViewModelEnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BizPayPartnerViewModel.class)
    public static boolean provideEnabled() {
      // The flag is true only when the decoded string parses to an integer above zero.
      return Integer.parseInt(StringDecoder.decodeStringD(-1234607768, 1603995112, new byte[]{94}, -1763066591,
          false)) > 0;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BizPayPartnerViewModel.class)
    public abstract ViewModel bindBizPayPartnerViewModel(BizPayPartnerViewModel viewModel);
  }
}
