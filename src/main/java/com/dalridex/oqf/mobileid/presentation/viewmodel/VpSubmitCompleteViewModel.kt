/*
 * Builds the submission result screen's state from values stored in the SavedStateHandle. The
 * handle is read once when the view model is created, and the values are bundled into one
 * VpSubmitUiState. That state is exposed as a read-only StateFlow and nothing here updates it
 * afterwards.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.VpEntryDataType
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.StringDecoder
import unnamed.UiText
import unnamed.VpSubmitUiState

@HiltViewModel
class VpSubmitCompleteViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Each key is produced at runtime by StringDecoder, and get returns null when the key is
     * absent. These vals are read only once, so later writes to the handle are not reflected.
     */
    private val _vpSubmitResultSuccess = savedStateHandle.get<Boolean>(StringDecoder.decodeIntIntBytes(1171789607,-952368872,byteArrayOf(),false))
    private val _vpSubmitResultEntryMode = savedStateHandle.get<VpEntryMode>(StringDecoder.decodeIntIntBytesIntInt(-1428215953,1323363275,byteArrayOf(),485760494,-1959822624,false))
    private val _vpSubmitResultMessage = savedStateHandle.get<UiText>(StringDecoder.decodeIntIntBytesInt(818324620,392517815,byteArrayOf(),-118649359,false))
    private val _vpSubmitResultVerifierName = savedStateHandle.get<String>(StringDecoder.decodeIntBytesInt(1866581684,byteArrayOf(),1692721566,false))
    private val _vpSubmitResultErrorCode = savedStateHandle.get<String>(StringDecoder.decodeIntBytesIntIntInt(-1065132933,byteArrayOf(),-376618665,-977255712,-1927141843,false))
    private val _vpSubmitResultPayload = savedStateHandle.get<String>(StringDecoder.decodeIntIntIntBytes(524803403,-1500665221,1952398346,byteArrayOf(),false))
    private val _vpSubmitResultDataType = savedStateHandle.get<VpEntryDataType>(StringDecoder.decodeIntBytesIntIntInt(-2001852041,byteArrayOf(),-2117428443,-1197384495,1202262877,false))

    /**
     * Only the entry mode has a fallback, so a missing mode becomes QR_MPM while the other fields
     * stay nullable. Arguments are positional and must follow VpSubmitUiState's parameter order.
     */
    private val _uiState = MutableStateFlow(
        VpSubmitUiState(
            _vpSubmitResultSuccess,
            _vpSubmitResultEntryMode ?: VpEntryMode.QR_MPM,
            _vpSubmitResultMessage,
            _vpSubmitResultVerifierName,
            _vpSubmitResultErrorCode,
            _vpSubmitResultPayload,
            _vpSubmitResultDataType
        )
    )
    /**
     * Collectors receive the initial state immediately.
     */
    val uiState: StateFlow<VpSubmitUiState> = _uiState.asStateFlow()
}
