/*
 * Turns a BiImageDto into M320ResponseData in two stages. StringConverter.convert first turns the
 * DTO's encoded image into text. A Json instance is then built and that text is decoded with
 * M320ResponseData.serializer(). To build the decoder, a SerializersModule and a class
 * discriminator string come from ConstantTable.invokeByCode calls, and a coerce flag is derived.
 * These three go into ToDataJsonConfig, which another invokeByCode call pairs with Json.Default.
 * The steps must stay in this order, because each later call uses values produced by the earlier
 * ones.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response.BiImageDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M320ResponseData
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

object BiImageMapper {
    fun toData(dto: BiImageDto): M320ResponseData {
        // Apart from the image, convert gets two 0/1 flags and a trailing null. Each flag comes
        // from parsing a decoded string as an integer, with a threshold of > 1 for the first flag
        // and > 0 for the second. A decoded string that is not an integer makes Integer.parseInt
        // throw NumberFormatException before any conversion happens.
        val text = StringConverter.convert(
            dto.encodedImage(),
            if (Integer.parseInt(
                    StringDecoder.decodeStringD(
                        byteArrayOf(
                            -109
                        ),
                        -2077290777,
                        -82339259,
                        -1968652471,
                        false
                    )
                ) > 1) 1 else 0,
            if (Integer.parseInt(
                    StringDecoder.decodeStringD(
                        byteArrayOf(
                            -53
                        ),
                        245216050,
                        1751193101,
                        -117166955,
                        false
                    )
                ) > 0) 1 else 0,
            null,
        )
        val json: Json = Json.Default
        // The argument array has length 1 when the parsed value exceeds 1 and 0 otherwise. The
        // result is cast to SerializersModule, so any other return type fails here with
        // ClassCastException.
        val module = ConstantTable.invokeByCode(
            null,
            ConstantTable.codeSerializersModule,
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeStringD(
                            byteArrayOf(
                                -109
                            ), -2077290777, -82339259, -1968652471, false
                        )
                    ) > 1) 1 else 0
            )
        ) as SerializersModule
        // Class discriminator taken from the default Json configuration
        val classDiscriminator = ConstantTable.invokeByCode(
            ConstantTable.invokeByCode(
                Json.Default,
                ConstantTable.codeJsonConfiguration,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeStringD(
                                byteArrayOf(
                                    -109
                                ), -2077290777, -82339259, -1968652471, false
                            )
                        ) > 1) 1 else 0
                )
            ),
            ConstantTable.codeClassDiscriminator,
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeStringD(
                            byteArrayOf(
                                -109
                            ), -2077290777, -82339259, -1968652471, false
                        )
                    ) > 1) 1 else 0
            )
        ) as String
        // True only when the parsed value is above 1, for example 2 gives true and 1 gives false.
        // ToDataJsonConfig copies this flag into the builder's coerceInputValues.
        val coerceInputValues =
            (Integer.parseInt(
                StringDecoder.decodeStringD(
                    byteArrayOf(
                        -109
                    ), -2077290777, -82339259, -1968652471, false
                )
            ) > 1)
        Integer.parseInt(
            StringDecoder.decodeStringD(
                byteArrayOf(
                    -109
                ), -2077290777, -82339259, -1968652471, false
            )
        )
        // The arguments are the default Json and the builder block, and the result is cast to
        // Json. Only this configured instance is used for the final decode.
        val configured = ConstantTable.invokeByCode(
            null,
            ConstantTable.codeJson,
            arrayOf<Any?>(json, ToDataJsonConfig(coerceInputValues, module, classDiscriminator))
        ) as Json
        ConstantTable.invokeByCode(configured, ConstantTable.codeJsonSerializersModule, arrayOfNulls<Any>(0))
        // The decode uses the configured instance rather than the plain json value, so the builder
        // settings apply to how text is read.
        return ConstantTable.invokeByCode(
            configured,
            ConstantTable.codeDecodeFromString,
            arrayOf<Any?>(M320ResponseData.serializer(), text)
        ) as M320ResponseData
    }
}
