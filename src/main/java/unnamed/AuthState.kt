package unnamed

/**
 * 조회 상태.
 *
 *  - [Idle]: 성공 결과가 없는 상태.
 *  - [Success]: 조회에 성공해 응답 값을 가진 상태.
 */
sealed class AuthState {

    /** 성공 결과가 없는 상태 (싱글턴). */
    data object Idle : AuthState()

    /** 조회에 성공한 상태와 그 응답 값. */
    data class Success(
        val isMultiPB: Boolean,
        val profileImageBase64: String,
        val defaultImageUrl: String,
        val officerCode: String,
        val officerName: String,
        val customerName: String,
        val targetScreenId: String,
        val targetParam: String,
    ) : AuthState()
}
