/*
 * Holds two Dagger modules keyed by OneSignPatternRegisterViewModel in multibound maps. One
 * provides a boolean flag computed by comparing a decoded number with zero. The other binds the
 * view model into the ViewModel map through an abstract @Binds method. The outer class has only a
 * private constructor and serves as a container.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.pinsign.presentation.registration.OneSignPatternRegisterViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * OneSignPatternRegisterViewModel 의 맵 키 및 바인딩 모듈
 */
public final class OneSignPatternModule {
    private OneSignPatternModule() {}

    @Module
    public static final class OneSignPatternFlagModule {
        private OneSignPatternFlagModule() {}

        @IntoMap
        @LazyClassKey(value = OneSignPatternRegisterViewModel.class)
        @Provides
        public static boolean provideOneSignPatternEnabled() {
            // True only when the decoded number is greater than zero.
            return Integer.parseInt(StringDecoder.decode(-1207875984, 1306874464, new byte[]{33}, -1448408461, false)) > 0;
        }
    }

    @Module
    public static abstract class OneSignPatternBindingModule {
        private OneSignPatternBindingModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(OneSignPatternRegisterViewModel.class)
        public abstract ViewModel bindOneSignPatternViewModel(OneSignPatternRegisterViewModel viewModel);

    }



}
