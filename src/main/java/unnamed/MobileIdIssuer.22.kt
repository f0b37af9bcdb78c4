/*
 * Implements SsiWalletRepository by calling an SSI API client or a face temp-token routine and
 * wrapping each outcome in a Result. Each method catches any Throwable and returns it as a failure
 * through mapError or mapCommonError.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceTempTokenData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletInformationData
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

class MobileIdIssuer : SsiWalletRepository {

	override suspend fun getWalletInformation(token: String): Result<WalletInformationData> {
		return try {
			val client = fetchSsiApiClient()

			val response = client.getWalletInformation(token)

			Result.success(response.toWalletInformationData())
		} catch (t: Throwable) {
			Result.failure(mapError(t))
		}
	}

	override suspend fun requestAvailableCredentials(accessToken: String, faceTempToken: String): Result<String> {
		return try {
			val client = fetchSsiApiClient()

			val raw = client.requestAvailableCredentials(accessToken, faceTempToken)

			// When the client returns null, a string from StringDecoder is returned instead, so a
			// success here never carries null.
			Result.success(
				raw ?: StringDecoder.decodeString(
					-854821341,
					102423891,
					-938481506,
					-1712109445,
					ByteArray(0),
					false,
				)
			)
		} catch (t: Throwable) {
			// This method maps errors with mapCommonError, while the other two use mapError.
			Result.failure(mapCommonError(t))
		}
	}

	override suspend fun getFaceAccessTempToken(credentialName: String, toFaceServer: String): Result<FaceTempTokenData> {
		return try {
			val cipher = faceAccessTempToken(credentialName, toFaceServer)
			// decodeResponse turns the value from faceAccessTempToken into the JSON text parsed
			// below.
			val tempToken = decodeResponse(cipher)
			// Fresh Json instance derived from the default configuration
			val json = Json(Json.Default) {
				// Any field in the response that FaceTempTokenData does not declare makes decoding
				// throw, and the catch turns that into a failure.
				ignoreUnknownKeys = false
				serializersModule = EmptySerializersModule()
				classDiscriminator = Json.Default.configuration.classDiscriminator
			}

			Result.success(
				json.decodeFromString(
					FaceTempTokenData.serializer(),
					tempToken,
				)
			)
		} catch (t: Throwable) {
			Result.failure(
				mapError(t),
			)
		}
	}
}
