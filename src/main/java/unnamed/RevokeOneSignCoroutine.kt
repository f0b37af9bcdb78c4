package unnamed

import com.bradezo.pinsign25.android.BerryInfo
import timber.log.Timber
import kotlin.coroutines.suspendCoroutine

/**
 * Revoke and remove a single OneSign certificate.
 *
 * @param berryInfo the certificate to revoke
 * @return `true` if the certificate was revoked and removed, `false` if the revocation failed
 */
public suspend fun revokeOneSignCoroutine(manager: PinSignManager, berryInfo: BerryInfo): Boolean {
    val VpOutcomeStatus = suspendCoroutine<VpOutcome<Unit>> { continuation ->
        val callback = RevokeCompleteCallback(continuation, manager.getBrokenErrorCodes())
        CallDispatcher.dispatch(manager.getPinSign(), CallDispatcher.revoke, arrayOf<Any?>(berryInfo, callback))
    }

    return when (VpOutcomeStatus) {
        is VpOutcome.Success<*> -> {
            VpOutcomeStatus.data
            manager.removeBerryOf(berryInfo)
            Timber.d("Revoked and removed OneSign : $berryInfo")
            true
        }
        is VpOutcome.Failure -> {
            Timber.e("Failed to revoke OneSing cause by ${VpOutcomeStatus.error}")
            false
        }
    }
}
