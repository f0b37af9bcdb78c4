/*
 * Helpers for an M200Message's profile step: two log, under the caller's tag, which path was
 * taken, one maps the message's direct-mode flag to an entry mode, and one turns an embedded
 * profile into an M310Message.
 */
@file:JvmName("VpProfileSupport")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.M310Message
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode

/**
 * Writes a debug line and an info line, both carrying the transaction code, for the path that
 * skips requesting a profile.
 */
fun logEmbeddedProfile(
    message: M200Message,
    tag: String
) {
    ObfuscatedLogger.debug(
        tag,
        "requestVpProfile skipped use embedded profile trxcode=${message.transactionCode}"
    )
    ObfuscatedLogger.info(
        tag,
        "[P311 progress] use embedded profile. trxcode=${message.transactionCode}, host=${message.host}"
    )
}

fun logProfileRequestStart(
    message: M200Message,
    tag: String
) {
    ObfuscatedLogger.debug(
        tag,
        "requestVpProfileUseCase start trxcode=${message.transactionCode} host=${message.host}"
    )
    ObfuscatedLogger.info(
        tag,
        "[P311 progress] request profile start. trxcode=${message.transactionCode}, host=${message.host}"
    )
}

/**
 * Only the direct-mode flag decides the mode, and every other message falls back to QR_CPM.
 */
fun entryModeOf(message: M200Message): VpEntryMode {
    return if (message.isQrCpmDirectMode) {
        VpEntryMode.QR_CPM_DIRECT
    } else {
        VpEntryMode.QR_CPM
    }
}

// Returns null when the message carries no usable embedded profile.
fun buildProfileMessage(message: M200Message): M310Message? {
    val profile = message.profile
        ?.takeIf { it.isNotBlank() }

    // A blank profile never reaches the decoder, and a blank decoded result also gives null rather
    // than an M310Message with empty text.
    val profileJson = profile?.let(ProfileTextCodec::decodeProfile)
        ?.takeIf { it.isNotBlank() }
        ?: return null

    return M310Message(message.transactionCode, profileJson)
}
