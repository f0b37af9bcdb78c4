/*
 * Groups two Dagger modules, each adding an entry keyed by SmishingCheckViewModel.class: one
 * contributes a boolean to a map, the other binds the view model into a ViewModel map.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.checksmishing.presentation.SmishingCheckViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SmishingCheckModules {

    /**
     * The private constructors keep the holder and both modules from being instantiated; Dagger
     * needs no instance, since the provider is static and the binding abstract.
     */
    private SmishingCheckModules() {}

    @dagger.Module
    public static final class SmishingCheckEnabledModule {

        private SmishingCheckEnabledModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(SmishingCheckViewModel.class)
        public static boolean provideSmishingCheckEnabled() {
            String templine = StringDecoder.decodeStringC(-952822616, new byte[]{-99}, -335366041, -1163003022, 505293464,false);
            // Returns true only when the StringDecoder result parses to a positive integer; a
            // non-integer string throws NumberFormatException out of the provider.
            if (Integer.parseInt(templine) > 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @dagger.Module
    public abstract static class SmishingCheckViewModelModule {

        private SmishingCheckViewModelModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(SmishingCheckViewModel.class)
        public abstract ViewModel bindSmishingCheckViewModel(SmishingCheckViewModel smishingCheckViewModel);
    }
}
