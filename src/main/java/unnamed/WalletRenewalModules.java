package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideCompleteViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Dagger modules that register WalletRenewalGuideCompleteViewModel in the ViewModel maps.
 */
public final class WalletRenewalModules {

    /**
     * Holds the nested modules only. The private constructor keeps it from being instantiated.
     */
    private WalletRenewalModules() {}

    /**
     * Puts a boolean entry keyed by WalletRenewalGuideCompleteViewModel into the multibinding map.
     */
    @Module
    public static final class WalletRenewalFlagModule {

        private WalletRenewalFlagModule() {}

        /**
         * The entry is true only when the decoded text parses to a positive integer. Text that is
         * not an integer throws NumberFormatException when Dagger provides the entry.
         */
        @Provides
        @IntoMap
        @LazyClassKey(WalletRenewalGuideCompleteViewModel.class)
        public static boolean provideWalletRenewalFlag() {
            // The flag value comes from an encoded constant.
            return Integer.parseInt(StringDecoder.decodeBytesFourthExtra(1484608679, 849615353, 1527870495,
                    new byte[]{96}, -1075582301, false)) > 0;
        }
    }

    /**
     * Binds WalletRenewalGuideCompleteViewModel as a ViewModel in the multibinding map.
     */
    @Module
    public abstract static class WalletRenewalViewModelModule {

        private WalletRenewalViewModelModule() {}

        /**
         * Both modules use the same lazy class key, so the flag entry and the ViewModel entry sit
         * under one key in their maps.
         */
        @Binds
        @IntoMap
        @LazyClassKey(WalletRenewalGuideCompleteViewModel.class)
        public abstract ViewModel bindViewModel(WalletRenewalGuideCompleteViewModel m);
    }
}
