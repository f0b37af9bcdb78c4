/*
 * Holds the contents screen's LiveData, each value kept in a private mutable holder and exposed
 * read-only: a service message that starts as "init" and a test string. The view contract passed
 * in is released in onCleared.
 */
package kr.co.callevio.mini.view.contents

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kr.co.callevio.mini.viewmodel.base.HsMinBaseViewModel
import kr.co.callevio.mini.viewmodel.contracts.HsMinBaseViewContracts
import kr.co.callevio.mini.viewmodel.contracts.HsMinContentsContracts

class HsMinContentsViewModel (private val mApplication: Application, private var mBaseView: HsMinBaseViewContracts.View?, private val mTag: String):
    HsMinBaseViewModel(mBaseView),
    HsMinContentsContracts.ViewModel {

    private val _mSeviceMsg = MutableLiveData<String?>()
    val mServiceMsg: LiveData<String?>
        get() = _mSeviceMsg

    private val _mTest = MutableLiveData<String>()
    val mTest: LiveData<String>
        get() = _mTest

    init {
        _mSeviceMsg.value = "init"
    }

    val onClickListener: View.OnClickListener = View.OnClickListener {
        when (it.id) {
           else -> {

           }
        }
    }

    /**
     * Drops the base view reference and resets both values to null; setValue here must run on the
     * main thread.
     */
    override fun onCleared() {
        super.onCleared()
        mBaseView = null
        _mSeviceMsg.value = null
        _mTest.value = null
    }
}
