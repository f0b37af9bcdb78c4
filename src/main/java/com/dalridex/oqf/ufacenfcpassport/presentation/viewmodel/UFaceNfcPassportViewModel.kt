/*
 * Turns the callbacks of a passport NFC reader library into NfcReadEvent values on a flow for the
 * UI. The reader is built once along with its listener. newIntent passes each NFC intent to it
 * with three fields from uFaceNfcPassportArguments. Each callback emits progress, failure or
 * finish events from a viewModelScope coroutine, and a finished read is first mapped with the
 * arguments' aesKey. The arguments must be assigned before the first intent or callback that reads
 * them.
 */
package com.dalridex.oqf.ufacenfcpassport.presentation.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.ufacenfcpassport.presentation.model.UFaceNfcPassportArguments
import com.dalterio.ufacenfcpassport.UFaceNFCListener
import com.dalterio.ufacenfcpassport.UFaceNFCPP
import com.dalterio.ufacenfcpassport.UFaceNFCPassportError
import com.dalterio.ufacenfcpassport.UFaceNFCPassportModel
import com.dalterio.ufacenfcpassport.UFaceReadState
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.FlowWrapper
import unnamed.NfcPassportMapper
import unnamed.NfcReadEvent
import unnamed.STLbgcz
import unnamed.SharedFlowRelay
import unnamed.asReadOnly

class UFaceNfcPassportViewModel @Inject constructor(
    private val mapper: NfcPassportMapper
) : BaseViewModel() {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, which both
     * newIntent and onPassportRead would hit.
     */
    lateinit var uFaceNfcPassportArguments: UFaceNfcPassportArguments

    /**
     * Only this class emits into the relay; collectors get the read-only uiEvent view.
     */
    private val _uiEvent = SharedFlowRelay<NfcReadEvent>()
    val uiEvent: FlowWrapper<NfcReadEvent> = _uiEvent.asReadOnly()

    private var uFaceNFCPP = UFaceNFCPP().apply {
        setUFaceNFCListener(object : UFaceNFCListener {
            override fun onFailed(error: UFaceNFCPassportError) {
                viewModelScope.launch {
                    // An INVALID_MRZ_KEY code is kept apart as NfcInvalidParam, every other code
                    // falls through to NfcReadFailed, and both carry error.message.
                    when (error.errorCode) {
                        UFaceNFCPassportError.ErrorCode.INVALID_MRZ_KEY -> {
                            _uiEvent.emit(NfcReadEvent.NfcInvalidParam(error.message))
                        }
                        else -> {
                            _uiEvent.emit(NfcReadEvent.NfcReadFailed(error.message))
                        }
                    }
                }
            }

            override fun onPassportRead(uFaceNFCPassportModel: UFaceNFCPassportModel) {
                viewModelScope.launch {
                    val result = mapper.map(
                        uFaceNfcPassportArguments.aesKey,
                        uFaceNFCPassportModel,
                    )
                    // Both finish events carry the same mapped result; clearing the ViewModel
                    // within the 3000 ms cancels this coroutine, so the second event is then never
                    // emitted.
                    _uiEvent.emit(NfcReadEvent.NfcReadFinish(result))
                    // The second event follows after a 3-second pause
                    delay(3000L)
                    _uiEvent.emit(NfcReadEvent.NfcReadFinishAfter3Sec(result))
                }
            }

            override fun onReadState(readState: UFaceReadState) {
                viewModelScope.launch {
                    // Each of the eight read states emits an NfcReadStatus wrapping an STLbgcz
                    // value built from fixed arguments; STARTED and READ_CA use the same STLbgdm
                    // constructor with different numbers.
                    when (readState) {
                        UFaceReadState.STARTED -> {
                            _uiEvent.emit(NfcReadEvent.NfcReadStatus(STLbgcz.STLbgdm(byteArrayOf(), 1074844969, -1420840782, false)))
                        }
                        UFaceReadState.READ_CARDACCESS -> {
                            _uiEvent.emit(NfcReadEvent.NfcReadStatus(STLbgcz.STLbgdv(-1858268219, 138608042, byteArrayOf(), -1072364619, -83299072, false)))
                        }
                        UFaceReadState.READ_PACE -> {
                            _uiEvent.emit(NfcReadEvent.NfcReadStatus(STLbgcz.STLbgdu(-1691141269, byteArrayOf(), 2056287949, -601071051, -706548338, false)))
                        }
                        UFaceReadState.READ_BAC -> {
                            _uiEvent.emit(NfcReadEvent.NfcReadStatus(STLbgcz.STLbgds(-718505674, -1851138342, 574699921, byteArrayOf(), false)))
                        }
                        UFaceReadState.READ_COMPILE -> {
                            _uiEvent.emit(NfcReadEvent.NfcReadStatus(STLbgcz.STLbgdo(-84952751, -917284117, byteArrayOf(), false)))
                        }
                        UFaceReadState.READ_CA -> {
                            _uiEvent.emit(NfcReadEvent.NfcReadStatus(STLbgcz.STLbgdm(byteArrayOf(), 47275454, -161326120, false)))
                        }
                        UFaceReadState.READ_PA -> {
                            _uiEvent.emit(NfcReadEvent.NfcReadStatus(STLbgcz.STLbgdw(1863776986, -1643001360, 85916864, byteArrayOf(), 42713749, false)))
                        }
                        UFaceReadState.FINISHED -> {
                            _uiEvent.emit(NfcReadEvent.NfcReadStatus(STLbgcz.STLbgdq(-1611075697, byteArrayOf(), -184827750, -32840282, false)))
                        }
                    }
                }
            }

        })
    }

    /**
     * Results come back later through the listener rather than as a return value.
     */
    fun newIntent(intent: Intent) {
        uFaceNFCPP.input(
            intent,
            uFaceNfcPassportArguments.passportNum,
            uFaceNfcPassportArguments.birthDate,
            uFaceNfcPassportArguments.expiryDate,
        )
    }
}
