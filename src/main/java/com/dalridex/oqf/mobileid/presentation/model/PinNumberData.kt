/*
 * Holds the settings for showing a PIN entry screen: the entry kind, maximum input length, display
 * texts, and flags for opening from a web view and deferring the close after success. Only kind,
 * maxLength and title must be given, and the whole object is @Serializable so it can be encoded
 * and passed as one value.
 */
package com.dalridex.oqf.mobileid.presentation.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * PIN 입력창(normal/full) 노출을 위한 설정 데이터
 *
 * 최대 입력 글자수
 * 제목
 * 부가 설명(하단 부연 설명)
 */
@Serializable
data class PinNumberData(
    val kind: PinNumberKind,
    val maxLength: Int,
    val title: String,
    val titleTargetWord: String = StringDecoder.decodeString(ByteArray(0), -1329275849, -1861593396, 2107580933, -1118081947, false),
    val error: String = StringDecoder.decodeString(ByteArray(0), -1329275849, -1861593396, 2107580933, -1118081947, false),
    val placeholder: String = StringDecoder.decodeString(ByteArray(0), -1329275849, -1861593396, 2107580933, -1118081947, false),
    val subTitle: String = StringDecoder.decodeString(ByteArray(0), -1329275849, -1861593396, 2107580933, -1118081947, false),
    val description: String = StringDecoder.decodeString(ByteArray(0), -1329275849, -1861593396, 2107580933, -1118081947, false),

    val birthday: String = StringDecoder.decodeString(ByteArray(0), -1329275849, -1861593396, 2107580933, -1118081947, false),
    val purpose: String = StringDecoder.decodeString(ByteArray(0), -1329275849, -1861593396, 2107580933, -1118081947, false),

    var fromWebView: Boolean = false,
    val deferCloseOnSuccess: Boolean = false
) {

    /**
     * Set once from kind when the object is built, but as a var it can be reassigned later.
     */
    var keypadType: Long =
        when (kind) {
            // The when has no else branch, so adding a PinNumberKind value breaks compilation
            // until it gets a branch here.
            PinNumberKind.NUM -> -2516352365369848050L
            PinNumberKind.FULL -> -2516352365369848050L
        }
}
