/*
 * Declares two suspending identity checks, one keyed by a call id and one by raw user-info bytes.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IdentifyVerification

interface IdentifyVerificationService {
    suspend fun identify(name: String, callId: String, type: String): Result<IdentifyVerification>
    suspend fun identifyWithUserInfo(name: String, userInfo: ByteArray, type: String): Result<IdentifyVerification>
}
