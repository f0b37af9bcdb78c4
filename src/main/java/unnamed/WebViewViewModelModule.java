/*
 * Two Dagger modules register WebViewModel.class as a map key. WebViewProvidesModule adds a
 * boolean that is true when a parsed StringDecoder value is above 0. WebViewBindsModule binds
 * WebViewModel as a ViewModel entry.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * WebViewModel 을 ViewModel Map 에 등록하는 Module 들
 */
public final class WebViewViewModelModule {
    private WebViewViewModelModule(){}

    @dagger.Module
    public static final class WebViewProvidesModule {
        private WebViewProvidesModule(){}

        @Provides
        @IntoMap
        @LazyClassKey(WebViewModel.class)
        public static boolean provideWebViewEnabled() {
            // Re-evaluated each time Dagger calls it; a non-numeric decoded string throws
            // NumberFormatException.
            return Integer.parseInt(StringDecoder.decodeStringE(1558685915, 534148298, new byte[]{81}, 894995590, -794313229, false)) > 0;
        }
    }

    @dagger.Module
    public static abstract class WebViewBindsModule {
        private WebViewBindsModule(){}

        /**
         * Same key as the boolean entry, but in the ViewModel-valued map, so the two entries stay
         * apart.
         */
        @Binds
        @IntoMap
        @LazyClassKey(WebViewModel.class)
        public abstract ViewModel bindWebViewModel(WebViewModel webViewModel);
    }
}
