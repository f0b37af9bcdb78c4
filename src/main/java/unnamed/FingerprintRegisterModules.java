/*
 * Groups two Dagger modules that contribute map entries keyed by
 * OneSignFingerprintRegisterViewModel. One module binds the view model into a map of ViewModel.
 * The other provides a boolean whose value comes from a parsed decrypted string.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.pinsign.presentation.registration.OneSignFingerprintRegisterViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FingerprintRegisterModules {
    /**
     * The private constructor keeps this grouping class from being instantiated outside itself.
     */
    private FingerprintRegisterModules() {
    }

    @Module
    public static final class FingerprintRegisterProvidesModule {
        private FingerprintRegisterProvidesModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(OneSignFingerprintRegisterViewModel.class)
        public static boolean isFingerprintRegisterEnabled() {
            // Returns true only when the parsed string is greater than 0. A string that is not an
            // int throws NumberFormatException, which this method does not catch.
            return Integer.parseInt(StringDecryptor.decrypt(-1970269093, 543908566, -1774193118, new byte[]{21}, -1343278775, false)) > 0;
        }
    }

    @Module
    public abstract static class FingerprintRegisterBindingModule {
        private FingerprintRegisterBindingModule() {
        }

        /**
         * Maps the view model's class key to the instance Dagger supplies, typed as ViewModel.
         */
        @Binds
        @IntoMap
        @LazyClassKey(OneSignFingerprintRegisterViewModel.class)
        public abstract ViewModel bindFingerprintRegisterViewModel(OneSignFingerprintRegisterViewModel viewModel);
    }
}
