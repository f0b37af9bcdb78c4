/*
 * Declares a single method, injectFragment, through which an implementation receives a
 * UserTypeAnalysisFragment.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.analysis.UserTypeAnalysisFragment;

public interface UserTypeAnalysisFragmentInjector {
    void injectFragment(UserTypeAnalysisFragment fragment);
}
