/*
 * Implements SaveAuthDelegateInfo by passing every argument unchanged, by name, to the injected
 * MobileIdService2 and returning its Result as is.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SaveAppAuthDelegateInfoResult
import javax.inject.Inject

/**
 * [SaveAuthDelegateInfo] 구현체
 */
class SaveAuthDelegateInfoImpl @Inject constructor(
    private val service: MobileIdService2,
) : SaveAuthDelegateInfo {

    /**
     * Nothing here validates or maps the arguments, so empty or malformed strings reach the
     * service exactly as given.
     */
    override suspend fun saveAppAuthDelegateInfo(
        cpAuthDelegateCpNo: String,
        cpAuthDelegateSerial: String,
        cpAuthDelegateGubun: String,
        cpAuthDelegateUserName: String,
        certType: String
    ): Result<SaveAppAuthDelegateInfoResult> =
        service.saveAppAuthDelegateInfo(
        cpAuthDelegateCpNo = cpAuthDelegateCpNo,
        cpAuthDelegateSerial = cpAuthDelegateSerial,
        cpAuthDelegateGubun = cpAuthDelegateGubun,
        cpAuthDelegateUserName = cpAuthDelegateUserName,
        certType = certType,
    )
}
