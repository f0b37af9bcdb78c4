/*
 * Holds two Dagger modules keyed by OneSignFaceSigningViewModel.class. One adds a boolean map
 * entry computed from a parsed decoded value, and the other binds the view model into a map of
 * ViewModel. The outer class and both modules have only private constructors.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignFaceSigningViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule2 {
    private ViewModelModule2() {
    }

    @dagger.Module
    public static final class FaceSigningModule {
        private FaceSigningModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(OneSignFaceSigningViewModel.class)
        public static boolean provideEnabled() {
            // Returns true only when the parsed integer is positive. A non-numeric string makes
            // parseInt throw NumberFormatException.
            return Integer.parseInt(StringDecoder.decodeString(1842977440, -633501540, new byte[]{-35}, -70825927, false)) > 0;
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Lets the view model be looked up by its class key in a ViewModel map.
         */
        @Binds
        @IntoMap
        @LazyClassKey(OneSignFaceSigningViewModel.class)
        public abstract ViewModel bindViewModel(OneSignFaceSigningViewModel viewModel);
    }
}
