/*
 * Represents the result of authenticating a face access token as one of two cases: a dedicated
 * wallet with string handles, or a safe wallet with a boolean.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
sealed interface AuthenticateFaceAccessTokenResult {
    /**
     * If the caller leaves out walletTokenHandle, it is set to the string returned by
     * StringDecoder.decodeString when the object is built.
     */
    data class AuthenticateFaceAccessTokenDedicatedWallet(
        val faceAccessTokenHandle: String,
        val walletTokenHandle: String = StringDecoder.decodeString(
            164814576, byteArrayOf(), -1144640869, 1334725930, -666564162, false
        )
    ) : AuthenticateFaceAccessTokenResult
    data class AuthenticateFaceAccessTokenSafeWallet(
        val accessToken: Boolean
    ) : AuthenticateFaceAccessTokenResult
}
