package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.DeviceRegistrationStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 장치 등록 조율자 클래스
 * 
 * 이 클래스는 기기 등록 시 안전 지갑이 지원되는지 확인한 후
 * 지원 여부에 따라 적절한 등록 서비스를 호출하고 결과를 처리합니다.
 * 
 * 주요 기능:
 * - 지갑 지원 여부 확인
 * - 지갑 지원/미지원 시 다른 등록 방식 사용
 * - 등록 결과 처리 및 반환
 * 
 * @property context Android 애플리케이션 컨텍스트
 */
class DeviceRegistrar @Inject constructor(
    @ApplicationContext @JvmField val context: Context,
) : ContextHolderBase(context) {
    
    /**
     * WalletComponent 인스턴스를 지연 생성하는 위임 프로퍼티
     * 처음 접근할 때 한 번만 생성됩니다.
     */
    private val walletComponent by lazy { createSafeWalletService(this) }
    
    /**
     * ServiceLocator 인스턴스를 지연 생성하는 위임 프로퍼티
     * 지갑 미지원 시 사용하는 등록 서비스에 접근하기 위한 인스턴스
     * 처음 접근할 때 한 번만 생성됩니다.
     */
    private val serviceLocator by lazy { createRegistrationService(this) }
    
    companion object {
        /**
         * 애플리케이션 컨텍스트로부터 지갑 서비스 컴포넌트를 가져오는 헬퍼 함수
         * 
         * @param registrar DeviceRegistrar 인스턴스
         * @return WalletComponent 지갑 서비스 컴포넌트 인스턴스
         */
        private fun createSafeWalletService(registrar: DeviceRegistrar): WalletComponent {
            // 애플리케이션 컨텍스트를 가져오는 과정
            val context = registrar.context.applicationContext
            val componentPath = StringDecoder.decodeStringE(byteArrayOf(), 1577579686, 1476481403, -53529070, false)
            ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant086, arrayOf(context, componentPath))
            // 컨텍스트에서 WalletComponent를 가져오는 과정
            return ConstantTable.invokeByCode(
                null,
                ConstantTable.decodedIntConstant054,
                arrayOf(context, WalletComponent::class.java)
            ) as WalletComponent
        }
        
        /**
         * 애플리케이션 컨텍스트로부터 등록 서비스 컴포넌트를 가져오는 헬퍼 함수
         * 
         * @param registrar DeviceRegistrar 인스턴스
         * @return ServiceLocator 등록 서비스 컴포넌트 인스턴스
         */
        private fun createRegistrationService(registrar: DeviceRegistrar): ServiceLocator {
            // 애플리케이션 컨텍스트를 가져오는 과정
            val context = registrar.context.applicationContext
            val registrationPath = StringDecoder.decodeStringE(byteArrayOf(), 1577579686, 1476481403, -53529070, false)
            ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant086, arrayOf(context, registrationPath))
            // 컨텍스트에서 ServiceLocator를 가져오는 과정
            return ConstantTable.invokeByCode(
                null,
                ConstantTable.decodedIntConstant054,
                arrayOf(context, ServiceLocator::class.java)
            ) as ServiceLocator
        }
    }

    /**
     * 현재 지갑이 지원되는지 확인하는 함수
     * 
     * @return 지갑 지원 여부 (true: 지원됨, false: 지원되지 않음 또는 확인 실패)
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        val walletSupportSource = walletComponent.getWalletSupportSource()
        return walletSupportSource.isWalletSupported().getOrDefault(false)
    }

    /**
     * 기기 등록 실행 함수
     * 
     * 지갑 지원 여부를 확인한 후 적절한 등록 서비스를 호출하고
     * 결과를 처리하여 반환합니다.
     * 
     * @param phoneNumber 등록할 전화번호
     * @param deviceType 기기 유형
     * @param registerCode 등록 코드
     * @return 등록 결과를 포함하는 Result 객체
     */
    suspend operator fun invoke(phoneNumber: String, deviceType: String, registerCode: String): Result<DeviceRegistrationStatus> {
        // 안전한 지갑 지원 여부 확인
        val isSupport = isSupportSafeWallet()

        // 지갑 지원 여부에 따른 등록 서비스 선택
        val registrationResult = if (isSupport) { 
            // 지갑 지원 상태 로깅
            ObfuscatedLogger.info(
                StringDecoder.decodeStringD(byteArrayOf(), 288863467, 76373476, 687854, 1457866495, false),
                StringDecoder.decodeStringA(-2102568205, 1374650845, byteArrayOf(), false)
            )
            // 지갑이 지원되는 경우 지갑 컴포넌트의 등록 서비스로 등록 실행
            val deviceRegistrationService = walletComponent.getDeviceRegistrationService()
            deviceRegistrationService.register(phoneNumber, deviceType, registerCode)
        } else { 
            // 지갑 미지원 상태 로깅
            ObfuscatedLogger.info(
                StringDecoder.decodeStringD(byteArrayOf(), 288863467, 76373476, 687854, 1457866495, false),
                StringDecoder.decodeStringH(-1602564, -358638073, byteArrayOf(), -405321299, 2063003700, false)
            )
            
            // 지갑이 지원되지 않는 경우 ServiceLocator의 등록 서비스로 등록 실행
            val registrationService = serviceLocator.getRegistrationService()
            registrationService.register(phoneNumber, deviceType, registerCode)
        }

        // 등록 결과 생성 및 반환
        val tag = StringDecoder.decodeStringB(-827574134, byteArrayOf(), -899378333, false)
        return RegistrationResultFactory.create(
            context = context, // 애플리케이션 컨텍스트
            tag = tag,
            registrationResult = registrationResult, // 등록 결과
            isSafeWallet = isSupportSafeWallet() // 현재 지갑 지원 여부
        )
    }
}
