package unnamed;

import com.dalridex.oqf.mobileid.presentation.screen.IssuanceIcScanFragment;

/**
 * IC 카드 인식 화면의 멤버 주입.
 */
public interface IssuanceIcScanFragmentInjector {
  /**
   * Injects dependencies into the given IssuanceIcScanFragment's members.
   */
  void injectIssuanceIcScanFragment(IssuanceIcScanFragment fragment);
}
