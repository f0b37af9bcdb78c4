/*
 * Adapts a WCmpComplete completion to a suspended coroutine by resuming its Continuation with an
 * OperationResult that carries the WCertID or a CertStatus failure.
 */
package unnamed

import com.bradezo.delfino.android.WCertID
import com.bradezo.delfino.android.WCmpComplete
import com.bradezo.delfino.android.WCryptoException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class IssueCertificateCallback(
    private val continuation: Continuation<OperationResult<WCertID>>,
    private val certManager: CertManager,
) : WCmpComplete {
    override fun complete(id: WCertID?, e: WCryptoException?) {
        when {
            // The exception is checked first, so if both arguments are non-null the caller gets
            // certManager.errorOf(e), not the id.
            e != null -> continuation.resume(OperationResult.OperationFailure(certManager.errorOf(e)))
            id != null -> continuation.resume(OperationResult.OperationSuccess(id))
            else -> continuation.resume(OperationResult.OperationFailure(CertStatus.Pending))
        }
    }
}
