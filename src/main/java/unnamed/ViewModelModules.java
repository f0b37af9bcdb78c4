/*
 * Groups two Dagger modules that each contribute a map entry keyed by CameraGiroViewModel. One
 * provides a boolean computed from a decoded constant; the other binds the CameraGiroViewModel
 * instance into the ViewModel map. The outer class and both modules have private constructors, so
 * only their static and abstract members are used.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.ocr.presentation.viewmodel.CameraGiroViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModules {

    private ViewModelModules() {
    }

    @dagger.Module
    public static final class CameraGiroModule {

        private CameraGiroModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(CameraGiroViewModel.class)
        public static boolean provideCameraGiroEnabled() {
            // True only when the decoded constant parses to a value above 0; text that is not
            // numeric throws NumberFormatException when Dagger calls this method.
            return Integer.parseInt(EncodedStrings.decodeConstant(107413453, -1919608785, new byte[]{87}, false)) > 0;
        }
    }

    @dagger.Module
    public abstract static class CameraGiroBindsModule {

        private CameraGiroBindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(CameraGiroViewModel.class)
        public abstract ViewModel bindCameraGiroViewModel(CameraGiroViewModel viewModel);
    }
}
