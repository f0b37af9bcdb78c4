package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.login.presentation.face.FaceLoginViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FaceLoginModule {

  private FaceLoginModule() {
    // block instantiation
  }

  /**
   * FaceLoginViewModel을 IntoMap으로 등록하기 위한 바인드 모듈
   */
  @Module
  public static abstract class FaceLoginBindsModule {

    private FaceLoginBindsModule() {
      // block instantiation
    }

    @Binds
    @IntoMap
    @LazyClassKey(FaceLoginViewModel.class)
    public abstract ViewModel bindFaceLoginViewModel(FaceLoginViewModel vm);
  }

  /**
   * FaceLoginViewModel 키에 대한 boolean 값을 제공하는 모듈
   */
  @Module
  public static final class FaceLoginProvidesModule {

    private FaceLoginProvidesModule() {
      // block instantiation
    }

    @Provides
    @IntoMap
    @LazyClassKey(FaceLoginViewModel.class)
    public static boolean provideFaceLoginEnabled() {
      // 값은 실행 시에 복호화된다.
      return Integer.parseInt(StringDecoder.decodeBytesSecondWithFourInts(719315689, new byte[]{-47},
          -2137463253, 550150211, -2087692672, false)) > 0;
    }
  }
}
