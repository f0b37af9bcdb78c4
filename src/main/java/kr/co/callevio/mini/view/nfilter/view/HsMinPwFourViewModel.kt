/*
 * Keeps the four-digit screen's entered length and one content message as LiveData, starting at 0
 * and an empty string. It passes a close request on to the view given at construction.
 */
package kr.co.callevio.mini.view.nfilter.view

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kr.co.callevio.mini.view.nfilter.HsMinNfilterContract

class HsMinPwFourViewModel(application: Application, nfilterView: HsMinNfilterContract.View? = null) : ViewModel(),
    HsMinNfilterContract.ViewModel {
    private val mApplication = application

    private val mNfilterView : HsMinNfilterContract.View? = nfilterView

    private val _mCurrentLenght = MutableLiveData<Int>()
    val mCurrentLenght : LiveData<Int>
        get() = _mCurrentLenght

    private val _mContent = MutableLiveData<String?>()
    val mContent : LiveData<String?>
        get() = _mContent

    init {
        _mCurrentLenght.value = 0
        _mContent.value = ""
    }

    /**
     * Nulls only the content; the length keeps its last value.
     */
    override fun onCleared() {
        super.onCleared()
        _mContent.value = null
    }

    /**
     * The number argument is ignored.
     */
    override fun setNifilterClckData(length: Int, number: String?) {
        _mCurrentLenght.value = length
    }

    /**
     * Stores infoMsg as the content; titleMsg is ignored.
     */
    override fun setNifilterContents(infoMsg: String?, titleMsg: String?) {
        _mContent.value = infoMsg
    }

    /**
     * Returns null when no view was supplied.
     */
    fun onCloseKeypad(): Unit? = mNfilterView?.closeNfilter()

}
