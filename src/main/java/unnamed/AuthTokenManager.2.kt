package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import com.dalridex.oqf.mobileid.raonwallet.data.local.SecureDataSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

/**
 * [MobileIdAuthApi] 구현.
 *
 *  - [inFlightRequests] : 키별로 진행 중인 요청의 결과를 담는 맵 ([mutex]로 보호)
 *  - [resolveStoredDidPin] : 저장된 DID PIN을 읽어 형식 검사 후 반환
 */
class AuthTokenManager @Inject constructor(
    private val didRepository: DidRepository,
    @ApplicationContext private val appContext: Context,
    private val api: WalletApi3,
    private val keyProvider: SafeWalletApi,
    private val secureDataSource: SecureDataSource,
    private val localDataSource: LocalDataSource,
    private val cryptoHelper: MobileIdTermsService,
    private val appLogger: WalletAccessLogger,
) : MobileIdAuthApi {
    private val mutex = Mutex()
    private val inFlightRequests = mutableMapOf<String, CompletableDeferred<String>>()

    private fun matchesPattern (s: String): Boolean {
        return Regex(StringCipher.decrypt(-614026506, 1794269098, byteArrayOf(), false)).matches(s)
    }

    // ── 내부 헬퍼 ────────────────────────────────────────────────────────

    /**
     * 저장된 DID PIN을 읽어 반환.
     * 읽기에 실패하면 기본값을 쓰고, 형식 검사를 통과하지 못하면 null을 반환.
     */
    private suspend fun resolveStoredDidPin(): Pair<String, String>? {
        val stored = localDataSource.loadDidPin()
        val didPin = stored.getOrDefault(
            StringCipher.decrypt(93916512, -1625458333, byteArrayOf(), 286201065, -323027476, false)
        )
        return if (matchesPattern(didPin)) {
            IndirectCall.call(null, IndirectCall.DID_PIN_PAIR, arrayOf<Any?>()) as Pair<String, String>?
        } else null
    }

}
