/*
 * Routes navigation destinations from the web screen to native screens and popups. Consulting
 * actions pack their fields into a Bundle through Dispatcher and launch a result contract, and the
 * contract's result goes straight back to the destination's own callback. Voice search opens a
 * speech recognizer bottom sheet. Payment destinations do one of three things: launch a zero-pay
 * contract, report to a result visitor found through FragmentHelper, or close a popup host found
 * through FragmentHelper2. Each contract launch goes through appNavController, so results reach
 * the callbacks carried by each destination rather than the fragment itself.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.os.Bundle
import com.dalridex.oqf.app.feature.speechrecognizer.presentation.SpeechRecognizerBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ConsultingContract
import unnamed.Destination
import unnamed.Dispatcher
import unnamed.FragmentHelper
import unnamed.FragmentHelper2
import unnamed.ServerInfo
import unnamed.StringDecoder
import unnamed.VideoChatContract
import unnamed.ZeroPayContract
import unnamed.ZeroPayOpenContract
import unnamed.ZeroPayPopupArg
import unnamed.FragmentWebBinding

// Handlers that turn navigation destinations (video consulting,
// voice search and zero-pay payment flows) into app navigation or popup calls.
@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>() {

    /**
     * Both branches build a Bundle of consultation fields and launch a different contract with it.
     * StartChat uses VideoChatContract and VideoChatConsulting uses ConsultingContract. Each
     * passes the destination's onResult unchanged, so the caller receives the outcome directly.
     */
    private fun handleVideoConsultingEvent(destination: Destination.ConsultingAction) {
        when (destination) {
            is Destination.ConsultingAction.StartChat -> {
                // Each entry is written into the bundle as an encoded key and its value
                val args = Bundle().apply {
                    // This key uses the same decoder call and arguments as the code key in the
                    // VideoChatConsulting branch, and the type key below matches that branch's
                    // type key. Both contracts therefore see code and type under identical keys,
                    // so these calls must be changed together.
                    Dispatcher.dispatch(this, Dispatcher.PUT_BUNDLE_VALUE, arrayOf(
                        StringDecoder.decodeKeyBytesKey(1384888664, byteArrayOf(), -528479378, false),
                        destination.args.code
                    ))
                    Dispatcher.dispatch(this, Dispatcher.PUT_BUNDLE_VALUE, arrayOf(
                        StringDecoder.decodeKeyBytesThreeKeys(186145036, byteArrayOf(), -178049877, -1771547533, 1858679746, false),
                        destination.args.type
                    ))
                    Dispatcher.dispatch(this, Dispatcher.PUT_BUNDLE_VALUE, arrayOf(
                        StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 806310364, -1637857873, -736378676, false),
                        destination.args.name
                    ))
                }
                // The launch runs only after the apply block has filled the Bundle, so the
                // contract receives all three entries.
                appNavController.launchForResultWithDefaults(
                    contract = VideoChatContract(),
                    input = args,
                    onResult = destination.onResult
                )
            }

            is Destination.ConsultingAction.VideoChatConsulting -> {
                // details is read once here and supplies every value written into the Bundle
                // below.
                val details = destination.details
                val args = Bundle().apply {
                    Dispatcher.dispatch(this, Dispatcher.PUT_BUNDLE_VALUE, arrayOf(
                        StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -1723357245, 229491503, false),
                        details.consultantId
                    ))
                    Dispatcher.dispatch(this, Dispatcher.PUT_BUNDLE_VALUE, arrayOf(
                        StringDecoder.decodeBytesFourKeys(byteArrayOf(), -148826227, -1171791042, -1751907794, -1456392466, false),
                        details.title
                    ))
                    Dispatcher.dispatch(this, Dispatcher.PUT_BUNDLE_VALUE, arrayOf(
                        StringDecoder.decodeBytesTwoKeys(byteArrayOf(), 320604120, -1577335365, false),
                        details.subtitle
                    ))
                    Dispatcher.dispatch(this, Dispatcher.PUT_BUNDLE_VALUE, arrayOf(
                        StringDecoder.decodeFourKeysBytes(8214339, -139929657, -1152368233, -1730690767, byteArrayOf(), false),
                        details.department
                    ))
                    Dispatcher.dispatch(this, Dispatcher.PUT_BUNDLE_VALUE, arrayOf(
                        StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 842452764, 1636616035, -502660542, false),
                        details.startTime
                    ))
                    Dispatcher.dispatch(this, Dispatcher.PUT_BUNDLE_VALUE, arrayOf(
                        StringDecoder.decodeBytesFourKeys(byteArrayOf(), -1867178443, -879386118, 502442290, -1679711201, false),
                        details.endTime
                    ))
                    Dispatcher.dispatch(this, Dispatcher.PUT_BUNDLE_VALUE, arrayOf(
                        StringDecoder.decodeTwoKeysBytes(1924711195, 1542069123, byteArrayOf(), false),
                        details.status
                    ))
                    Dispatcher.dispatch(this, Dispatcher.PUT_BUNDLE_VALUE, arrayOf(
                        StringDecoder.decodeKeyBytesKey(1384888664, byteArrayOf(), -528479378, false),
                        details.code
                    ))
                    Dispatcher.dispatch(this, Dispatcher.PUT_BUNDLE_VALUE, arrayOf(
                        StringDecoder.decodeKeyBytesThreeKeys(186145036, byteArrayOf(), -178049877, -1771547533, 1858679746, false),
                        details.type
                    ))
                    Dispatcher.dispatch(this, Dispatcher.PUT_BUNDLE_VALUE, arrayOf(
                        StringDecoder.decodeKeyBytesKey(-1934113737, byteArrayOf(), 148449099, false),
                        details.note
                    ))
                    Dispatcher.dispatch(this, Dispatcher.PUT_BUNDLE_VALUE, arrayOf(
                        StringDecoder.decodeKeyBytesKey(1405628139, byteArrayOf(), 340497663, false),
                        details.memo
                    ))
                }
                // ConsultingContract receives the full Bundle, and its result is handed to
                // destination.onResult as is.
                appNavController.launchForResultWithDefaults(
                    contract = ConsultingContract(),
                    input = args,
                    onResult = destination.onResult
                )
            }
        }
    }

    private fun handleVoiceSearch(destination: Destination.VoiceSearch) {
        // The sheet is shown through childFragmentManager, so it is owned by this fragment, and
        // the recognized result is forwarded without change to the destination callback.
        SpeechRecognizerBottomSheetDialogFragment.show(childFragmentManager) { result ->
            destination.onResult(result)
        }
    }

    /**
     * Each Payment case takes one route. Opening zero-pay launches a contract. Done, payment info
     * and failure go to the result visitor. Closing or dismissing closes the popup host.
     */
    private fun handleZeroPay(destination: Destination.Payment) {

        when (destination) {
            is Destination.Payment.OpenZeroPayWithResult -> {
                // The contract result is forwarded through onZeroPayResult, not through an
                // onResult callback.
                appNavController.launchForResultWithDefaults(
                    contract = ZeroPayContract(),
                    input = destination.data,
                    onResult = {
                        destination.onZeroPayResult(it)
                    }
                )
            }

            is Destination.Payment.PopUpNone -> {
                // findResultVisitor may return null, and the safe call then skips visitDone so
                // nothing is reported. The payment and failure branches below follow the same
                // rule.
                FragmentHelper.findResultVisitor(this)?.visitDone()
            }

            is Destination.Payment.DynamicMpmPayment -> {
                FragmentHelper.findResultVisitor(this)?.visitPayment(destination.info)
            }

            is Destination.Payment.PaymentFailed -> {
                FragmentHelper.findResultVisitor(this)?.visitFailure(destination.failure)
            }

            is Destination.Payment.CloseZeroPayPopUp -> {
                val popupHost = FragmentHelper2.findPopupHost(this)
                popupHost?.close()
                // The callback receives true only when a popup host was found and closed, and
                // false when none was found.
                destination.onResult.invoke(popupHost != null)
            }

            is Destination.Payment.OpenZeroPayPopUp -> {
                val baseUrl = ServerInfo.get().dalriDexWebUrl
                // This is plain concatenation with no separator added. For example, a base ending
                // in "/web" and a url of "pay" give "/webpay", so destination.url must carry its
                // own leading slash if one is needed.
                val fullUrl = baseUrl + destination.url

                appNavController.launchForResultWithDefaults(
                    contract = ZeroPayOpenContract(),
                    input = ZeroPayPopupArg(fullUrl),
                    onResult = {
                        destination.onResult(it)
                    }
                )
            }

            // Dismiss is matched by value rather than with is, so it is a single object. Unlike
            // CloseZeroPayPopUp, it reports nothing back, even when no popup host is found.
            Destination.Payment.Dismiss -> {
                val popupHost = FragmentHelper2.findPopupHost(this)
                popupHost?.close()
            }
        }
    }

}
