package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.ServiceProviderStatus
import com.dalridex.oqf.mobileid.domain.model.vp.ServiceProviderStatusAndType
import com.dalridex.oqf.mobileid.domain.model.vp.ServiceProviderType
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.ServiceProviderStatusAndTypeData

/**
 * ServiceProviderStatusAndType 데이터를 Domain 모델로 변환하는 Mapper
 *
 * 역할:
 * - ServiceProviderStatusAndTypeData → ServiceProviderStatusAndType 변환
 *
 */
object ServiceProviderStatusMapper {

    /**
     * ServiceProviderStatusAndTypeData → ServiceProviderStatusAndType 변환
     *
     * Clean Architecture 레이어 간 변환:
     *   Data Layer의 ServiceProviderStatusAndTypeData를
     *   Domain Layer의 ServiceProviderStatusAndType로 변환
     *
     * @param data 변환할 ServiceProviderStatusAndTypeData
     * @return Domain 모델 ServiceProviderStatusAndType
     */
    fun mapToStatusAndType(data: ServiceProviderStatusAndTypeData): ServiceProviderStatusAndType {
        return ServiceProviderStatusAndType(
            spAccount = data.spAccount,
            spDid = data.spDid,
            spDidHash = data.spDidHash,
            spName = data.spName,
            spDescription = data.spDescription,
            accessLevel = data.accessLevel,
            adminSignature = data.adminSignature,
            spStatus = ServiceProviderStatus.fromValue(data.spStatus),
            spType = ServiceProviderType.fromValue(data.spType)
        )
    }
}
