package unnamed

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FaceCollectionConsentStore @Inject constructor(
    private val store: ApplicationScopedHelper,
) {
    /**
     * Records the user's decision on whether or not to agree to face collection.
     */
    suspend fun setFaceCollectionAgreed(agreed: Boolean) {
        store.setPreference(SettingsKeys.faceCollectionAgreed, agreed)
    }

    suspend fun isFaceCollectionAgreed(): Boolean {
        return store.getPreference(SettingsKeys.faceCollectionAgreed) ?: false
    }
}
