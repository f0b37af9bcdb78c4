package unnamed

/**
 * 얼굴 인증 사용자 액션.
 */
sealed interface FaceVerificationAction {
    /** 사용자가 재시도를 선택한 경우 */
    data object FaceVerificationRetry : FaceVerificationAction

    /** 사용자가 취소한 경우 */
    data object FaceVerificationCancel : FaceVerificationAction
}
