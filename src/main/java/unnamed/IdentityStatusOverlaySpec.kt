/*
 * Holds string resource IDs for an overlay's message and action, plus button and delete visibility
 * flags.
 */
package unnamed

import androidx.annotation.StringRes

data class IdentityStatusOverlaySpec(

    @StringRes
    val messageRes: Int,

    @StringRes
    val actionRes: Int,

    val showButton: Boolean,
    val showDelete: Boolean
)
