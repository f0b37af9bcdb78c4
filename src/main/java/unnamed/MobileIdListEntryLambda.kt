/*
 * Handles a successful list result by setting widget visibility, running a manager check,
 * registering two callbacks, and opening the mobile ID screen at its list entry point. The
 * callbacks stay in the registry, and only their string keys are placed in the Bundle with the
 * cached items.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dalridex.oqf.app.feature.widget.presentation.widget.MobileIdWidget
import com.dalridex.oqf.mobileid.presentation.MobileIdActivity

class MobileIdListEntryLambda(private val manager: AppSessionManager) {
    suspend operator fun invoke(result: PresentationResult.Success2, function: () -> Unit) {
        // True when at least one listed entry carries a non-blank id
        val isWidgetEnabled = result.items.any { item ->
            val mobileId: String = item.vcId2
            mobileId.isNotBlank()
        }
        // The second argument is always true; the third is false when every id is blank or the
        // list is empty.
        MobileIdWidget.setVisible(manager.host.context, true, isWidgetEnabled)
        manager.checkStateN()
        // When called, the closure navigates to the first outcome kind and then clears the
        // manager's timer.
        val closeFlowKey: String = CallbackRegistry.Default.registerClosure {
            manager.host.navigate(Destination.Outcome.OutcomeKindOne)
            manager.clearTimer()
        }
        val callbackS1Key: String = CallbackRegistry.Default.registerFunction(function)
        val extras: Bundle = bundleOf(
            decodeStringE(byteArrayOf(), -222139312, 1801920604, -208040924, 1566440045, false) to SampleCache.store(result.items),
            decodeStringF(1566507169, byteArrayOf(), -1188788600, 1864756666, false) to closeFlowKey,
            decodeStringB(2009721543, 588816118, 2137707410, byteArrayOf(), 120462341, false) to callbackS1Key,
            decodeStringG(1594170500, byteArrayOf(), -767298772, false) to true
        )
        // The extra text is added only when it is non-null and not blank, so whitespace alone
        // leaves the key out.
        result.extraText?.takeIf { it.isNotBlank() }?.let {
            extras.putString(
                decodeStringA(2066411186, 969104332, byteArrayOf(), false),
                it
            )
        }
        manager.host.navigate(
            Destination.ShowMobileId(MobileIdActivity.EntryPoint.LIST, extras)
        )
    }
}
