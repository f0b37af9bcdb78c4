/*
 * Returns the locally stored app id, which may be null, and rethrows any failed load.
 */
package unnamed

internal class WalletAppIdLoadStep(private val owner: WalletSdkHolder) {
    internal suspend operator fun invoke(): String? {
        return owner.localDataSource.loadAppId().getOrThrow()
    }
}
