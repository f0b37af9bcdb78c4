package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.LegalGuardianNotificationRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.LegalGuardianNotificationDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.ResponseBody

internal suspend fun legalGuardianNotificationFlow(
    guardianName: String,
    userName: String,
    birthDate: String,
    phoneNumber: String,
    contactId: String,
    deviceId: String,
    repository: CasAuthRepository,
): NetworkResult<ResponseBody<LegalGuardianNotificationDto>> {
    // The first request field is left to its default value.
    val requestBody = LegalGuardianNotificationRequest(
        guardianName = guardianName,
        userName = userName,
        birthDate = birthDate,
        phoneNumber = phoneNumber,
        contactId = contactId,
        deviceId = deviceId,
    )

    // The result is returned as is, and nothing here checks its status or retries the call.
    return CasAuthRepository.getCasApiService(repository).requestLegalGuardianNotification(requestBody)
}
