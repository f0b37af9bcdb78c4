package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.MainFragment;

/**
 * Injects dependencies into MainFragment.
 */
public interface MainFragmentInjector {

    /**
     * Sets the injected members of the fragment passed in.
     */
    void inject(MainFragment injected);

}
