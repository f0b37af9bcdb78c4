/*
 * Holds the OCR result from the back of a foreign resident card and submits it with the front
 * image and face image for verification. The constructor reads four identity values from
 * SavedStateHandle. The screen calls setDetectionInfo with the OCR result, may replace the expiry
 * date with changeExpiryDate, and then calls checkData. checkData reports through LiveData events:
 * success, errorAgain for retryable error codes while the shared CubeFOCR.reCount stays below 4,
 * or errorMessage otherwise. The click methods only emit Unit events for the view to observe.
 */
package com.torverix.nf.ocr.foreign.alienback

import android.log.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torverix.nf.base.HNFViewModel
import com.torverix.nf.data.Funtact151Data
import com.torverix.nf.ocr.foreign.progress
import dev.ixvotec.ktx.isNotNullOrBlank
import io.velrerel.creditcard.DetectionInfo
import javax.inject.Inject
import kotlinx.coroutines.launch
import nftf.data.repository.Repository
import nftf.net.CommonException
import opera.ext.CubeFOCR

class FOcrAlienBackInfoViewModel @Inject constructor(
    private val repository: Repository,
    savedStateHandle: SavedStateHandle,
) : HNFViewModel() {

    /**
     * Missing keys fall back to empty strings, so checkData always sends non-null values.
     */
    private val idNumberFront = savedStateHandle.get<String>("id_number_front") ?: ""
    private val idNumberRear = savedStateHandle.get<String>("id_number_rear") ?: ""
    private val visaType = savedStateHandle.get<String>("visa_type") ?: ""
    private val issueDate = savedStateHandle.get<String>("issue_date") ?: ""

    private val _detectionInfo = MutableLiveData<DetectionInfo>()
    val detectionInfo: LiveData<DetectionInfo> get() = _detectionInfo

    /**
     * Starts as true, and only setDetectionInfo sets it to false, for visa type "F-5".
     */
    private val _isEnableExpiry = MutableLiveData<Boolean>(true)
    val isEnableExpiry: LiveData<Boolean> get() = _isEnableExpiry

    private val _selectExpiryDate = MutableLiveData<Unit>()
    val selectExpiryDate: LiveData<Unit> get() = _selectExpiryDate

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    private val _closeClick = MutableLiveData<Unit>()
    val closeClick: LiveData<Unit> get() = _closeClick

    private val _retryClick = MutableLiveData<Unit>()
    val retryClick: LiveData<Unit> get() = _retryClick

    private val _nextClick = MutableLiveData<Unit>()
    val nextClcik: LiveData<Unit> get() = _nextClick

    private val _success = MutableLiveData<Unit>()
    val success: LiveData<Unit> get() = _success

    private val _errorAgain = MutableLiveData<String>()
    val errorAgain: LiveData<String> get() = _errorAgain

    fun setDetectionInfo(detectionInfo: DetectionInfo) {
        var expiryDate = ""
        // Scans from the last entry backwards, so the last non-blank date wins. For example, ["",
        // "2030.01.01", ""] yields "2030.01.01". If every entry is blank, expiryDate stays "".
        for (i in detectionInfo.idAlienExpiryDate.size - 1 downTo 0) {
            if (detectionInfo.idAlienExpiryDate[i].isNotNullOrBlank()) {
                expiryDate = detectionInfo.idAlienExpiryDate[i]
                break
            }
        }
        // For "F-5", the field is disabled and the date is replaced by a fixed placeholder text
        // that checkData later recognises.
        if (visaType == "F-5") {
            _isEnableExpiry.value = false
            expiryDate = "신분존속기간"
        }
        // Index 0 is the only slot this class reads or writes afterwards.
        detectionInfo.idAlienExpiryDate[0] = expiryDate
        _detectionInfo.value = detectionInfo
    }

    fun changeExpiryDate(expiryDate: String) {
        // Changes the list in place. Reassigning the same object on the next line is what makes
        // observers get notified.
        _detectionInfo.value?.idAlienExpiryDate?.set(0, expiryDate)
        _detectionInfo.value = _detectionInfo.value
    }

    fun expiryDateClick() {
        _selectExpiryDate.value = Unit
    }

    fun checkData(frnrRegCardFrontImg: String, faceImage: String, alienIdAlienType: String) {
        viewModelScope.launch {
            runCatching {
                var expiryDate = _detectionInfo.value?.idAlienExpiryDate?.get(0) ?: ""
                // Turns the "F-5" placeholder into "9999.12.31", both for the request and in the
                // stored info.
                if(expiryDate == "신분존속기간"){
                    expiryDate = "9999.12.31"
                    _detectionInfo.value?.idAlienExpiryDate?.let {
                        it[0] = "9999.12.31"
                    }
                }
                Log.d("expiryDate=$expiryDate, visaType=$visaType, idNumberFront=$idNumberFront, idNumberRear=$idNumberRear, issueDate=$issueDate")

                // The current CubeFOCR.reCount is passed along with the request.
                val data: Funtact151Data = repository.getSpfuntact151(
                    expiryDate,
                    visaType,
                    idNumberFront,
                    idNumberRear,
                    issueDate,
                    alienIdAlienType,
                    CubeFOCR.reCount,
                    frnrRegCardFrontImg, faceImage)
                Log.d("data=$data")
                data
            }.onSuccess { data ->
                if (data.result == "success") {
                    CubeFOCR.setFake(data.isFake)
                    _success.value = Unit
                }
            }.onFailure {
                Log.d("it=$it")
                if (it is CommonException) {
                    Log.d("it.code()=${it.errorCode}")
                    // These two codes increment the shared retry counter. A count of 2 becomes 3
                    // and still goes to errorAgain. A count of 3 becomes 4 and falls through to
                    // errorMessage.
                    if (it.errorCode == "011" || it.errorCode == "013") {
                        CubeFOCR.reCount++
                        Log.d("CubeFOCR.errorNum=${CubeFOCR.reCount}")
                        if (CubeFOCR.reCount < 4) {
                            _errorAgain.value = it.message
                            return@onFailure
                        }
                    }
                }
                _errorMessage.value = it.message
                Log.d("error...it.message=${it.message}")
            }.also {
                Log.d("also....")
                // Runs after either outcome and clears _isProgress.
                _isProgress.value = false
            }
        }.progress(_isProgress)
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
