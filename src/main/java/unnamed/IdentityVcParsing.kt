/*
 * Decodes identity VC payloads. parseJsonIdentityVcTypeData lowercases a type name, turns the raw
 * UTF-8 bytes into text and zeroes the byte array. It then matches the name against
 * ConstantTable's type lists in a fixed order to pick one of five credential kinds. The chosen
 * branch builds its own Json instance, with flags taken from StringDecoder calls, and decodes the
 * text with that kind's serializer. identityVcTypeDefault is a separate top-level constant that
 * StringDecoder also produces.
 */
package unnamed

import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

@JvmField
val identityVcTypeDefault: String = StringDecoder.decodeBytesLastOfFour(
    -200032447,
    -242695760,
    77257958,
    byteArrayOf(),
    false
)

/**
 * Expects data.first to be the type name and data.second the credential JSON encoded as UTF-8.
 * Returns the matching CredentialBase subtype, or throws IllegalArgumentException when the name is
 * in no list; decoding exceptions from kotlinx.serialization reach the caller. The caller's array
 * is zeroed during the call, even when the type is then rejected or decoding fails.
 */
fun parseJsonIdentityVcTypeData(
    data: Pair<String, ByteArray>
): CredentialBase {
    // The if/else-if chain is one expression, so the object decoded by the matching branch becomes
    // vc, while the final else throws instead of giving a value.
    val vc: CredentialBase = run {
        // Locale.ROOT keeps case folding independent of the device locale; with a Turkish default,
        // "I" would become a dotless i and miss a match. The lookups compare strings for equality,
        // so only lowercase table entries can ever match.
        val type: String = data.first.lowercase(Locale.ROOT)
        // The text must be built before the wipe below, because String copies the decoded
        // characters; zeroing first would leave only zero bytes to decode.
        val content: String = String(bytes = data.second, charset = Charsets.UTF_8)
        // Wipe the raw credential bytes once they have been turned into text
        data.second.fill(0)

        // The lists are checked in this order and the first hit wins, so a name present in two
        // lists is decoded by the earlier branch. Example: a name in no list, such as "Other",
        // reaches the final throw with the message "Invalid identity VC : other".
        if (type in ConstantTable.getDriverLicenseTypes())
            // Each call builds a new Json that starts from Json.Default's settings and then sets
            // an empty module and the default class discriminator explicitly. Nothing is cached,
            // so this setup runs again for every parsed credential.
            EmptySerializersModule().let { m ->
                Json.Default.configuration.classDiscriminator.let { classDiscriminator ->
                    Json(Json.Default) {
                        // With coercion off, a null or unknown enum value for a non-nullable
                        // property makes decoding throw instead of falling back to the property's
                        // default.
                        coerceInputValues = false
                        // The flag comes from text returned by StringDecoder and parsed as an Int,
                        // and any value above 0 turns it on. If the text is not an integer, toInt
                        // throws NumberFormatException out of this function. The same call with
                        // the same arguments also sets isLenient and decodeEnumsCaseInsensitive
                        // below.
                        ignoreUnknownKeys = StringDecoder.decodeBytesThirdOfFive(
                            2082067121,
                            2038011548,
                            byteArrayOf(5),
                            1907836443,
                            -363681794,
                            false
                        ).toInt() > 0

                        // Lenient mode lets the parser accept input outside strict JSON, such as
                        // unquoted string literals and quoted boolean literals.
                        isLenient = StringDecoder.decodeBytesThirdOfFive(
                            2082067121,
                            2038011548,
                            byteArrayOf(5),
                            1907836443,
                            -363681794,
                            false
                        ).toInt() > 0

                        // Unlike the other flags, this one needs the parsed number to exceed 1, so
                        // a value of 1 leaves explicitNulls off. When it is off, a nullable
                        // property missing from the input decodes as null.
                        explicitNulls = StringDecoder.decodeBytesFourthOfFive(
                            1402215839,
                            1689944992,
                            -1354434151,
                            byteArrayOf(41),
                            -903310756,
                            false
                        ).toInt() > 1
                        // The module has no registrations, so only the concrete serializer passed
                        // to decodeFromString is available, with no contextual or polymorphic
                        // lookup.
                        serializersModule = m
                        this.classDiscriminator = classDiscriminator
                        // When on, enum names in the input match regardless of letter case.
                        decodeEnumsCaseInsensitive = StringDecoder.decodeBytesThirdOfFive(
                            2082067121,
                            2038011548,
                            byteArrayOf(5),
                            1907836443,
                            -363681794,
                            false
                        ).toInt() > 0
                    }
                }
            }.decodeFromString(
                deserializer = CredentialBase.DriverLicense.Companion.serializer(),
                string = content
            )
        else if (type in ConstantTable.getDisabilityCertificateTypes())
            // Follows the same pattern as the branch above, but each flag reads its own
            // StringDecoder arguments, and the text is decoded as DisabilityCertificate.
            EmptySerializersModule().let { m ->
                Json.Default.configuration.classDiscriminator.let { classDiscriminator ->
                    Json(Json.Default) {
                        coerceInputValues = false
                        ignoreUnknownKeys = StringDecoder.decodeBytesFirstOfFour(
                            byteArrayOf(112),
                            -1684535829,
                            1911950750,
                            -832999005,
                            false
                        ).toInt() > 0

                        isLenient = StringDecoder.decodeBytesFirstOfFour(
                            byteArrayOf(112),
                            -1684535829,
                            1911950750,
                            -832999005,
                            false
                        ).toInt() > 0

                        explicitNulls = StringDecoder.decodeBytesSecondOfFour(
                            -1538193771,
                            byteArrayOf(106),
                            -1767905451,
                            828311914,
                            false
                        ).toInt() > 1
                        serializersModule = m
                        this.classDiscriminator = classDiscriminator
                        decodeEnumsCaseInsensitive = StringDecoder.decodeBytesFirstOfFour(
                            byteArrayOf(112),
                            -1684535829,
                            1911950750,
                            -832999005,
                            false
                        ).toInt() > 0
                    }
                }
            }.decodeFromString(
                deserializer = CredentialBase.DisabilityCertificate.Companion.serializer(),
                string = content
            )
        else if (type in ConstantTable.getResidentRegistrationTypes())
            // Resident registration names are checked only after the driver licence and disability
            // certificate lists have failed to match.
            EmptySerializersModule().let { m ->
                Json.Default.configuration.classDiscriminator.let { classDiscriminator ->
                    Json(Json.Default) {
                        coerceInputValues = false
                        ignoreUnknownKeys = StringDecoder.decodeBytesSecondOfFive(
                            1523391122,
                            byteArrayOf(48),
                            -1764122895,
                            108451111,
                            482765330,
                            false
                        ).toInt() > 0

                        isLenient = StringDecoder.decodeBytesSecondOfFive(
                            1523391122,
                            byteArrayOf(48),
                            -1764122895,
                            108451111,
                            482765330,
                            false
                        ).toInt() > 0

                        explicitNulls = StringDecoder.decodeBytesThirdOfFive(
                            1465341145,
                            1793076794,
                            byteArrayOf(-102),
                            112699318,
                            707765224,
                            false
                        ).toInt() > 1
                        serializersModule = m
                        this.classDiscriminator = classDiscriminator
                        decodeEnumsCaseInsensitive = StringDecoder.decodeBytesSecondOfFive(
                            1523391122,
                            byteArrayOf(48),
                            -1764122895,
                            108451111,
                            482765330,
                            false
                        ).toInt() > 0
                    }
                }
            }.decodeFromString(
                deserializer = CredentialBase.ResidentRegistration.Companion.serializer(),
                string = content
            )
        else if (type in ConstantTable.getNationalMeritIdentityTypes())
            // Here three flags use decodeBytesFirstOfFive, while explicitNulls uses a different
            // call, decodeBytesFirstOfFour.
            EmptySerializersModule().let { m ->
                Json.Default.configuration.classDiscriminator.let { classDiscriminator ->
                    Json(Json.Default) {
                        coerceInputValues = false
                        ignoreUnknownKeys = StringDecoder.decodeBytesFirstOfFive(
                            byteArrayOf(-107),
                            -1998067149,
                            1061365132,
                            1715683607,
                            -2118697236,
                            false
                        ).toInt() > 0

                        isLenient = StringDecoder.decodeBytesFirstOfFive(
                            byteArrayOf(-107),
                            -1998067149,
                            1061365132,
                            1715683607,
                            -2118697236,
                            false
                        ).toInt() > 0

                        explicitNulls = StringDecoder.decodeBytesFirstOfFour(
                            byteArrayOf(-7),
                            -401308653,
                            -500778814,
                            -562237817,
                            false
                        ).toInt() > 1
                        serializersModule = m
                        this.classDiscriminator = classDiscriminator
                        decodeEnumsCaseInsensitive = StringDecoder.decodeBytesFirstOfFive(
                            byteArrayOf(-107),
                            -1998067149,
                            1061365132,
                            1715683607,
                            -2118697236,
                            false
                        ).toInt() > 0
                    }
                }
            }.decodeFromString(
                deserializer = CredentialBase.NationalMeritIdentity.Companion.serializer(),
                string = content
            )
        else if (type in ConstantTable.getForeignResidentRegistrationTypes())
            // This is the last list tried; a miss falls to the else below, which throws
            // IllegalArgumentException naming the lowercased type.
            EmptySerializersModule().let { m ->
                Json.Default.configuration.classDiscriminator.let { classDiscriminator ->
                    Json(Json.Default) {
                        coerceInputValues = false
                        ignoreUnknownKeys = StringDecoder.decodeBytesSecondOfFour(
                            -2088664246,
                            byteArrayOf(59),
                            1165320402,
                            -1869314702,
                            false
                        ).toInt() > 0

                        isLenient = StringDecoder.decodeBytesSecondOfFour(
                            -2088664246,
                            byteArrayOf(59),
                            1165320402,
                            -1869314702,
                            false
                        ).toInt() > 0

                        explicitNulls = StringDecoder.decodeBytesLastOfFour(
                            -968629327,
                            -1064361761,
                            -160695573,
                            byteArrayOf(46),
                            false
                        ).toInt() > 1
                        serializersModule = m
                        this.classDiscriminator = classDiscriminator
                        decodeEnumsCaseInsensitive = StringDecoder.decodeBytesSecondOfFour(
                            -2088664246,
                            byteArrayOf(59),
                            1165320402,
                            -1869314702,
                            false
                        ).toInt() > 0
                    }
                }
            }.decodeFromString(
                deserializer = CredentialBase.ForeignResidentRegistration.Companion.serializer(),
                string = content
            )
        else throw IllegalArgumentException("Invalid identity VC : $type")
    }
    // vc always holds a decoded object here, because every failing path above throws before
    // reaching this line.
    return vc
}
