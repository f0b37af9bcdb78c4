/*
 * Logs each deep link result at debug level through Timber.
 */
package unnamed

import timber.log.Timber

class HandleLogger : DeepLinkHandler2<BringDeepLink> {

    override fun onDeepLinkResult(deepLink: BringDeepLink) {
        Timber.d("Handle : $deepLink")
    }

}
