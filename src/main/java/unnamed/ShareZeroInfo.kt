/*
 * Pairs a Uri with a callback that takes no arguments and returns nothing.
 */
package unnamed

import android.net.Uri

data class ShareZeroInfo(val uri: Uri, val callback: () -> Unit)
