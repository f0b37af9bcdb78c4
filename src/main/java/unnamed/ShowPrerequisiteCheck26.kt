package unnamed

/**
 * Boolean prerequisite check run before showing the mobile ID with Raon.
 */
class ShowPrerequisiteCheck26 (
    private val state: AppSessionManager
) {
    suspend operator fun invoke(): Boolean {
        return state.isFirstShowPrerequisiteMet()
    }
}
