/*
 * Turns an M320RequestData2 into a string and reports the request along the way. It first passes
 * the request and a decoded name to ConstantTable.dispatch under reportV2Code. It then builds a
 * Json instance through dispatch and serializes the request to JSON with a serializer from
 * SerializerLookup. Finally it hands that JSON and the count i to JsonHelper.encodeBase64. Each
 * reflective step passes a code constant, a receiver (null or an object) and an argument array to
 * dispatch, then casts the result to the type it expects. Array sizes, slot positions and flags
 * come from decoded strings parsed with Integer.parseInt, which throws NumberFormatException if a
 * decoded value is not numeric.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

object RequestEncoder {

    @JvmStatic
    fun toBase64Encoding(lhge: M320RequestData2, i: Int = 10): String {
        val parameterName = StringDecoder.decode(-1698328888, 1782422809, byteArrayOf(), -776518784, false)
        val code = ConstantTable.reportV2Code
        // Argument slots are chosen by decoded constants
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-495942231, -944399087, 634184941, byteArrayOf(90), 1352912524, false)) <= 3) 2 else 3)
        // Each slot index is 0 or 1, picked by comparing a parsed value; in a three-slot array,
        // slot 2 stays null.
        args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(83), 2138866379, -859828658, false)) > 1) 1 else 0] = lhge
        args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(16), -999326940, 495671214, false)) > 0) 1 else 0] = parameterName
        // The report's result is discarded, and because it runs before serialization, it still
        // happens if a later step throws.
        ConstantTable.dispatch(null, code, args)

        val jsonObject = Json.Default
        val serializersModule = ConstantTable.dispatch(null, ConstantTable.serializersModuleCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(83), 2138866379, -859828658, false)) > 1) 1 else 0)) as SerializersModule
        // Json.Default is the receiver here, so the configuration and the discriminator read next
        // come from the default Json instance.
        val configuration = ConstantTable.dispatch(Json.Default, ConstantTable.configurationCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(83), 2138866379, -859828658, false)) > 1) 1 else 0)) as JsonConfiguration
        val classDiscriminator = ConstantTable.dispatch(configuration, ConstantTable.classDiscriminatorCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(83), 2138866379, -859828658, false)) > 1) 1 else 0)) as String
        // The mode is fixed to POLYMORPHIC and is not read from the configuration.
        val classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC

        // The parsed result is unused, so this line's only effect is the NumberFormatException it
        // throws on a non-numeric value.
        Integer.parseInt(StringDecoder.decode(byteArrayOf(83), 2138866379, -859828658, false))
        // Four flags compare the same decoded value with 0, so they are all true or all false
        // together; explicitNulls uses another value and a threshold of 1.
        val castConfig: JsonBuilder.() -> Unit = {
            this.encodeDefaults = Integer.parseInt(StringDecoder.decode(426518586, -2018051386, 647535299, byteArrayOf(121), false)) > 0
            this.ignoreUnknownKeys = Integer.parseInt(StringDecoder.decode(426518586, -2018051386, 647535299, byteArrayOf(121), false)) > 0
            this.isLenient = Integer.parseInt(StringDecoder.decode(426518586, -2018051386, 647535299, byteArrayOf(121), false)) > 0
            this.explicitNulls = Integer.parseInt(StringDecoder.decode(-28833376, byteArrayOf(115), 1348184174, false)) > 1
            this.serializersModule = serializersModule
            this.classDiscriminator = classDiscriminator
            this.classDiscriminatorMode = classDiscriminatorMode
            this.decodeEnumsCaseInsensitive = Integer.parseInt(StringDecoder.decode(426518586, -2018051386, 647535299, byteArrayOf(121), false)) > 0
        }
        // Json.Default and the builder lambda fill the factory slots, so the new Json starts from
        // the default instance's settings.
        val factoryArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-495942231, -944399087, 634184941, byteArrayOf(90), 1352912524, false)) > 1) 2 else 1)
        factoryArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(83), 2138866379, -859828658, false)) > 1) 1 else 0] = jsonObject
        factoryArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(16), -999326940, 495671214, false)) > 0) 1 else 0] = castConfig
        val customJsonObject = ConstantTable.dispatch(null, ConstantTable.jsonFactoryV2Code, factoryArgs) as Json

        val kClass = ConstantTable.dispatch(null, ConstantTable.classForDecodingV2Code, arrayOf<Any?>(M320RequestData2::class.java)) as KClass<*>
        // The serializer is resolved against the same module that the builder installs in
        // customJsonObject.
        val serializer: SerializationStrategy<*> = SerializerLookup.dispatch(null, SerializerLookup.serializerV2Code, arrayOf<Any?>(serializersModule, kClass)) as KSerializer<*>
        // With customJsonObject as receiver, the builder settings govern how the request is
        // written.
        val encodedString = ConstantTable.dispatch(customJsonObject, ConstantTable.encodeToStringV2Code, arrayOf<Any?>(serializer, lhge)) as String

        return JsonHelper.encodeBase64(encodedString, i)
    }
}
