package unnamed

import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.utility.HashType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.text.Charsets

/**
 * OMNIONE Wallet SDK의 PIN 등록 / 변경을 담당하는 드라이버 클래스입니다.
 * - PIN 등록 전 형식/불일치 여부를 검증합니다.
 * - PIN 변경 시 불일치 여부를 검증한 뒤 WalletApi 를 호출합니다.
 * - PIN 변경 중 발생한 예외를 toWalletException 으로 WalletException 으로 변환합니다.
 */
class PinManager(
    private val walletApiProvider: () -> WalletApi,
    private val toWalletException: (Throwable) -> WalletException
) {

    private val walletApi: WalletApi
        get() = walletApiProvider()

    /**
     * 신규 PIN 등록을 위한 PIN 검증
     *
     * @param pinCode 최초 설정할 PIN 코드
     * @param confirmPinCode 재입력 PIN 코드
     */
    suspend fun registerPin(pinCode: String, confirmPinCode: String): Result<String> =
        runCatching {
            // 1. PIN 일치 여부 검증
            if (pinCode != confirmPinCode) {
                throw IllegalArgumentException(
                    STLbgcz.STLbgdt(byteArrayOf(), 272208807, 729569562, 915058104, 354559912, false)
                )
            }

            // 2. PIN 형식 검증
            if (!pinCode.matches(Regex(STLbgcz.STLbgdn(911481809, byteArrayOf(), 768679808, false)))) {
                throw IllegalArgumentException(
                    STLbgcz.STLbgdr(1413662225, -1547179038, byteArrayOf(), 2000852690, false)
                )
            }

            STLbgcz.STLbgdv(-237139412, 809178190, byteArrayOf(), 1422801285, 474105102, false)
        }.onFailure {
            ObfuscatedLogger.errorWithThrowable(
                STLbgcz.STLbgdw(-1055209209, 449060964, 1502962190, byteArrayOf(), 223822011, false),
                "registerPin failed. pinLength=${pinCode.length}, confirmLength=${confirmPinCode.length}",
                it
            )
        }

    /**
     * 기존 PIN 기반으로 PIN 변경
     *
     * @param pinCode 새로 설정할 PIN 코드
     * @param confirmPinCode 재입력 PIN 코드
     * @param oldPinCode 현재(기존) PIN 코드
     */
    suspend fun changePin(
        pinCode: String,
        confirmPinCode: String,
        oldPinCode: String?
    ): Result<String> = runCatching {
        withContext(Dispatchers.IO) {
            // 1. 신규 PIN / 확인용 PIN 일치 여부 검증
            require(pinCode == confirmPinCode) {
                STLbgcz.STLbgdw(-791041030, -1145233782, -1611420103, byteArrayOf(), 1009429071, false)
            }

            // 2. 기존 PIN 확인 (없거나 비어 있으면 실패)
            val oldPin = oldPinCode?.takeIf { it.isNotEmpty() }
                ?: throw WalletException(
                    message = STLbgcz.STLbgdv(478256311, 1307393561, byteArrayOf(), 830163797, 1346546321, false)
                )

            // 3. 신규 PIN 을 SHA-256 으로 해시하여 기존 PIN 과 함께 changePin 호출
            val pinHash = walletApi.hash(pinCode.toByteArray(Charsets.UTF_8), HashType.SHA256)
            walletApi.changePin(oldPin, pinHash)
            STLbgcz.STLbgdq(-1276682534, byteArrayOf(), 2062527462, -969012517, false)
        }
    }.fold(
        onSuccess = { Result.success(it) },
        onFailure = {
            ObfuscatedLogger.errorWithThrowable(
                STLbgcz.STLbgdw(-1055209209, 449060964, 1502962190, byteArrayOf(), 223822011, false),
                "changePin failed. pinLength=${pinCode.length}, confirmLength=${confirmPinCode.length}",
                it
            )
            Result.failure(toWalletException(it))
        }
    )
}
