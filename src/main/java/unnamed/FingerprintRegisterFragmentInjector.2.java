package unnamed;

import com.dalridex.oqf.pinsign.presentation.registration.OneSignFingerprintRegisterFragment;

/**
 * 지문 인식 등록 화면의 멤버 주입.
 */
public interface FingerprintRegisterFragmentInjector {
  /**
   * Injects dependencies into the given OneSignFingerprintRegisterFragment's members.
   */
  void injectOneSignFingerprintRegisterFragment(OneSignFingerprintRegisterFragment fragment);
}
