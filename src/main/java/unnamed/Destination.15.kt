/*
 * A sealed interface, so a when over Destination can cover every case without an else branch.
 */
package unnamed

import com.dalridex.oqf.nshc.presentation.model.NFilterCallbackType
import com.dalridex.oqf.nshc.presentation.model.NFilterOpenFromPlugIn
import com.dalridex.oqf.nshc.presentation.model.NFilterOpenToPlugIn

// Navigation destinations. Each one carries its arguments and, where present, its result callback.
sealed interface Destination {
    /**
     * As a data class, equality includes the onResult lambda, which usually compares by reference.
     */
    data class OpenGovDocumentWeb(
        val args: OpenGovDocumentArgs,
        val onResult: (ExportOutcome) -> Unit,
    ) : Destination
    /**
     * The second callback argument is nullable.
     */
    data class OpenKeypad(
        val request: NFilterOpenFromPlugIn,
        val onResult: (NFilterCallbackType, NFilterOpenToPlugIn?) -> Unit,
    ) : Destination
    /**
     * Has no result callback.
     */
    data class OpenQRAuth(
        val request: OpenQRAuthRequest,
    ) : Destination
}
