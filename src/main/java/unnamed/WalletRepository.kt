/*
 * Wraps a wallet API obtained from a supplied provider and turns its results into Result values
 * for wallet state, key expiry and wallet deletion. Each public method resolves the API anew,
 * reads or invokes one member, converts the SDK model into an app data class and, except for
 * status, logs around the call. Status and expiry failures, including a null SDK value, are mapped
 * through the injected toWalletException, while deletion failures keep their original exception.
 */
package unnamed

import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.wallet.WalletExpiryInfo
import com.dalleria.omnione.wallet.data.model.wallet.WalletInfo
import com.dalleria.omnione.wallet.data.model.wallet.WalletState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 월렛 API 접근과 데이터 변환을 담당하는 Repository
 * 
 * - 월렛 상태 조회
 * - 키 만료 정보 조회
 * - 월렛 삭제
 * - 에러 매핑
 */
class WalletRepository(
    private val walletApiProvider: () -> WalletApi,
    private val toWalletException: (Throwable) -> WalletException
) {
    
    /**
     * The provider runs on every call, so no API instance is held between methods.
     */
    private fun resolveWalletApi(): WalletApi = walletApiProvider()
    
    /**
     * 월렛 상태 조회
     */
    suspend fun getWalletStatus(): Result<WalletStatusData> = runCatching {
        // A null state makes the !! throw inside runCatching, so it reaches getOrElse and comes
        // back as a mapped failure rather than escaping; on success getOrElse returns the inner
        // Result built below.
        val walletState: WalletState? = resolveWalletApi().walletState
        
        // SDK WalletState → WalletStatusData 변환
        Result.success(walletState!!.toWalletState())
    }.getOrElse { exception ->
        // WalletException으로 매핑
        Result.failure(toWalletException(exception))
    }
    
    /**
     * 키 만료 정보 조회
     */
    suspend fun getKeyExpiry(): Result<WalletExpiryInfoData> = runCatching {
        // Like getWalletStatus, this runs on the caller's dispatcher; a null keyExpiryPeriod
        // becomes a mapped failure through the !! below.
        AppLogger.i(STLbgcz.STLbgdt(byteArrayOf(), 1052224128, 146344142, -665913192, -1511105601, false))
        
        // SDK KeyExpiry 정보 조회
        val keyExpiry: WalletExpiryInfo? = resolveWalletApi().keyExpiryPeriod
        
        // SDK 데이터 변환
        val walletExpiryInfo = keyExpiry!!.toExpiryInfo()
        
        // 만료 정보 로깅
        AppLogger.event(
            STLbgcz.STLbgdt(byteArrayOf(), -1684325486, 1315915751, -721010698, 861542293, false),
            mapOf(
                STLbgcz.STLbgdw(-543505147, -1315324039, 1091076573, byteArrayOf(), -1815020529, false) to
                    walletExpiryInfo.years,
                STLbgcz.STLbgdo(-1519902466, 585258764, byteArrayOf(), false) to walletExpiryInfo.months,
                STLbgcz.STLbgdt(byteArrayOf(), 1186074202, 1164359309, 115068735, -65592864, false) to
                    walletExpiryInfo.days
            )
        )
        
        // runCatching wraps this Result in another one, and getOrElse returns this inner Result
        // unchanged on success.
        Result.success(walletExpiryInfo)
        
    }.getOrElse { exception ->
        AppLogger.e(STLbgcz.STLbgdq(-53072714, byteArrayOf(), 597484601, -298574905, false), exception)
        // WalletException으로 매핑
        Result.failure(toWalletException(exception))
    }
    
    /**
     * 월렛 삭제
     */
    suspend fun deleteWallet(): Result<WalletInformationData?> = runCatching {
        // Unlike the other methods, the Result from runCatching is returned as it is, so failures
        // carry the raw exception, not a WalletException.
        AppLogger.event(
            STLbgcz.STLbgdw(1882544904, -652529421, -676307072, byteArrayOf(), -704645445, false),
            mapOf(
                STLbgcz.STLbgdq(-1152987450, byteArrayOf(), -213012105, 1057838545, false) to LogContext.current(),
                STLbgcz.STLbgdr(2048685662, 1307031301, byteArrayOf(), 1042094801, false) to
                    STLbgcz.STLbgdo(-1760130999, 569153809, byteArrayOf(), false)
            )
        )
        
        // 삭제된 월렛 정보 조회 (IO 디스패처)
        val deletedWalletInfo: WalletInfo? = withContext(Dispatchers.IO) {
            // Only this API call moves to Dispatchers.IO; the logging and conversion around it
            // stay on the caller's dispatcher.
            resolveWalletApi().informationDelete()
        }
        
        // SDK WalletInfo → WalletInformationData 변환
        val walletInformationData = if (deletedWalletInfo != null) {
            WalletInformationData(
                deletedWalletInfo.walletAuthNo,
                deletedWalletInfo.walletId,
                deletedWalletInfo.signedWalletId,
                deletedWalletInfo.cert,
                deletedWalletInfo.walletId
            )
        } else {
            // Getting no info back still counts as success, with a null value.
            null
        }
        
        // The last entry records whether the deletion returned wallet info.
        AppLogger.event(
            STLbgcz.STLbgdw(-228455676, 2139306918, 2020670803, byteArrayOf(), 81417434, false),
            mapOf(
                STLbgcz.STLbgdn(-2122428982, byteArrayOf(), 924485328, false) to
                    STLbgcz.STLbgdw(-446222442, 443397975, 106550073, byteArrayOf(), -93743119, false),
                STLbgcz.STLbgds(-972928339, -1250531063, -971140741, byteArrayOf(), false) to
                    (walletInformationData != null)
            )
        )
        
        walletInformationData
        
    }.onSuccess {
        // This also runs for a null value, since null is a success here.
        AppLogger.i(STLbgcz.STLbgds(-815246937, 2125352993, -306183119, byteArrayOf(), false))
    }.onFailure { exception ->
        AppLogger.e(STLbgcz.STLbgdw(628171044, 757233917, -234955859, byteArrayOf(), 1716127577, false), exception)
    }
    
}
