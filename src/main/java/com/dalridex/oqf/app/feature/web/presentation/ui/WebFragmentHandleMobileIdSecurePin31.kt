/*
 * Adapts the secure PIN keypad's result listener to the QR scan start destination by copying
 * twelve fields of SecurePinKeypadResult into a Destination.MobileIdQrScanStart.Result and passing
 * it to the destination's onResult.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import com.dalridex.oqf.mobileid.presentation.model.SecurePinKeypadResult
import com.dalridex.oqf.mobileid.presentation.screen.SecurePinKeypadFragment
import unnamed.Destination

class WebFragmentHandleMobileIdSecurePin31(
    private val destination: Destination.MobileIdQrScanStart,
) : SecurePinKeypadFragment.ResultListener {
    override fun onResult(result: SecurePinKeypadResult) {
        // The arguments are positional, so their order must match the Result constructor;
        // reordering either side silently swaps fields of the same type.
        destination.onResult(
            Destination.MobileIdQrScanStart.Result(
                result.success,
                result.userCanceled,
                result.encData,
                result.aesEncData,
                result.dummyData,
                result.encPlainSecureData,
                result.manageWalletPinResult,
                result.verifyWalletPinFailCount,
                result.verifyWalletPinAuthTokenHandle,
                result.errorCode,
                result.errorMessage,
                result.errorDetail
            )
        )
    }
}
