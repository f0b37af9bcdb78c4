/*
 * Carries a transaction code and raw profile JSON, lazily parsed into a ProfileMessage on first
 * read of profileObject.
 */
package com.dalridex.oqf.mobileid.domain.model.vp

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import unnamed.StringDecoder

@Serializable
data class M310Message(
    val transactionCode : String,
    val profile : String,
    val sigProfile : String = StringDecoder.decode(ByteArray(0), 421053212, 382989525, -1901419955, -296624615, false),
) {
    /** profile 문자열을 ProfileMessage로 파싱한 결과 (최초 접근 시 한 번만 파싱) */
    val profileObject : ProfileMessage by lazy {
        val json = profile
        val module = EmptySerializersModule()
        val classDiscriminator = Json.Default.configuration.classDiscriminator
        val lenient = false
        // Starts from Json.Default's settings but ignores unknown keys, so extra profile fields
        // don't break parsing while syntax stays strict.
        val defaultJson = Json(Json.Default) {
            ignoreUnknownKeys = true
            isLenient = lenient
            serializersModule = module
            this.classDiscriminator = classDiscriminator
        }
        // Invalid JSON throws here on access, and lazy retries on the next read.
        defaultJson.decodeFromString<ProfileMessage>(json)
    }
}
