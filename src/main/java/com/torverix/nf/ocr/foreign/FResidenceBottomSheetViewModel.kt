/*
 * Reads the string array from saved state, loads it into a ResidenceAdapter, and republishes the
 * adapter's item taps as click LiveData.
 */
package com.torverix.nf.ocr.foreign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torverix.nf.base.HNFViewModel

class FResidenceBottomSheetViewModel(savedStateHandle: SavedStateHandle) : HNFViewModel() {

    /**
     * Throws if the fragment's arguments hold no array under this key.
     */
    private val residenceList = savedStateHandle.get<Array<String>>(FResidenceBottomSheet.RESIDENCE_LIST)!!

    private val _click = MutableLiveData<String>()
    val click: LiveData<String> get() = _click

    val residenceAdapter = ResidenceAdapter().apply {
        set(residenceList)
        onItemClick = { item ->
            _click.value = item
        }
    }

}
