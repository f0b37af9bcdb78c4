/*
 * Contract with one method that hands a TrustVideoConsultingActivity to its implementer for member
 * injection.
 */
package unnamed;

import com.dalridex.oqf.victory.presentation.TrustVideoConsultingActivity;

public interface TrustVideoConsultingActivityInjector {
    void injectTrustVideoConsultingActivity(TrustVideoConsultingActivity activity);
}
