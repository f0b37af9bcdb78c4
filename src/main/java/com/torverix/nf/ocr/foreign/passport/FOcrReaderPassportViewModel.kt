/*
 * Keeps the latest passport scan result from the reader for the screen to observe, and wipes its
 * private data on retry and when the ViewModel is cleared.
 */
package com.torverix.nf.ocr.foreign.passport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.velrerel.creditcard.DetectionInfo
import kotlinx.coroutines.launch

class FOcrReaderPassportViewModel : ViewModel() {

    private val _detectionInfo = MutableLiveData<DetectionInfo>()
    val detectionInfo: LiveData<DetectionInfo> get() = _detectionInfo

    fun detected(resultInfo: DetectionInfo) {
        // viewModelScope runs on the main dispatcher, so the result can be set with value even
        // when the detection callback comes from elsewhere.
        viewModelScope.launch {
            _detectionInfo.value = resultInfo
        }
    }

    fun retry() {
        // The data is wiped first, then the value is nulled, so observers see the result removed.
        detectionInfo.value?.clearAllPrivacyData()
        _detectionInfo.value = null
    }

    fun clear() {
        _detectionInfo.value?.clearAllPrivacyData()
    }

    override fun onCleared() {
        super.onCleared()
        clear()
    }
}
