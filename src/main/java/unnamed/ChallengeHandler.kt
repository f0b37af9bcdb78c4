package unnamed

/**
 * 챌린지 처리 핸들러
 */
interface ChallengeHandler {
    /**
     * 챌린지 처리
     */
    suspend fun handle(selection: String? = null): Result<Unit>
}
