/*
 * Builds log records for relay VP and VP error messages from an M900Message, and adds one helper
 * that fills in a blank transaction code. The request and detail records go out as JSON-formatted
 * debug entries whose values are the message's type and command. The result records log at debug
 * level on success and at warn level on failure. The exception records log at warn level and pass
 * the throwable along. No function here keeps state, so the functions can be called in any order.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M900Message

fun logRelayVpRequest(
    msg: M900Message,
    tag: String,
    host: String,
    reason: String,
) {
    // Only the length and hash code of this key are logged below, so the key's own text never
    // appears in the record.
    val key = messageKey(msg)
    ObfuscatedLogger.debugJsonFormatted(
        tag,
        STLbgcz.STLbgdp(byteArrayOf(), -1810753080, 370086602, -104828730, false),
        mapOf(
            STLbgcz.STLbgdu(1208147289, byteArrayOf(), -1419161071, -1390784887, 1723081289, false) to msg.type,
            STLbgcz.STLbgdw(1471756193, 2056488671, 684186467, byteArrayOf(), -2061023194, false) to msg.command,
            STLbgcz.STLbgdt(byteArrayOf(), -798844344, 107973501, 347230000, -1478818098, false) to key.length,
            STLbgcz.STLbgdn(-2020045791, byteArrayOf(), 1751535131, false) to key.hashCode(),
        ),
    )
}

fun logRelayVpDetails(
    msg: M900Message,
    tag: String,
    reason: String,
) {
    // Logs the same type and command pair as logRelayVpRequest under a different message label,
    // without the key fields.
    ObfuscatedLogger.debugJsonFormatted(
        tag,
        STLbgcz.STLbgdq(-483040545, byteArrayOf(), -1326146225, 347344485, false),
        mapOf(
            STLbgcz.STLbgdu(1208147289, byteArrayOf(), -1419161071, -1390784887, 1723081289, false) to msg.type,
            STLbgcz.STLbgdw(1471756193, 2056488671, 684186467, byteArrayOf(), -2061023194, false) to msg.command,
        ),
    )
}

fun logRelayVpResult(
    msg: M900Message,
    tag: String,
    reason: String,
    success: Boolean,
) {
    // Both branches log the same fields. The success flag only chooses debug over warn, so a
    // failure gets a warning with identical text.
    val transactionCode = msg.transactionCode
    val errorCode = msg.errorCode
    if (success) {
        ObfuscatedLogger.debug(
            tag,
            "sendRelayVpErrorMessage success reason=" +
                "$reason" +
                " trxcode=$transactionCode" +
                " errorCode=$errorCode",
        )
    } else {
        ObfuscatedLogger.warn(
            tag,
            "sendRelayVpErrorMessage failed reason=" +
                "$reason" +
                " trxcode=$transactionCode" +
                " errorCode=$errorCode",
        )
    }
}

fun logRelayVpException(
    msg: M900Message,
    tag: String,
    reason: String,
    throwable: Throwable,
) {
    // Uses the same text as the failure branch of logRelayVpResult and passes the throwable with
    // it.
    ObfuscatedLogger.warnError(
        tag,
        "sendRelayVpErrorMessage failed reason=" +
            "$reason" +
            " trxcode=${msg.transactionCode}" +
            " errorCode=${msg.errorCode}",
        throwable,
    )
}

fun logVpErrorResult(
    msg: M900Message,
    tag: String,
    reason: String,
    host: String,
    success: Boolean,
) {
    // Unlike the relay records, these also carry the message version and the host that the caller
    // supplies.
    val transactionCode = msg.transactionCode
    val version = msg.version
    val errorCode = msg.errorCode
    if (success) {
        ObfuscatedLogger.debug(
            tag,
            "sendVpErrorMessage success reason=" +
                "$reason" +
                " trxcode=$transactionCode" +
                " version=$version" +
                " host=$host" +
                " errorCode=$errorCode",
        )
    } else {
        ObfuscatedLogger.warn(
            tag,
            "sendVpErrorMessage failed reason=" +
                "$reason" +
                " trxcode=$transactionCode" +
                " version=$version" +
                " host=$host" +
                " errorCode=$errorCode",
        )
    }
}

fun logVpErrorMessage(
    msg: M900Message,
    tag: String,
    reason: String,
    host: String,
    throwable: Throwable,
) {
    // Matches the failure text of logVpErrorResult, with the throwable passed along.
    ObfuscatedLogger.warnError(
        tag,
        "sendVpErrorMessage failed reason=" +
            "$reason" +
            " trxcode=${msg.transactionCode}" +
            " version=${msg.version}" +
            " host=$host" +
            " errorCode=${msg.errorCode}",
        throwable,
    )
}

// Fills a blank transaction code with the given value, if that value is not blank.
fun M900Message.withHost(host: String?): M900Message {
    // A code with any non-whitespace text wins: a message whose transactionCode is "T1" comes back
    // unchanged, whatever host is.
    if (transactionCode.isNotBlank()) return this
    // With a blank code, a null, empty or whitespace host returns the same instance. A host of
    // "h1" gives a copy whose transactionCode is "h1".
    return if (host.isNullOrBlank()) this else copy(transactionCode = host)
}
