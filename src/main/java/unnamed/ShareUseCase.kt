/*
 * Invokable use case that passes the given share data straight to the injected ShareStore.
 */
package unnamed

import javax.inject.Inject

class ShareUseCase @Inject constructor(val store: ShareStore) {
    suspend operator fun invoke(dataAt: ShareData) {
        this.store.share(dataAt)
    }
}
