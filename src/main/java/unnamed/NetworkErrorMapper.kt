/*
 * Translates each ApiException subtype into the matching NetworkError for the domain layer.
 * toNetworkError picks the mapping for each subtype and hands the richer cases to private helpers.
 * The response and session-expired helpers both look for additional messages whose code equals
 * DEFAULT_TEXT, to flag or pick a user-facing text.
 */
package unnamed

import com.dalridex.oqf.core.data.remote.model.AdditionMessageRepeat
import com.dalridex.oqf.core.data.remote.model.MessageInfoRepeatData
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.HanaAdditionalMessage
import com.dalridex.oqf.core.domain.model.HanaAdditionalMessageCode
import com.dalridex.oqf.core.domain.model.HanaInfoMessage

// Additional message code that maps to HanaAdditionalMessageCode.UserFriendly
@JvmField
val DEFAULT_TEXT: String = STLbgcz.STLbgdv(956531760, 2081681946, byteArrayOf(), -583702306, -697781398, false)

/**
 * The when has no else branch, so a new ApiException subtype needs a mapping here; Unknown gets a
 * fixed message and keeps only the cause.
 */
internal fun ApiException.toNetworkError(): NetworkError {
    return when (this) {
        is ApiException.SystemError -> this.toSystemError()
        is ApiException.ResponseError -> this.toResponseError()
        is ApiException.SessionExpired -> this.toSessionExpiredError()
        is ApiException.ServiceDisabled -> NetworkError.HanaServiceDisabled(toServiceDisabledMessage(this.info))
        is ApiException.PinServiceDisabled -> this.toPinServiceDisabledError()
        is ApiException.Connection -> NetworkError.Connection(cause = this.cause)
        is ApiException.Http -> NetworkError.Http(this.statusCode, this.message)
        is ApiException.InvalidResponse -> NetworkError.InvalidResponse(this.cause)
        is ApiException.Unknown -> NetworkError.Unknown(
            STLbgcz.STLbgdr(-834769966, -1595114471, byteArrayOf(), 356738102, false),
            this.cause
        )
    }
}

private fun ApiException.SystemError.toSystemError(): NetworkError.HanaSystem {
    return NetworkError.HanaSystem(this.globalId, this.errorCode)
}

/**
 * globalId and errorCode pass through unchanged, and every additional message is converted in its
 * original order.
 */
private fun ApiException.ResponseError.toResponseError(): NetworkError.HanaResponse {
    val success = this.globalId
    val failure = this.errorCode
    val infoMessage = this.messageInfo.toInfoMessage()
    val additionalMessages = this.additionalMessages
        .map { it.toAdditionalMessage() }
    return NetworkError.HanaResponse(success, failure, infoMessage, additionalMessages)
}

private fun MessageInfoRepeatData.toInfoMessage(): HanaInfoMessage {
    return HanaInfoMessage(this.msgCd, this.msgCtt)
}

/**
 * The third argument is UserFriendly only when msgCd equals DEFAULT_TEXT; any other code yields
 * null.
 */
private fun AdditionMessageRepeat.toAdditionalMessage(): HanaAdditionalMessage {
    return HanaAdditionalMessage(
        this.msgCd,
        this.adtnMsg,
        if (this.msgCd == DEFAULT_TEXT) HanaAdditionalMessageCode.UserFriendly else null
    )
}

/**
 * The text is the adtnMsg of the first additional message coded DEFAULT_TEXT. If the list is null,
 * has no such entry, or its adtnMsg is null, messageInfo.msgCtt is used instead, which may itself
 * be null.
 */
private fun ApiException.SessionExpired.toSessionExpiredError(): NetworkError.HanaSessionExpired {
    return NetworkError.HanaSessionExpired(
        status,
        accessTokenValue,
        oneAccessTokenValue,
        globalId,
        errorCode,
        this.additionalMessages
            ?.firstOrNull { it.msgCd == DEFAULT_TEXT }
            ?.adtnMsg
            ?: this.messageInfo?.msgCtt
    )
}

private fun ApiException.PinServiceDisabled.toPinServiceDisabledError(): NetworkError.HanaPinServiceDisabled {
    return NetworkError.HanaPinServiceDisabled(scrnId, code, message)
}
