/*
 * View model for the dialog web layout. It exposes one string, set to empty at creation, which a
 * click on test_sso_get_btn fills with the value that the host view's getSsoJwsFromHostApp passes
 * to its callback.
 */
package kr.co.callevio.mini.view.daialog

import android.app.Application
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kr.co.callevio.mini.R
import kr.co.callevio.mini.viewmodel.base.HsMinBaseViewModel
import kr.co.callevio.mini.viewmodel.contracts.HsMinBaseViewContracts
import kr.co.callevio.mini.viewmodel.contracts.HsMinContentsContracts

class HsMinDialogWebModel(
    private val mApplication: Application,
    private var mBaseView: HsMinBaseViewContracts.View?,
    private val mTag: String
) : HsMinBaseViewModel(mBaseView), HsMinContentsContracts.ViewModel {

    /**
     * Stays "" until the callback delivers a value; the callback's second argument is ignored.
     */
    private val _mJWS : MutableLiveData<String> = MutableLiveData()
    val MJWS : LiveData<String> get() = _mJWS

    init {
        _mJWS.value = ""
    }

    override fun onCleared() {
        super.onCleared()
        // With the view reference gone, later clicks skip the host call because mBaseView?. does
        // nothing.
        mBaseView = null
    }

    val onClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.test_sso_get_btn-> {
                mBaseView?.getSsoJwsFromHostApp { jws, _ ->
                    _mJWS.value = jws
                }
            }
        }
    }
}
