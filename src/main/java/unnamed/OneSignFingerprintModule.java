/*
 * Groups two Dagger modules under the same class key, OneSignFingerprintSigningViewModel. One
 * binds that view model into a map of ViewModel; the other adds a boolean into a map under that
 * key. The outer class has only a private constructor.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignFingerprintSigningViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * OneSign 지문 서명 화면 Hilt 모듈
 */
public final class OneSignFingerprintModule {
    private OneSignFingerprintModule() {
    }

    @dagger.Module
    public abstract static class OneSignViewModelBindingModule {
        private OneSignViewModelBindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(OneSignFingerprintSigningViewModel.class)
        public abstract ViewModel bindViewModel(OneSignFingerprintSigningViewModel viewModel);
    }

    @dagger.Module
    public static final class OneSignFlagModule {
        private OneSignFlagModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(OneSignFingerprintSigningViewModel.class)
        public static boolean provideEnabled() {
            // True only when the decoded string parses to a positive integer. A string that is not
            // a number throws NumberFormatException while the map is being built.
            return Integer.parseInt(StringDecoder.decode(-898679027, 130928586, new byte[] {55}, 1819718713, false)) > 0;
        }
    }
}
