package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.main.presentation.popup.noticepopup.NoticePopupViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * NoticePopupViewModel을 맵 멀티바인딩에 등록하는 Dagger 모듈 모음.
 */
public final class NoticePopupModule {
    private NoticePopupModule() {
    }
    
    /**
     * NoticePopupViewModel 키에 대한 boolean 값을 맵에 제공하는 모듈.
     */
    @dagger.Module
    public static final class NoticePopupFlagModule {
        private NoticePopupFlagModule() {
        }
        
        /**
         * 디코딩한 문자열을 정수로 변환해 0보다 크면 true를 반환합니다.
         */
        @Provides
        @IntoMap
        @LazyClassKey(NoticePopupViewModel.class)
        public static boolean provideNoticePopupEnabled() {
            return (Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-2109882173, 1116906887, new byte[] {
                    -113
            }, false)) > 0);
        }
    }
    
    /**
     * NoticePopupViewModel을 ViewModel 맵에 바인딩하는 모듈.
     */
    @dagger.Module
    public static abstract class NoticePopupBindingModule {
        private NoticePopupBindingModule() {
        }
        
        /**
         * NoticePopupViewModel을 ViewModel 타입으로 바인딩합니다.
         *
         * @param viewModel NoticePopupViewModel 객체
         * @return ViewModel 타입으로 바인딩된 구현체
         */
        @Binds
        @IntoMap
        @LazyClassKey(NoticePopupViewModel.class)
        public abstract ViewModel bindNoticePopupViewModel(NoticePopupViewModel viewModel);
    }
}
