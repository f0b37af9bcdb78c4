/*
 * Turns a scanned QR string into an M200Message by normalizing it and then deserializing it. It
 * logs the message and moves the VP mode state to M200Received, which carries the message.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import unnamed.ObfuscatedLogger
import unnamed.QrMode
import unnamed.StringUtil
import unnamed.convertToJson

private suspend fun VpQrViewModel.requestVpProfileByQrImage(qrImage: String) {

    // Normalize QR string
    val textStringMessage = StringUtil.normalize(qrImage)

    // QR 문자열을 M200Message로 역직렬화
    val message = textStringMessage.convertToJson<M200Message>()
    ObfuscatedLogger.log(VpQrViewModel.TAG, "$message")

    updateVpModeState(QrMode.M200Received(message))
}
