package com.samsung.android.ssiframework.sdk.commonsdk

import android.os.Bundle
import android.os.Message
import android.os.Messenger

import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthCommand

/**
 * All fields are read once, at construction.
 */
open class SsiMessage private constructor(msg: Message) {
    // "what" field of the message
    val eventId: Int = msg.what
    // Message id, empty if absent
    val messageId: String = msg.data.getString("msgId") ?: ""

    /**
     * Int and boolean keys that are absent read as 0 or false, so they can't be told apart from a
     * sent zero or false.
     */
    private val command: Int = msg.data.getInt("TAG_COMMAND")
    // Sending CA's package name.
    val pkgName: String? = msg.data.getString("TAG_SENDING_PACKAGE_NAME")
    // Sending CA's signature.
    val pkgSignature: String? = msg.data.getString("TAG_SENDING_SIGNATURE")
    // Wallet id
    val walletId: String? = msg.data.getString("TAG_WALLET_ID")
    /**
     * This holds the string "null" when the sender passed null to setCaAppUserId.
     */
    val caAppUserId: String? = msg.data.getString("TAG_CA_APP_USER_ID")
    val caAppId: String? = msg.data.getString("TAG_CA_APP_ID")
    // Bundle payload
    val bundleData: Bundle? = msg.data.getBundle("TAG_BUNDLE")
    // Class Name of the Parcelable in Bundle Payload
    val parcelableClassName: String? = msg.data.getString("TAG_PARCELABLE_CLASS_NAME")
    // Messenger to reply to the sender
    val replyTo: Messenger? = msg.replyTo
    // BioEvent type (if any)
    val bioEvent: Int = msg.data.getInt("TAG_BIO_EVENT_ID")
    // IsCancel flag from messages received
    val isCancel: Boolean = msg.data.getBoolean("TAG_IS_CANCEL")
    val pid: Int = msg.data.getInt("TAG_CA_PID")

    override fun toString(): String {
        val sb = StringBuilder("[")
        val commandStatus = AuthCommand.from(command)
        val eventString = SsiServiceEvent.from(eventId)
        sb.append("what: ").append(eventString).append(" msgId: ").append(messageId)
        // The command is printed only when it maps to something other than AUTH_NONE.
        if (commandStatus != AuthCommand.AUTH_NONE)
            sb.append(" cmd:").append(commandStatus)
        sb.append("]")
        return sb.toString()
    }

    companion object {
        /**
         * This is the only way to build one, since the constructor is private.
         */
        fun of(msg: Message): SsiMessage {
            return SsiMessage(msg)
        }
    }
}
