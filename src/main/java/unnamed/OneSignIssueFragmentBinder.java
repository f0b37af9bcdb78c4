/*
 * Declares a single method that receives a OneSignIssueFragment, to be supplied by implementers.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.issue.OneSignIssueFragment;

public interface OneSignIssueFragmentBinder {
    void bindIssueFragment(OneSignIssueFragment issueFragment);
}
