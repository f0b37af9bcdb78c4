/*
 * Fetches a wallet token, then a VC detail built from that token and the state value, adding each
 * step's time to shared counters and storing the token in a shared reference.
 */
package unnamed

import android.os.SystemClock
import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlin.jvm.internal.Ref

internal class InitialDetailCoroutine(
    private val stateValue: String?,
    private val owner: IdentityItemsViewModel,
    private val durationRef: Ref.LongRef,
    private val statusRef: Ref.ObjectRef<String>,
    private val elapsedRef: Ref.LongRef,
) : suspend () -> VcDetailResult? {

    override suspend fun invoke(): VcDetailResult? {
        // A null state value skips both lookups and all timing.
        stateValue ?: return null
        val start = SystemClock.elapsedRealtime()
        // A token failure is rethrown to the caller.
        val walletToken =
            owner.purposeLookup(WalletPurpose.WALLET_VC_DETAIL)
                .getOrThrow()
        statusRef.element = walletToken
        // Adding, not assigning, lets several runs add up, e.g. 40 ms then 25 ms makes 65.
        durationRef.element += SystemClock.elapsedRealtime() - start
        val detailStart = SystemClock.elapsedRealtime()
        // A failed detail lookup is logged and yields null instead of failing the caller.
        val detailResult =
            owner.resultMapper
                .invoke(walletToken, stateValue)
                .onFailure { exception ->
                    ObfuscatedLogger.warnErrorFormatted(exception, "$stateValue")
                }.getOrNull()
        elapsedRef.element += SystemClock.elapsedRealtime() - detailStart
        return detailResult
    }
}
