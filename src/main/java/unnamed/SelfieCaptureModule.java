/*
 * Holds two Dagger modules keyed by SelfieCaptureViewModel. One binds that view model into a
 * ViewModel map, and the other puts a boolean into a map under the same lazy class key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.mobileid.presentation.viewmodel.SelfieCaptureViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelfieCaptureModule {

    @dagger.Module
    public static abstract class SelfieCaptureBindingModule {
        private SelfieCaptureBindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(SelfieCaptureViewModel.class)
        public abstract ViewModel bindSelfieCaptureViewModel(SelfieCaptureViewModel selfieCaptureViewModel);
    }

    @dagger.Module
    public static final class SelfieCaptureProvidesModule {
        private SelfieCaptureProvidesModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(SelfieCaptureViewModel.class)
        public static boolean provideEnabled() {
            // True only when the decoded number parses above 0; a non-integer string makes
            // parseInt throw NumberFormatException.
            return Integer.parseInt(StringDecoder.decodeStringE(-1190896872, 798968136, -1593930094, new byte[]{6}, false)) > 0;
        }
    }

    private SelfieCaptureModule() {
    }
}
