/*
 * Refreshes each bound credential's status and pairs it with display text. For each credential,
 * the loader's status call supplies the result copied into it. A detail call then supplies a
 * status code, with vcStatusMap used when that call fails or returns a blank code. Time spent in
 * each call is added to caller-owned counters.
 */
package unnamed

import android.os.SystemClock
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VcStatusResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import kotlin.jvm.internal.Ref

private suspend fun refreshedVcList(
    vcList: List<IssuedVc>,
    unboundVcList: List<IssuedVc>,
    identityItemLoader: IdentityItemLoader,
    authTokenHandle: String,
    refreshElapsed: Ref.LongRef,
    statusElapsed: Ref.LongRef,
    cachedSession: MobileIdSession,
    vcStatusMap: Map<String, String>,
): List<Pair<IssuedVc, String?>> {
    val vcItems = ArrayList<Pair<IssuedVc, String?>>()
    vcList.forEach { vcItem ->
        val storedMeta = vcItem.vcMeta as? SupportVcType.VcMeta ?: return@forEach
        val refreshStartedAt: Long = SystemClock.elapsedRealtime()
        val refreshed = IdentityItemLoader.getLoadVcStatus(identityItemLoader)(
            authTokenHandle,
            storedMeta.vcId,
        )
        // A failed status load throws here, ending the whole refresh rather than skipping one
        // item.
        val refreshedVc: VcStatusResult = refreshed.getOrThrow()
        refreshElapsed.element += (SystemClock.elapsedRealtime() - refreshStartedAt)
        // Matches on the code string, so a vcTypeNumber of 3 selects the entry whose code is "3".
        val resolvedType = VerifiableCredentialType.entries
            .firstOrNull { it.code == storedMeta.vcTypeNumber.toString() }
            ?: run {
                // Unknown credential type: fall back to the cached status text
                vcItems.add(
                    vcItem.copy(refreshedVc) to
                        ErrorMessages.resolveVcStatusText(vcItem, vcStatusMap[storedMeta.vcId]),
                )
                return@forEach
            }
        val statusStartedAt: Long = SystemClock.elapsedRealtime()
        // Uses the session's own token here, not authTokenHandle.
        val detailResult = IdentityItemLoader.getLoadVcStatusDetail(identityItemLoader)(
            cachedSession.authContext().authTokenHandle,
            cachedSession.authContext().transactionId,
            resolvedType,
            storedMeta.vcId,
        )
        detailResult.exceptionOrNull()?.let { error ->
            ObfuscatedLogger.warnErrorFormatted(error, "showMobileId vcSttusCd detail failed. vcId=${storedMeta.vcId}")
        }
        val vcStatusTextValue: String? =
            detailResult.getOrNull()
            ?.vcStatusCode
            ?.trim()
            ?.takeIf {
                // Blank codes and this one value are rejected, sending the lookup to the cached
                // map.
                it.isNotBlank() && it != STLbgcz.STLbgdm(byteArrayOf(), 428886542, 196863185, false)
            }
        // Only credentials of a known type add to statusElapsed.
        statusElapsed.element += (SystemClock.elapsedRealtime() - statusStartedAt)
        val vcStatusText =
            vcStatusTextValue
            ?: vcStatusMap[storedMeta.vcId]
        vcItems.add(
            vcItem.copy(refreshedVc) to ErrorMessages.resolveVcStatusText(vcItem, vcStatusText),
        )
    }
    // Unbound credentials follow all refreshed ones, each paired with null text.
    return vcItems + unboundVcList.map { it to null }
}
