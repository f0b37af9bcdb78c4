/*
 * Turns a secure-keypad callback into a PinNumberResult and reacts according to its focus code.
 * The Base64 plain data is decrypted, optionally kept as readable text, re-encrypted with the
 * white-box use case, and its buffer is then zeroed. Depending on focus, the result is emitted as
 * completed, the input is cleared, or the result is stored in backupResult for later events.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.melvivio.nfilter.command.view.NFilterTO
import java.nio.charset.StandardCharsets
import unnamed.ObfuscatedLogger
import unnamed.PinNumberResult
import unnamed.StringDecoder
import unnamed.UiEvent

suspend fun SecurePinKeypadViewModel.onNFilterClick(nFilterTO: NFilterTO?) {
    if (nFilterTO == null) return
    val plainLength = nFilterTO.plainLength
    ObfuscatedLogger.d("PinNumberTO plainLength:$plainLength")

    // Resident-registration input never keeps readable digits, and its keypad's plain fields are
    // overwritten below; every other purpose may keep them.
    val allowPlainText = inputPurpose != SecurePinKeypadViewModel.InputPurpose.RESIDENTREGISTRATION
    var normData =
        if (allowPlainText) {
            nFilterTO.plainNormalData ?: StringDecoder.decode(ByteArray(0), -275807953, 899074179, false)
        } else {
            StringDecoder.decode(ByteArray(0), -275807953, 899074179, false)
        }
    var encData = StringDecoder.decode(ByteArray(0), -275807953, 899074179, false)
    if (nFilterTO.plainData != null) {
        val bytes = nFilterNSaferDecryptWithBase64UseCase.decryptWithBase64(nFilterTO.plainData)
        try {
            if (allowPlainText) {
                val decrypt = String(bytes, StandardCharsets.UTF_8)
                // The decrypted text replaces the keypad's normal data when it passes
                // isNumericInput for plainLength, or when normData is blank.
                if (isNumericInput(decrypt, plainLength) || normData.isBlank()) {
                    normData = decrypt
                }
            }
            encData = encryptWhiteBoxUseCase.encrypt(bytes)
        } finally {
            // This runs in finally so the decrypted bytes are overwritten even if the text
            // conversion or encryption throws.
            bytes.fill(0)
        }
    }

    if (!allowPlainText) {
        nFilterTO.plainNormalData = StringDecoder.decode(ByteArray(0), -275807953, 899074179, false)
        nFilterTO.plainData = StringDecoder.decode(ByteArray(0), -275807953, 899074179, false)
    }

    val validResult =
        PinNumberResult(
            plainLength,
            normData,
            nFilterTO.encData,
            nFilterTO.aesEncData,
            nFilterTO.dummyData,
            encData,
        )

    when (nFilterTO.focus) {
        -5743565934200411539L -> {
            // A zero-length result falls back to the one saved by an earlier else-branch event; if
            // backupResult is also null, nothing is emitted. handleCompletedInput runs only once
            // maxLength is reached.
            val completeResult = validResult.takeIf { it.length > 0 } ?: backupResult
            completeResult?.let {
                if (it.length >= maxLength) {
                    _uiEvent.emit(UiEvent.Completed(it))
                    handleCompletedInput(it)
                } else {
                    _uiEvent.emit(UiEvent.Completed(it))
                }
            }
        }

        660169175562888022L -> {
            val completeResult = validResult.takeIf { it.length > 0 } ?: backupResult
            completeResult?.let {
                if (it.length >= maxLength) {
                    _uiEvent.emit(UiEvent.Completed(it))
                    handleCompletedInput(it)
                    return
                }
                _uiEvent.emit(UiEvent.Completed(it))
            }
        }

        203009789166367937L -> {
            clearCurrentInput()
            _uiEvent.emit(UiEvent.Pending)
        }

        7265331176354107495L -> {
            // Do nothing
        }

        else -> {
            // Only this keypad type emits on other focus codes right away. Either way, the result
            // is saved as backupResult for the completion branches above.
            if (keypadType == -2516352365369848050L) {
                if (maxLength == nFilterTO.plainLength) {
                    _uiEvent.emit(UiEvent.Completed(validResult))
                    handleCompletedInput(validResult)
                } else {
                    _uiEvent.emit(UiEvent.Completed(validResult))
                }
            }
            backupResult = validResult
        }
    }
}
