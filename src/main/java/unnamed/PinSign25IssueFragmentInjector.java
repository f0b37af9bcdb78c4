/*
 * Declares the single inject method for a PinSign25IssueFragment.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.issue.PinSign25IssueFragment;

public interface PinSign25IssueFragmentInjector {
    void inject(PinSign25IssueFragment fragment);
}
