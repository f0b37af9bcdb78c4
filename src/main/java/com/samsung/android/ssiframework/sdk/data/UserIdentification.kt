package com.samsung.android.ssiframework.sdk.data

/**
 * The user's identification, sent to the framework to issue the DID document.
 */
data class UserIdentification(
    val hWalletToken: String,
    val ci: String,
    val sci: String,
    val hpNo: String,
    val hAuthToken: String,
    val txId: String
)
