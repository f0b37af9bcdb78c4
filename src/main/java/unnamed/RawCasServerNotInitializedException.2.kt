package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SystemNotInitializedStatusData

/**
 * CAS 서버가 초기화되지 않은 상태를 나타내는 예외.
 *
 * @param errorCode 예외 에러코드
 * @param errorMessage 예외 에러메시지
 * @param systemNotInitializedStatus 미초기화 상태를 담고 있는 `SystemNotInitializedStatusData` 객체
 */
data class RawCasServerNotInitializedException(
    override val errorCode: String = StringDecoder.decodeStringE(-558837163, -329900425, 219347035, ByteArray(0), false),
    override val errorMessage: String? = null,
    val systemNotInitializedStatus: SystemNotInitializedStatusData? = null
): CasServerException(errorCode, errorMessage)
