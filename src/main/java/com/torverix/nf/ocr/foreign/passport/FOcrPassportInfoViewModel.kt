/*
 * Backs a screen where scanned passport details are reviewed and submitted. setDetectionInfo
 * stores the scan result, reloadData edits it in place, and checkData validates it. checkData then
 * encrypts the passport number with the saved-state key and sends it to the repository. Results
 * and button taps reach the screen as LiveData events it observes.
 */
package com.torverix.nf.ocr.foreign.passport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torverix.nf.base.HNFViewModel
import com.torverix.nf.ocr.foreign.progress
import io.velrerel.creditcard.DetectionInfo
import javax.inject.Inject
import kotlinx.coroutines.launch
import nftf.data.repository.Repository
import nftf.net.CommonException
import nftf.util.AES
import nftf.util.UT

class FOcrPassportInfoViewModel @Inject constructor(
    private val repository: Repository,
    savedStateHandle: SavedStateHandle,
) : HNFViewModel() {
    /**
     * Both saved-state arguments fall back to an empty string when absent, so the request still
     * runs without them.
     */
    private val alienIdNation = savedStateHandle.get<String>("alien_id_nation") ?: ""
    private val mKey = savedStateHandle.get<String>("key") ?: ""

    private val _detectionInfo = MutableLiveData<DetectionInfo>()
    val detectionInfo: LiveData<DetectionInfo> get() = _detectionInfo

    private val _selectExpiryDate = MutableLiveData<Unit>()
    val selectExpiryDate: LiveData<Unit> get() = _selectExpiryDate

    private val _diffPassportNo = MutableLiveData<String>()
    val diffPassportNo: LiveData<String> get() = _diffPassportNo

    private val _emptyValue = MutableLiveData<Unit>()
    val emptyValue: LiveData<Unit> get() = _emptyValue

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    private val _closeClick = MutableLiveData<Unit>()
    val closeClick: LiveData<Unit> get() = _closeClick

    private val _retryClick = MutableLiveData<Unit>()
    val retryClick: LiveData<Unit> get() = _retryClick

    private val _nextClick = MutableLiveData<Unit>()
    val nextClick: LiveData<Unit> get() = _nextClick

    private val _success = MutableLiveData<Unit>()
    val success: LiveData<Unit> get() = _success

    fun setDetectionInfo(detectionInfo: DetectionInfo) {
        _detectionInfo.value = detectionInfo
    }

    /**
     * Mutates the current DetectionInfo rather than replacing it, so other fields such as idNation
     * and idName are kept; if nothing was set yet, only the reassignment below runs.
     */
    fun reloadData(idPassportNo: String, idExpiry: String) {
        _detectionInfo.value?.let {
            it.idPassportNo = StringBuffer(idPassportNo)
            it.idExpiry = idExpiry
        }
        // Reassigning the same object is what notifies observers, since changing its fields in
        // place does not trigger LiveData.
        _detectionInfo.value = _detectionInfo.value
    }

    fun checkData() {
        // With no scan result the call does nothing at all, not even an emptyValue event.
        val detection = _detectionInfo.value ?: return
        // A blank passport number or expiry stops here and raises emptyValue instead of calling
        // the server.
        if (detection.idPassportNo.toString().isEmpty() || detection.idExpiry.isEmpty()) {
            _emptyValue.value = Unit
            return
        }

        val job = viewModelScope.launch {
            kotlin.runCatching {
                val byte = UT.toByte(_detectionInfo.value?.idPassportNo.toString().toCharArray())
                // passport number is sent AES-encrypted; the raw bytes are wiped afterwards
                val encodedPassportNo = AES.aes_encode_base64(mKey, byte)

                var role = repository.getSpfuntact152(
                    alienIdNation,
                    _detectionInfo.value?.idNation.toString(),
                    encodedPassportNo!!,
                    _detectionInfo.value?.idExpiry.toString(),
                    _detectionInfo.value?.idName.toString(),
                )
                UT.clear(byte)
                return@runCatching role
            }.onSuccess {
                // Only a result of "success" fires the success event; any other result leaves
                // every event unchanged.
                if (it.result == "success") {
                    _success.value = Unit
                }
            }.onFailure {
                if (it is CommonException) {
                    // A "psptNoError" code is routed to its own event so the screen can treat a
                    // mismatched passport number apart from other errors.
                    if (it.errorCode == "psptNoError") {
                        _diffPassportNo.value = it.errorMessage
                    } else {
                        _errorMessage.value = it.errorMessage
                    }
                } else {
                    _errorMessage.value = it.message
                }
            }
            // runCatching catches the request's exceptions, so this reset runs after both success
            // and failure.
            _isProgress.value = false
        }
        // The launched job is handed the progress LiveData so the screen's progress state follows
        // this request.
        job.progress(_isProgress)
    }

    fun expiryDateClick() {
        _selectExpiryDate.value = Unit
    }

    fun closeClick() {
        _closeClick.value = Unit
    }
    fun retryClick() {
        _retryClick.value = Unit
    }
    fun nextClick() {
        _nextClick.value = Unit
    }
}
