/*
 * Models the outcomes of an NFC passport call: six object states, plus Success2, which carries the
 * result already converted for the plug-in.
 */
package unnamed

import com.dalridex.oqf.ufacenfcpassport.presentation.model.CallNfcForOverseasToPlugIn

sealed class NfcCallState {
    data object Idle : NfcCallState()
    data object Pending : NfcCallState()
    data object Failed : NfcCallState()
    data object Unavailable : NfcCallState()
    data object Cancelled : NfcCallState()
    data object Dismissed : NfcCallState()
    data class Success2(val result: CallNfcForOverseasToPlugIn) : NfcCallState()
}
