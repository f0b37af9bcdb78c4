package unnamed

/** Saves the identity's value, then reports it with a callback to [AppSessionManager.onRaonEvent]. */
class MobileIdRaonSuspendLambda(
    private val manager: AppSessionManager
) : suspend (PresentationResult.LoadedIdentity) -> Unit {
    override suspend fun invoke(identity: PresentationResult.LoadedIdentity) {
        manager.getMessages().saveValue(identity.component3())
        ErrorMessages.reportVcRequest(loadedIdentity = identity, onRaonEvent = MobileIdRaonFunction(manager))
    }
}
