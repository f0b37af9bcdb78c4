/*
 * Registers WalletRenewalGuideViewModel in two Dagger map multibindings, both keyed lazily by its
 * class. One entry binds the view model itself as a ViewModel; the other is a boolean computed
 * from a decoded number. The outer class only groups the two modules and cannot be instantiated.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WalletRenewalGuideModules {
    private WalletRenewalGuideModules() {
    }

    @dagger.Module
    public static abstract class WalletRenewalGuideBindingModule {
        @Binds
        @IntoMap
        @LazyClassKey(WalletRenewalGuideViewModel.class)
        public abstract ViewModel bindViewModel(WalletRenewalGuideViewModel vm);

        private WalletRenewalGuideBindingModule() {
        }
    }

    @dagger.Module
    public static final class ProvidesModule {
        @Provides
        @IntoMap
        @LazyClassKey(WalletRenewalGuideViewModel.class)
        public static boolean provideEnabled() {
            // True only when the parsed number is above 0. Decoded text that is not a base-ten
            // integer makes Integer.parseInt throw when this entry is provided, rather than giving
            // false.
            return Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-1989917003, 1434446902, new byte[]{44}, false)) > 0;
        }

        private ProvidesModule() {
        }
    }
}
