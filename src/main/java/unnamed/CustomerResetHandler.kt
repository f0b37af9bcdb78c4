package unnamed

import com.dalridex.oqf.core.domain.error.OneSignError
import com.dalridex.oqf.core.domain.usecase.EmitCustomerForceResetEventUseCase
import com.dalridex.oqf.core.domain.usecase.ResetCustomerUseCase
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * OneSign 저장소 손상 시 고객 정보를 초기화하고 강제 초기화 이벤트를 발행한다.
 */
class CustomerResetHandler @Inject constructor(
    @JvmField val resetCustomer: ResetCustomerUseCase,
    @JvmField val emitForceResetEvent: EmitCustomerForceResetEventUseCase
) {
    /**
     * 고객 정보 초기화 → 강제 초기화 이벤트 발행.
     * 발생 가능한 예외는 별도 try-catch 없이 호출자에게 전파된다.
     */
    suspend fun handleError(oneSignError: OneSignError) {
        // ResetCustomerUseCase 를 기본 인자로 실행 (호출 테이블 경유)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            CallDispatcher.dispatch(
                null,
                CallDispatcher.RESET_CUSTOMER_INVOKE,
                arrayOf(resetCustomer, null, continuation, 1, null)
            )
        }

        val eventMessage =
            "OneSignStoreBroken[${ErrorDispatcher.dispatch(oneSignError, ErrorDispatcher.ERROR_NAME, arrayOfNulls<Any>(0)) as String}/${CallDispatcher.dispatch(oneSignError, CallDispatcher.ERROR_DETAIL, arrayOfNulls<Any>(0)) as String}/ResetCustomer]"
        emitForceResetEvent(eventMessage)
    }
}
