/*
 * Holds the observable state of a keypad screen as read-only LiveData backed by private
 * MutableLiveData: the entered length, an info message, a title message and the current input
 * text. Keypad callbacks and setters write these values, and a close request is passed on to the
 * view given at construction.
 */
package kr.co.callevio.mini.view.nfilter.view

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kr.co.callevio.mini.view.nfilter.HsMinNfilterContract

/**
 * nfilterView may be null, and then onCloseKeypad does nothing and returns null.
 */
class HsMinPwCharViewModel(
    application: Application,
    nfilterView: HsMinNfilterContract.View? = null
) : ViewModel(),
    HsMinNfilterContract.ViewModel {
    private val mApplication = application

    private val mNfilterView : HsMinNfilterContract.View? = nfilterView

    private val _mCurrentLenght = MutableLiveData<Int>()
    val mCurrentLenght : LiveData<Int>
        get() = _mCurrentLenght

    private val _mInfoMsg = MutableLiveData<String?>()
    val mInfoMsg: LiveData<String?>
        get() = _mInfoMsg

    private val _mTitleMsg = MutableLiveData<String?>()
    val mTitleMsg: LiveData<String?>
        get() = _mTitleMsg

    private val _mCurrnetInputText = MutableLiveData<String?>()
    val mCurrentInputText: LiveData<String?>
        get() = _mCurrnetInputText

    /**
     * Gives every value a defined start (0 or an empty string), so observers have a value before
     * the first key event.
     */
    init {
        _mCurrentLenght.value = 0
        _mInfoMsg.value = ""
        _mTitleMsg.value = ""
        _mCurrnetInputText.value = ""
    }

    /**
     * Nulls the messages and the input text; the length keeps its last value.
     */
    override fun onCleared() {
        super.onCleared()

        _mInfoMsg.value = null
        _mTitleMsg.value = null
        _mCurrnetInputText.value = null

    }

    /**
     * Only the length is stored; the number argument is ignored.
     */
    override fun setNifilterClckData(length: Int, number: String?) {
        _mCurrentLenght.value = length
    }

    override fun setNifilterContents(infoMsg: String?, titleMsg: String?) {
        _mInfoMsg.value = infoMsg
        _mTitleMsg.value = titleMsg
    }

    fun setCurrentInputText(text: String?){
        _mCurrnetInputText.value = text
    }

    /**
     * Calls closeNfilter on the view, or returns null when no view was supplied.
     */
    fun onCloseKeypad(): Unit? = mNfilterView?.closeNfilter()
}
