/*
 * Declares the single method that fills the injectable members of a given
 * DisableServiceErrorFullDialogFragment.
 */
package unnamed;

import com.dalridex.oqf.app.feature.error.presentation.DisableServiceErrorFullDialogFragment;

/**
 * DisableServiceErrorFullDialogFragment 멤버 인젝션 인터페이스
 */
public interface DisableServiceErrorFullDialogInjector {
    void inject(DisableServiceErrorFullDialogFragment fragment);
}
