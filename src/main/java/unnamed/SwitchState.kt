/*
 * Defines a closed set of states, so a when expression over SwitchState can be exhaustive without
 * an else branch.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.govapp.VcStatusInfo

sealed interface SwitchState {
    data object Pending : SwitchState

    data object Approved : SwitchState

    data object Expired : SwitchState

    data object Cancelled : SwitchState

    data object Completed : SwitchState

    data object Idle : SwitchState
    /**
     * The only state that carries data, a VcStatusInfo plus a link string.
     */
    data class ShouldSafeWalletSwitchState(val vcStatusInfo: VcStatusInfo, val switchAppLink: String) : SwitchState

    data object Failed : SwitchState
}
