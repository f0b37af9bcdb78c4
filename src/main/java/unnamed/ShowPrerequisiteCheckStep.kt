package unnamed

/**
 * 모바일 신분증 표시 사전 조건 확인 (check step)
 */
suspend fun showPrerequisiteCheckStep(
    flowable: AppSessionManager
): Boolean {
    return AppSessionManager.checkFunctionality(flowable)
}
