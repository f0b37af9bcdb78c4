/*
 * Base for dialog activities that show an NFilter secure keypad. The window is marked FLAG_SECURE
 * on create, which blocks screenshots and screen recording, and the flag is cleared again in
 * finish. Subclasses supply the key callbacks and the data, view and result hooks. onInit calls
 * initData, initView and initBankLayout in that order, so a subclass can call initNfilter from
 * initData before its views are wired.
 */
package kr.co.callevio.mini.view.nfilter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import kr.co.callevio.mini.R
import kr.co.callevio.mini.util.HsMinUtils
import kr.co.callevio.mini.view.base.HsMinBaseDialogActivity

abstract class HsMinBaseNfilterActivity: HsMinBaseDialogActivity() {

    protected var mNfilter: HsMinNfilter? = null

    protected var mNfilterId: String? = null
    protected var mVerifyType: String? = null

    /**
     * Both callbacks are handed to HsMinNfilter in initNfilter, so they must already hold values
     * by then; subclasses do this by initialising them as properties.
     */
    abstract var onKeyClieckListener : (text:String, justData:String, encDada: String, length: Int) -> Unit
    abstract var onKeyInit: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    protected abstract fun initData()
    protected abstract fun initView()
    protected abstract fun onNFilterSuccess(clientEncData: String? = "", encData: String?)
    protected abstract fun onNFilterFail(resultText: String?)

    fun onInit(){
        initData()
        initView()
        initBankLayout()
    }


    fun initNfilter(publicKey:String, maxLength:Int, type:Long){
        // Without a key nothing could be encrypted, so the dialog is cancelled instead.
        if(TextUtils.isEmpty(publicKey))   {
            onCheckCanCel()
            return
        }

        try {
            mNfilter = HsMinNfilter(this@HsMinBaseNfilterActivity,  type, publicKey, onKeyInit, onKeyClieckListener )
            mNfilter?.showNfilter(maxLength)
        } catch (e: java.lang.Exception) {
            HsMinUtils.getInstance().printLog("HsMinNfilter", e.toString())
            onCheckCanCel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun finish() {
        this@HsMinBaseNfilterActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.finish()
    }

    open fun initBankLayout(){
        // The lookups are nullable, so layouts that lack these ids are left as they are.
        findViewById<View?>(R.id.input)?.visibility = View.GONE
        findViewById<View?>(R.id.input_done_type)?.visibility = View.GONE
    }

}
