/*
 * Holds two Dagger modules that contribute to multibound maps keyed by NFilterViewModel. One
 * contributes a boolean flag computed by comparing a decoded number with zero. The other binds
 * NFilterViewModel into the ViewModel map. The outer class is only a container and cannot be
 * instantiated.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.nshc.presentation.viewmodel.NFilterViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * NFilterViewModel 의 맵 키 및 바인딩 모듈
 */
public final class NFilterModule {
    private NFilterModule() {}

    @Module
    public static final class NFilterFlagModule {
        private NFilterFlagModule() {}

        /**
         * NFilterViewModel 키에 대한 맵 항목 제공
         */
        @IntoMap
        @LazyClassKey(value = NFilterViewModel.class)
        @Provides
        public static boolean provideNFilterEnabled() {
            // The flag is true only when the decoded number is greater than zero.
            return Integer.parseInt(StringDecoder.decode(73143664, -1680051929, -1032175278, new byte[]{40}, 870177374, false)) > 0;
        }
    }

    @Module
    public static abstract class NFilterBindingModule {
        private NFilterBindingModule() {}

        /**
         * NFilterViewModel 제공
         */
        @Binds
        @IntoMap
        @LazyClassKey(NFilterViewModel.class)
        public abstract ViewModel bindNFilterViewModel(NFilterViewModel viewModel);
    }
}
