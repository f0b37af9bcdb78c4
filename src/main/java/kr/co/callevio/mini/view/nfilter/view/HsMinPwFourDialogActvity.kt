/*
 * Asks for a four-digit password on the keypad from the base activity and returns the encrypted
 * result to the caller. onCreate sets transparency from the extras, then builds
 * HsMinPwFourViewModel through the factory with this activity as its view, binds the layout and
 * calls onInit. initData reads the public key and id from the extras and sets up the keypad only
 * when both exist. Key events update the shown length; at four digits the encrypted data goes to
 * onCheckSucess, and a failure resets the entry and shows an error.
 */
package kr.co.callevio.mini.view.nfilter.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import kr.co.callevio.mini.R
import kr.co.callevio.mini.databinding.ActivityMiniCheckPwFourBinding
import kr.co.callevio.mini.util.HsMinUtils
import kr.co.callevio.mini.view.nfilter.HsMinBaseNfilterActivity
import kr.co.callevio.mini.view.nfilter.HsMinNfilterContract
import kr.co.callevio.mini.viewmodel.HsMinViewModelFactory

/**
 * 4자리 비밀번호 입력 페이지
 */
class HsMinPwFourDialogActvity : HsMinBaseNfilterActivity(), HsMinNfilterContract.View {

    private var _mBinding : ActivityMiniCheckPwFourBinding? = null
    private val mBinding : ActivityMiniCheckPwFourBinding?
        get() = _mBinding

    private var mIsCheckPw = false
    private var mKeyCnntNo: String? = null

    private var mViewModel: HsMinPwFourViewModel? = null

    /**
     * Sets the shown length back to zero; onNFilterFail also calls it.
     */
    override var onKeyInit: () -> Unit = {
        mViewModel?.setNifilterClckData(0)
    }

    /**
     * Runs on each key event. A length of 4 is the first that passes the check against 3, so
     * success fires when the fourth digit arrives.
     */
    override var onKeyClieckListener: (number: String?, clientEncData : String?, endData: String?, lenght: Int) -> Unit = {
        number: String?, clientEncData: String?, endData: String?, lenght: Int ->
        mViewModel?.setNifilterClckData(lenght, number)
        if(lenght > 3) {
            onNFilterSuccess(clientEncData, endData)
        }
    }

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val intent = getIntent()
        val extras = intent.getExtras()
        // Runs before super.onCreate. A missing or empty info_message makes the screen
        // transparent.
        setMIsTransParent(TextUtils.isEmpty(extras?.getString("info_message")))
        super.onCreate(savedInstanceState)

        val _application = getApplication()
        val viewModelFactory = HsMinViewModelFactory(_application, nfilterView = this)
        // Passing this activity as nfilterView lets the view model's onCloseKeypad reach
        // closeNfilter.
        mViewModel = ViewModelProvider(this, viewModelFactory).get(HsMinPwFourViewModel::class.java)

        val binding: ActivityMiniCheckPwFourBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_mini_check_pw_four
        )
        binding.setLifecycleOwner(this)
        binding.setNfilterVm(mViewModel)
        _mBinding = binding

        // onInit runs only after the view model and binding are in place.
        onInit()

    }


    override fun initData() {
        val intent = getIntent()
        val extras = intent.getExtras()
        var publicKey :String? = null
        if(extras != null){
            publicKey = extras.getString("public_key")
            setMNfilterId(extras.getString("NFILTER_ID"))

            // Only the info message is passed, and the four-digit view model uses only that one.
            mViewModel?.setNifilterContents(extras.getString("info_message"))
        }

        HsMinUtils.getInstance().printLog("HsMinPwFourDialogActvity", "publicKey :  ${publicKey }  \n mNfilterId: ${getMNfilterId() }")
        // Without both the public key and the id, the keypad is never set up.
        if(publicKey != null && getMNfilterId() != null) {
            initNfilter(publicKey, 4, -2516352365369848050L)
        }
    }

    /**
     * clientEncData is not used. encData goes out as "encryptPswd", and NFILTER_ID is added only
     * when the id is non-null.
     */
    override fun onNFilterSuccess(clientEncData : String ?, encData: String?) {

        val fintent = Intent()
        val finfoBundle = Bundle()

        fintent.putExtra("encryptPswd", encData)
        getMNfilterId() ?.let { fintent.putExtra("NFILTER_ID", it) }

        fintent.putExtras(finfoBundle)
        onCheckSucess(fintent)
    }

    /**
     * Clears the length, shows the four-digit keypad again, then shows the error text.
     */
    override fun onNFilterFail(resultText: String?) {
        onKeyInit.invoke()
        getMNfilter()?.showNfilter(4)
        showCustomDialog(resultText, isError = true)
    }

    override fun closeNfilter(){
        onCheckCanCel()
    }
}
