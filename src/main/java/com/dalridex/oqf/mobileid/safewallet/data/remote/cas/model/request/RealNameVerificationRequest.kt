/*
 * Describes the body of a real-name verification call, serialized with kotlinx.serialization. It
 * carries the wallet and transaction identifiers, an auth token handle, two encrypted CI values
 * with their IV, device and OS details, and an FCM token. Callers must give every field except
 * apiType and requestType.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * apiType is computed through StringDecoder each time a default is used, and requestType defaults
 * to 0. Whether these defaults are written out depends on the encoder's encodeDefaults setting.
 * encryptedCi2 is written under the key "c1" rather than its property name.
 */
@Serializable
data class RealNameVerificationRequest(
    val apiType: String = StringDecoder.decodeString(1442028673,
        byteArrayOf(),1366043631,808655497,1742620032,false),
    val requestType: Int = 0,
    val walletId: String,
    val authTokenHandle: String,
    val transactionId: String,
    val encryptedCi: String,

    @SerialName("c1")
    val encryptedCi2: String,
    val secretInitialVector: String,
    val osTypeCode: String,
    val osVersion: String,
    val modelName: String,
    val buildNumber: String,
    val deviceNickName: String,
    val deviceDefaultName: String,
    val fcmToken: String,
) {
    // encryptedCi2 is printed directly after encryptedCi, without a label of its own
    override fun toString(): String =
        "RealNameVerificationRequest(apiType=" + apiType + ", requestType=" + requestType + ", walletId=" +
            walletId + ", authTokenHandle=" + authTokenHandle + ", transactionId=" + transactionId +
            ", encryptedCi=" + encryptedCi + "" + encryptedCi2 + ", secretInitialVector=" + secretInitialVector +
            ", osTypeCode=" + osTypeCode + ", osVersion=" + osVersion + ", modelName=" + modelName +
            ", buildNumber=" + buildNumber + ", deviceNickName=" + deviceNickName + ", deviceDefaultName=" +
            deviceDefaultName + ", fcmToken=" + fcmToken + ")"
}
