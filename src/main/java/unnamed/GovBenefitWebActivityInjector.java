/*
 * Declares the single hook for filling a GovBenefitWebActivity's injected members.
 */
package unnamed;

import com.dalridex.oqf.app.feature.mois.presentation.GovBenefitWebActivity;

public interface GovBenefitWebActivityInjector {

    void inject(GovBenefitWebActivity instance);
}
