package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletExpiryInfoResult

/**
 * 지갑 만료 정보 소스 인터페이스.
 */
interface WalletExpiryInfoSource {
    /** 지갑 만료 정보를 조회한다. */
    suspend fun fetchWalletExpiryInfo(): Result<WalletExpiryInfoResult>
}
