/*
 * Groups two Dagger modules keyed by PinSign25PinSigningViewModel. The abstract module binds the
 * injected view model into the ViewModel map. The provides module adds a boolean under the same
 * class key to a separate Boolean-valued map. Every constructor is private, so neither the holder
 * nor the modules can be instantiated.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.pinsign.presentation.signing.PinSign25PinSigningViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Dagger modules that put PinSign25PinSigningViewModel into the lazily keyed ViewModel map.
 */
public final class PinSign25ViewModelModules {

    private PinSign25ViewModelModules() {
    }

    @Module
    public abstract static class PinSign25BindsModule {

        private PinSign25BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(PinSign25PinSigningViewModel.class)
        public abstract ViewModel bindViewModel(PinSign25PinSigningViewModel viewModel);
    }

    @Module
    public static final class ProvidesModule {

        private ProvidesModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PinSign25PinSigningViewModel.class)
        public static boolean provideEnabled() {
            // The flag is true only when the StringDecoder result parses above zero; non-numeric
            // text makes parseInt throw NumberFormatException.
            return Integer.parseInt(StringDecoder.decodeStringH(1308838338, -1957634270, -75958611, 1964490778, new byte[]{-44}, false)) > 0;
        }
    }
}
