/*
 * Holds two Dagger modules keyed lazily by SplashViewModel's class. The binds module maps the view
 * model into the ViewModel map, and the provides module adds a boolean under the same key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.splash.presentation.SplashViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SplashViewModelModule {

    private SplashViewModelModule() {}

    @Module
    public abstract static class SplashBindsModule {
        private SplashBindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(SplashViewModel.class)
        public abstract ViewModel bindSplashViewModel(SplashViewModel viewModel);
    }

    @Module
    public static final class SplashProvidesModule {
        @Provides
        @IntoMap
        @LazyClassKey(SplashViewModel.class)
        public static boolean provideSplashEnabled() {
            // Returns true only when the decoded string parses to a positive integer; text that is
            // not numeric throws NumberFormatException at provision.
            return Integer.parseInt(StringDecoder.decodeStringG(-1541996271, -534273189, new byte[]{-119}, -1124365750, false)) > 0;
        }

        private SplashProvidesModule() {}
    }
}
