/*
 * Suspending contract that saves auth delegate details for one application, user and device, and
 * reports success or failure as a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SaveAppAuthDelegateInfoResult

interface SaveAppAuthDelegateInfoSource {
    suspend fun saveAppAuthDelegateInfo(
        applicationId: String,
        userId: String,
        deviceId: String,
        deviceInfo: String,
        didDocument: String
    ): Result<SaveAppAuthDelegateInfoResult>
}
