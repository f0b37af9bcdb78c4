/*
 * Sorts network-call failures into one sealed hierarchy, so callers can branch on them with
 * exhaustive when expressions. Each case carries what its source gives: a thrown cause for
 * transport and parsing failures, or codes, identifiers and tokens for server-side errors. The
 * predicates and debugMessage dispatch on type checks of this, so they work on any case without
 * casts.
 */
package com.dalridex.oqf.core.domain.error

import com.dalridex.oqf.core.domain.model.HanaAdditionalMessage
import com.dalridex.oqf.core.domain.model.HanaAdditionalMessageCode
import com.dalridex.oqf.core.domain.model.HanaInfoMessage
import com.dalridex.oqf.core.domain.model.ServiceDisableInfo
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.UnknownHostException

sealed interface NetworkError : DomainError {

    data class Connection(val cause: Throwable) : NetworkError {
        /**
         * True for UnknownHostException or any SocketException; ConnectException and
         * NoRouteToHostException are subclasses of SocketException, so the last check alone
         * already covers both.
         */
        val isOffline: Boolean
            get() = cause is UnknownHostException ||
                    cause is ConnectException ||
                    cause is NoRouteToHostException ||
                    cause is SocketException
    }

    data class HanaResponse(
        val globalId: String,
        val errorCode: String,
        val infoMessage: HanaInfoMessage,
        val additionalMessages: List<HanaAdditionalMessage>,
    ) : NetworkError {
        /**
         * Falls back to infoMessage.content when no additional message is marked UserFriendly,
         * including when the list is empty.
         */
        val message: String
            get() = friendlyMessage ?: infoMessage.content

        /**
         * Only the first UserFriendly entry counts and later duplicates are ignored; null when
         * none matches.
         */
        val friendlyMessage: String?
            get() = additionalMessages
                .firstOrNull { it.importantCode == HanaAdditionalMessageCode.UserFriendly }
                ?.content
    }

    data class HanaSystem(
        val globalId: String,
        val errorCode: String,
    ) : NetworkError

    data class HanaSessionExpired(
        val httpStatusCode: Int,
        val accessToken: String,
        val oneAccessToken: String,
        val globalId: String?,
        val errorCode: String?,
        val message: String?,
    ) : NetworkError {
        /**
         * An empty string counts as no token, so the test is on emptiness rather than on null.
         */
        val hasOneAccessToken: Boolean
            get() = oneAccessToken.isNotEmpty()
    }

    data class HanaServiceDisabled(val info: ServiceDisableInfo) : NetworkError

    data class HanaPinServiceDisabled(
        val scrnId: String?,
        val code: String?,
        val message: String?,
    ) : NetworkError

    data class Http(
        val code: Int,
        val message: String,
    ) : NetworkError

    data class InvalidResponse(val cause: Throwable) : NetworkError

    sealed interface ResponseHeaderError : NetworkError {
        data class EmptyAccessToken(val message: String) : ResponseHeaderError

        data class EmptyNonce(val message: String) : ResponseHeaderError

        data class NotSuccessSavePublicKey(val message: String) : ResponseHeaderError
    }

    data class Unknown(
        val message: String,
        val cause: Throwable,
    ) : NetworkError

    // HTTP 499 marks a device that is not authorized
    fun isUnauthorizedDevice(): Boolean =
        this is Http && this.code == 499

    /**
     * Narrower than isAuthExpired: every HanaSessionExpired counts as auth-expired, but only those
     * with a non-empty oneAccessToken count here.
     */
    fun isLoginSessionInvalidated(): Boolean =
        this is HanaSessionExpired && this.hasOneAccessToken

    fun isAuthExpired(): Boolean =
        this is HanaSessionExpired

    fun isServiceDisabled(): Boolean =
        this is HanaServiceDisabled

    /**
     * The when has no else branch, so a new NetworkError subtype will not compile until it gets a
     * case here. For HanaResponse, code E1, info X, messages A and B, and globalId G give four
     * lines: [E1], X, "A, B" and {G}.
     */
    val debugMessage: String?
        get() = when (this) {
            is HanaResponse ->
                listOfNotNull(
                    "[${this.errorCode}]",
                    this.infoMessage.content,
                    this.additionalMessages.joinToString { it.content },
                    "{${this.globalId}}"
                ).joinToString("\n")

            is HanaSystem -> "HanaSystem(code=${this.errorCode}, globalId=${this.globalId})"
            is HanaSessionExpired -> "HanaDeviceSessionExpired(code=${this.errorCode}, globalId=${this.globalId})"
            is HanaServiceDisabled -> "HanaServiceDisabled(405)"
            is HanaPinServiceDisabled -> "HanaPinServiceDisabled(scrnId=${this.scrnId}, code=${this.code})"
            is Connection -> this.cause.message ?: this.cause.toString()
            is Http -> this.message
            is InvalidResponse -> this.cause.message ?: this.cause.toString()
            is Unknown -> this.cause.message ?: this.cause.toString()
            is ResponseHeaderError.EmptyAccessToken -> this.message
            is ResponseHeaderError.EmptyNonce -> this.message
            is ResponseHeaderError.NotSuccessSavePublicKey -> this.message
        }
}
