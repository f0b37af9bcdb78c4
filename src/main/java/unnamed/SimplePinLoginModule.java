/*
 * Groups two Dagger modules for SimplePinLoginViewModel inside an outer class that cannot be
 * instantiated. The abstract module adds the view model to a map of ViewModel bindings keyed by
 * its class. The provides module adds a boolean under the same class key to a separate map of
 * booleans.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.login.presentation.pin.SimplePinLoginViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SimplePinLoginModule {
    private SimplePinLoginModule() {
    }

    @dagger.Module
    public abstract static class SimplePinLoginBindingModule {
        private SimplePinLoginBindingModule() {
        }

        /**
         * Binds contributes the given instance as a ViewModel map entry, with no body needed,
         * which is why this module is abstract.
         */
        @Binds
        @IntoMap
        @LazyClassKey(SimplePinLoginViewModel.class)
        public abstract ViewModel bindSimplePinLoginViewModel(SimplePinLoginViewModel viewModel);
    }

    @dagger.Module
    public static final class SimplePinLoginProvidesModule {
        private SimplePinLoginProvidesModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(SimplePinLoginViewModel.class)
        public static boolean isSimplePinLoginEnabled() {
            // True only when the decoded text parses to a positive integer; non-numeric text
            // throws NumberFormatException when the value is provided.
            return Integer.parseInt(StringDecoder.decodeString(1598469125, 2115425920, new byte[]{-111}, 69076069, false)) > 0;
        }
    }
}
