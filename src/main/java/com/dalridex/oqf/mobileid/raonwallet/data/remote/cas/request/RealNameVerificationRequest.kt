/*
 * Holds a wallet's identifiers, an auth token handle, a transaction id, encrypted values and
 * device details as one request body that kotlinx.serialization can encode.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable

/**
 * With no SerialName annotations, the generated serializer uses each property name as its key, so
 * renaming a property changes the encoded field name.
 */
@Serializable
data class RealNameVerificationRequest(
    val walletId: String,
    val authTokenHandle: String,
    val transactionId: String,
    val encryptedCi: String,
    val c1: String,
    val secretInitialVector: String,
    val osTypeCode: String,
    val osVersion: String,
    val modelName: String,
    val buildNumber: String,
    val deviceNickName: String,
    val deviceDefaultName: String,
    val fcmToken: String
)
