/*
 * Saves a loaded identity's action key, then reports the identity with a callback that forwards
 * events to the session.
 */
package unnamed

internal class MobileIdShowActionCollector(
    private val session: AppSessionManager,
) {
    suspend operator fun invoke(identity: PresentationResult.LoadedIdentity) {
        session.messages.saveCurrentAction(identity.actionKey)
        Logger.reportVcRequest(identity, MobileIdShowActionReference(session))
    }
}
