/*
 * Extension setters that fill an android.os.Message for the service, so they can be chained in any
 * order. Each one writes into `what`, `replyTo` or the message's data Bundle and returns the same
 * Message. Each setter's key matches a key that SsiMessage reads back into its fields. Parcelables
 * are not stored in data directly but inside a nested Bundle under "TAG_BUNDLE".
 */
package com.samsung.android.ssiframework.sdk.commonsdk

import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Parcelable

import com.samsung.android.ssiframework.sdk.commonsdk.data.response.CommonErrorResponse

internal fun Message.setEventId(eventId: Int): Message {
    this.what = eventId
    return this
}

internal fun Message.setMessageId(messageId: String): Message {
    this.data.putString("msgId", messageId)
    return this
}

internal fun Message.setReplyTo(messenger: Messenger): Message {
    this.replyTo = messenger
    return this
}

internal fun Message.setCommand(command: Int): Message {
    this.data.putInt("TAG_COMMAND", command)
    return this
}


internal fun Message.setPackageName(packageName: String): Message {
    this.data.putString("TAG_SENDING_PACKAGE_NAME", packageName)
    return this
}

internal fun Message.setSignature(signature: String?): Message {
    this.data.putString("TAG_SENDING_SIGNATURE", signature)
    return this
}

/**
 * Wraps the payload in a fresh Bundle under "TAG_PARCELABLE", where getParcelablelAs looks for it.
 * It also records the payload's runtime class name, which SsiMessage exposes as
 * parcelableClassName next to bundleData.
 */
internal fun <T : Parcelable> Message.setPayload(payload: T): Message {
    val bundle = Bundle()
    bundle.putParcelable("TAG_PARCELABLE", payload)
    this.data.putBundle("TAG_BUNDLE", bundle)
    this.data.putString("TAG_PARCELABLE_CLASS_NAME", payload::class.java.name)
    return this
}

internal fun Message.setWalletId(walletId: String): Message {
    this.data.putString("TAG_WALLET_ID", walletId)
    return this
}

/**
 * A null userId is stored as the four-letter string "null", so a reader gets a non-null string
 * instead of a missing key.
 */
internal fun Message.setCaAppUserId(userId: String?): Message {
    this.data.putString("TAG_CA_APP_USER_ID", userId ?: "null")
    return this
}

@Suppress("unused")
internal fun Message.setCaAppId(appId: String?): Message {
    this.data.putString("TAG_CA_APP_ID", appId ?: "null")
    return this
}

internal fun Message.setBioEvent(bioEvent: Int): Message {
    this.data.putInt("TAG_BIO_EVENT_ID", bioEvent)
    return this
}

internal fun Message.setAuthResult(result: Boolean): Message {
    this.data.putBoolean("TAG_AUTH_RESULT", result)
    return this
}

@Suppress("unused")
internal fun Message.setIsCancel(isCancel: Boolean): Message {
    this.data.putBoolean("TAG_IS_CANCEL", isCancel)
    return this
}

@Suppress("unused")
internal fun Message.setPid(pid: Int): Message {
    this.data.putInt("TAG_CA_PID", pid)
    return this
}

@Suppress("unused")
internal fun Message.setCommonErrorResponse(commonErrorResponse: CommonErrorResponse): Message {
    val bundle = Bundle()
    bundle.putParcelable(
        "TAG_COMMON_ERROR_RESPONSE", commonErrorResponse
    )
    // This uses the same "TAG_BUNDLE" key as setPayload, so whichever of the two runs last
    // replaces the other's nested Bundle.
    this.data.putBundle("TAG_BUNDLE", bundle)
    return this
}
