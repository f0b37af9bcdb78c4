/*
 * Declares one inject method that takes a MobileIdCardDetailFragment for its implementers to fill.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.screen.MobileIdCardDetailFragment;

/**
 * MobileIdCardDetailFragment에 의존성을 주입한다.
 */
public interface MobileIdCardDetailFragmentInjector {
  void inject(MobileIdCardDetailFragment fragment);
}
