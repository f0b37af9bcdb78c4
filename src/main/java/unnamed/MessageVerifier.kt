package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M900Message

interface MessageVerifier {

    /**
     * 메시지 서명 검증
     *
     * @param m900Message M900 메시지 데이터
     * @param signAlgorithm 서명 알고리즘 코드
     */
    suspend fun verifyMessage(m900Message: M900Message, signAlgorithm: String? = null): Result<Boolean>
}
