/*
 * Declares two Dagger modules, both keyed by DeviceSessionViewModel in lazily class-keyed
 * multibinding maps. The first binds the view model into a map of ViewModel, and the second
 * contributes a boolean under the same key. The outer class only groups them and has a private
 * constructor.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.core.presentation.session.DeviceSessionViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceSessionModules {
    private DeviceSessionModules() {
    }

    @Module
    public static abstract class DeviceSessionBindingModule {
        private DeviceSessionBindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(DeviceSessionViewModel.class)
        public abstract ViewModel bindDeviceSessionViewModel(DeviceSessionViewModel viewModel);
    }

    @Module
    public static final class DeviceSessionFlagModule {
        private DeviceSessionFlagModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(DeviceSessionViewModel.class)
        public static boolean isDeviceSessionEnabled() {
            // Returns true only when the decoded string parses to a number above 0; text that is
            // not numeric throws NumberFormatException.
            return Integer.parseInt(StringDecoder.decodeValueFour(-409743923, 800663892, new byte[] {-113}, -1817825015, 563612538, false)) > 0;
        }
    }
}
