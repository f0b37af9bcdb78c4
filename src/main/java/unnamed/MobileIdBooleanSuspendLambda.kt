package unnamed

import org.json.JSONObject

/** Suspending call to the session's loadFlag for the given JSON. */
class MobileIdBooleanSuspendLambda(
    private val manager: AppSessionManager
) : suspend (JSONObject) -> Boolean {
    override suspend fun invoke(value: JSONObject): Boolean {
        return manager.getSession().loadFlag(value)
    }
}
