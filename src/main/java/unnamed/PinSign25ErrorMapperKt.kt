/*
 * Converts PIN-signing failure data into the domain errors for the sign-with-PIN,
 * sign-with-external-auth and PIN-change flows, and converts request failures into PIN match and
 * strength errors. A few known codes map to dedicated cases. Every other value falls back to a
 * wrapper around the full PinSign25Error that toPinSign25Error builds.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.PinSign25Error
import com.dalridex.oqf.core.domain.error.PinSign25PinChangeError
import com.dalridex.oqf.core.domain.error.PinSign25PinMatchAndStrengthError
import com.dalridex.oqf.core.domain.error.PinSign25SignWithExternalAuthError
import com.dalridex.oqf.core.domain.error.PinSign25SignWithPinError

/**
 * Compared against detailCode in toPinChangeError, whereas the two private codes below are
 * compared against errorCode.
 */
internal const val sameCurrentPinCode = 1007

/**
 * Wrong PIN Error Code
 */
private const val wrongPinCode = 17015

/**
 * PIN Locked Error Code
 */
private const val pinLocked = 17020

fun PinSignErrorData.toPinSign25Error(): PinSign25Error = PinSign25Error(
    errorCode = errorCode,
    detailCode = detailCode,
    detailMessage = detailMessage,
    errorMessage = errorMessage,
    wrongPinCount = wrongPinCount,
    maxPinRetryCount = maxPinRetryCountValue,
    isStoreBroken = isStoreBroken,
)

/**
 * Derived as the maximum minus the remaining retries: a maximum of 5 with 3 retries left gives 2
 * wrong attempts.
 */
private val PinSignErrorData.wrongPinCount: Int
    get() = maxPinRetryCountValue - pinRetryCount

fun PinSignErrorData.toSignWithPinError(): PinSign25SignWithPinError =
    when (errorCode) {
        // The locked case is tested first and carries no counts, while the wrong-PIN case carries
        // both counts.
        pinLocked -> PinSign25SignWithPinError.WrongPinOver5times

        wrongPinCode -> PinSign25SignWithPinError.WrongPin(
            wrongPinCount = this.wrongPinCount,
            maxPinRetryCount = maxPinRetryCountValue
        )

        else -> PinSign25SignWithPinError.SignFailed(
            pinSign25Error = toPinSign25Error()
        )
    }

fun PinSignErrorData.toSignWithExternalAuthError(): PinSign25SignWithExternalAuthError =
    PinSign25SignWithExternalAuthError.SignFailed(
        pinSign25Error = toPinSign25Error()
    )

fun PinSignErrorData.toPinChangeError(): PinSign25PinChangeError =
    when (detailCode) {
        sameCurrentPinCode -> PinSign25PinChangeError.SameCurrentPinAndNewPin

        else -> PinSign25PinChangeError.ChangeFailed(
            pinSign25Error = toPinSign25Error()
        )
    }

/**
 * Only a ResponseError is treated as a weak PIN, keeping its code and message, and every other
 * failure kind is reported as an exception through toNetworkError.
 */
fun RequestFailure.toPinMatchAndStrengthError(): PinSign25PinMatchAndStrengthError =
    when (this) {
        is RequestFailure.ResponseError ->
            PinSign25PinMatchAndStrengthError.WeakPin(
                errorCode = errorCode,
                errorMessage = message
            )

        else -> PinSign25PinMatchAndStrengthError.Exception(
            error = toNetworkError()
        )
    }
