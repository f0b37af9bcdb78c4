/*
 * Exposes the thirteen-digit entry count, plus one LiveData per position, for the layout to bind.
 * setNifilterClckData writes the count and puts the given value into the slot that matches the new
 * length, so position n is filled when the count reaches n. onCleared nulls the slots.
 * onCloseKeypad sends a close back through the view that the factory passed in.
 */
package kr.co.callevio.mini.view.nfilter.view

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kr.co.callevio.mini.view.nfilter.HsMinNfilterContract

class HsMinSsnVerfyViewModel(private val mApplication: Application, private val mNfilterView: HsMinNfilterContract.View?) : ViewModel(), HsMinNfilterContract.ViewModel {

    /**
     * Keys entered so far. It starts at 0 in init, and the slots have no value until their
     * position is reached.
     */
    private val _mCurrentLenght = MutableLiveData<Int>()
    /**
     * Slot n holds the value passed when the count last reached n.
     */
    private val _mNum1 = MutableLiveData<String>()
    private val _mNum2 = MutableLiveData<String>()
    private val _mNum3 = MutableLiveData<String>()
    private val _mNum4 = MutableLiveData<String>()
    private val _mNum5 = MutableLiveData<String>()
    private val _mNum6 = MutableLiveData<String>()
    private val _mNum7 = MutableLiveData<String>()
    private val _mNum8 = MutableLiveData<String>()
    private val _mNum9 = MutableLiveData<String>()
    private val _mNum10 = MutableLiveData<String>()
    private val _mNum11 = MutableLiveData<String>()
    private val _mNum12 = MutableLiveData<String>()
    private val _mNum13 = MutableLiveData<String>()



    init {
        _mCurrentLenght.value = 0
    }

    val mCurrentLenght: LiveData<Int>
        get() = _mCurrentLenght

    val mNum1        : LiveData<String>
        get() =  _mNum1

    val mNum2        : LiveData<String>
        get() =  _mNum2

    val mNum3        : LiveData<String>
        get() =  _mNum3

    val mNum4        : LiveData<String>
        get() =  _mNum4

    val mNum5        : LiveData<String>
        get() =  _mNum5

    val mNum6        : LiveData<String>
        get() =  _mNum6

    val mNum7        : LiveData<String>
        get() =  _mNum7

    val mNum8        : LiveData<String>
        get() =  _mNum8

    val mNum9        : LiveData<String>
        get() =  _mNum9

    val mNum10        : LiveData<String>
        get() =  _mNum10

    val mNum11        : LiveData<String>
        get() =  _mNum11

    val mNum12        : LiveData<String>
        get() =  _mNum12

    val mNum13        : LiveData<String>
        get() =  _mNum13

    /**
     * Nulls all thirteen slots. The count keeps its last value.
     */
    override fun onCleared() {
        super.onCleared()
        _mNum1.value = null
        _mNum2.value = null
        _mNum3.value = null
        _mNum4.value = null
        _mNum5.value = null
        _mNum6.value = null
        _mNum7.value = null
        _mNum8.value = null
        _mNum9.value = null
        _mNum10.value = null
        _mNum11.value = null
        _mNum12.value = null
        _mNum13.value = null
    }

    /**
     * Example: length 3 with number "x" sets the count to 3 and _mNum3 to "x". A later call with
     * length 2 sets the count to 2 but leaves _mNum3 as it was. Length 0 or anything above 13
     * changes only the count.
     */
    override fun setNifilterClckData(length : Int ,number: String?) {
        _mCurrentLenght.value = length
        when(length){
            1 -> _mNum1.value = number
            2 -> _mNum2.value = number
            3 -> _mNum3.value = number
            4 -> _mNum4.value = number
            5 -> _mNum5.value = number
            6 -> _mNum6.value = number
            7 -> _mNum7.value = number
            8 -> _mNum8.value = number
            9 -> _mNum9.value = number
            10 -> _mNum10.value = number
            11 -> _mNum11.value = number
            12 -> _mNum12.value = number
            13 -> _mNum13.value = number
        }
    }

    /**
     * No message text is stored here, so any message passed in has nowhere to appear on this
     * screen.
     */
    override fun setNifilterContents(infoMsg: String?, titleMsg: String?) {
        // EMPTY
    }

    /**
     * Yields null when no view was given to the view model.
     */
    fun onCloseKeypad() = mNfilterView?.closeNfilter()
}
