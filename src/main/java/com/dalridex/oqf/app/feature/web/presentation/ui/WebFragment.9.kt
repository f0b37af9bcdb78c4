/*
 * Bridges web-screen requests for two mobile-ID steps to native UI: a QR scan run as a separate
 * activity, and a secure PIN keypad shown as a child fragment. The scan handler keeps the caller's
 * callback in a shared field until the activity result arrives. It then turns the parsed scan
 * outcome into one of three result types and hands it back once. The PIN handler builds keypad
 * settings from the request's JSON parameters and forwards keypad events to the request. It
 * attaches the keypad under a tag that also stops it from being shown twice.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import androidx.activity.result.contract.ActivityResultContracts
import com.dalridex.oqf.mobileid.presentation.model.SecurePinKeypadData
import com.dalridex.oqf.mobileid.presentation.model.SecurePinKeypadOpenBankDataKey
import com.dalridex.oqf.mobileid.presentation.model.SecurePinKeypadResult
import com.dalridex.oqf.mobileid.presentation.screen.SecurePinKeypadFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Destination
import unnamed.FragmentWebBinding
import unnamed.QrResult
import unnamed.QrScanIntentFactory
import unnamed.StringDecoder

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>() {

    /**
     * Callback of the scan currently in flight. A second scan started before the first returns
     * replaces it, so only the latest caller receives a result.
     */
    @JvmField
    var onDialogResult: ((Destination.MobileIdQrScanStart.LibraryFragment) -> Unit)? = null

    /**
     * Launches the scanner through the nav controller and replies asynchronously; this method
     * returns before any result exists.
     */
    private fun handleMobileIdQrScan(libraryFragment: Destination.MobileIdQrScanStart) {
        onDialogResult = libraryFragment.onResult

        appNavController.launchForResult(
            ActivityResultContracts.StartActivityForResult(),
            QrScanIntentFactory.createIntent(libraryFragment.request, requireContext())
        ) { result ->
            val qrResult = QrScanIntentFactory.parseResult(result.data, result.resultCode)

            // Maps each scanner outcome to a caller-facing result: a success carries the scanned
            // text, a cancel carries nothing, and a failure keeps its code and message.
            val qrResDto: Destination.MobileIdQrScanStart.LibraryFragment = when (qrResult) {
                is QrResult.Success -> {
                    Destination.MobileIdQrScanStart.LibraryFragment.Success(qrResult.QRString)
                }
                QrResult.Cancel -> {
                    Destination.MobileIdQrScanStart.LibraryFragment.FailureCancel
                }
                is QrResult.Failure -> {
                    Destination.MobileIdQrScanStart.LibraryFragment.ErrorWithMessage(
                        qrResult.code,
                        qrResult.message
                    )
                }
            }
            // Reads the field rather than the request's own callback, so a callback cleared or
            // replaced in the meantime is respected.
            onDialogResult?.let { function ->
                function(qrResDto)
            }
            // Cleared after delivery so the same callback cannot run twice and is not held by the
            // fragment afterwards.
            onDialogResult = null
        }
    }

    private fun handleMobileIdSecurePin(libraryFragment: Destination.MobileIdSecurePin) {
        // Because of this tag lookup, a repeated request does nothing while a keypad with this tag
        // is attached. The same tag is used when the keypad is added below.
        val fragment = childFragmentManager.findFragmentByTag(StringDecoder.decode(-1775487072, 191909549, byteArrayOf(), false))

        if (fragment == null) {
            // Keypad settings come from the request's JSON. keyboardType falls back to 6 when
            // absent. The COVID-19 charge and ID/bank messages fall back to the PRE_MOBILE_I2 and
            // PRE_MOBILE_I3 texts when blank; for example, a blank COVID_19_CHARGE_MESSAGE with
            // PRE_MOBILE_I2 "X" yields "X".
            val newFragment =
                SecurePinKeypadFragment.createFromKeypadData(
                    keypadData = SecurePinKeypadData(
                        keyboardType = libraryFragment.paramsJson.optInt(StringDecoder.decode(-624062163, 702115697, byteArrayOf(), 1066754545, false), 6),
                        closeStartMessage = libraryFragment.paramsJson.optString(StringDecoder.decode(-2125347186, 1502671485, byteArrayOf(), -483311197, false)),
                        isApprovalRequestStarted = libraryFragment.paramsJson.optBoolean(SecurePinKeypadOpenBankDataKey.IS_APPROVAL_REQUEST_STARTED),
                        preMobileI2 = libraryFragment.paramsJson.optString(SecurePinKeypadOpenBankDataKey.PRE_MOBILE_I2),
                        preMobileI3 = libraryFragment.paramsJson.optString(SecurePinKeypadOpenBankDataKey.PRE_MOBILE_I3),
                        covid19ChargeMessage = libraryFragment.paramsJson.optString(SecurePinKeypadOpenBankDataKey.COVID_19_CHARGE_MESSAGE).ifBlank { libraryFragment.paramsJson.optString(SecurePinKeypadOpenBankDataKey.PRE_MOBILE_I2) },
                        idAndBankMessage = libraryFragment.paramsJson.optString(SecurePinKeypadOpenBankDataKey.ID_AND_BANK_MESSAGE).ifBlank { libraryFragment.paramsJson.optString(SecurePinKeypadOpenBankDataKey.PRE_MOBILE_I3) },
                        bankNameMessage = libraryFragment.paramsJson.optString(SecurePinKeypadOpenBankDataKey.BANK_NAME_MESSAGE),
                        accountNumberMessage = libraryFragment.paramsJson.optString(SecurePinKeypadOpenBankDataKey.ACCOUNT_NUMBER_MESSAGE),
                        chargeMessage = libraryFragment.paramsJson.optString(SecurePinKeypadOpenBankDataKey.CHARGE_MESSAGE),
                        cancelWarningMessage = libraryFragment.paramsJson.optString(StringDecoder.decode(2007857052, byteArrayOf(), -784028937, false)),
                        isHiddenAnimationShow = libraryFragment.paramsJson.optBoolean(SecurePinKeypadOpenBankDataKey.IS_HIDDEN_ANIMATION_SHOW),
                    )
                )

            // The left keypad button is ignored, and each keypad result is passed straight back to
            // the request with its status, message and index.
            newFragment.setListener(object: SecurePinKeypadFragment.SecurePinKeypadListener{
                override fun clickLeftKeypadButton() { }

                override fun onKeypadResult(
                    status: SecurePinKeypadResult,
                    message: String?,
                    index: Int?,
                ) {
                    libraryFragment.onKeypadResult(status, message, index)
                }
            })

            // Lets the caller close the keypad once the deferred result succeeds
            libraryFragment.onResult?.invoke {
                newFragment.closeDeferredSuccess()
            }

            // The keypad is added into the bottom container and onto the back stack. Back
            // navigation therefore removes it, and the tag lookup above can then create it again.
            childFragmentManager
                .beginTransaction()
                .apply {
                    add(binding.fragmentBottom.id, newFragment, StringDecoder.decode(-1775487072, 191909549, byteArrayOf(), false))
                    addToBackStack(StringDecoder.decode(-1775487072, 191909549, byteArrayOf(), false))
                }.commit()
        }
    }
}
