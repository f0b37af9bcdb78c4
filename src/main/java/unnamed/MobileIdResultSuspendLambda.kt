package unnamed

import org.json.JSONObject

/** Suspending call to the session's loadResult for the given JSON. */
class MobileIdResultSuspendLambda(
    private val manager: AppSessionManager
) : suspend (JSONObject) -> PresentationResult? {
    override suspend fun invoke(value: JSONObject): PresentationResult? {
        return manager.getSession().loadResult(value)
    }
}
