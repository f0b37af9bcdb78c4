/*
 * Declares one inject method taking a TestNFilterActivity; its implementations decide what is
 * filled in.
 */
package unnamed;

import com.dalridex.oqf.nshc.presentation.test.TestNFilterActivity;

public interface TestNFilterActivityInjector {
    void inject(TestNFilterActivity activity);
}
