/*
 * Checks and edits the fields read from an alien card before the user continues. The screen passes
 * in the scan with setDetectionInfo and can overwrite fields through reloadData. It then calls
 * checkData, which signals emptyValue, diffName or success when a result is present and does
 * nothing when it is absent. The remaining Unit LiveData fields pass view clicks to observers, and
 * each posted Unit counts as one event.
 */
package com.torverix.nf.ocr.foreign.front

import android.log.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torverix.nf.base.HNFViewModel
import io.velrerel.creditcard.DetectionInfo

class FOcrAlienInfoViewModel(savedStateHandle: SavedStateHandle) : HNFViewModel() {

    /**
     * Name from the navigation arguments that checkData compares with the name read from the card.
     */
    private val custNm = savedStateHandle.get<String>("cust_nm")
    /**
     * Falls back to an empty list when no "visa_list" argument was supplied.
     */
    val residenceList = savedStateHandle.get<ArrayList<String>>("visa_list") ?: arrayListOf()

    private val _detectionInfo = MutableLiveData<DetectionInfo>()
    val detectionInfo: LiveData<DetectionInfo> = _detectionInfo

    fun setDetectionInfo(detectionInfo: DetectionInfo) {
        _detectionInfo.value = detectionInfo
    }

    fun checkData() {
        detectionInfo.value?.let {
            // If any of the name, visa type or issue date is empty, no name check is made and only
            // emptyValue fires.
            if (it.idName.toString().isEmpty() || it.idVisaType.isEmpty() || it.idIssueDate.toString().isEmpty()) {
                _emptyValue.value = Unit
            } else {
                Log.d("custNm=${custNm}, idName=${detectionInfo.value?.idName.toString()}")
                // Development and staging servers skip the name comparison
                if ("m.bank.example".contains("dev") || "m.bank.example".contains("stg")) {
                    _success.value = Unit
                } else {
                    // Spaces are removed and the text is uppercased first, so "Kim Min" and
                    // "KIMMIN" match and lead to success.
                    if (custNm.toString().replace(" ", "").uppercase() != detectionInfo.value?.idName.toString().replace(" ", "").uppercase()) {
                        _diffName.value = Unit
                    } else {
                        _success.value = Unit
                    }
                }
            }
        }
    }

    fun reloadData(idName: String, idVisaType: String, idIssueDate: String) {
        _detectionInfo.value?.let {
            val data = it
            // Edits the DetectionInfo object in place. If no scan is set, this block is skipped.
            data.idName = StringBuffer(idName)
            data.idVisaType = idVisaType
            data.idIssueDate = StringBuffer(idIssueDate)
        }

        // Setting the same object again makes observers redraw with the edited fields, because an
        // in-place change does not notify them.
        _detectionInfo.value = _detectionInfo.value
    }

    /**
     * Declared after checkData, but property initializers run at construction, so this exists
     * before any call.
     */
    private val _diffName = MutableLiveData<Unit>()
    val diffName: LiveData<Unit> = _diffName

    private val _emptyValue = MutableLiveData<Unit>()
    val emptyValue: LiveData<Unit> = _emptyValue

    private val _impossibleVisaType = MutableLiveData<Unit>()
    val impossibleVisaType: LiveData<Unit> = _impossibleVisaType

    private val _selectResidence = MutableLiveData<Unit>()
    val selectResidence: LiveData<Unit> = _selectResidence

    fun residenceClick() {
        _selectResidence.value = Unit
    }

    private val _selectIssueDate = MutableLiveData<Unit>()
    val selectIssueDate: LiveData<Unit> = _selectIssueDate

    fun issueDateClick() {
        _selectIssueDate.value = Unit
    }

    private val _closeClick = MutableLiveData<Unit>()
    val closeClick: LiveData<Unit> = _closeClick

    fun closeClick() {
        _closeClick.value = Unit
    }

    private val _retryClick = MutableLiveData<Unit>()
    val retryClick: LiveData<Unit> = _retryClick

    fun retryClick() {
        _retryClick.value = Unit
    }

    private val _nextClick = MutableLiveData<Unit>()
    val nextClick: LiveData<Unit> = _nextClick

    fun nextClick() {
        _nextClick.value = Unit
    }

    private val _success = MutableLiveData<Unit>()
    val success: LiveData<Unit> = _success
}
