/*
 * Picks a wallet purpose for a handle-rebuild step, issues a token for it, checks the result and
 * records a summary in StepResultStore before returning the handle key, token and purpose code.
 * The purpose comes from the number in the given handle when usable, otherwise from a fixed
 * priority list that skips purposes whose handle key is already in addedVcHandles. Handle keys are
 * built from the purpose number in one place, so the set and the keys compare directly.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class AccountApiImpl @Inject constructor(
) : AccountApi {
    /**
     * With every argument at its default there is no handle to read and the set is empty, so the
     * first priority entry, ISSUE_VC, is chosen.
     */
    private suspend fun resolveWalletHandleRebuildContext(
        newHandle: String? = null,
        addedVcHandles: Set<String> = emptySet(),
        isWalletVcFlow: Boolean = false,
    ): WalletHandleResult {
        val passThroughPurpose = isWalletVcFlow
        val selectedPurpose = selectPurpose(newHandle, addedVcHandles, passThroughPurpose)
        val issued = issueFreshWalletTokenForPurpose(selectedPurpose)
        val token = issued.token
        val purposeCode = issued.purposeCode.trim().toString()

        // Both checks throw before anything is stored, so a failed issue leaves StepResultStore
        // untouched.
        if (token.isBlank()) throw WalletException.AuthenticationFailed(
            message = STLbgcz.STLbgds(-336932591, 2069985211, 1879259748, byteArrayOf(), false)
        )
        if (purposeCode.isBlank()) throw WalletException.AuthenticationFailed(
            message = STLbgcz.STLbgdq(-1035626271, byteArrayOf(), -2025078113, 1887600017, false)
        )

        val handleKey = handleKeyFor(selectedPurpose)
        val maskedToken = maskToken(token)
        // The stored map holds the masked token and only the length of the purpose code, not the
        // token as issued.
        StepResultStore.store(
            STLbgcz.STLbgdp(byteArrayOf(), -1274846641, -761477857, 1218515084, false), mapOf(
                STLbgcz.STLbgds(1701521671, 681294342, -200770899, byteArrayOf(), false) to handleKey,
                STLbgcz.STLbgdr(-1161612667, -1324042624, byteArrayOf(), 1770730438, false) to selectedPurpose.purpose,
                STLbgcz.STLbgdr(1952655032, -1411123404, byteArrayOf(), -1382929075, false) to maskedToken,
                STLbgcz.STLbgdw(-1905667368, -1281735700, 2044692013, byteArrayOf(), -1213754909, false) to purposeCode.length,
                null to null,
                null to null,
                null to null,
            )
        )
        // The last field is always null here.
        return WalletHandleResult(handleKey, token, purposeCode, null)
    }

    private fun selectPurpose(
        newHandle: String?,
        addedVcHandles: Set<String>,
        isWalletVcFlow: Boolean,
    ): WalletPurpose {
        // A null, non-numeric or unmatched handle yields null here, so only the priority list
        // below applies.
        val reAuthPurpose = findPurposeByHandle(newHandle)
        val reAuthHandleKey = reAuthPurpose?.let { handleKeyFor(it) }

        // In the wallet VC flow a purpose taken from the handle is used as it is.
        if (isWalletVcFlow && reAuthPurpose != null) {
            return reAuthPurpose
        }

        // A purpose taken from the handle is used while its handle key is not in the set yet.
        if (reAuthPurpose != null && reAuthHandleKey != null && reAuthHandleKey !in addedVcHandles) {
            return reAuthPurpose
        }

        // Otherwise take the first purpose of the priority list whose handle key is not in the set yet.
        val priority = listOf(
            WalletPurpose.ISSUE_VC,
            WalletPurpose.SUBMIT_VP,
            WalletPurpose.WALLET_VC_LIST,
            WalletPurpose.VC_UPDATE_OR_STATUS_CHANGE,
        )

        // Example: with the keys of ISSUE_VC and SUBMIT_VP already in the set, WALLET_VC_LIST is
        // chosen; when all four keys are present the fallback returns ISSUE_VC again.
        val selected = priority.firstOrNull { handleKeyFor(it) !in addedVcHandles } ?: WalletPurpose.ISSUE_VC
        return selected
    }

    private suspend fun issueFreshWalletTokenForPurpose(purpose: WalletPurpose): IssuedWalletToken =
        withContext(Dispatchers.IO) {
            // Suspends for 2600 ms on the IO dispatcher before building the token.
            kotlinx.coroutines.delay(2600)

            // The token is "at=" followed by the 32 hex digits of a random UUID with its dashes
            // removed, so each call gives a new value.
            val randomToken = "at=${UUID.randomUUID().toString().replace("-", "")}"
            IssuedWalletToken(token = randomToken, purposeCode = purpose.purpose.toString())
        }

    // The handle carries the purpose number after a prefix.
    private fun findPurposeByHandle(handle: String?): WalletPurpose? {
        if (handle == null) return null
        // removePrefix leaves the handle unchanged when the prefix is absent, so a bare number is
        // also accepted.
        val hIndex = handle.removePrefix(
            STLbgcz.STLbgdv(-1987639495, 767659747, byteArrayOf(), -101725174, -842936067, false)
        ).toIntOrNull() ?: return null
        return WalletPurpose.entries.firstOrNull { it.purpose == hIndex }
    }

    /**
     * For a purpose numbered 3 the key is "wallet_3".
     */
    private fun handleKeyFor(wp: WalletPurpose) = "wallet_${wp.purpose}"

}
