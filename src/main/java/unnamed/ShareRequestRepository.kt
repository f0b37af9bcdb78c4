package unnamed

/**
 * 공유 요청 관련 저장소 계약을 정의하는 인터페이스
 */
internal interface ShareRequestRepository {
    fun sendImage(shareImageRequest: ShareImageRequest): ShareRequestResult

    fun sendComment(shareCommentRequest: ShareCommentRequest): ShareRequestResult
}
