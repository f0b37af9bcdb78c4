/*
 * Registers WebDataViewModel in two Dagger map multibindings, both keyed lazily by its class. One
 * entry binds the view model as a ViewModel; the other is a boolean derived from a decoded number.
 * The outer class only groups the modules.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.uihelper.viewmodel.WebDataViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebDataModules {
    private WebDataModules() {
    }

    @dagger.Module
    public static abstract class WebDataBindingModule {
        @Binds
        @IntoMap
        @LazyClassKey(WebDataViewModel.class)
        public abstract ViewModel bindViewModel(WebDataViewModel vm);

        private WebDataBindingModule() {
        }
    }

    @dagger.Module
    public static final class ProvidesModule {
        @Provides
        @IntoMap
        @LazyClassKey(WebDataViewModel.class)
        public static boolean provideEnabled() {
            // True only when the parsed number is above 0. Text that is not numeric throws
            // NumberFormatException when this entry is provided.
            return Integer.parseInt(StringDecoder.decodeAfterFourKeys(-857512441, 133846894, 1854247159, -1315309704, new byte[]{81}, false)) > 0;
        }

        private ProvidesModule() {
        }
    }
}
