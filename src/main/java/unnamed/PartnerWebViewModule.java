/*
 * Groups two Dagger modules that both contribute to multibound maps keyed by PartnerWebViewModel:
 * one with a Boolean value and one with the ViewModel binding.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.web.presentation.viewmodel.PartnerWebViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PartnerWebViewModule {
    private PartnerWebViewModule() {}

    @dagger.Module
    public static final class PartnerWebViewProvidesModule {
        private PartnerWebViewProvidesModule() {}

        /**
         * Adds a Boolean entry that is true when the parsed integer is above 0; it lands in a map
         * of Boolean values, separate from the ViewModel map below.
         */
        @Provides
        @IntoMap
        @LazyClassKey(PartnerWebViewModel.class)
        public static boolean provideIsEnabled() {
            return Integer.parseInt(StringDecoder.decode(1829078775, 378012818, 2108951682, -1831353983,
                    new byte[]{-93}, false)) > 0;
        }
    }

    @dagger.Module
    public abstract static class PartnerWebViewBindsModule {
        private PartnerWebViewBindsModule() {}

        /**
         * Contributes PartnerWebViewModel to the ViewModel map under the same class key as the
         * Boolean entry.
         */
        @Binds
        @IntoMap
        @LazyClassKey(PartnerWebViewModel.class)
        public abstract ViewModel bindViewModel(PartnerWebViewModel viewModel);
    }
}
