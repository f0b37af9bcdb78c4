/*
 * Declares the one method through which a component sets the dependencies of a given
 * PartnerWebActivity.
 */
package unnamed;

import com.dalridex.oqf.app.feature.web.presentation.ui.PartnerWebActivity;

public interface PartnerWebActivityInjector {
    void inject(PartnerWebActivity partnerWebActivity);
}
