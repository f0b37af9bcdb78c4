/*
 * Suspend callable returning whether the bound session manager reports safe wallet support.
 */
package unnamed

class PluginExecutorLambda(private val pz: AppSessionManager) {
    suspend operator fun invoke(): Boolean {
        return AppSessionManager.checkSafeWalletSupported(pz)
    }
}
