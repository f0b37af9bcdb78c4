/*
 * Holds an OCR DetectionInfo result and wipes its private data. detected posts a result on the
 * main thread. retry wipes the current result and resets the LiveData to null so the screen can
 * scan again. clear, which onCleared also runs, wipes the data in place but keeps the value set.
 */
package com.torverix.nf.ocr.foreign.back

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverix.nf.base.HNFViewModel
import io.velrerel.creditcard.DetectionInfo
import javax.inject.Inject
import kotlinx.coroutines.launch
import nftf.data.repository.Repository

class FOcrReaderAlienBackViewModel @Inject constructor(private val repository: Repository) : HNFViewModel() {

    private val _detectionInfo = MutableLiveData<DetectionInfo>()
    val detectionInfo: LiveData<DetectionInfo> = _detectionInfo

    fun detected(info: DetectionInfo) {
        // viewModelScope runs on the main dispatcher, so setting value here instead of postValue
        // is allowed.
        viewModelScope.launch {
            _detectionInfo.value = info
        }
    }

    fun clear() {
        _detectionInfo.value?.let { info ->
            info.clearAllPrivacyData()
        }
    }

    fun retry() {
        _detectionInfo.value?.let { info ->
            info.clearAllPrivacyData()
        }
        // Observers then receive null.
        _detectionInfo.value = null
    }

    override fun onCleared() {
        super.onCleared()

        clear()
    }
}
