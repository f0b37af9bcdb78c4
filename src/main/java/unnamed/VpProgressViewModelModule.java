package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.mobileid.presentation.viewmodel.VpProgressViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * {@link VpProgressViewModel} 의 종속성 정의 모듈들을 담는 클래스.
 */
public final class VpProgressViewModelModule {
    @SuppressWarnings("unused")
    private VpProgressViewModelModule() {
    }

    /**
     * {@link VpProgressViewModel} 과 종속성 정의를 하는 모듈 클래스.
     */
    @Module
    public abstract static class ViewModelBindsModule {
        @SuppressWarnings("unused")
        private ViewModelBindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(VpProgressViewModel.class)
        public abstract ViewModel bindViewModel(VpProgressViewModel viewModel);
    }

    /**
     * ViewModel 종속성 정의 관련 활성화/비활성화 로직이 추가된 모듈 클래스.
     */
    @Module
    public static final class ProvidesModule {
        @SuppressWarnings("unused")
        private ProvidesModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(VpProgressViewModel.class)
        public static boolean provideEnabled() {
            return Integer.parseInt(StringDecoder.decode(new byte[]{-116}, -1315709902, 588478785, false)) > 0;
        }
    }
}
