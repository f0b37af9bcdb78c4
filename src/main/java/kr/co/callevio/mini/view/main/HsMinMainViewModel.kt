/*
 * View model for the main web fragment, holding two observable strings. The service message starts
 * as "init" and the test value starts unset. onCleared drops the host view and sets both values to
 * null, so any observer still attached receives null. The click listener matches no view ids, so
 * clicks have no effect.
 */
package kr.co.callevio.mini.view.main

import android.app.Application
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kr.co.callevio.mini.viewmodel.base.HsMinBaseViewModel
import kr.co.callevio.mini.viewmodel.contracts.HsMinBaseViewContracts
import kr.co.callevio.mini.viewmodel.contracts.HsMinContentsContracts

/**
 * HsMinMainViewModel 뷰모델
 *
 * @property mApplication 부모 Application
 * @property mBaseView 부모 액티비티
 */
class HsMinMainViewModel(
    private val mApplication: Application,
    private var mBaseView: HsMinBaseViewContracts.View?,
    private val mTag: String
) : HsMinBaseViewModel(mBaseView), HsMinContentsContracts.ViewModel {

    /** 서비스 메시지 */
    private val _mSeviceMsg: MutableLiveData<String> = MutableLiveData()
    /**
     * Read-only view of the message, so only this class can change it.
     */
    val mServiceMsg: LiveData<String> get() = _mSeviceMsg
    private val _mTest: MutableLiveData<String> = MutableLiveData()
    val mTest: LiveData<String> get() = _mTest

    /**
     * init
     * 서비스 메시지 기본 값 설정
     */
    init {
        _mSeviceMsg.value = "init"
    }

    /**
     * onCleared
     * ViewModel 소멸시 실행
     */
    override fun onCleared() {
        super.onCleared()
        mBaseView = null
        // Assigning value must happen on the main thread, where onCleared normally runs.
        _mSeviceMsg.value = null
        _mTest.value = null
    }

    /**
     * 클릭 리스너
     */
    val onClickListener = View.OnClickListener { v ->
        when (v.id) {

        }
    }
}
