/*
 * Wraps wallet queries and deletion of issued VCs in Result values, running each wallet call on
 * the IO dispatcher. Each call gets a new WalletApi from the provider, and the class keeps no
 * mutable state of its own. The injected exception mapper is applied only in the catch blocks of
 * getVcStatus, getVcListWithStatus and requestVcDetail. getSupportVcTypes and deleteVc return the
 * original throwable instead.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalleria.omnione.wallet.WalletApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 발급된 VC 조회/삭제 기능을 관리하는 Repository입니다.
 */
class VcRepository(
    private val walletApiProvider: () -> WalletApi,
    prettyGson: Any? = null,
    private val ensureWalletHandleContext: suspend (mDocId: String, forceWalletRebuild: Boolean, tolerateOpenFailure: Boolean, mdocPinLockStateOverride: String?) -> String?,
    private val toWalletException: (Throwable) -> WalletException
) {
    /**
     * The provider is invoked on every call, so each wallet operation uses whatever WalletApi it
     * returns at that moment.
     */
    private fun obtainWalletApi(): WalletApi = walletApiProvider()

    // If the first handle lookup fails, retry once with a forced wallet rebuild.
    private suspend fun resolveVcQueryWalletHandle(mDocId: String, functionName: String): String? {
        // The handle purpose is the WALLET_VC_LIST purpose with a "wallet_" prefix. It appears in
        // the warning log and is passed as the last argument of the retry.
        val purpose = "wallet_" + WalletPurpose.WALLET_VC_LIST.purpose
        return runCatching {
            // The first attempt passes false for forceWalletRebuild, true for tolerateOpenFailure
            // and null for the last argument.
            ensureWalletHandleContext(mDocId, false, true, null)
        }.getOrElse { error ->
            Logger.logWarning(
                "[Wallet handle] $functionName rebuild decision",
                mapOf(
                    STLbgcz.STLbgdu(-1813161885, byteArrayOf(), -222880882, -1347654153, -1904372607, false) to (error.message ?: error::class.java.simpleName),
                    STLbgcz.STLbgdo(1707210846, -293807819, byteArrayOf(), false) to purpose,
                    STLbgcz.STLbgdu(-991952219, byteArrayOf(), -1542297098, -1826332197, 416068020, false) to
                        STLbgcz.STLbgdp(byteArrayOf(), 1809257669, -456555948, 484084580, false)
                )
            )
            // The retry passes true for forceWalletRebuild, false for tolerateOpenFailure and the
            // purpose string as the last argument. Anything this call throws is not caught here
            // and reaches the caller.
            ensureWalletHandleContext(mDocId, true, false, purpose)
        }
    }

    suspend fun getVcStatus(mDocId: String, vcId: String): Result<VcStatusData> {
        return try {
            withContext(Dispatchers.IO) {
                // The inner runCatching turns a wallet API failure into a failure holding the
                // original exception. The outer catch only sees throws that escape withContext
                // itself, and only those pass through toWalletException.
                runCatching { obtainWalletApi().getVcStatus(vcId) }
            }
        } catch (e: Throwable) {
            Logger.logError("getVcStatus failed. vcId=$vcId", e)
            Result.failure(toWalletException(e))
        }
    }

    suspend fun getVcListWithStatus(mDocId: String): Result<List<IssuedVcData>> {
        return try {
            withContext(Dispatchers.IO) {
                runCatching { obtainWalletApi().getVcListWithStatus(mDocId) }
            }
        } catch (e: Throwable) {
            Logger.logError(STLbgcz.STLbgdn(-81055896, byteArrayOf(), 1706955911, false), e)
            Result.failure(toWalletException(e))
        }
    }

    suspend fun requestVcDetail(mDocId: String, vcId: String): Result<VcDetailData> {
        return try {
            withContext(Dispatchers.IO) {
                runCatching { obtainWalletApi().requestVcDetail(mDocId, vcId) }
            }
        } catch (e: Throwable) {
            Logger.logError("requestVcDetail failed. vcId=$vcId", e)
            Result.failure(toWalletException(e))
        }
    }

    suspend fun getSupportVcTypes(mDocId: String): Result<List<SupportVcType>> {
        // Here runCatching wraps the dispatcher switch, so every throwable, cancellation included,
        // becomes a failure without mapping. The onSuccess branch logs the list size together with
        // the list.
        return runCatching {
            withContext(Dispatchers.IO) {
                obtainWalletApi().getSupportVcTypes(mDocId)
            }
        }.onSuccess { list ->
            Logger.logWarning(
                STLbgcz.STLbgdu(2140258259, byteArrayOf(), -856740528, 598157874, 1462244747, false),
                mapOf(
                    STLbgcz.STLbgds(-2120969593, -1444634013, 731666136, byteArrayOf(), false) to list.size,
                    STLbgcz.STLbgdx(1532973520, 1694286507, -294169124, 640372705, byteArrayOf(), false) to list
                )
            )
        }.onFailure { e ->
            Logger.logError(STLbgcz.STLbgdr(-651041362, -317534707, byteArrayOf(), 313793670, false), e)
        }
    }

    suspend fun deleteVc(mDocId: String, vcId: String): Result<Int> {
        return try {
            val result = withContext(Dispatchers.IO) {
                obtainWalletApi().deleteVc(mDocId, vcId)
            }
            // The Int returned by deleteVc is passed back unchanged.
            Result.success(result)
        } catch (e: Throwable) {
            ObfuscatedLogger.errorWithThrowable(STLbgcz.STLbgdn(-1787384790, byteArrayOf(), -860768334, false), "deleteVc failed. vcId=$vcId", e)
            // The failure keeps the caught throwable as it is, without toWalletException.
            Result.failure(e)
        }
    }

}
