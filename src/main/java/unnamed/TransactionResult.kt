/*
 * Models each transaction outcome as one sealed type, so an exhaustive when must handle every
 * case; the data classes carry payloads, while the three states are payload-free singletons.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.relay.RelayServerErrorMessage
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message

sealed class TransactionResult {
    data class ConnectionError(val throwable: Throwable) : TransactionResult()
    data class ProfileMessage(val m200: M200Message) : TransactionResult()
    data class ErrorMessage(val errorMessage: RelayServerErrorMessage) : TransactionResult()
    data class WaitJoinMessage(val m120: String, val transactionCode: String) : TransactionResult()
    data class AckMessage(val transactionCode: String) : TransactionResult()
    /**
     * As data objects, these have a single instance each and print their own name.
     */
    data object ReadyState : TransactionResult()
    data object IdleState : TransactionResult()
    data object StoppedState : TransactionResult()
}
