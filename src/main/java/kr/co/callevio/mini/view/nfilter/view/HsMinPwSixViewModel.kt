/*
 * Holds the message text and the entered-key count for the six-character screen as LiveData for
 * data binding. The activity pushes info_message through setNifilterContents and each new count
 * through setNifilterClckData. onCloseKeypad sends a close back to the view's closeNfilter.
 */
package kr.co.callevio.mini.view.nfilter.view

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kr.co.callevio.mini.view.nfilter.HsMinNfilterContract

class HsMinPwSixViewModel(private val mApplication: Application,private val mNfilterView: HsMinNfilterContract.View?) : ViewModel(), HsMinNfilterContract.ViewModel {

    private val _mCurrentLenght = MutableLiveData<Int>()
    private val _mContent = MutableLiveData<String>()
    private val _mSubContent = MutableLiveData<String>()

    val mCurrentLenght: LiveData<Int>
        get() = _mCurrentLenght

    val mContent        : LiveData<String>
        get() =  _mContent

    val mSubContent        : LiveData<String>
        get() =  _mSubContent

    /**
     * Starts at a zero count with empty texts, so bound views have values before the activity
     * supplies any.
     */
    init {
        _mCurrentLenght.value = 0
        _mContent.value = ""
        _mSubContent.value = ""
    }

    override fun onCleared() {
        super.onCleared()
        _mContent.value = null
        _mSubContent.value = null


    }

    /**
     * Only the count is kept. The entered character passed in is dropped here.
     */
    override fun setNifilterClckData(length : Int,number: String?){
        _mCurrentLenght.value = length
    }

    /**
     * infoMsg is always written, null included. A null titleMsg leaves the earlier subtitle
     * unchanged.
     */
    override fun setNifilterContents(infoMsg: String?,titleMsg : String?) {
        _mContent.value = infoMsg
        titleMsg?.let {
            _mSubContent.value = it
        }
    }

    /**
     * Yields null when no view was given to the view model.
     */
    fun onCloseKeypad() = mNfilterView?.closeNfilter()
}
