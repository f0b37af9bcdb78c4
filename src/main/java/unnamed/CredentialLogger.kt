/*
 * Top-level credential logging helpers, exposed to Java as class CredentialLogger. They write a
 * warning when the available credentials are empty, and a formatted debug line comparing two
 * credential sets.
 */
@file:JvmName("CredentialLogger")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

/**
 * Performs no emptiness check itself; it reports the fields that scope a request under the
 * caller's tag.
 */
fun logEmptyCredentials(credentials: AvailableCredentials, tag: String) {
    val presentType = credentials.presentType
    val authType = credentials.authType
    val noRelationVcList = credentials.noRelationVcList
    val noRelationZkpTypeList = credentials.noRelationZkpTypeList
    ObfuscatedLogger.warn(tag, "availableCredentials empty. presentType=" + presentType + " authType=" + authType + " noRelationVcList=" + noRelationVcList + " noRelationZkpTypeList=" + noRelationZkpTypeList)
}

// Logs the list sizes of both credential sets, the auth types and the requested credential types.
fun logCredentialRequest(credentials: AvailableCredentials, types: AvailableCredentials, type: VerifiableCredentialType?, source: CredentialSource?, ) {
    // Format arguments are positional, and safe calls turn missing lists, type or source into null
    // entries instead of throwing.
    ObfuscatedLogger.debugFormatted(StringDecoder.decodeStringA(1071884881, 697787451, 765767613, byteArrayOf(), 1971169196, false), arrayOf(types.requiredList?.size, credentials.requiredList?.size, types.optionalList?.size, credentials.optionalList?.size, credentials.authType, type?.name, source?.vcTypeCode?.name))
}
