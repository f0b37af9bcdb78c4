/*
 * Holds the fields of an auth token request as a kotlinx-serializable data class, with nested Cert
 * and WalletType values.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable

/**
 * Only vpSubmitKey has a default (null), so callers may leave it out.
 */
@Serializable
data class AuthTokenRequest(
    val caAppId: String,
    val walletAuthNo: String,
    val walletId: String,
    val signedWalletId: String,
    val cert: Cert,                         // 인증서
    val caPubKey: String,                   // CA 공개키
    val purpose: Int,
    val walletOsType: WalletType,
    val vpSubmitKey: String? = null
)
