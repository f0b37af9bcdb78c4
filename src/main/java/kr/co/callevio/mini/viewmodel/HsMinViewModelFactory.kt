/*
 * Builds each view model that the mini screens ask ViewModelProvider for, giving each one the
 * constructor arguments it needs from the values kept when the factory was made. create tests the
 * requested class in a fixed order and returns the first match. A request for any other class
 * throws IllegalArgumentException with no message.
 */
package kr.co.callevio.mini.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kr.co.callevio.mini.view.contents.HsMinContentsViewModel
import kr.co.callevio.mini.view.daialog.HsMinDialogWebModel
import kr.co.callevio.mini.view.main.HsMinMainViewModel
import kr.co.callevio.mini.view.nfilter.HsMinNfilterContract
import kr.co.callevio.mini.view.nfilter.view.HsMinPwCharViewModel
import kr.co.callevio.mini.view.nfilter.view.HsMinPwFourViewModel
import kr.co.callevio.mini.view.nfilter.view.HsMinPwSixViewModel
import kr.co.callevio.mini.view.nfilter.view.HsMinSsnVerfyViewModel
import kr.co.callevio.mini.viewmodel.contracts.HsMinBaseViewContracts
import kr.co.callevio.mini.viewmodel.contracts.HsMinTitleContracts

/**
 * Every argument except the application is optional. Each view model reads only its own subset, so
 * a factory built for one screen needs only the fields that screen's view model uses.
 */
class HsMinViewModelFactory(
    private val mApplication: Application,
    private val mBaseView: HsMinBaseViewContracts.View?=null,
    private val mTag:String = "",
    private val mNfilterView: HsMinNfilterContract.View? = null,
    private val mView : Any? = null
) : ViewModelProvider.Factory
{
    @Suppress("UNCHECKED_CAST")
    /*****************************************************************************************************
     * [method: create()]
     * 내용 : 각각의 MVVM의 ViewModel 생성해서 반환
     **/
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so the branch order decides which model a shared supertype request gets. For example, a
        // request for HsMinTitleViewModel fails the first seven checks and reaches the last
        // branch.
        return with(modelClass){
            when
            {
                isAssignableFrom(HsMinMainViewModel::class.java)                -> HsMinMainViewModel(mApplication, mBaseView, mTag) as T
                isAssignableFrom(HsMinContentsViewModel::class.java)            -> HsMinContentsViewModel(mApplication,mBaseView, mTag) as T
                // The four nfilter input models get the nfilter view instead of the base view and
                // tag.
                isAssignableFrom(HsMinSsnVerfyViewModel::class.java)            -> HsMinSsnVerfyViewModel(mApplication,mNfilterView) as T
                isAssignableFrom(HsMinPwSixViewModel::class.java)               -> HsMinPwSixViewModel(mApplication,mNfilterView) as T
                isAssignableFrom(HsMinPwFourViewModel::class.java)              -> HsMinPwFourViewModel(mApplication,mNfilterView) as T
                isAssignableFrom(HsMinPwCharViewModel::class.java)              -> HsMinPwCharViewModel(mApplication,mNfilterView) as T
                isAssignableFrom(HsMinDialogWebModel::class.java)               -> HsMinDialogWebModel(mApplication,mBaseView, mTag) as T
                isAssignableFrom(HsMinTitleViewModel::class.java)               -> HsMinTitleViewModel(mApplication,mBaseView,mTag,mView as HsMinTitleContracts.View) as T
                else -> throw IllegalArgumentException()
            }
        }
    }
}
