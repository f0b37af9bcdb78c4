/*
 * Declares the member-injection method for a given UFaceNfcPassportActivity.
 */
package unnamed;

import com.dalridex.oqf.ufacenfcpassport.presentation.ui.UFaceNfcPassportActivity;

/**
 * Activity 멤버 인젝션 인터페이스
 */
public interface UFaceNfcPassportActivityInjector {
    void inject(UFaceNfcPassportActivity activity);
}
