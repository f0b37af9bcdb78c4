/*
 * Declares two Dagger modules that each add a map entry keyed lazily by DockBarViewModel's class.
 * One binds the view model into the ViewModel map; the other supplies a boolean flag into a
 * separate Boolean map.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.main.presentation.dockbar.DockBarViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DockBarViewModelModules {
    private DockBarViewModelModules() {
    }

    @Module
    public static abstract class DockBarViewModelBindingModule {
        private DockBarViewModelBindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(DockBarViewModel.class)
        public abstract ViewModel bindDockBarViewModel(DockBarViewModel viewModel);
    }

    @Module
    public static final class DockBarEnabledModule {
        private DockBarEnabledModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(DockBarViewModel.class)
        public static boolean provideDockBarEnabled() {
            // The flag is true only when this decoded text parses to a number above zero;
            // non-integer text throws NumberFormatException during provision.
            String val = StringDecoder.decodeStringA(584059799, new byte[]{29}, -1518069843, false);
            return Integer.parseInt(val) > 0;
        }
    }
}
