/*
 * Builds VP submission data from a profile JSON string and a credentials JSON string. The two
 * request builders differ only in the decoded SP code they pass to the shared
 * buildSubmitVpRequest. generateVpSubmitMeta parses the profile, reads available credential info
 * from the store and splits the credentials by the P2P and Tb flags to assemble a VPSubmitMeta.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.ProfileMessage
import com.dalridex.oqf.mobileid.domain.model.vp.VPSubmitMeta
import com.dalleria.omnione.wallet.data.model.vp.AvailableCredentialInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

class AvailableCredentialsFetcher(@JvmField val credentialStore: CredentialStore) {

    /**
     * This is the direct variant; the decoded code is its only difference from
     * buildRelaySubmitVpRequestData.
     */
    suspend fun buildSubmitVpRequestData(
        profileJson: String,
        credentialsJson: String,
        transactionId: String,
        isP2PFlow: Boolean?,
        isTb: Boolean?
    ): Result<SubmitVpRequestData> {
        val spCode = StringDecoder.decodeStringD(-1140511567, 1129612366, byteArrayOf(), -1602027801, 134595209, false)
        return buildSubmitVpRequest(profileJson, credentialsJson, transactionId, isP2PFlow, isTb, spCode)
    }

    suspend fun buildRelaySubmitVpRequestData(
        profileJson: String,
        credentialsJson: String,
        transactionId: String,
        isP2PFlow: Boolean?,
        isTb: Boolean?
    ): Result<SubmitVpRequestData> {
        val spCode = StringDecoder.decodeStringE(-370004281, -2020959583, byteArrayOf(), 663312283, false)
        return buildSubmitVpRequest(profileJson, credentialsJson, transactionId, isP2PFlow, isTb, spCode)
    }

    suspend fun generateVpSubmitMeta(
        profileJson: String,
        credentialsJson: String,
        isP2PFlow: Boolean?,
        isTb: Boolean?
    ): VPSubmitMeta? = runCatching {
        // The decoded string is parsed as an integer, and pretty printing is on only when it
        // exceeds 1. A non-numeric value throws, which runCatching turns into a null result.
        val prettyPrintJson = StringDecoder.decodeStringA(449858100, -617409555, byteArrayOf(120), false).toInt() > 1
        val module = EmptySerializersModule()
        val discriminator = Json.Default.configuration.classDiscriminator
        // Derived from the default instance, keeping its class discriminator
        val json = Json(Json.Default) {
            prettyPrint = prettyPrintJson
            serializersModule = module
            classDiscriminator = discriminator
        }
        val profile = json.decodeFromString<ProfileMessage>(profileJson).profile
        // A store result of any other type becomes null, so resolveSpName then gets only the
        // profile's names.
        val credentialInfo = credentialStore.fetchAvailableCredentialInfo() as? AvailableCredentialInfo
        val selectedCredentials = CredentialParser.partition(CredentialParser.parseCredentials(credentialsJson), isP2PFlow, isTb)
        VPSubmitMeta(
            SpNameResolver.resolveSpName(credentialInfo?.spName, profile.spName, profile.name),
            (selectedCredentials.first.firstOrNull() as String?)
                ?: StringDecoder.decodeStringE(716501624, 133097028, byteArrayOf(), 64387428, false),
            selectedCredentials.second
        )
    }.getOrNull()

}
