/*
 * Models the body of a login request as a kotlinx.serialization data class, so a caller can set
 * only the credentials it has and leave the rest to their defaults. All fields are strings, and
 * the class holds no logic.
 */
package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Each of the twelve properties defaults to the same StringDecoder.decodeString call with
 * identical arguments. Any property left out of the constructor therefore gets that one shared
 * value, and Kotlin evaluates the call again each time an instance is built.
 */
@Serializable
data class LoginRequest(
    val pushToken: String = StringDecoder.decodeString(420751223, ByteArray(0), -1181951303, -978131903, false),
    val userId: String = StringDecoder.decodeString(420751223, ByteArray(0), -1181951303, -978131903, false),
    val password: String = StringDecoder.decodeString(420751223, ByteArray(0), -1181951303, -978131903, false),
    val customerNumber: String = StringDecoder.decodeString(420751223, ByteArray(0), -1181951303, -978131903, false),
    val phoneNumber: String = StringDecoder.decodeString(420751223, ByteArray(0), -1181951303, -978131903, false),
    val signData: String = StringDecoder.decodeString(420751223, ByteArray(0), -1181951303, -978131903, false),
    val certSignData: String = StringDecoder.decodeString(420751223, ByteArray(0), -1181951303, -978131903, false),
    val lastLoginMean: String = StringDecoder.decodeString(420751223, ByteArray(0), -1181951303, -978131903, false),
    val tempCryptNumber: String = StringDecoder.decodeString(420751223, ByteArray(0), -1181951303, -978131903, false),
    val pinNumberPassword: String = StringDecoder.decodeString(420751223, ByteArray(0), -1181951303, -978131903, false),
    val loginDetailCode: String = StringDecoder.decodeString(420751223, ByteArray(0), -1181951303, -978131903, false),
    val fakeFinderInstallId: String = StringDecoder.decodeString(420751223, ByteArray(0), -1181951303, -978131903, false),
)
