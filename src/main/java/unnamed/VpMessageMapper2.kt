/*
 * Converts between the wallet's domain messages and the verifier's remote request and response
 * models, and serialises outgoing M310, M320 and M400 requests. The request builders copy type,
 * version and transaction code from an M200 message. Each encode method builds a fresh Json from
 * Json.Default with its own config block, encodes to a JSON string and passes the result to
 * JsonHelper.encodeBase64. Response mappers work in the other direction, and toVpData cleans the
 * ZKP nonce through normalizeZkpNonce.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.PresentType
import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.M310Message
import com.dalridex.oqf.mobileid.domain.model.vp.M320Message
import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse
import com.dalridex.oqf.mobileid.domain.model.vp.M900Message
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M310RequestData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M310ResponseData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M320RequestData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M320ResponseData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M400RequestData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M400ResponseData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M900ResponseData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.VpData

import java.math.BigInteger

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

object VpMessageMapper2 {
    
    /**
     * Only type, version and transactionCode come from the M200 message; the remaining positional
     * arguments are fixed as null, 20 and null on every call.
     */
    @JvmStatic
    fun toM310Request(m200: M200Message): M310RequestData {
        return M310RequestData(
            type = m200.type,
            version = m200.version,
            null,
            transactionCode = m200.transactionCode,
            null,
            20,
            null,
        )
    }
    
    /**
     * Uses the same field mapping and fixed positional values as toM310Request, but produces the
     * M320 request model.
     */
    @JvmStatic
    fun toM320Request(m200: M200Message): M320RequestData {
        return M320RequestData(
            type = m200.type,
            version = m200.version,
            null,
            transactionCode = m200.transactionCode,
            null,
            20,
            null,
        )
    }
    
    /**
     * Copies each VPResult field one to one, except that data becomes content and zkpNonce is
     * cleaned first, so the nonce may come back null or rewritten.
     */
    @JvmStatic
    fun toVpData(vpResult: VPResult): VpData {
        return VpData(
            presentType = vpResult.presentType,
            encryptType = vpResult.encryptType,
            keyType = vpResult.keyType,
            authType = vpResult.authType,
            did = vpResult.did,
            nonce = vpResult.nonce,
            zkpNonce = normalizeZkpNonce(
                vpResult.zkpNonce,
                vpResult.presentType,
            ),
            type = vpResult.type,
            content = vpResult.data,
        )
    }
    
    @JvmStatic
    fun encodeM310Request(data: M310RequestData, version: Int = 10): String {
        // A new Json is built on every call; it inherits Json.Default's settings before
        // JsonConfigBlock1 overrides them, registers no module, and keeps the default
        // discriminator name.
        val json = Json.Default
        val module = EmptySerializersModule()
        val classDiscriminator = Json.Default.configuration.classDiscriminator
        val mode = ClassDiscriminatorMode.POLYMORPHIC
        val JSON = Json(json, JsonConfigBlock1(module, classDiscriminator, mode))
        val jsonString = JSON.encodeToString(M310RequestData.serializer(), data)
        // The version argument, 10 unless given, is passed unchanged to the Base64 helper.
        return JsonHelper.encodeBase64(jsonString, version)
    }
    
    @JvmStatic
    fun encodeM320Request(data: M320RequestData, version: Int = 10): String {
        val json = Json.Default
        val module = EmptySerializersModule()
        val classDiscriminator = Json.Default.configuration.classDiscriminator
        val mode = ClassDiscriminatorMode.POLYMORPHIC
        // Differs from the M310 encoder only in the request type and in using JsonConfigBlock2,
        // whose flag conditions are computed separately.
        val JSON = Json(json, JsonConfigBlock2(module, classDiscriminator, mode))
        val jsonString = JSON.encodeToString(M320RequestData.serializer(), data)
        return JsonHelper.encodeBase64(jsonString, version)
    }
    
    @JvmStatic
    fun encodeM400Request(data: M400RequestData, version: Int = 10): String {
        val json = Json.Default
        val module = EmptySerializersModule()
        val classDiscriminator = Json.Default.configuration.classDiscriminator
        val mode = ClassDiscriminatorMode.POLYMORPHIC
        // Uses JsonConfigBlock3 and is otherwise built the same way as the M310 and M320 encoders.
        val JSON = Json(json, JsonConfigBlock3(module, classDiscriminator, mode))
        val jsonString = JSON.encodeToString(M400RequestData.serializer(), data)
        return JsonHelper.encodeBase64(jsonString, version)
    }
    
    /**
     * All fields copy across, but a missing transactionCode is replaced by a string computed by
     * STLbgcz.
     */
    @JvmStatic
    fun toM900Message(data: M900ResponseData): M900Message {
        return M900Message(
            type = data.type,
            version = data.version,
            command = data.command,
            transactionCode = data.transactionCode
                ?: STLbgcz.STLbgdw(-435035733, 1119045639, -1543046183, ByteArray(0), -666543833, false),
            errorCode = data.errorCode,
            errorMessage = data.errorMessage,
        )
    }
    
    /**
     * The profile is Base64-decoded with argument 8 before it is stored, while transactionCode and
     * sigProfile pass through unchanged.
     */
    @JvmStatic
    fun toM310Message(data: M310ResponseData): M310Message = M310Message(
        transactionCode = data.transactionCode,
        profile = JsonHelper.decodeBase64(data.profile, 8),
        sigProfile = data.sigProfile,
    )
    
    /**
     * Renames base64EncodedImage to encodedImage without decoding it.
     */
    @JvmStatic
    fun toM320Message(data: M320ResponseData): M320Message = M320Message(
        result = data.result,
        encodedImage = data.base64EncodedImage,
    )
    
    @JvmStatic
    fun toM400MessageResponse(data: M400ResponseData): M400MessageResponse = M400MessageResponse(
        result = data.result,
    )
    
    // For ZKP presentations, a nonce containing non-digit characters is read as hex and turned into decimal.
    private fun normalizeZkpNonce(
        zkpNonce: String?,
        presentType: PresentType,
    ): String? {
        // The input is trimmed first. The takeIf test for non-blank and for blank input each rests
        // on a computed comparison, and a null input or a failed test returns null at once.
        val normalized = zkpNonce?.trim()?.takeIf {
            if (!it.isBlank()) {
                STLbgcz.STLbgdx(-1418301412, -812760320, 2090541846, 364317068, byteArrayOf(), false).toInt() > 0
            } else {
                STLbgcz.STLbgds(-1615366371, 962223216, -1242585042, byteArrayOf(59), false).toInt() > 1
            }
        } ?: return null
        // Other presentation types skip the scan and receive the trimmed nonce unchanged.
        if (presentType == PresentType.ZKP_VP_PRESENTATION) {
            // The scan starts at position 0 or 1 depending on a computed result; starting at 1
            // leaves the first character unchecked.
            var index = if (STLbgcz.STLbgds(-1615366371, 962223216, -1242585042, byteArrayOf(59), false)
                    .toInt() <= 1) 0 else 1
            while (index < normalized.length) {
                if (!normalized[index].isDigit()) {
                    // For example, "ff" becomes "255" and "12ab" becomes "4779". Text that is not
                    // valid hex makes BigInteger throw, and the trimmed input is then returned as
                    // it is.
                    return runCatching {
                        BigInteger(normalized, 16).toString()
                    }.getOrElse { normalized }
                }
                index++
            }
        }
        // Reached for a non-ZKP type, or when every character from the start index is a digit, so
        // "12345" stays "12345".
        return normalized
    }
    
    @JvmField
    val FIELD_TAG_ONE: String = STLbgcz.STLbgdt(byteArrayOf(), 663090365, -1067213865, 41262121, 1003224028, false)
    
    @JvmField
    val FIELD_TAG_TWO: String = STLbgcz.STLbgdp(byteArrayOf(), 159245845, -381607433, -1005172162, false)
    
    @JvmField
    val FIELD_TAG_THREE: String = STLbgcz.STLbgdo(100268975, 1987339228, byteArrayOf(), false)
    
    @JvmField
    val FIELD_TAG_FOUR: String = STLbgcz.STLbgdx(-121684296, -1595926592, -760922028, 30495517, byteArrayOf(), false)
    
    @JvmField
    val FIELD_TAG_FIVE: String = STLbgcz.STLbgdp(byteArrayOf(), 1948444692, -1308067922, -1569479071, false)
    
    @JvmField
    val FIELD_TAG_SIX: String = STLbgcz.STLbgdu(-2124006110, byteArrayOf(), 1343213292, -1917756628, 320778439, false)
    
    @JvmField
    val FIELD_TAG_SEVEN: String = STLbgcz.STLbgdm(byteArrayOf(), -821232403, -1230892439, false)
    
    @JvmField
    val FIELD_TAG_EIGHT: String = STLbgcz.STLbgdp(byteArrayOf(), -566311176, -2043427379, 493223433, false)
    
    /**
     * A compile-time constant, so callers get 16 inlined instead of reading a field.
     */
    const val DEFAULT_LIMIT = 16
}
