package unnamed

/**
 * 모바일 신분증 표시 사전 조건 확인 (await step)
 */
suspend fun showPrerequisiteAwaitStep(
    flowable: AppSessionManager
): Boolean {
    return AppSessionManager.checkPrerequisiteReady(flowable)
}
