/*
 * Defines a contract for deciding whether a Uri can be shared; implementations supply the rule.
 */
package unnamed

import android.net.Uri

interface ShareUriChecker {
    fun isValid(uri: Uri): Boolean
}
