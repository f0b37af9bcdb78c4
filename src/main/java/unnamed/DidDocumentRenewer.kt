/*
 * Renews a DID document in two flows, using a WalletApi that is fetched fresh from a provider each
 * time. requestRenewDidDocument first gets a nonce. If no revoke value was passed in, it builds
 * one by hashing and encoding the first element of a stored pair. It then calls either the plain
 * renew operation or the bio renew operation, writing audit entries between the steps.
 * renewDidDocumentForBio gets a nonce and makes a single dispatched call. Both run on the IO
 * dispatcher inside runCatching, so errors come back as Result failures, and wallet operations are
 * reached through CallDispatcher codes.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.utility.HashType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * DID Document 갱신.
 */
class DidDocumentRenewer(
// 호출 시점마다 사용할 WalletApi 를 돌려주는 provider.
  private val walletProvider: () -> WalletApi,
  private val authService: DidResolver,
  private val localDataSource: LocalDataSource,
  // 임베디드 지갑 갱신 시 확인. 실패하면 false 로 본다.
  private val faceKeyCheck: suspend () -> Boolean,
  // 임베디드 지갑 갱신 시 확인. 실패하면 false 로 본다.
  private val bioKeyCheck: suspend () -> Boolean,
  // 전달된 값으로 Nonce 를 발급받는 콜백.
  private val nonceProvider: suspend (String) -> String,
  // requestRenewDidDocument 가 끝나면 성공·실패와 관계없이 호출된다.
  private val onRenewed: () -> Unit,
) {
  /**
   * Evaluated on every read, so each use calls walletProvider again and may get a different
   * instance; nothing is cached.
   */
  private val walletApi: WalletApi
get() = walletProvider()

  /**
 * DID Document 갱신 요청.
 *
 * revokeMethodInfo 가 비어 있으면 저장된 쌍의 첫 값으로 해시 기반 값을 만들어 사용한다.
 */
  suspend fun requestRenewDidDocument(
    txId: String,
    did: String?,
    pin: String,
    revokeMethodInfo: String?,
    is1Factor: Boolean,
  ): Result<RenewResult> = runCatching {
    // All steps, including the callbacks, run on Dispatchers.IO; anything thrown inside becomes
    // Result.failure through the surrounding runCatching.
    withContext(Dispatchers.IO) {
      // 1. Nonce 발급.
      val nonce = nonceProvider(txId)

      // 2. 넘겨받은 값이 비어 있으면 저장된 쌍을 조회한다.
      var viewerInfo = revokeMethodInfo?.takeIf { it.isNotBlank() }
      // A null or blank revokeMethodInfo (e.g. "  ") selects the stored-pair path. A missing pair
      // throws MissingPairException, which ends the method as a failure before any wallet call.
      // When a value is supplied, storedPair stays null.
      val storedPair = if (viewerInfo == null) {
        authService.resolveStoredDidPin()
          ?: throw MissingPairException(
            message = STLbgcz.STLbgdw(-486822525, 1423779838, 511240884, byteArrayOf(), -1994012395, false)
          )
      } else {
        null
      }
  // Records which path was taken, the stored first value's length (0 when no pair was read) and
  // the stored second value or a fallback string.
  AuditLogger.record(
        STLbgcz.STLbgdr(-646531290, 1679834342, byteArrayOf(), -1269144947, false),
        mapOf(
          CallDispatcher.invokeByCode(null, CallDispatcher.pairCode, arrayOf<Any?>()) as Pair<String, Any>,
          STLbgcz.STLbgdx(-521891340, 793448677, -2038340313, 151451697, byteArrayOf(), false) to
            if (viewerInfo != null) STLbgcz.STLbgdo(1134807701, 717751944, byteArrayOf(), false)
            else STLbgcz.STLbgdv(-771960931, 598308700, byteArrayOf(), 1791446647, 485420203, false),
          STLbgcz.STLbgdv(-629280397, -1072360867, byteArrayOf(), 2094628292, 1703994888, false) to
            (storedPair?.first?.length ?: 0),
          STLbgcz.STLbgdx(-1397877668, -2140817532, -1251096876, -254631342, byteArrayOf(), false) to
            (storedPair?.second
              ?: STLbgcz.STLbgdw(-935636355, -1068427264, -1060243350, byteArrayOf(), 1701380351, false)),
        ),
      )
      // Any exception from the face-key query is turned into false; the flag is only logged and
      // does not affect the renewal.
      val hasFaceKey = runCatching { walletApi.isRegisteredFaceKey() }.getOrDefault(false)
  AuditLogger.record(
        STLbgcz.STLbgdx(-1954074813, 1691516762, -235743284, -1696087019, byteArrayOf(), false),
        mapOf(
          CallDispatcher.invokeByCode(null, CallDispatcher.pairCode, arrayOf<Any?>()) as Pair<String, Any>,
          STLbgcz.STLbgdr(-995667212, -1272278965, byteArrayOf(), -936706451, false) to hasFaceKey,
        ),
      )

      // 3. 저장된 첫 값을 SHA-256 으로 해시한 뒤 변환해 사용한다.
      if (viewerInfo == null) {
        // Reached only on the stored-pair path, where storedPair is non-null; a null first element
        // throws IllegalStateException.
        val storedDid = checkNotNull(storedPair?.first) {
          STLbgcz.STLbgdn(1507748426, byteArrayOf(), 1487502941, false)
        }
        // The first element is encoded as UTF-8 bytes and passed with HashType.SHA256 to the
        // operation selected by walletDigestCode. The result is cast to ByteArray, so any other
        // return type fails with ClassCastException.
        val didHash = CallDispatcher.invokeByCode(
          walletApi,
          CallDispatcher.walletDigestCode,
          arrayOf<Any?>(storedDid.toByteArray(Charsets.UTF_8), HashType.SHA256)
        ) as ByteArray
        // The digest becomes the String that replaces the missing revoke value, so both branches
        // below receive a non-null viewerInfo.
        viewerInfo = CallDispatcher.invokeByCode(
          walletApi,
          CallDispatcher.walletEncodeCode,
          arrayOf<Any?>(didHash)
        ) as String
      }

      // resultId is the constant that each branch ends with; the return values of the renew calls
      // are not kept.
      val resultId = when (is1Factor) {
        false -> {
          // did may be null here and is passed through unchanged, along with pin, nonce and
          // viewerInfo in that order.
          CallDispatcher.invokeByCode(
            walletApi,
            CallDispatcher.walletRenewCode,
            arrayOf<Any?>(did, pin, nonce, viewerInfo)
          )
          STLbgcz.STLbgdw(-791584587, -662721220, -462162100, byteArrayOf(), -980547486, false)
        }

        // 임베디드 지갑: 토큰 핸들과 두 검사 결과가 모두 유효해야 ready 로 전달한다.
        true -> {
          // A failed token-handle load falls back to a default string; trimming means a
          // whitespace-only handle counts as blank.
          val tokenId = localDataSource.loadFaceAccessTokenHandle()
            .getOrDefault(STLbgcz.STLbgdw(-935636355, -1068427264, -1060243350, byteArrayOf(), 1701380351, false))
            .trim()
          // Both checks run, face first and then bio, even when the token is blank, and a check
          // that throws counts as false. Example: token "abc", face true, bio false gives ready =
          // false.
          val faceSessionOk = runCatching { faceKeyCheck() }.getOrDefault(false)
          val bioSessionOk = runCatching { bioKeyCheck() }.getOrDefault(false)
          val ready = tokenId.isNotBlank() && faceSessionOk && bioSessionOk
  AuditLogger.record(
            STLbgcz.STLbgdw(-227515662, -404592643, -423454667, byteArrayOf(), 1734390065, false),
            mapOf(
              CallDispatcher.invokeByCode(null, CallDispatcher.pairCode, arrayOf<Any?>()) as Pair<String, Any>,
              STLbgcz.STLbgdo(-300725668, -1843172193, byteArrayOf(), false) to tokenId.isNotBlank(),
              CallDispatcher.invokeByCode(null, CallDispatcher.pairCode, arrayOf<Any?>()) as Pair<String, Any>,
              CallDispatcher.invokeByCode(null, CallDispatcher.pairCode, arrayOf<Any?>()) as Pair<String, Any>,
              STLbgcz.STLbgdx(192071690, 837786568, 609650823, -1534343189, byteArrayOf(), false) to ready,
            ),
          )
          // The bio renew call is made whether or not ready is true; ready is passed as the last
          // argument rather than gating the call.
          CallDispatcher.invokeByCode(
            walletApi,
            CallDispatcher.walletRenewBioCode,
            arrayOf<Any?>(did, pin, nonce, viewerInfo, tokenId, ready)
          )
          STLbgcz.STLbgdq(-628688623, byteArrayOf(), -1539669464, 455500060, false)
        }
      }
  AuditLogger.record(
        STLbgcz.STLbgdr(878759807, -1407003672, byteArrayOf(), -145590965, false),
        mapOf(
          CallDispatcher.invokeByCode(null, CallDispatcher.pairCode, arrayOf<Any?>()) as Pair<String, Any>,
          CallDispatcher.invokeByCode(null, CallDispatcher.pairCode, arrayOf<Any?>()) as Pair<String, Any>,
        ),
      )
      // The success flag is fixed at true; failures never reach this line because they are thrown.
      RenewResult(resultId, true)
    }
  }.onSuccess {
    // onRenewed runs once per call on either outcome, and on failure it runs before the crash log
    // is written.
    onRenewed()
  }.onFailure { e ->
    onRenewed()
    // Logging does not change the Result; the caller still receives the failure.
    CrashLogger.e(
      STLbgcz.STLbgdw(-1771466701, 1821810512, 1365329622, byteArrayOf(), -252708582, false),
      "requestRenewDidDocument failed. txId=$txId",
      e
    )
  }

  /**
   * 생체 인증용 DID Document 갱신.
   *
   * Nonce 를 발급받아 나머지 값과 함께 WalletApi 로 전달한다.
   * 실패 메시지가 지정된 문구를 포함하면 감사 로그만 남긴다.
   */
  suspend fun renewDidDocumentForBio(
    txId: String,
    did: String,
    pin: String,
    revokeMethodInfoJson: String,
    b64hPublicKey: String,
  ): Result<Unit> = runCatching {
    // A nonce provider or wallet call that throws yields Result.failure.
    withContext(Dispatchers.IO) {
      val nonce = nonceProvider(pin)
    AuditLogger.record(
        STLbgcz.STLbgdt(byteArrayOf(), 590825336, -1322422093, 446366916, -361164443, false),
        mapOf(STLbgcz.STLbgdp(byteArrayOf(), -1797466092, -1042611459, -460234063, false) to did)
      )
      // The operation code comes from CallDispatcher5 and receives txId, did, nonce,
      // revokeMethodInfoJson and b64hPublicKey in that order. Its return value is dropped, which
      // gives Result<Unit>.
      val method = CallDispatcher5.decodedConstant176
      CallDispatcher5.invokeByCode(
        walletApi,
        method,
        arrayOf(txId, did, nonce, revokeMethodInfoJson, b64hPublicKey)
      )
    }
  }.onSuccess {
    // Written only on success.
    AuditLogger.record(
      STLbgcz.STLbgdt(byteArrayOf(), -1037645136, -2042802740, 1701214393, -863373525, false),
      mapOf(
        CallDispatcher.invokeByCode(null, CallDispatcher.pairCode, arrayOf<Any?>()) as Pair<String, Any>,
        CallDispatcher.invokeByCode(null, CallDispatcher.pairCode, arrayOf<Any?>()) as Pair<String, Any>,
      ),
    )
  }.onFailure { e ->
    val message = e.message ?: STLbgcz.STLbgdq(-1727528723, byteArrayOf(), -1469214243, -492983295, false)
    // A null message is first replaced by a fallback string. It is then matched case-insensitively
    // against three phrases, and a match is recorded under the same event key as success instead
    // of as an error. The Result stays a failure either way.
    if (message.contains(STLbgcz.STLbgds(-1858371332, -503313387, -781166582, byteArrayOf(), false), ignoreCase = true) ||
      message.contains(STLbgcz.STLbgdr(557071586, 438278494, byteArrayOf(), 216558259, false), ignoreCase = true) ||
      message.contains(STLbgcz.STLbgdw(-117925182, -2093190910, 1371710608, byteArrayOf(), 915605746, false), ignoreCase = true)
    ) {
      AuditLogger.record(
        STLbgcz.STLbgdt(byteArrayOf(), -1037645136, -2042802740, 1701214393, -863373525, false),
        mapOf(
          CallDispatcher.invokeByCode(null, CallDispatcher.pairCode, arrayOf<Any?>()) as Pair<String, Any>,
          CallDispatcher.invokeByCode(null, CallDispatcher.pairCode, arrayOf<Any?>()) as Pair<String, Any>,
          CallDispatcher.invokeByCode(null, CallDispatcher.pairCode, arrayOf<Any?>()) as Pair<String, Any>,
        ),
      )
    } else {
      // Any other failure goes to recordError with the exception attached.
      AuditLogger.recordError("renewDidDocumentForBio failed. txId=$did", e)
    }
  }
}
