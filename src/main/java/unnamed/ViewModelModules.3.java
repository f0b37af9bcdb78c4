/*
 * Two Dagger modules that contribute map entries keyed lazily by VpSubmitCompleteViewModel's
 * class. One binds the view model into the ViewModel map, and the other adds a boolean flag under
 * the same key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.mobileid.presentation.viewmodel.VpSubmitCompleteViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModules {
    private ViewModelModules() {
    }

    @Module
    public abstract static class ViewModelBindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(VpSubmitCompleteViewModel.class)
        public abstract ViewModel bindVpSubmitCompleteViewModel(VpSubmitCompleteViewModel vpSubmitCompleteViewModel);

        private ViewModelBindsModule() {
        }
    }

    @Module
    public static final class VpSubmitFlagModule {

        private VpSubmitFlagModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(VpSubmitCompleteViewModel.class)
        public static boolean provideVpSubmitFlag() {
            // Runs each time the flag map is provided, since the method is unscoped. Returns true
            // only when the decoded string parses to a positive integer; a non-numeric string
            // throws NumberFormatException.
            return Integer.parseInt(StringDecoder.decodeEight(new byte[]{51}, 1643966947, 1183425944, 890323498, false)) > 0;
        }
    }
}
