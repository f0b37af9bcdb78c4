/*
 * Declares one inject method that receives a WebFragment whose dependencies an implementation
 * fills in.
 */
package unnamed;

import com.dalridex.oqf.app.feature.web.presentation.ui.WebFragment;

public interface WebFragmentInjector {

    void inject(WebFragment fragment);
}
