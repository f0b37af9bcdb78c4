/*
 * Pairs each VC with its status text. Each VC with support metadata gets a freshly loaded status
 * list, and its text comes from its detailed status code or a fallback code. Unbound VCs follow
 * with null text. Time spent on status and detail loading is added into the two caller-owned
 * counters across all VCs.
 */
package unnamed

import android.os.SystemClock
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VcStatusDetailResult
import com.dalridex.oqf.mobileid.domain.model.VcStatusResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import kotlin.Pair
import kotlin.Result
import kotlin.jvm.internal.Ref

private suspend fun refreshedVcList(
    vcList: List<IssuedVc>,
    unboundVcList: List<IssuedVc>,
    statusLoader: suspend (String, String) -> Result<VcStatusResult>,
    detailLoader: suspend (String?, String?, VerifiableCredentialType, String) -> Result<VcStatusDetailResult>,
    loginId: String,
    statusElapsed: Ref.LongRef,
    sessionProvider: SessionProvider,
    fallbackStatusCodes: Map<String, String>,
    detailElapsed: Ref.LongRef,
): List<Pair<IssuedVc, String?>> = (
    vcList.mapNotNull { vc ->
        val vcMeta = vc.vcMeta as? SupportVcType.VcMeta ?: return@mapNotNull null

        // Elapsed realtime is monotonic, so wall-clock changes don't skew the duration; the
        // counter is never reset here and sums over every VC.
        val statusStartedAt = SystemClock.elapsedRealtime()
        // getOrThrow makes one failed status load abort the whole refresh, unlike a detail failure
        // below, which is only logged.
        val issuedVcStatusList =
            statusLoader(loginId, vcMeta.vcId).getOrThrow()
        statusElapsed.element += SystemClock.elapsedRealtime() - statusStartedAt

        // The number is compared as a string with each entry's code, e.g. a vcTypeNumber of 3
        // matches only an entry whose code is "3"; with no match the detail request is skipped.
        val vcType = VerifiableCredentialType.entries.firstOrNull { it.code == vcMeta.vcTypeNumber.toString() }
        val detailedStatus = if (vcType == null) {
            Logger2.Instance.warnFormatted("showMobileId vcSttusCd detail skipped. vcId=${vcMeta.vcId}, vcTypeNumber=${vcMeta.vcTypeNumber}")
            null
        } else {
            val detailStartedAt = SystemClock.elapsedRealtime()
            val detailStatus = detailLoader(
                sessionProvider.currentSession().authTokenHandle,
                sessionProvider.currentSession().transactionId,
                vcType,
                vcMeta.vcId,
            )
            // A failed detail load leaves the payload null, so the VC uses the fallback code
            // instead of stopping the list.
            val payload = detailStatus.getOrNull()
            detailStatus.exceptionOrNull()?.let {
                Logger2.Instance.warnErrorFormatted(it, "showMobileId vcSttusCd detail failed. vcId=${vcMeta.vcId}")
            }
            val status = ErrorMapper.toNonBlankString(payload?.vcStatusCode)
            detailElapsed.element += SystemClock.elapsedRealtime() - detailStartedAt
            status
        }

        // Without a detailed status code, fall back to the previously known code for this VC
        vc.copy(issuedVcStatusList) to
            ErrorMapper.resolveVcStatusText(vc, detailedStatus ?: fallbackStatusCodes[vcMeta.vcId])
    }
        + unboundVcList.map { it to null })
