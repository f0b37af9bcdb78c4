/*
 * Declares one method that takes a PatternLockFragment; this interface does not say what an
 * implementation does with it.
 */
package unnamed;

import com.dalridex.oqf.patternlock.presentation.PatternLockFragment;

public interface PatternLockFragmentInjector {
    void patternLockFragmentInjector(PatternLockFragment fragment);
}
