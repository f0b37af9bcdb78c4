/*
 * Groups two Dagger modules keyed by the FingerPrintLoginViewModel class. One binds the view model
 * into the ViewModel map, and the other contributes a boolean flag under the same key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.login.presentation.fingerprint.FingerPrintLoginViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FingerPrintLoginModule {

    @dagger.Module
    public static abstract class FingerPrintLoginBindsModule {
        private FingerPrintLoginBindsModule() {
        }

        /**
         * Puts the view model into the multibound ViewModel map under its lazily resolved class
         * key.
         */
        @LazyClassKey(FingerPrintLoginViewModel.class)
        @Binds
        @IntoMap
        public abstract ViewModel bindViewModel(FingerPrintLoginViewModel viewModel);
    }

    private FingerPrintLoginModule() {
    }

    @dagger.Module
    public static final class FingerPrintLoginProvidesModule {
        private FingerPrintLoginProvidesModule() {
        }

        @LazyClassKey(FingerPrintLoginViewModel.class)
        @Provides
        @IntoMap
        public static boolean isEnabled() {
            // The flag is true only when the decoded string parses above zero, so a parsed 0 or
            // any negative value gives false.
            return Integer.parseInt(StringDecoder.decodeStringE(197052297, -953709493, 1287127051, new byte[]{31}, false)) > 0;
        }
    }
}
