/*
 * Defines the body of a wallet delete request and a hand-written kotlinx.serialization serializer
 * for it. serialize writes the five string fields by element index 0 to 4 in descriptor order.
 * deserialize reads them either in one sequential pass or by element index, and records in a bit
 * mask which fields arrived. Only apiType may be absent, and the same decode call supplies its
 * default in the constructor, in serialize and in deserialize, so the three calls must stay
 * identical for the default comparison to hold.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.StringDecoder

/**
 * The annotation routes all encoding and decoding of this class through
 * WalletDeleteRequestSerializer instead of a generated serializer.
 */
@Serializable(with = WalletDeleteRequestSerializer::class)
data class WalletDeleteRequest(
    val apiType: String = StringDecoder.decode(byteArrayOf(), -2006230716, 1786037062, 1679856639, -1687944373, false),
    val walletAuthNo: String,
    val walletId: String,
    val sakCert: String,
    val signedWalletId: String
)

object WalletDeleteRequestSerializer : KSerializer<WalletDeleteRequest> {

    /**
     * The order of elements fixes the indices 0 to 4 that serialize and deserialize use, so
     * reordering them here without updating those indices would pair names with the wrong values.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(StringDecoder.decode(-722322525, 41059188, byteArrayOf(), 790315611, false)) {
            element<String>(
                StringDecoder.decode(-182322929, 1054011718, byteArrayOf(), 685997457, -242215908, false),
                isOptional = true
            )
            // Elements 1 to 4 are not optional, which matches the required mask 30 that
            // deserialize checks.
            element<String>(StringDecoder.decode(-1729059516, byteArrayOf(), 1477201278, false))
            element<String>(StringDecoder.decode(byteArrayOf(), 97409188, 573139393, 265095671, false))
            element<String>(StringDecoder.decode(1890641136, byteArrayOf(), 473784758, -2078818168, false))
            element<String>(StringDecoder.decode(557660145, byteArrayOf(), -140309891, 631508208, false))
        }

    override fun serialize(encoder: Encoder, value: WalletDeleteRequest) {
        // Every element write between beginStructure and endStructure refers to indices from
        // descriptor, and endStructure must close the structure after the last write.
        val output = encoder.beginStructure(descriptor)
        // apiType is left out when it still holds its default value
        if (output.shouldEncodeElementDefault(descriptor, 0) ||
            value.apiType != StringDecoder.decode(byteArrayOf(), -2006230716, 1786037062, 1679856639, -1687944373, false)
        ) {
            output.encodeStringElement(descriptor, 0, value.apiType)
        }
        output.encodeStringElement(descriptor, 1, value.walletAuthNo)
        output.encodeStringElement(descriptor, 2, value.walletId)
        output.encodeStringElement(descriptor, 3, value.sakCert)
        output.encodeStringElement(descriptor, 4, value.signedWalletId)
        output.endStructure(descriptor)
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): WalletDeleteRequest {
        val input = decoder.beginStructure(descriptor)
        // Bit i is set when element i has been read, so all five fields give 1+2+4+8+16 = 31, and
        // everything except apiType gives 30.
        var seen = 0
        var apiType: String? = null
        var walletAuthNo: String? = null
        var walletId: String? = null
        var sakCert: String? = null
        var signedWalletId: String? = null
        // On the sequential path all five elements are read in descriptor order without index
        // lookups, and the mask is set straight to 31.
        if (input.decodeSequentially()) {
            apiType = input.decodeStringElement(descriptor, 0)
            walletAuthNo = input.decodeStringElement(descriptor, 1)
            walletId = input.decodeStringElement(descriptor, 2)
            sakCert = input.decodeStringElement(descriptor, 3)
            signedWalletId = input.decodeStringElement(descriptor, 4)
            seen = 31
        } else {
            loop@ while (true) {
                // Elements may arrive in any order or be missing here, and a repeated element
                // overwrites the earlier value while its bit stays set.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        apiType = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        walletAuthNo = input.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        walletId = input.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        sakCert = input.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        signedWalletId = input.decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the required-field check, so a missing-field error is
        // raised only after the input object has been consumed.
        input.endStructure(descriptor)
        // every field except apiType is required
        if (seen and 30 != 30) {
            // The call receives the mask of seen fields and the required mask, so it can name the
            // missing fields; for example, seen = 7 lacks bits 8 and 16, so sakCert and
            // signedWalletId are reported.
            throwMissingFieldException(seen, 30, descriptor)
        }
        // The non-null assertions below only run on fields whose bits the check above has
        // confirmed.
        return WalletDeleteRequest(
            apiType = if (seen and 1 == 0) {
                // Bit 0 is clear here, meaning apiType never arrived, so the constructor's default
                // is used in its place.
                StringDecoder.decode(byteArrayOf(), -2006230716, 1786037062, 1679856639, -1687944373, false)
            } else {
                apiType!!
            },
            walletAuthNo = walletAuthNo!!,
            walletId = walletId!!,
            sakCert = sakCert!!,
            signedWalletId = signedWalletId!!
        )
    }
}
