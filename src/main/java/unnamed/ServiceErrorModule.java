/*
 * Holds two Dagger modules keyed by ServiceErrorDialogFragment.CallbackHolder. One binds the
 * holder into a ViewModel map, and the other adds a boolean under the same lazy class key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.error.presentation.ServiceErrorDialogFragment;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ServiceErrorModule {

    @dagger.Module
    public static abstract class ServiceErrorBindingModule {
        private ServiceErrorBindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ServiceErrorDialogFragment.CallbackHolder.class)
        public abstract ViewModel bindCallbackHolderViewModel(ServiceErrorDialogFragment.CallbackHolder callbackHolder);
    }

    @dagger.Module
    public static final class ServiceErrorProvidesModule {
        private ServiceErrorProvidesModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ServiceErrorDialogFragment.CallbackHolder.class)
        public static boolean provideEnabled() {
            // True only when the number decoded by decodeStringC parses above 0; a non-integer
            // string makes parseInt throw NumberFormatException.
            return Integer.parseInt(StringDecoder.decodeStringC(new byte[]{47}, 1119624591, 965820037, 1998256401, false)) > 0;
        }
    }

    private ServiceErrorModule() {
    }
}
