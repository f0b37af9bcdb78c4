/*
 * Shows a non-cancelable alert from a data-bound layout, with an optional title, a message, two
 * button labels and a callback for each button. The companion functions are the entry points. They
 * skip a null or finishing activity, fill missing texts from string resources, and show the
 * dialog. The layout gets the dialog itself through data binding and reaches its public fields and
 * click methods from there. Each click closes the dialog before it runs its callback.
 */
package kr.co.callevio.mini.view.alert

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import kr.co.callevio.mini.R
import kr.co.callevio.mini.databinding.DialogMiniNoTitleBinding

class HsMinCustomDialog(private val mActivity: Activity,
                        private val mTitle: String? = null,
                        val mMsg: String? = null,
                        val mLeftText: String? = null,
                        val mRightText: String? = null,
                        private val mLeftBtnListener: (()->Unit)? = null,
                        private val mRightBtnListener: (()->Unit)? = null,
                        val mIsOneButton: Boolean = false,
                        val mIsSelected: Boolean = false)
    : HsMinBaseDialog(mActivity) {

    private lateinit var mBinding: DialogMiniNoTitleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_mini_no_title, null, false)
        // Hands this dialog to the layout's dialog variable, so the layout can read the public
        // text and flag fields and call leftClick and rightClick.
        mBinding.dialog = this
        setContentView(mBinding.root)
        onInit()
    }

    private fun onInit() {
        // Neither a touch outside nor the back key closes it, so the buttons are what close it.
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)
    }

    fun leftClick() {
        if (mLeftBtnListener != null) {
            // Dismisses before invoking, so the callback runs with this dialog already closed;
            // with no callback the button only closes it.
            dismiss()
            mLeftBtnListener.invoke()
        }
        else {
            this.dismiss()
        }
    }

    fun rightClick() {
        if (mRightBtnListener != null) {
            dismiss()
            mRightBtnListener.invoke()
        }
        else {
            this.dismiss()
        }
    }

    companion object {
        fun showCustomDialog(mActivity: Activity? = null,
                             msg: String? = null,
                             leftText: String? = null,
                             rightText: String? = null,
                             leftBtnListener: (()->Unit)? = null,
                             rightBtnListener: (()->Unit)? = null,
                             isOneButton: Boolean = false,
                             isSelected: Boolean = false) {

            // A null or finishing activity makes this a no-op: no dialog appears and no listener
            // runs. The title is always the basic title resource, and a null msg, leftText or
            // rightText falls back to the basic message, cancel and confirm strings.
            if (mActivity != null && !mActivity.isFinishing) {
                HsMinCustomDialog(mActivity,
                    mActivity.getString(R.string.min_dialog_basic_title),
                    msg ?: mActivity.getString(R.string.min_dialog_basic_msg),
                    leftText ?: mActivity.getString(R.string.min_dialog_btn_cancel),
                    rightText ?: mActivity.getString(R.string.min_dialog_btn_confirm),
                    leftBtnListener, rightBtnListener,
                    isOneButton, isSelected
                ).show()
            }
        }

        fun showFailMessage(mActivity: Activity? = null,
                            msg: String? = null,
                            rightBtnListener: (()->Unit)? = null,
                            isExitPopup: Boolean = false) {

            if (mActivity != null && !mActivity.isFinishing) {
                HsMinCustomDialog(mActivity,
                    null,
                    msg ?: mActivity.getString(R.string.min_network_fail_msg),
                    null,
                    mActivity.getString(R.string.min_dialog_btn_confirm),
                    null,
                    {
                        // On confirm, the caller's listener runs first and then the activity
                        // finishes if isExitPopup is true; e.g. showFailMessage(act, null, null,
                        // true) shows the network-fail text and finishes act on confirm.
                        rightBtnListener?.invoke()
                        if (isExitPopup) mActivity.finish()
                    },
                    true,
                    false
                ).show()
            }
        }
    }
}
