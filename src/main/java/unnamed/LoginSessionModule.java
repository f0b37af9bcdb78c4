package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.core.presentation.loginsession.LoginSessionViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * 로그인 세션 관련 Dagger 모듈 모음.
 * 
 * - ViewModel 바인딩 설정
 * - LazyClassKey 맵 항목 제공
 * 
 * @see LoginSessionViewModel 로그인 세션을 관리하는 ViewModel
 */
public final class LoginSessionModule {
   /**
    * A private constructor means the holder class is never instantiated. Only its nested modules
    * are used.
    */
   private LoginSessionModule() {
   }

   /**
    * 로그인 세션 관련 ViewModel 바인딩을 위한 모듈.
    * <p>
    * ViewModel을 멀티바인딩 맵에 추가하기 위해 사용됩니다.
    * {@link LazyClassKey}를 사용하여 ViewModel 클래스를 키로 사용합니다.
    */
   @dagger.Module
   public abstract static class LoginSessionViewModelBindingModule {
      private LoginSessionViewModelBindingModule() {
      }

      /**
       * LoginSessionViewModel을 위한 ViewModel 바인딩을 제공합니다.
       * <p>
       * 이 메서드는 ViewModel 인스턴스를 멀티바인딩 맵에 추가하는
       * 추상 메서드로 정의되어 있습니다.
       *
       * @param viewModel 바인딩할 LoginSessionViewModel 인스턴스
       * @return 바인딩된 ViewModel 인스턴스
       */
      @Binds
      @IntoMap
      @LazyClassKey(LoginSessionViewModel.class)
      public abstract ViewModel bindLoginSessionViewModel(LoginSessionViewModel viewModel);
   }

   @dagger.Module
   public static final class LoginSessionFlagModule {
      private LoginSessionFlagModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(LoginSessionViewModel.class)
      public static boolean provideLoginSessionEnabled() {
         // This returns true only when the parsed number is positive. Non-numeric text throws
         // NumberFormatException during graph setup.
         return Integer.parseInt(StringDecoder.decodeString4(new byte[]{-12}, -625337669, -885565580, -1405269462, false)) > 0;
      }
   }
}
