/*
 * Starts native flows from events raised by the web view and hands each result back through the
 * callback the event carries. Each handler matches on an ActionEvent variant and passes a
 * contract, an input and the event's result callback to appNavController. Most handlers pass the
 * event's own callback straight through. The Raon IC scan differs: it saves the callback in
 * icScanCallback, launches a plain activity for result, converts the returned ScanResult into an
 * ActionEvent.MobileIdIcScan.Result, then calls the saved callback once and clears it.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import com.dalridex.oqf.pinsign.presentation.PinSign25SingingType

import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionEvent
import unnamed.ChangePinContract
import unnamed.FragmentWebBinding
import unnamed.GalleryQrScanContract
import unnamed.PinSign25Contract
import unnamed.PinSignContract
import unnamed.PinSignContract2
import unnamed.QrScanIntents
import unnamed.QrScanResult
import unnamed.QrScanResultContract
import unnamed.ScanResult
import unnamed.ShareSmsContract
import unnamed.SmartPassContract
import unnamed.StringDecoder

/**
 * 웹뷰(WebView)를 화면에 띄우는 프래그먼트
 */
@AndroidEntryPoint
class WebFragment :
    Hilt_WebFragment<FragmentWebBinding>()
{
    @JvmField
    var icScanCallback: ((
        ActionEvent.MobileIdIcScan.Result) -> Unit
    )? = null

    /**
     * Picks the scan contract from the request subtype. Both branches reuse the event's input and
     * onResult unchanged.
     */
    private fun handleSmartPass(
        event: ActionEvent.ScanRequest
    ) {
        when (event) {

            is ActionEvent.ScanRequest.Legacy -> {
                // A Legacy request opens the SmartPassContract flow.
                appNavController
                    .launchForResultWithDefaults(
                        SmartPassContract(),
                        event.input,
                        onResult = event.onResult
                    )
            }

            is ActionEvent.ScanRequest.QrCode -> {
                // A QrCode request opens GalleryQrScanContract with the same input and callback
                // shape as the Legacy branch.
                appNavController
                    .launchForResultWithDefaults(
                        GalleryQrScanContract(),
                        event.input,
                        onResult = event.onResult
                    )
            }
        }
    }

    /**
     * Uses launchForResult with named arguments rather than the WithDefaults variant. The event's
     * request is the contract input.
     */
    private fun handleShareInfoSMS(
        event: ActionEvent.ShareInfoSMS
    ) {
        appNavController
            .launchForResult(
                contract =
                    ShareSmsContract(),
                input =
                    event.request,
                onResult =
                    event.onResult
            )
    }

    private fun handleScan(
        event: ActionEvent.QRBarCodeScan
    ) {
        // The QR contract takes no input, so Unit is passed. The lambda adapts the event's
        // callback to the QrScanResult delivered by the contract.
        appNavController
            .launchForResultWithDefaults(
                QrScanResultContract(),
                Unit,
                onResult = { result: QrScanResult ->
                    event.callback(result)
                }
            )
    }

    /**
     * Routes the four Subscriptions variants to their PIN or signing contracts. Each branch passes
     * a transition type explicitly.
     */
    private fun handlePinSignEvent(
        e: ActionEvent.Subscriptions
    ) {
        when (e) {

            is ActionEvent.Subscriptions.ArgsRequest -> {

                // ArgsRequest and ChangePin always use the Modal transition, whatever their args.
                appNavController
                    .launchForResultWithDefaults(
                        PinSignContract(),
                        e.args,
                        AppNavTransitionType.Modal,
                        onResult = e.onResult
                    )
            }

            is ActionEvent.Subscriptions.ChangePin -> {

                appNavController
                    .launchForResultWithDefaults(
                        ChangePinContract(),
                        e.args,
                        AppNavTransitionType.Modal,
                        onResult = e.onResult
                    )
            }

            is ActionEvent.Subscriptions.SignSingleData -> {

                // The transition depends on the request's signingType. For example, Normal gives
                // Modal, and any other signing type gives None.
                appNavController
                    .launchForResultWithDefaults(
                        PinSign25Contract(),
                        e.signRequest,
                        // Only one signing type is presented modally
                        when (e.signRequest.signingType) {
                            PinSign25SingingType.Normal ->
                                AppNavTransitionType.Modal
                            else ->
                                AppNavTransitionType.None
                        },
                        onResult = e.onResult
                    )
            }

            is ActionEvent.Subscriptions.PinSignOtherRequest -> {

                // Applies the same signingType rule as SignSingleData, but opens PinSignContract2
                // instead of PinSign25Contract.
                appNavController
                    .launchForResultWithDefaults(
                        PinSignContract2(),
                        e.signRequest,
                        when (e.signRequest.signingType) {
                            PinSign25SingingType.Normal ->
                                AppNavTransitionType.Modal
                            else ->
                                AppNavTransitionType.None
                        },
                        onResult = e.onResult
                    )
            }
        }

    }

    /**
     * Launches the scan activity through the generic StartActivityForResult contract rather than a
     * typed one, so this method builds the intent and parses the result itself.
     */
    private fun handleRaonMobileIdIcScan(
        event: ActionEvent.RaonIcScan
    ) {

        // The callback is saved before the launch because the result lambda reads it from this
        // field, not from the event.
        icScanCallback =
            event.onResult

        // The intent comes from QrScanIntents.createIntent, built from the event args and the
        // fragment's context. requireContext throws if the fragment is not attached when this
        // runs.
        appNavController
            .launchForResult(

                contract =
                    ActivityResultContracts
                        .StartActivityForResult(),

                input =
                    QrScanIntents
                        .createIntent(
                            args =
                                event.args,
                            context =
                                requireContext()
                        )
                        .apply {
                            // Adds a boolean extra set to true on the intent, under a key returned
                            // by StringDecoder.decode.
                            putExtra(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    788359653,
                                    -1993658323,
                                    501715031,
                                    false
                                ),
                                true
                            )
                        },

                onResult = { result: ActivityResult ->

                    val parsed =
                        QrScanIntents
                            .parseResult(
                                data =
                                    result.data,
                                resultCode =
                                    result.resultCode
                            )

                    val domainResult =

                        when (parsed) {

                            is ScanResult
                            .Success -> {

                                // Success is the only parsed case whose payload is carried over.
                                ActionEvent.MobileIdIcScan
                                    .Result.Success(
                                        payload =
                                            parsed.payload
                                    )
                            }

                            // The object cases Cancelled, Timeout and Unhandled each map
                            // one-to-one to the result of the same name.
                            ScanResult
                                .Cancelled -> {

                                ActionEvent.MobileIdIcScan
                                    .Result.Cancelled
                            }

                            ScanResult
                                .Timeout -> {

                                ActionEvent.MobileIdIcScan
                                    .Result.Timeout
                            }

                            ScanResult
                                .Unhandled -> {

                                ActionEvent.MobileIdIcScan
                                    .Result.Unhandled
                            }

                            // Instances maps to the Empty result, not to a same-named one.
                            ScanResult
                                .Instances -> {

                                ActionEvent.MobileIdIcScan
                                    .Result.Empty
                            }

                            is ScanResult
                            .Failure -> {

                                // Failure keeps both the error code and the message, so the web
                                // side receives the reason for the failure.
                                ActionEvent.MobileIdIcScan
                                    .Result.Failure(
                                        code =
                                            parsed.errorCode,
                                        message =
                                            parsed.message
                                    )
                            }
                        }

                    icScanCallback
                        ?.invoke(
                            domainResult
                        )

                    icScanCallback =
                        null
                }
            )
    }

}
