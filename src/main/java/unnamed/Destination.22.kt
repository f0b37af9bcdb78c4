/*
 * Defines a closed set of screens or dialogs to show, so an exhaustive `when` must handle all
 * four; the dialog and message cases carry the callback to run when the user responds.
 */
package unnamed

import android.os.Bundle
import com.dalridex.oqf.mobileid.presentation.MobileIdActivity
import com.dalridex.oqf.nshc.presentation.model.NFilterShowMessageFromPlugIn

sealed interface Destination {
    data object Unspecified : Destination

    /**
     * Both error fields may be null, and the lambda takes part in equality by reference.
     */
    data class ShowErrorDialog(
        val errorCode: String? = null,
        val errorMessage: UiText? = null,
        val onPositiveClick: () -> Unit,
    ) : Destination

    data class ShowMessage(
        val request: NFilterShowMessageFromPlugIn,
        val onResult: () -> Unit,
    ) : Destination

    /**
     * Defaults to the LIST entry point with no extras.
     */
    data class ShowMobileId(
        val entryPoint: MobileIdActivity.EntryPoint = MobileIdActivity.EntryPoint.LIST,
        val extras: Bundle? = null,
    ) : Destination
}
