package unnamed

import com.dalridex.oqf.mobileid.domain.model.SupportedWalletInformation

interface WalletSupportSource2 {
    /** 지갑 지원 여부를 확인합니다. */
    suspend fun isWalletSupported(): Result<Boolean>

    /** 기기 지원 정보 조회 */
    suspend fun getSupportedWalletInfo(): Result<SupportedWalletInformation>
}
