package unnamed

/**
 * 모바일 신분증 표시 사전 조건 확인 (B)
 */
suspend fun showPrerequisiteStepB(
    flowable: AppSessionManager
): Result<Boolean> {
    return flowable.mobileIdUseCases().enrollmentChecker().checkEnrollmentState()
}
