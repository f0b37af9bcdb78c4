package com.torverix.nf.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the nftf view models: holds the progress flag that the screens show while a job runs.
 */
open class HNFViewModel : ViewModel() {
    protected val _isProgress = MutableLiveData<Boolean>(false)
    val isProgress: LiveData<Boolean> get() = _isProgress
}
