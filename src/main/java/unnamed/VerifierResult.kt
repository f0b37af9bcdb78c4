/*
 * Turns a StatusReporter into a Result. On success it wraps the receiver; otherwise it decodes the
 * raw error body into M900ResponseData and wraps that in a ZeroPayMpmError.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M900ResponseData

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

/**
 * Succeeds with the receiver itself, or fails with an error built from the decoded error payload.
 */
fun <T : StatusReporter> T.toVerifierResult(): Result<T> {
    return if (isSuccessful(this)) {
        Result.success(this)
    } else {
        // A null raw payload skips decoding, so resData stays null and the error carries null
        // code, message and data.
        val decodedPayload = rawPayload()?.let { body ->
            decodeJsonPayload(
                body,
                if (StringCipher.decode(byteArrayOf(-91), 872147259, 1647245290, 648439783, 156989660, false)
                        .toInt() > 1
                ) 1 else 0,
                if (StringCipher.decode(1698879715, 2086889474, byteArrayOf(-103), false).toInt() > 0) 1 else 0,
                null
            )
        }

        // Parsed with a one-off Json built from Json.Default plus JsonConfigAction, with input
        // coercion off and no extra serializers.
        val resData: M900ResponseData? = decodedPayload?.let { decoded ->
            Json(
                Json.Default,
                JsonConfigAction(false, EmptySerializersModule(), Json.Default.configuration.classDiscriminator)
            ).decodeFromString<M900ResponseData>(decoded)
        }

        // A failure is returned whether or not any error payload was found.
        Result.failure(
            ZeroPayMpmError(
                resData?.errorCode,
                resData?.errorMessage,
                resData
            )
        )
    }
}
