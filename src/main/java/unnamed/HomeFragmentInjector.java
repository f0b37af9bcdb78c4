package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeFragment;

public interface HomeFragmentInjector {
    /**
     * Fills the fragment's injected members. Call it before they are read.
     */
    void injectHomeFragment(HomeFragment fragment);
}
