/*
 * Holds two Dagger modules that both contribute map entries keyed lazily by
 * OneSignPatternSigningViewModel. One binds the view model into a ViewModel map. The other
 * contributes a boolean under the same key, true when decoded text parses to an integer above
 * zero.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignPatternSigningViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModules3 {
    /**
     * A private constructor keeps this holder from being created.
     */
    private ViewModelModules3() {
    }

    @dagger.Module
    public static abstract class ViewModelBindsModule {
        private ViewModelBindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(OneSignPatternSigningViewModel.class)
        public abstract ViewModel bindOneSignPatternSigningViewModel(OneSignPatternSigningViewModel oneSignPatternSigningViewModel);
    }

    @dagger.Module
    public static final class ViewModelProvidesModule {
        private ViewModelProvidesModule() {
        }

        @Provides
        @LazyClassKey(OneSignPatternSigningViewModel.class)
        @IntoMap
        public static boolean provideOneSignPatternEnabled() {
            // Decoded text that does not parse throws NumberFormatException while Dagger builds
            // the map.
            return Integer.parseInt(StringDecoder.decode(-2030444798, new byte[]{-108}, 2063521387, false)) > 0;
        }
    }
}
