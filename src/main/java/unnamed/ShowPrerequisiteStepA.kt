package unnamed

/**
 * 모바일 신분증 표시 사전 조건 확인 (A)
 */
suspend fun showPrerequisiteStepA(
    flowable: AppSessionManager
): Result<Boolean> {
    return flowable.mobileIdUseCases().prerequisiteChecker().checkPrerequisiteState()
}
