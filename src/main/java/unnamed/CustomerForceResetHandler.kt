package unnamed

import com.dalridex.oqf.core.domain.error.PinSign25Error
import com.dalridex.oqf.core.domain.usecase.EmitCustomerForceResetEventUseCase
import com.dalridex.oqf.core.domain.usecase.ResetCustomerUseCase
import javax.inject.Inject

/**
 * PinSign25 측 store 상태 불일치를 강제 정리한다:
 * 1. resetCustomerUseCase() (기본 인자로 호출)
 * 2. 강제 리셋 이벤트 emit
 */
class CustomerForceResetHandler @Inject constructor(
    private val resetCustomerUseCase: ResetCustomerUseCase,
    private val emitCustomerForceResetEventUseCase: EmitCustomerForceResetEventUseCase,
) {
        suspend fun handlePinSignError(e: PinSign25Error) {
        resetCustomerUseCase()
        emitCustomerForceResetEventUseCase(
            "PinSign25StoreBroken[${e.errorCode}/${e.storeErrorCode}/ResetCustomer]"
        )
    }
}
