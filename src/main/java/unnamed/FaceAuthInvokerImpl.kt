package unnamed

import javax.inject.Inject
import kotlin.Result

/**
 * [Verifier] 구현체.
 *
 * 검증을 [PinSetChecker]에 위임한다.
 *
 * @property [pinSetChecker] 검증을 수행하는 객체
 */
public class FaceAuthInvokerImpl @Inject constructor(val pinSetChecker: PinSetChecker) : Verifier {

    /**
     * [pinSetChecker]로 검증한다.
     *
     * @return 검증 결과
     */
    override suspend fun verify(requestCode: String, statusCode: String): Result<Boolean> {
        return pinSetChecker.isPinSet(requestCode, statusCode)
    }
}
