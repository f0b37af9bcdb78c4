package unnamed

import org.json.JSONObject

/**
 * 처리 결과.
 *
 * - [Success]: 결과 data를 [payload] [JSONObject]로 보유하는 정상 결과.
 * - [Empty]: 보유하는 data가 없는 결과.
 * - [Failure]: 오류 코드와 오류 메시지를 보유하는 오류 결과.
 */
sealed interface Outcome {
    /**
     * 보유하는 data가 없는 결과.
     */
    data object Empty : Outcome

    /**
     * 결과 data를 담은 [JSONObject].
     */
    data class Success(val payload: JSONObject) : Outcome

    /**
     * 오류 결과.
     *
     * @property errorCode 오류 코드. null일 수 있다.
     * @property message 오류 메시지.
     */
    data class Failure(val errorCode: String?, val message: String) : Outcome
}
