/*
 * Groups two Dagger modules that both use AutoLoginViewModel as their class key. One binds the
 * view model into a ViewModel map, and the other contributes a boolean under the same key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.autologin.presentation.AutoLoginViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AutoLoginModule {

    @dagger.Module
    public static abstract class AutoLoginBindsModule {
        private AutoLoginBindsModule() {
        }

        /**
         * Binds the view model into the multibound ViewModel map under its class key, resolved
         * lazily.
         */
        @LazyClassKey(AutoLoginViewModel.class)
        @Binds
        @IntoMap
        public abstract ViewModel bindViewModel(AutoLoginViewModel viewModel);
    }

    private AutoLoginModule() {
    }

    @dagger.Module
    public static final class AutoLoginProvidesModule {
        private AutoLoginProvidesModule() {
        }

        @LazyClassKey(AutoLoginViewModel.class)
        @Provides
        @IntoMap
        public static boolean isEnabled() {
            // True only when the decoded string parses to a value above zero.
            return Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-5}, -989706169, -1676643953, false)) > 0;
        }
    }
}
