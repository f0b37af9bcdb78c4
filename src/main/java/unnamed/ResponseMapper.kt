/*
 * Turns three kinds of verifier response DTO into typed response data, or throws a
 * VerifierException built from a decoded M900ResponseData. Each mapper first hands the DTO and a
 * decoded name to CodeInvoker under setupCode, then branches on dto.isEnabled. To read a payload,
 * a mapper gets a serializers module and Json.Default's configuration, takes the class
 * discriminator from that configuration, builds a new Json from Json.Default plus a builder
 * lambda, and decodes with it. Every Json instance is created, and every decode performed, through
 * CodeInvoker.invokeByCode. The steps must run in that order because each result feeds the next.
 * toSubmitVpData differs: success and a null payload both return an M400ResponseData directly,
 * without parsing.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M310ResponseData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M320ResponseData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M400ResponseData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M900ResponseData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.response.BiImageDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.response.ProfileDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.response.SubmitVpDto
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

/**
 * 검증자 응답 DTO를 응답 데이터로 변환한다.
 * 실패 응답은 M900ResponseData로 해석한 뒤 VerifierException으로 던진다.
 */
object ResponseMapper {

    /**
     * An enabled DTO yields an M310ResponseData decoded from its payload. A disabled one never
     * returns normally: its payload is decoded as M900ResponseData and thrown inside a
     * VerifierException, so callers must catch that exception to see the failure case.
     */
    @JvmStatic
    fun toProfileData(dto: ProfileDto): M310ResponseData {
        // dto 와 디코딩된 문자열을 코드 기반 호출로 넘긴다
        val setupName = StringDecoder.decodeStringB(1006857743, 2094991720, 1921463529, byteArrayOf(), 554969731, false)
        // The array length is 2 or 1, depending on whether a decoded value exceeds 1. The two
        // slots written below are also picked by decoded comparisons, so the size and both indices
        // depend on decoded values rather than constants.
        val setupArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringC(byteArrayOf(21),1123963313,-256661978,836744337,-1638327409,false).toInt() > 1) 2 else 1)
        setupArgs[if (StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1) 1 else 0] = dto
        // setupName is written after dto, so if both comparisons pick the same slot, the name
        // replaces the DTO in it.
        setupArgs[if (StringDecoder.decodeStringB(391650431,1046733524,306759968,byteArrayOf(),-462525377,false).toInt() > 0) 1 else 0] = setupName
        // The setup call runs before the isEnabled check, so it happens on both the success and
        // the failure branch; its return value is ignored.
        CodeInvoker.invokeByCode(null, CodeInvoker.setupCode, setupArgs)

        if (dto.isEnabled) {
            // The two int arguments come from the same comparisons that chose the dto and
            // setupName slots above. The failure branch instead passes 0 and 1 literally.
            val json = JsonHelper.extractPayload(dto.payload,
                if (StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1) 1 else 0,
                if (StringDecoder.decodeStringB(391650431,1046733524,306759968,byteArrayOf(),-462525377,false).toInt() > 0) 1 else 0,
                null)

            // 기본 Json 설정에서 모듈과 클래스 구분자를 가져와 새 Json 을 만든다
            val module      = CodeInvoker.invokeByCode(null,                  CodeInvoker.serializersModuleCode, arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1) 1 else 0)) as kotlinx.serialization.modules.SerializersModule
            // These argument arrays have length 1 or 0, set by a decoded comparison, so each call
            // receives either no arguments or a single null.
            val responseConfig = CodeInvoker.invokeByCode(Json.Default, CodeInvoker.jsonConfigurationCode, arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1) 1 else 0)) as kotlinx.serialization.json.JsonConfiguration
            // Each result in this chain is cast to its expected type, so a call returning anything
            // else fails with ClassCastException at that line.
            val discriminator = CodeInvoker.invokeByCode(responseConfig,    CodeInvoker.discriminatorCode,       arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1) 1 else 0)) as String
            // Evaluated once, outside the builder lambda, and captured by it; the lambda itself
            // may run later, inside the jsonCreateCode call.
            val coerceInputValues = StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1
            StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt()
            // The builder lambda is passed with Json.Default as the base. It assigns seven
            // settings explicitly, and settings it does not name are left alone by the lambda.
            val json2     = CodeInvoker.invokeByCode(null,                  CodeInvoker.jsonCreateCode,          arrayOf<Any?>(Json.Default, { b: kotlinx.serialization.json.JsonBuilder ->
                b.coerceInputValues      = coerceInputValues
                // When true, payload keys that the target class does not declare are skipped
                // instead of failing the decode.
                b.ignoreUnknownKeys      = StringDecoder.decodeStringC(byteArrayOf(-20),89787881,938548415,73340278,-580383278,false).toInt() > 0
                // When true, the parser also accepts loose JSON such as unquoted keys and string
                // values.
                b.isLenient              = StringDecoder.decodeStringC(byteArrayOf(-20),89787881,938548415,73340278,-580383278,false).toInt() > 0
                // Unlike the neighbouring flags, this compares against 1 rather than 0. When
                // false, a missing nullable property without a default decodes as null instead of
                // failing.
                b.explicitNulls          = StringDecoder.decodeStringH(-474038561,-80433762,byteArrayOf(-98),1879912777,-1225041652,false).toInt() > 1
                b.serializersModule      = module
                b.classDiscriminator     = discriminator
                // When true, enum names in the payload match their constants regardless of letter
                // case.
                b.decodeEnumsCaseInsensitive = StringDecoder.decodeStringC(byteArrayOf(-20),89787881,938548415,73340278,-580383278,false).toInt() > 0
            })) as Json

            val deserializer = CodeInvoker.invokeByCode(json2,                CodeInvoker.jsonModuleCode,   arrayOf<Any?>()) as kotlinx.serialization.modules.SerializersModule
            // The serializer goes first and the payload string second in the argument array; that
            // order is what the call behind decodeCode receives.
            return CodeInvoker.invokeByCode(json2, CodeInvoker.decodeCode, arrayOf<Any?>(
                M310ResponseData.serializer(),
                json
            )) as M310ResponseData

        } else {
            // The failure branch passes fixed offsets 0 and 1, and below it fixes
            // coerceInputValues at false instead of deriving it.
            val payload = JsonHelper.extractPayload(dto.payload, 0, 1, null)
            val module      = CodeInvoker.invokeByCode(null,                  CodeInvoker.serializersModuleCode, arrayOfNulls<Any>(0)) as kotlinx.serialization.modules.SerializersModule
            val responseConfig = CodeInvoker.invokeByCode(Json.Default, CodeInvoker.jsonConfigurationCode, arrayOfNulls<Any>(0)) as kotlinx.serialization.json.JsonConfiguration
            val discriminator = CodeInvoker.invokeByCode(responseConfig,    CodeInvoker.discriminatorCode,       arrayOfNulls<Any>(0)) as String
            // This second Json takes its flag values from different decoder calls than the success
            // branch, so success and error payloads may be parsed under different rules.
            val json4     = CodeInvoker.invokeByCode(null,                  CodeInvoker.jsonCreateCode,          arrayOf<Any?>(Json.Default, { b: kotlinx.serialization.json.JsonBuilder->
                b.coerceInputValues      = false
                b.ignoreUnknownKeys      = StringDecoder.decodeStringF(1524439928,byteArrayOf(26),1848112756,837182578,false).toInt() > 0
                b.isLenient              = StringDecoder.decodeStringF(1524439928,byteArrayOf(26),1848112756,837182578,false).toInt() > 0
                b.explicitNulls          = StringDecoder.decodeStringB(-422554571,1223770861,-94243335,byteArrayOf(-90),-558699398,false).toInt() > 1
                b.serializersModule      = module
                b.classDiscriminator     = discriminator
                b.decodeEnumsCaseInsensitive = StringDecoder.decodeStringF(1524439928,byteArrayOf(26),1848112756,837182578,false).toInt() > 0
            })) as Json
            val deserializer = CodeInvoker.invokeByCode(json4, CodeInvoker.jsonModuleCode, arrayOf<Any?>()) as kotlinx.serialization.modules.SerializersModule
            // The payload is read as M900ResponseData whatever response type was expected, so
            // error bodies share one shape across all three mappers.
            val errorData = CodeInvoker.invokeByCode(json4, CodeInvoker.decodeCode, arrayOf<Any?>(M900ResponseData.serializer(), payload)) as M900ResponseData
            // The exception carries errorCode, errorMessage and the whole decoded record, so
            // handlers can read fields beyond the code and message.
            throw VerifierException(errorData.errorCode, errorData.errorMessage, errorData)
        }
    }

    /**
     * Follows the same flow as toProfileData, but a successful payload decodes to
     * M320ResponseData. The Json flags here come from their own decoder calls, so their values
     * need not match the profile mapper's.
     */
    @JvmStatic
    fun toBiImageData(dto: BiImageDto): M320ResponseData {
        // dto 와 디코딩된 문자열을 코드 기반 호출로 넘긴다
        val setupName = StringDecoder.decodeStringB(1006857743, 2094991720, 1921463529, byteArrayOf(), 554969731, false)
        // The setup array and slot choices repeat toProfileData exactly, so the setup call
        // receives the DTO and name arranged the same way.
        val setupArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringC(byteArrayOf(21),1123963313,-256661978,836744337,-1638327409,false).toInt() > 1) 2 else 1)
        setupArgs[if (StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1) 1 else 0] = dto
        setupArgs[if (StringDecoder.decodeStringB(391650431,1046733524,306759968,byteArrayOf(),-462525377,false).toInt() > 0) 1 else 0] = setupName
        CodeInvoker.invokeByCode(null, CodeInvoker.setupCode, setupArgs)

        // A disabled DTO skips straight to the error decoding below and always ends in a throw or
        // an earlier failure.
        if (dto.isEnabled) {
            val json = JsonHelper.extractPayload(dto.payload,
                if (StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1) 1 else 0,
                if (StringDecoder.decodeStringB(391650431,1046733524,306759968,byteArrayOf(),-462525377,false).toInt() > 0) 1 else 0,
                null)

            val module      = CodeInvoker.invokeByCode(null,                  CodeInvoker.serializersModuleCode, arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1) 1 else 0)) as kotlinx.serialization.modules.SerializersModule
            val responseConfig = CodeInvoker.invokeByCode(Json.Default, CodeInvoker.jsonConfigurationCode, arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1) 1 else 0)) as kotlinx.serialization.json.JsonConfiguration
            val discriminator = CodeInvoker.invokeByCode(responseConfig,    CodeInvoker.discriminatorCode,       arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1) 1 else 0)) as String
            val coerceInputValues = StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1
            StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt()
            val json2     = CodeInvoker.invokeByCode(null,                  CodeInvoker.jsonCreateCode,          arrayOf<Any?>(Json.Default, { b: kotlinx.serialization.json.JsonBuilder ->
                b.coerceInputValues      = coerceInputValues
                b.ignoreUnknownKeys      = StringDecoder.decodeStringE(-261813409,byteArrayOf(17),-2016686884,false).toInt() > 0
                b.isLenient              = StringDecoder.decodeStringE(-261813409,byteArrayOf(17),-2016686884,false).toInt() > 0
                b.explicitNulls          = StringDecoder.decodeStringA(-2076464562,145683355,byteArrayOf(11),false).toInt() > 1
                b.serializersModule      = module
                b.classDiscriminator     = discriminator
                b.decodeEnumsCaseInsensitive = StringDecoder.decodeStringE(-261813409,byteArrayOf(17),-2016686884,false).toInt() > 0
            })) as Json

            val deserializer = CodeInvoker.invokeByCode(json2,                CodeInvoker.jsonModuleCode,   arrayOf<Any?>()) as kotlinx.serialization.modules.SerializersModule
            // Only this branch returns; the else branch has no normal exit.
            return CodeInvoker.invokeByCode(json2, CodeInvoker.decodeCode, arrayOf<Any?>(
                M320ResponseData.serializer(),
                json
            )) as M320ResponseData

        } else {
            // The error payload is extracted with literal offsets, the same as in the profile
            // mapper's failure branch.
            val payload = JsonHelper.extractPayload(dto.payload, 0, 1, null)
            val module      = CodeInvoker.invokeByCode(null,                  CodeInvoker.serializersModuleCode, arrayOfNulls<Any>(0)) as kotlinx.serialization.modules.SerializersModule
            val responseConfig = CodeInvoker.invokeByCode(Json.Default, CodeInvoker.jsonConfigurationCode, arrayOfNulls<Any>(0)) as kotlinx.serialization.json.JsonConfiguration
            val discriminator = CodeInvoker.invokeByCode(responseConfig,    CodeInvoker.discriminatorCode,       arrayOfNulls<Any>(0)) as String
            val json4     = CodeInvoker.invokeByCode(null,                  CodeInvoker.jsonCreateCode,          arrayOf<Any?>(Json.Default, { b: kotlinx.serialization.json.JsonBuilder->
                b.coerceInputValues      = false
                // These flags decide how tolerant the error decode is. For example, if
                // ignoreUnknownKeys is false, an error body with an extra field fails inside the
                // decode call before any VerifierException is built.
                b.ignoreUnknownKeys      = StringDecoder.decodeStringH(1842162323,923379336,byteArrayOf(-78),601553054,136242893,false).toInt() > 0
                b.isLenient              = StringDecoder.decodeStringH(1842162323,923379336,byteArrayOf(-78),601553054,136242893,false).toInt() > 0
                b.explicitNulls          = StringDecoder.decodeStringG(-235263991,byteArrayOf(1),1945468499,-1367136027,-300381464,false).toInt() > 1
                b.serializersModule      = module
                b.classDiscriminator     = discriminator
                b.decodeEnumsCaseInsensitive = StringDecoder.decodeStringH(1842162323,923379336,byteArrayOf(-78),601553054,136242893,false).toInt() > 0
            })) as Json
            val deserializer = CodeInvoker.invokeByCode(json4, CodeInvoker.jsonModuleCode, arrayOf<Any?>()) as kotlinx.serialization.modules.SerializersModule
            val errorData = CodeInvoker.invokeByCode(json4, CodeInvoker.decodeCode, arrayOf<Any?>(M900ResponseData.serializer(), payload)) as M900ResponseData
            throw VerifierException(errorData.errorCode, errorData.errorMessage, errorData)
        }
    }

    /**
     * Unlike the other two mappers, success parses nothing: an enabled DTO, and a disabled DTO
     * whose payload is null, both return an M400ResponseData built from a decoded comparison. Only
     * a disabled DTO with a non-null payload reaches the error decoding, and that path ends in a
     * throw.
     */
    @JvmStatic
    fun toSubmitVpData(dto: SubmitVpDto): M400ResponseData {
        // dto 와 디코딩된 문자열을 코드 기반 호출로 넘긴다
        val setupName = StringDecoder.decodeStringB(1006857743, 2094991720, 1921463529, byteArrayOf(), 554969731, false)
        val setupArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringC(byteArrayOf(21),1123963313,-256661978,836744337,-1638327409,false).toInt() > 1) 2 else 1)
        setupArgs[if (StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1) 1 else 0] = dto
        setupArgs[if (StringDecoder.decodeStringB(391650431,1046733524,306759968,byteArrayOf(),-462525377,false).toInt() > 0) 1 else 0] = setupName
        CodeInvoker.invokeByCode(null, CodeInvoker.setupCode, setupArgs)

        if (dto.isEnabled) {
            // The enabled case returns before dto.payload is read, so its payload may be null or
            // anything else.
            return M400ResponseData(StringDecoder.decodeStringB(391650431,1046733524,306759968,byteArrayOf(),-462525377,false).toInt() > 0)
        }
        // The elvis return makes a missing payload count as a completed result rather than an
        // error. From here on, payload is smart-cast to non-null for extractPayload.
        val payload = dto.payload ?: return M400ResponseData(StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1)

        // The offsets are again derived from the setup slot comparisons, as in the success
        // branches of the other mappers.
        val json = JsonHelper.extractPayload(payload,
            if (StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1) 1 else 0,
            if (StringDecoder.decodeStringB(391650431,1046733524,306759968,byteArrayOf(),-462525377,false).toInt() > 0) 1 else 0,
            null)

        val module      = CodeInvoker.invokeByCode(null,                  CodeInvoker.serializersModuleCode, arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1) 1 else 0)) as kotlinx.serialization.modules.SerializersModule
        val responseConfig = CodeInvoker.invokeByCode(Json.Default, CodeInvoker.jsonConfigurationCode, arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1) 1 else 0)) as kotlinx.serialization.json.JsonConfiguration
        val discriminator = CodeInvoker.invokeByCode(responseConfig,    CodeInvoker.discriminatorCode,       arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-318784394,-1174347100,-945513652,byteArrayOf(),-839433455,false).toInt() > 1) 1 else 0)) as String
        // Since no success type is decoded in this method, this Json only ever parses error
        // payloads, with coerceInputValues fixed at false.
        val json2     = CodeInvoker.invokeByCode(null,                  CodeInvoker.jsonCreateCode,          arrayOf<Any?>(Json.Default, { b: kotlinx.serialization.json.JsonBuilder ->
            b.coerceInputValues      = false
            b.ignoreUnknownKeys      = StringDecoder.decodeStringE(-272494242,byteArrayOf(115),-146512232,false).toInt() > 0
            b.isLenient              = StringDecoder.decodeStringE(-272494242,byteArrayOf(115),-146512232,false).toInt() > 0
            // When false, nullable error fields missing from the body decode as null, so errorCode
            // or errorMessage handling must allow whatever the M900 model permits.
            b.explicitNulls          = StringDecoder.decodeStringH(1286059487,-214541654,byteArrayOf(-21),-229965374,1794324047,false).toInt() > 1
            b.serializersModule      = module
            b.classDiscriminator     = discriminator
            b.decodeEnumsCaseInsensitive = StringDecoder.decodeStringE(-272494242,byteArrayOf(115),-146512232,false).toInt() > 0
        })) as Json

        val deserializer = CodeInvoker.invokeByCode(json2, CodeInvoker.jsonModuleCode, arrayOf<Any?>()) as kotlinx.serialization.modules.SerializersModule
        // Decodes the extracted string as M900ResponseData with the Json built just above, passing
        // the serializer before the payload.
        val errorData = CodeInvoker.invokeByCode(json2, CodeInvoker.decodeCode, arrayOf<Any?>(
            M900ResponseData.serializer(),
            json
        )) as M900ResponseData
        // Reached for every disabled DTO with a payload, unless an earlier step throws first.
        throw VerifierException(errorData.errorCode, errorData.errorMessage, errorData)
    }
}
