/*
 * Gives each derived view model access to utility actions when its base view is a utility
 * activity.
 */
package kr.co.callevio.mini.viewmodel.base

import androidx.lifecycle.ViewModel
import kr.co.callevio.mini.view.base.HsMinBaseUtilsActivity
import kr.co.callevio.mini.viewmodel.contracts.HsMinBaseViewContracts
import kr.co.callevio.mini.viewmodel.contracts.HsMinUtilsContracts

open class HsMinBaseViewModel(mBaseView: HsMinBaseViewContracts.View?) : ViewModel()
{
    //base Util 뷰
    protected var mUtilsView : HsMinUtilsContracts.View?=null

    init {
        with(mBaseView)
        {
            // A null base view fails this check and leaves mUtilsView null, so subclasses must
            // null-check it before use.
            if(this is HsMinBaseUtilsActivity)
            {
                mUtilsView  = this
            }
        }
    }
}
