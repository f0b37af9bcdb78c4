/*
 * Keeps the title bar's text and visibility as LiveData for an observing view. It also forwards
 * exit and back actions to an optional title view. setTitleText sets both values, and the string
 * "notitle" only hides the bar.
 */
package kr.co.callevio.mini.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kr.co.callevio.mini.viewmodel.base.HsMinBaseViewModel
import kr.co.callevio.mini.viewmodel.contracts.HsMinBaseViewContracts
import kr.co.callevio.mini.viewmodel.contracts.HsMinTitleContracts

class HsMinTitleViewModel(
    private val mApplication: Application,
    private var mBaseView: HsMinBaseViewContracts.View?,
    private val mTag: String,
    val mContractsView: HsMinTitleContracts.View?
) : HsMinBaseViewModel(mBaseView),  HsMinTitleContracts.ViewModel
{
    private val _mTitle: MutableLiveData<String> = MutableLiveData()
    val mTitle : LiveData<String>
        get() = _mTitle

    // Set to true in init, so the bar shows until setTitleText receives "notitle".
    private val _mTitleVisible: MutableLiveData<Boolean> = MutableLiveData()
    val mTitleVisible:LiveData<Boolean>
        get() = _mTitleVisible

    init{
        _mTitleVisible.value = true
    }

    override fun onCleared()
    {
        super.onCleared()

        mBaseView = null
        _mTitle.value = null
    }

    override fun setTitleText(title: String)
    {
        // Hiding leaves the old title value in place, and the next visible title replaces it.
        if(title.equals("notitle"))
        {
            _mTitleVisible.value = false
        }
        else
        {
            _mTitleVisible.value = true
            _mTitle.value = title
        }

    }

    /*****************************************************************************************************
     * [method : onWebEit()]
     * 내용 : View에  webExit() 호출
     **/
    fun onWebEit(): Unit?
    {
        // Returns null instead of Unit when no title view was given, so a caller can tell whether
        // a view got the call.
        return mContractsView?.webExit()
    }

    fun onBackPressed(): Unit?
    {
        return mContractsView?.backPressed()
    }
}
