package unnamed

/**
 * 가용성 확인 인터페이스
 */
interface AvailabilityChecker {
    /**
     * 가용성 확인
     * @return 가용 여부를 담은 Result
     */
    suspend fun checkAvailability(): Result<Boolean>
}
