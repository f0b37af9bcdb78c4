/*
 * Defines a request with six string properties and its own kotlinx.serialization serializer. The
 * descriptor fixes element indices 0 to 5 in constructor order, and both serialize and deserialize
 * address elements by those indices, so the three must change together. Only apiType is optional.
 * Its default comes from one StringDecoder call that is repeated in the constructor, in the
 * serialize comparison and in the deserialize fallback, so all three copies must stay identical.
 * Deserialization records which elements arrived in a bitmask and rejects input that lacks any
 * required element.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.StringDecoder

/**
 * The with argument makes the nested Serializer the one used for this class.
 */
@Serializable(with = LegalRepresentativeAgreeConfirmRequest.Serializer::class)
data class LegalRepresentativeAgreeConfirmRequest(
    val apiType: String = StringDecoder.decodeString5(1178418792, 1403651523, byteArrayOf(), -9278149, false),
    val authTokenHandle: String,
    val transactionId: String,
    val walletId: String,
    val c3: String,
    val secretInitialVector: String,
) {
    // Element names are encoded strings, so the descriptor is built at runtime.
    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    object Serializer : KSerializer<LegalRepresentativeAgreeConfirmRequest> {
        /**
         * The element order below defines the indices 0 to 5 that serialize and deserialize pass
         * to the encoder and decoder.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
            StringDecoder.decodeStringBytesFirst(byteArrayOf(), -1359449006, 380787720, 1855418631, false)
        ) {
            // Index 0 is apiType and is the only element marked optional, so input without it is
            // accepted and deserialize fills in the default.
            element<String>(
                StringDecoder.decodeStringBytesFourth(-246213285, 1792902394, 170715453, byteArrayOf(), false),
                isOptional = true
            )
            // Indices 1 to 5 are required, in the order authTokenHandle, transactionId, walletId,
            // c3 and secretInitialVector.
            element<String>(
                StringDecoder.decodeStringBytesSecond(-1786630442, byteArrayOf(), 456272781, -1278122074, false)
            )
            element<String>(StringDecoder.decodeStringTwoKeys(-954412486, byteArrayOf(), 591711921, false))
            element<String>(
                StringDecoder.decodeString9(1628538343, 1819486886, byteArrayOf(), -1065254059, 1399652587, false)
            )
            element<String>(
                StringDecoder.decodeString9(-1921864756, 611527250, byteArrayOf(), -1388485140, 464166114, false)
            )
            element<String>(
                StringDecoder.decodeStringBytesFourth(-139616120, -471660845, -1011658582, byteArrayOf(), false)
            )
        }

        override fun serialize(encoder: Encoder, value: LegalRepresentativeAgreeConfirmRequest) {
            encoder.encodeStructure(descriptor) {
                // apiType is written only when the format asks for defaults or the value differs
                // from the default, so a request built without apiType normally omits element 0.
                if (shouldEncodeElementDefault(descriptor, 0) ||
                    value.apiType != StringDecoder.decodeString5(1178418792, 1403651523, byteArrayOf(), -9278149, false)
                ) {
                    encodeStringElement(descriptor, 0, value.apiType)
                }
                // The five required elements are always written, with indices matching the
                // descriptor.
                encodeStringElement(descriptor, 1, value.authTokenHandle)
                encodeStringElement(descriptor, 2, value.transactionId)
                encodeStringElement(descriptor, 3, value.walletId)
                encodeStringElement(descriptor, 4, value.c3)
                encodeStringElement(descriptor, 5, value.secretInitialVector)
            }
        }

        override fun deserialize(decoder: Decoder): LegalRepresentativeAgreeConfirmRequest {
            // Bit i is set once element i is read: 1 marks apiType, and 2, 4, 8, 0x10 and 0x20
            // mark the rest, so all six together give 63.
            var seen = 0
            var apiType: String? = null
            var authTokenHandle: String? = null
            var transactionId: String? = null
            var walletId: String? = null
            var c3: String? = null
            var secretInitialVector: String? = null
            decoder.decodeStructure(descriptor) {
                // When the format reports sequential decoding, every element is read in descriptor
                // order and the mask is set to 63 at once.
                if (decodeSequentially()) {
                    apiType = decodeStringElement(descriptor, 0)
                    authTokenHandle = decodeStringElement(descriptor, 1)
                    transactionId = decodeStringElement(descriptor, 2)
                    walletId = decodeStringElement(descriptor, 3)
                    c3 = decodeStringElement(descriptor, 4)
                    secretInitialVector = decodeStringElement(descriptor, 5)
                    seen = 63
                } else {
                    while (true) {
                        // Elements may arrive in any order here. A repeated index overwrites the
                        // earlier value and leaves its bit set, and any index outside 0 to 5
                        // throws UnknownFieldException.
                        when (val index = decodeElementIndex(descriptor)) {
                            CompositeDecoder.DECODE_DONE -> break
                            0 -> {
                                apiType = decodeStringElement(descriptor, 0)
                                seen = seen or 1
                            }
                            1 -> {
                                authTokenHandle = decodeStringElement(descriptor, 1)
                                seen = seen or 2
                            }
                            2 -> {
                                transactionId = decodeStringElement(descriptor, 2)
                                seen = seen or 4
                            }
                            3 -> {
                                walletId = decodeStringElement(descriptor, 3)
                                seen = seen or 8
                            }
                            4 -> {
                                c3 = decodeStringElement(descriptor, 4)
                                seen = seen or 0x10
                            }
                            5 -> {
                                secretInitialVector = decodeStringElement(descriptor, 5)
                                seen = seen or 0x20
                            }
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }
            }
            // Every element except apiType is required.
            if (seen and 62 != 62) {
                // 62 covers bits 1 to 5. For example, seen = 31 gives 31 and 62 = 30, so the
                // exception reports secretInitialVector (bit 5) as missing.
                throwMissingFieldException(seen, 62, descriptor)
            }
            // After the mask check, each required variable holds a decoded string, so every !!
            // below finds a value.
            return LegalRepresentativeAgreeConfirmRequest(
                if (seen and 1 == 0) {
                    // Bit 0 is clear only when apiType was absent from the input, so the
                    // constructor default is used.
                    StringDecoder.decodeString5(1178418792, 1403651523, byteArrayOf(), -9278149, false)
                } else {
                    apiType!!
                },
                authTokenHandle!!,
                transactionId!!,
                walletId!!,
                c3!!,
                secretInitialVector!!,
            )
        }
    }
}
