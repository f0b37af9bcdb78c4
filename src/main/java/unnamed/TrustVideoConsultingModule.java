/*
 * Registers TrustVideoConsultingViewModel with Dagger in two multibound maps keyed by that class:
 * one maps it to its ViewModel instance, the other to a boolean flag.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.victory.presentation.TrustVideoConsultingViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only holds the two nested modules; its private constructor prevents instances.
 */
public final class TrustVideoConsultingModule {
    private TrustVideoConsultingModule() {}

    @Module
    public static abstract class TrustVideoConsultingBindsModule {
        private TrustVideoConsultingBindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(TrustVideoConsultingViewModel.class)
        public abstract ViewModel bindTrustVideoConsultingViewModel(TrustVideoConsultingViewModel
            viewModel);
    }

    @Module
    public static final class FlagModule {
        private FlagModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(TrustVideoConsultingViewModel.class)
        public static boolean provideEnabled() {
            // The flag is true when the parsed decoded integer is positive; Integer.parseInt
            // throws NumberFormatException if the decoded text is not an integer.
            return Integer.parseInt(StringDecoder.decode(1175853880, -1223379058, -1524709370,
                new byte[]{0x1C}, -1519508556, false)) > 0;
        }
    }
}
