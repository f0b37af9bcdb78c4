/*
 * Before a VP entry is handled, the activity checks system maintenance for external, in-app or
 * mobile-ID-scheme entries. If maintenance is active, it opens a maintenance route and finishes
 * its task. A suspend extension requests and decodes a profile for a message that has none.
 */
package com.dalridex.oqf.app.feature.mobileid

import android.net.Uri
import com.dalridex.oqf.core.presentation.navigation.AppNavPopUpTo
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import unnamed.AppNavigator
import unnamed.Logger2
import unnamed.MobileIdResult
import unnamed.MobileIdVpEntryBinding
import unnamed.PayloadDecoder
import unnamed.StringDecoder

@AndroidEntryPoint
class MobileIdVpEntryActivity : Hilt_MobileIdVpEntryActivity<MobileIdVpEntryBinding>() {

    // Fetches the VP profile when the message has none and returns the updated message with whether it was fetched.
    private suspend fun M200Message?.maybeHasProfile(): Pair<M200Message?, Boolean> {
        if (this == null) return null to false
        // A message that already has a profile object is returned unchanged, flagged false, and no
        // request is made.
        if (profileObject != null) return this to false

        // If the request, its profile or the decode gives null, the whole message is dropped as
        // (null, false) instead of being returned without a profile.
        val rp = requestVpProfile(this)?.profile?.let { PayloadDecoder.decode(it, 10) }
        return if (rp == null) null to false
        else copy(profile = rp) to true
    }

    private suspend fun navigateToSystemMaintenanceIfNeeded(entryMode: VpEntryMode): Boolean {
        val shouldCheck = VpEntryMode.isExternalEntry(entryMode) || VpEntryMode.isInAppEntry(entryMode) ||
            isMobileIdSchemeVpEntry()
        // Any other entry mode skips the status call and reports false.
        if (!shouldCheck) return false

        val result = getSystemMaintenanceStatusUseCase()
        // A failed status call is only logged. getOrNull then gives null, which is not
        // InMaintenance, so entry continues.
        result.exceptionOrNull()?.let { throwable ->
            Logger2.w(
                throwable,
                StringDecoder.decode(-1270818617, -1381403150, byteArrayOf(), -1425789805, false),
            )
        }
        val systemMaintenanceStatus = result.getOrNull()

        if (systemMaintenanceStatus !is MobileIdResult.InMaintenance) return false

        // The payload is an empty serialized JSON object.
        val payload = JSONObject().toString()
        // The maintenance screen receives its arguments as a query string.
        val query = Uri.Builder()
            .appendQueryParameter(StringDecoder.decode(byteArrayOf(), -748867216, 56308942, false), payload)
            .build()
            .toString()

        with(AppNavigator) {
            appNavController.navigateTo(
                route = StringDecoder.decode(558792746, byteArrayOf(), 1250857998, false),
                payload = query,
                popUpTo = AppNavPopUpTo.Current,
            ) {
                // The trailing block finishes this activity and removes its task.
                finishAndRemoveTask()
            }
        }
        // True tells the caller that the maintenance screen has taken over.
        return true
    }
}
