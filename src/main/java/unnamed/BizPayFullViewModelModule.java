package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayFullViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * {@link BizPayFullViewModel} 의 종속성 정의 모듈들을 담는 클래스.
 */
public final class BizPayFullViewModelModule {
    @SuppressWarnings("unused")
    private BizPayFullViewModelModule() {
    }

    /**
     * {@link BizPayFullViewModel} 과 종속성 정의를 하는 모듈 클래스.
     */
    @Module
    public abstract static class ViewModelBindsModule {
        @SuppressWarnings("unused")
        private ViewModelBindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(BizPayFullViewModel.class)
        public abstract ViewModel bindViewModel(BizPayFullViewModel viewModel);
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
        @LazyClassKey(BizPayFullViewModel.class)
        public static boolean provideEnabled() {
            return Integer.parseInt(StringDecoder.decode(-1471385621, new byte[]{-106}, 699619450, false)) > 0;
        }
    }
}
