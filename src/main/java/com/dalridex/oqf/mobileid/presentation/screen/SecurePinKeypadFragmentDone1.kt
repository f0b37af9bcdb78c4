/*
 * Turns a keypad PinNumberResult into a SecurePinKeypadResult, closes the screen with it and
 * notifies the result listener.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import com.dalridex.oqf.mobileid.presentation.model.SecurePinKeypadResult
import unnamed.PinNumberResult
import unnamed.StringDecoder

internal fun SecurePinKeypadFragment.completeWithPinResult(pinResult: PinNumberResult) {
    // required is true only when the decoded text parses to a positive integer; non-numeric text
    // throws.
    val required = StringDecoder.decode(1186945897, byteArrayOf(-25), 1016609269, false).toInt() > 0

    // Each null encrypted field falls back to the same decoded default, while the wallet PIN
    // fields are copied as they are.
    val secureResult = SecurePinKeypadResult(
        required = required,
        encDataValue = pinResult.encDataValue
            ?: StringDecoder.decode(ByteArray(0), 1376807593, -78870803, 723304880, 437728527, false),
        aesEncDataValue = pinResult.aesEncDataValue
            ?: StringDecoder.decode(ByteArray(0), 1376807593, -78870803, 723304880, 437728527, false),
        encPlainDataValue = pinResult.encPlainDataValue
            ?: StringDecoder.decode(ByteArray(0), 1376807593, -78870803, 723304880, 437728527, false),
        encPlainSecureDataValue = pinResult.encPlainSecureDataValue
            ?: StringDecoder.decode(ByteArray(0), 1376807593, -78870803, 723304880, 437728527, false),
        manageWalletPinResultValue = pinResult.manageWalletPinResultValue,
        verifyWalletPinFailCount = pinResult.verifyWalletPinFailCount,
        verifyWalletPinAuthTokenHandleValue = pinResult.verifyWalletPinAuthTokenHandleValue,
    )

    // 화면 닫기는 View 메시지 큐를 통해 처리합니다.
    binding.root.post {
        closeWithResult(secureResult)
    }
    // On the main thread this listener call runs before the posted close, because post only queues
    // the close.
    resultListener?.onPinResult(pinResult)
}
