/*
 * Groups two Dagger modules that contribute map entries keyed by the OneSignReNewViewModel class.
 * The binds module maps the injected view model as a ViewModel. The provides module contributes a
 * boolean under the same key, computed from a decoded string. The outer class has only a private
 * constructor and is never instantiated.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.pinsign.presentation.renew.OneSignReNewViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the Dagger modules that register OneSignReNewViewModel.
 */
public final class OneSignReNewViewModelModule {

    private OneSignReNewViewModelModule() {}

    @dagger.Module
    public static abstract class ReNewViewModelBindsModule {
        private ReNewViewModelBindsModule() {}
        
        @Binds
        @IntoMap
        @LazyClassKey(OneSignReNewViewModel.class)
        public abstract ViewModel bindViewModel(OneSignReNewViewModel viewModel);
    }

    @dagger.Module
    public static final class ReNewViewModelProvidesModule {
        private ReNewViewModelProvidesModule() {}
        
        @Provides
        @IntoMap
        @LazyClassKey(OneSignReNewViewModel.class)
        public static boolean provideReNewEnabled() {
            // Returns true only when the decoded string parses to a number above 0. A non-integer
            // string throws NumberFormatException when this entry is provided.
            return Integer.parseInt(StringDecoder.decodeStringB(new byte[]{124}, 391265590, 1990047359, 820875312, false)) > 0;
        }
    }
}
