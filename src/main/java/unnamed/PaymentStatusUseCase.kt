/*
 * Reports one payment's progress as a flow of State values from two coroutines sharing one
 * channelFlow. A timer counts the timeout down, while a poller asks the repository for the payment
 * status every pollInterval. Their sends interleave. The timer closes the channel after Completed,
 * the poller after Idle on success.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.ZeroPayError
import com.dalridex.oqf.core.domain.error.ZeroPayMpmPaymentError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PaymentStatusUseCase @Inject constructor(private val repository: PaymentRepository) {
    operator fun invoke(
        paymentId: String,
        timeout: Duration,
        pollInterval: Duration,
    ): Flow<State> = channelFlow {
        // 타이머
        val timerJob = launch {
            fun remainingTime(end: Long): Duration = (end - System.currentTimeMillis()).milliseconds

            val end = System.currentTimeMillis() + timeout.inWholeMilliseconds
            while (true) {
                // Clamped at zero, so a 3-second timeout gives about seven Pending values at 500
                // ms steps, the last one zero.
                val remain = remainingTime(end).coerceAtLeast(Duration.ZERO)
                send(State.Pending(remain))
                delay(500.milliseconds)
                // The check uses the value just sent, so Pending(ZERO) is emitted and followed by
                // one more 500 ms wait before Completed.
                if (!remain.isPositive()) break
            }
            send(State.Completed)
            close()
        }

        // 결제 상태 확인 폴링
        val pollingJob = launch {
            while (isActive) {
                delay(pollInterval)
                // Each pass waits first, so the first status request comes one pollInterval after
                // collection starts.
                when (val result = repository.fetchPaymentStatus(paymentId)) {
                    is DomainResult.Success -> {
                        send(State.Idle)
                        close()
                    }
                    is DomainResult.Failure -> {
                        when (val err = result.error) {
                            is ZeroPayMpmPaymentError.Exception -> {
                                send(State.Failure(err.zeroPayError))
                            }
                            is ZeroPayMpmPaymentError.Pending -> {
                                val inner = err.zeroPayError
                                // A Pending error becomes a Failure only when its inner error is a
                                // ZeroPayError; otherwise polling just continues.
                                if (inner is ZeroPayError) {
                                    inner.logError(STLbgcz.STLbgdo(-42539802, -1327675301, byteArrayOf(), false))
                                    send(State.Failure(inner))
                                }
                            }

                            is ZeroPayMpmPaymentError.GetTransactionNoFailed -> {}

                            is ZeroPayMpmPaymentError.GetAccountFailed -> {}
                        }
                    }
                }
            }
        }
    }

}
