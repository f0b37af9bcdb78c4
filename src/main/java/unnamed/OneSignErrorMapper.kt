/*
 * Converts error data from the signing library and cloud-connect failures into one error type per
 * operation, and turns a cloud status result into a connection status. Most OneSignErrorData
 * converters branch on code, while the pin-change converter branches on subCode. The wrong-pin
 * codes become retry-aware variants, and other codes wrap the general OneSignError built by
 * toOneSignError. Cloud-connect failures are remapped into download or upload errors tagged with
 * the phase that failed. The functions share no state and can be called in any order.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignCheckPinVersionError
import com.dalridex.oqf.core.domain.error.OneSignCloudConnectError
import com.dalridex.oqf.core.domain.error.OneSignCloudDownloadError
import com.dalridex.oqf.core.domain.error.OneSignCloudUploadError
import com.dalridex.oqf.core.domain.error.OneSignError
import com.dalridex.oqf.core.domain.error.OneSignPinChangeError
import com.dalridex.oqf.core.domain.error.OneSignPinMatchAndStrengthError
import com.dalridex.oqf.core.domain.error.OneSignReNewError
import com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError
import com.dalridex.oqf.core.domain.error.OneSignSignWithPinError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.pinsign.domain.model.OneSignCloudConnectionStatus
import com.bradezo.pinsign30.cloud.model.CloudStatusInfo

/**
 * These are compared against OneSignErrorData.code, except ERR_SAME_PIN, which toPinChangeError
 * compares against subCode, and ERR_CLOUD_CONNECT, which is checked on the code of the
 * OneSignError wrapped in a connect failure.
 */
internal const val ERR_WRONG_PIN = 64001
internal const val ERR_WRONG_PIN_OVER_5_TIMES = 64002
internal const val ERR_SAME_PIN = 1007
internal const val ERR_WRONG_PIN_VERSION = 64004
internal const val ERR_REVOKED_BERRY = 65006
internal const val ERR_NOT_FOUND_CERT = 65002
internal const val ERR_CLOUD_CONNECT = 3201

/**
 * Fields are copied one to one except the retry count, which usedPinRetryCount converts from
 * remaining tries to used tries.
 */
internal fun OneSignErrorData.toOneSignError(): OneSignError = OneSignError(
    code = code,
    subCode = subCode,
    detail = detail,
    errorMessage = errorMessage,
    usedPinRetryCount = usedPinRetryCount(),
    maxPinRetryCount = maxPinRetryCount,
    isStoreBroken = isStoreBroken,
)

/**
 * Subtracts the remaining count from the maximum: maxPinRetryCount 5 and pinRetryCount 3 give 2.
 * Nothing clamps the result, so a remaining count above the maximum yields a negative number.
 */
private fun OneSignErrorData.usedPinRetryCount(): Int = maxPinRetryCount - pinRetryCount

/**
 * Only the two wrong-pin codes get their own variants; every other code is reported as a failure
 * in the DownloadCert phase.
 */
internal fun OneSignErrorData.toCloudDownloadError(): OneSignCloudDownloadError = when (code) {
    ERR_WRONG_PIN -> OneSignCloudDownloadError.WrongPin(usedPinRetryCount(), maxPinRetryCount)
    ERR_WRONG_PIN_OVER_5_TIMES -> OneSignCloudDownloadError.WrongPinOver5times
    else -> OneSignCloudDownloadError.OneSignException(
        OneSignCloudDownloadError.OneSignPhase.DownloadCert,
        toOneSignError(),
    )
}

/**
 * Uses the same wrong-pin split as the download mapping, and every other code becomes SignFailed.
 */
internal fun OneSignErrorData.toSignWithPinError(): OneSignSignWithPinError = when (code) {
    ERR_WRONG_PIN -> OneSignSignWithPinError.WrongPin(usedPinRetryCount(), maxPinRetryCount)
    ERR_WRONG_PIN_OVER_5_TIMES -> OneSignSignWithPinError.WrongPinOver5times
    else -> OneSignSignWithPinError.SignFailed(toOneSignError())
}

/**
 * No code is inspected here, so every error becomes SignFailed.
 */
internal fun OneSignErrorData.toSignWithExternalAuthError(): OneSignSignWithExternalAuthError =
    OneSignSignWithExternalAuthError.SignFailed(toOneSignError())

/**
 * WrongPinVersion and RevokedBerry keep only the code and message, and NotFoundCert carries
 * nothing. Any other code keeps the full OneSignError.
 */
internal fun OneSignErrorData.toCheckPinVersionError(): OneSignCheckPinVersionError = when (code) {
    ERR_WRONG_PIN_VERSION -> OneSignCheckPinVersionError.WrongPinVersion(code, errorMessage)
    ERR_NOT_FOUND_CERT -> OneSignCheckPinVersionError.NotFoundCert
    ERR_REVOKED_BERRY -> OneSignCheckPinVersionError.RevokedBerry(code, errorMessage)
    else -> OneSignCheckPinVersionError.CheckFailed(toOneSignError())
}

/**
 * Branches on subCode rather than code, so the same-pin case is recognized whatever the top-level
 * code is.
 */
internal fun OneSignErrorData.toPinChangeError(): OneSignPinChangeError = when (subCode) {
    ERR_SAME_PIN -> OneSignPinChangeError.SameCurrentPinAndNewPin
    else -> OneSignPinChangeError.ChangeFailed(toOneSignError())
}

/**
 * A response error is reported as a weak pin carrying the server's code and message. Any other
 * exception is converted with toNetworkError.
 */
internal fun ApiException.toPinMatchAndStrengthError(): OneSignPinMatchAndStrengthError = when (this) {
    is ApiException.ResponseError -> OneSignPinMatchAndStrengthError.WeakPin(
        errorCode = errorCode,
        message = message,
    )

    else -> OneSignPinMatchAndStrengthError.Exception(toNetworkError())
}

/**
 * Only GetCloudRegisterCodeFailed becomes a network exception; the other two failures become
 * OneSignException tagged with their phase.
 */
internal fun OneSignCloudConnectError.toCloudDownloadError(): OneSignCloudDownloadError = when (this) {
    is OneSignCloudConnectError.CloudConnectFailed -> OneSignCloudDownloadError.OneSignException(
        OneSignCloudDownloadError.OneSignPhase.ConnectCloud,
        error,
    )

    is OneSignCloudConnectError.GetCloudRegisterCodeFailed -> OneSignCloudDownloadError.NetworkException(
        OneSignCloudDownloadError.NetworkPhase.GetCloudRegisterCode,
        error,
    )

    is OneSignCloudConnectError.RegisterDeviceFailed -> OneSignCloudDownloadError.OneSignException(
        OneSignCloudDownloadError.OneSignPhase.RegisterDeviceCloud,
        error,
    )
}

/**
 * Mirrors the download mapping but uses the upload phase names.
 */
internal fun OneSignCloudConnectError.toCloudUploadError(): OneSignCloudUploadError = when (this) {
    is OneSignCloudConnectError.CloudConnectFailed -> OneSignCloudUploadError.OneSignException(
        OneSignCloudUploadError.OneSignPhase.CloudConnect,
        error,
    )

    is OneSignCloudConnectError.GetCloudRegisterCodeFailed -> OneSignCloudUploadError.NetworkException(
        OneSignCloudUploadError.NetworkPhase.GetCloudRegisterCode,
        error,
    )

    is OneSignCloudConnectError.RegisterDeviceFailed -> OneSignCloudUploadError.OneSignException(
        OneSignCloudUploadError.OneSignPhase.CloudRegisterDevice,
        error,
    )
}

/**
 * Unlike the download mapping, the wrong-pin variants here also keep the full OneSignError.
 */
internal fun OneSignErrorData.toCloudUploadError(): OneSignCloudUploadError = when (code) {
    ERR_WRONG_PIN -> OneSignCloudUploadError.WrongPin(usedPinRetryCount(), maxPinRetryCount, toOneSignError())
    ERR_WRONG_PIN_OVER_5_TIMES -> OneSignCloudUploadError.WrongPinOver5times(toOneSignError())
    else -> OneSignCloudUploadError.OneSignException(OneSignCloudUploadError.OneSignPhase.CloudUpload, toOneSignError())
}

/**
 * Shaped like the upload mapping, and the fallback phase is also CloudUpload.
 */
internal fun OneSignErrorData.toReNewError(): OneSignReNewError = when (code) {
    ERR_WRONG_PIN -> OneSignReNewError.WrongPin(usedPinRetryCount(), maxPinRetryCount, toOneSignError())
    ERR_WRONG_PIN_OVER_5_TIMES -> OneSignReNewError.WrongPinOver5times(toOneSignError())
    else -> OneSignReNewError.OneSignException(OneSignReNewError.OneSignPhase.CloudUpload, toOneSignError())
}

internal fun DomainResult<CloudStatusInfo, OneSignCloudConnectError.CloudConnectFailed>.toCloudConnectionStatus(
    userId: String,
): OneSignCloudConnectionStatus = when (this) {
    is DomainResult.Success -> {
        // The connection stays valid only while the cloud account belongs to the same user
        val accountUserId = value.userInfo.uid
        if (accountUserId == userId) OneSignCloudConnectionStatus.Valid else OneSignCloudConnectionStatus.UserChange
    }

    is DomainResult.Failure -> {
        // Unwraps the CloudConnectFailed to the OneSignError it carries.
        val oneSignError = error.error
        // Subcodes are read only under ERR_CLOUD_CONNECT. For example, code 3201 with subCode 1711
        // gives DeviceTooOld, while any other code with subCode 1711 gives Unknown.
        if (oneSignError.code != ERR_CLOUD_CONNECT) OneSignCloudConnectionStatus.Unknown
        else when (oneSignError.subCode) {
            1706 -> OneSignCloudConnectionStatus.NotExistPublicKeyId
            1711 -> OneSignCloudConnectionStatus.DeviceTooOld
            else -> OneSignCloudConnectionStatus.Unknown
        }
    }
}
