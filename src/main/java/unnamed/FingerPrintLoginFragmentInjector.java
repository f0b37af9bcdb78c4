/*
 * Declares one method that injects dependencies into a given FingerPrintLoginFragment.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.fingerprint.FingerPrintLoginFragment;

/**
 * FingerPrintLoginFragment 멤버 인젝션 인터페이스
 */
public interface FingerPrintLoginFragmentInjector {
    void inject(FingerPrintLoginFragment fragment);
}
