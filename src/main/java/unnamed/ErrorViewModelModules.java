/*
 * Dagger modules keyed by UsedTimeErrorFullDialogFragment.CallbackHolder. One binds the holder
 * into the ViewModel map, and the other contributes a boolean to a map under the same lazy class
 * key. All three classes have private constructors, because Dagger uses only the abstract binding
 * and the static provider.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.error.presentation.UsedTimeErrorFullDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ErrorViewModelModules {

    private ErrorViewModelModules() {
    }

    @Module
    public abstract static class CallbackViewModelModule {

        private CallbackViewModelModule() {
        }

        @Binds
        @LazyClassKey(UsedTimeErrorFullDialogFragment.CallbackHolder.class)
        @IntoMap
        public abstract ViewModel bindCallbackViewModel(UsedTimeErrorFullDialogFragment.CallbackHolder callbackHolder);
    }

    @Module
    public static final class ErrorViewProvidesModule {

        private ErrorViewProvidesModule() {
        }

        @Provides
        @LazyClassKey(UsedTimeErrorFullDialogFragment.CallbackHolder.class)
        @IntoMap
        public static boolean provideErrorViewFlag() {
            boolean ret = true;
            // The result is true unless the integer parsed from the decoded string is zero or
            // negative.
            if (Integer.parseInt(StringDecoder.decodeStringC(-1289098877, new byte[]{68}, 1073056992, false)) <= 0) {
                ret = false;
            }
            return ret;
        }
    }
}
