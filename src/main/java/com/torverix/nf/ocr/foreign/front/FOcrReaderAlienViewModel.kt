/*
 * Receives a DetectionInfo from the card reader, normalizes it and exposes it to the screen. It
 * also holds the customer name, a bitmap for data binding and a fixed list of residence codes.
 * retry wipes private data and resets the LiveData to null. clear, which onCleared also runs,
 * wipes the data but leaves the value set.
 */
package com.torverix.nf.ocr.foreign.front

import android.graphics.Bitmap
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torverix.nf.base.HNFViewModel
import io.velrerel.creditcard.DetectionInfo
import kotlinx.coroutines.launch

class FOcrReaderAlienViewModel(savedStateHandle: SavedStateHandle) : HNFViewModel() {

    /**
     * An absent "cust_nm" argument becomes an empty string instead of null.
     */
    val custNm = savedStateHandle.get<String>("cust_nm") ?: ""

    val markedCardImage = ObservableField<Bitmap>()
    val residenceDummyList = ObservableArrayList<String>()

    init {
        // Fixed residence codes that the screen can bind to.
        residenceDummyList.addAll(arrayListOf("A1", "A2", "A3", "B1", "B2", "B3", "B4", "B5", "C1", "C2", "C3", "C4"))
    }

    private val _detectionInfo = MutableLiveData<DetectionInfo>()
    val detectionInfo: LiveData<DetectionInfo> = _detectionInfo

    fun detected(resultInfo: DetectionInfo) {
        viewModelScope.launch {
            resultInfo.apply {
                idNumber
                idNumberMasking.replace(8, 16, "●●●●●●")
                // Strips every hyphen from the read name, so "KIM-MIN" becomes "KIMMIN".
                idName = StringBuffer(idName.replace("-".toRegex(), ""))
            }
            // Observers see the result only after the name has been normalized.
            _detectionInfo.value = resultInfo
        }
    }


    fun retry() {
        _detectionInfo.value?.let { info ->
            info.clearAllPrivacyData()
        }
        _detectionInfo.value = null
    }

    fun clear() {
        _detectionInfo.value?.let { info ->
            info.clearAllPrivacyData()
        }
    }

    override fun onCleared() {
        super.onCleared()

        clear()
    }
}
