/*
 * Two Dagger modules register entries under the lazily resolved class key of
 * MobileIdFlowViewModel. The provides module adds a boolean flag to one map, and the binds module
 * adds the view model itself to the ViewModel map.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdFlowViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MobileIdFlowModules {

    private MobileIdFlowModules() {}

    @dagger.Module
    public static final class MobileIdFlowProvidesModule {

        private MobileIdFlowProvidesModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(MobileIdFlowViewModel.class)
        public static boolean provideMobileIdFlowEnabled() {
            // The flag is true only when the decoded text parses to an integer above zero; text
            // that is not an integer throws NumberFormatException when Dagger provides the flag.
            return Integer.parseInt(StringDecoder.decodeBytesBetweenTwoKeys(1056277448, new byte[]{54}, 1412839103, false)) > 0;
        }
    }

    @dagger.Module
    public abstract static class MobileIdFlowBindsModule {

        private MobileIdFlowBindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(MobileIdFlowViewModel.class)
        public abstract ViewModel bindMobileIdFlowViewModel(MobileIdFlowViewModel mobileIdFlowViewModel);
    }
}
