package unnamed;

import com.dalridex.oqf.mobileid.presentation.screen.SelfieCaptureFragment;

/**
 * Selfie capture screen에 의존성을 주입한다.
 */
public interface SelfieCaptureFragmentInjector {
  void inject(SelfieCaptureFragment fragment);
}
