/*
 * Callback interface that hands a SmishingCheck to the implementer through onSmishingCheck.
 */
package unnamed;

import com.dalridex.oqf.app.feature.checksmishing.presentation.SmishingCheck;

public interface SmishingCheckListener {
   void onSmishingCheck(SmishingCheck smishingCheck);
}
