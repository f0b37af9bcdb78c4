/*
 * Groups two Dagger modules keyed by VpQrViewModel. The abstract module binds the injected view
 * model as a ViewModel map value. The provides module contributes a boolean under the same key to
 * a separate Boolean-valued map. Private constructors keep all three classes from being
 * instantiated.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.mobileid.presentation.viewmodel.VpQrViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Dagger modules that put VpQrViewModel into the lazily keyed ViewModel map.
 */
public final class VpQrViewModelModules {

    private VpQrViewModelModules() {
    }

    @Module
    public abstract static class VpQrBindsModule {

        private VpQrBindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(VpQrViewModel.class)
        public abstract ViewModel bindViewModel(VpQrViewModel viewModel);
    }

    @Module
    public static final class ProvidesModule {

        private ProvidesModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(VpQrViewModel.class)
        public static boolean provideEnabled() {
            // True only when the StringDecoder result parses above zero; non-numeric text throws
            // NumberFormatException.
            return Integer.parseInt(StringDecoder.decodeStringU(541496367, new byte[]{74}, -987238045, 759047813, 1374362090, false)) > 0;
        }
    }
}
