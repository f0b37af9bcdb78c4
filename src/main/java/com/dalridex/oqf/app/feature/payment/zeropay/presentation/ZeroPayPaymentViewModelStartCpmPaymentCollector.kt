/*
 * Turns each CPM payment status from a polling flow into state on ZeroPayPaymentViewModel. Success
 * and Failure store a result object through setVolatileValueUseCase when a URL key is set, clear
 * polling and send a CallResult. Pending publishes the countdown. Idle clears polling and raises
 * the timeout flag.
 */
package com.dalridex.oqf.app.feature.payment.zeropay.presentation

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import timber.log.Timber
import unnamed.CallResult
import unnamed.StringDecoder
import unnamed.ZeroPayCpmPaymentStatus
import unnamed.putJsonObject
import unnamed.putValue

class ZeroPayPaymentViewModelStartCpmPaymentCollector<T>(
    private val viewModel: ZeroPayPaymentViewModel
) : FlowCollector<ZeroPayCpmPaymentStatus> {
    override suspend fun emit(value: ZeroPayCpmPaymentStatus) {
        handleStatus(value)
    }

    suspend fun handleStatus(status: ZeroPayCpmPaymentStatus) {
        Timber.d("pollZeroPayCpmPaymentResultUseCase collect >> status = $status")
        when (status) {
            is ZeroPayCpmPaymentStatus.Success -> {
                Timber.d(StringDecoder.decrypt(byteArrayOf(), -1142346783, 929783455, -274788436, false))

                // The result is stored only when a success URL key is set; with a null key,
                // polling is still cleared and the success is still sent.
                viewModel.paymentSuccUrlKey?.let {
                    val param = JSONObject().apply {
                        // JSONObject parses status.data as JSON object text; if the text is not a
                        // JSON object, JSONException propagates and the steps that follow never
                        // run.
                        putJsonObject(it, JSONObject(status.data))
                    }
                    Timber.d("requestZeroPayStaticMpmPayment >>> param:${param.toString(2)}")
                    viewModel.setVolatileValueUseCase(param)
                }

                // Success, Failure and Idle clear the polling job, while Pending leaves it
                // running.
                viewModel.clearCpmPollingJob()
                viewModel.sendCpmPaymentResult(CallResult.Success(status.data, null))
            }

            is ZeroPayCpmPaymentStatus.Failure -> {
                Timber.e("Failed to CPM payment result : ${status.error}")
                viewModel.paymentFailUrlKey?.let {

                    val param = JSONObject().apply {
                        putJsonObject(
                            it,
                            JSONObject().apply {
                                // The fail entry holds only the error code, in an object of its
                                // own under the fail URL key.
                                putValue(
                                    StringDecoder.restore(231416575, 1466426253, 1501757254, byteArrayOf(), 162729288, false),
                                    status.error.code
                                )
                            })
                    }
                    Timber.d("requestZeroPayStaticMpmPayment >>> param:${param.toString(2)}")

                    viewModel.setVolatileValueUseCase(param)
                }
                viewModel.clearCpmPollingJob()
                viewModel.sendCpmPaymentResult(CallResult.Failure(status.error.code))
            }

            is ZeroPayCpmPaymentStatus.Pending -> {
                Timber.e("ZeroPayCpmPaymentStatus.Pending >>> ${status.remainingTime.inWholeMilliseconds}")
                // inWholeMilliseconds truncates, so a remaining time of 1.9996 seconds is
                // published as 1999.
                viewModel._remainingTime.value = status.remainingTime.inWholeMilliseconds
            }

            is ZeroPayCpmPaymentStatus.Idle -> {
                Timber.d(StringDecoder.reveal(byteArrayOf(), 1602044588, 1870074003, -1123281909, 2030471218, false))
                viewModel.clearCpmPollingJob()
                // Idle sends no CallResult; the outcome shows only through this timeout flag.
                viewModel._isTimeout.value = true
                Timber.d(StringDecoder.unscramble(1787703754, -2610771, byteArrayOf(), 902351797, false))
            }
        }
    }
}
