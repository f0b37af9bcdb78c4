/*
 * Turns a JSON object of encrypted credential strings into detail data plus a map from each parsed
 * credential to its decrypted response. Every entry except the reserved key is decrypted with the
 * caller's suspend function. The first key naming an identity type becomes the identity
 * credential, and the rest become other credentials in key order. The reserved key's object, when
 * present, is decoded as extra info.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.MoreInfoData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@JvmField
val moreInfoKey = STLbgcz.STLbgdq(1173140221, byteArrayOf(), 634369071, -2058603522, false)

@JvmField
val nullKeyMessage = STLbgcz.STLbgdq(-857106903, byteArrayOf(), 676962135, -1948019341, false)

suspend fun parseJsonWithDecryptContentToVcDetailData(
    jsonString: String,
    decryptContent: suspend (content: String) -> VcDetailResponse
): Pair<VcDetailData2, Map<CredentialBase, VcDetailResponse>> {
    val json = Json { configureJson(this) }

    val jsonObject = json.parseToJsonElement(jsonString).jsonObject

    // Leaves out the reserved key so its object is never decrypted or taken for a credential.
    val filteredJsonObject = buildMap {
        jsonObject.forEach { (key, value) ->
            if (key != moreInfoKey) put(key, value)
        }
    }

    // The identity credential is the first entry whose key names a known identity VC type.
    val identityKey =
        filteredJsonObject.keys.find { identityKey ->
            identityKey.lowercase() in identityTypeNames()
        }
            ?: throw IllegalArgumentException(nullKeyMessage)

    val identityData = filteredJsonObject[identityKey]?.jsonPrimitive?.content
        ?: STLbgcz.STLbgdn(1228258097, byteArrayOf(), 1049967932, false)
    val identityResponse = decryptContent(identityData)
    val identity = parseIdentityVcTypeData(identityKey to identityResponse.vcType())
    val thumbnailResponseMap = mutableMapOf<CredentialBase, VcDetailResponse>()
    thumbnailResponseMap[identity] = identityResponse
    // Decrypts one entry at a time. A later credential equal to an earlier one replaces that
    // credential's response in the map.
    val otherCredentials = buildList {
        filteredJsonObject
            .filterKeys { it != identityKey }
            .map { (key, value) ->
                val response = decryptContent(value.jsonPrimitive.content)
                parseIdentityVcTypeData(key to response.vcType())
                    .also {
                        thumbnailResponseMap[it] = response
                        add(it)
                    }
            }
    }
    val moreInfoData =
        jsonObject[moreInfoKey]?.jsonObject?.let { json.decodeFromJsonElement<MoreInfoData>(it) }
    return VcDetailData2(identity, moreInfoData, otherCredentials) to thumbnailResponseMap
}

/**
 * Unknown fields are skipped when decoding MoreInfoData, and lenient parsing accepts loosely
 * formatted input.
 */
private fun configureJson(builder: JsonBuilder) =
    builder.apply {
        ignoreUnknownKeys = true
        prettyPrint = true
        encodeDefaults = false
        isLenient = true
        coerceInputValues = true
        allowStructuredMapKeys = true
        useArrayPolymorphism = false
    }
