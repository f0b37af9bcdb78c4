/*
 * Registers a six-digit password by asking for it twice, first to register and then to confirm.
 * onCreate always uses an opaque screen, builds HsMinPwSixViewModel through the factory and binds
 * the six-digit layout. initData shows the first-step messages and sets up the keypad only when a
 * public key and id are present. Each key event updates the length, and at six digits
 * onNFilterSuccess either saves the first entry and moves to confirmation or compares the second
 * entry with it. A match returns the result through onCheckSucess, while a mismatch shows a
 * message and starts again at registration.
 */
package kr.co.callevio.mini.view.nfilter.view

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import kr.co.callevio.mini.R
import kr.co.callevio.mini.databinding.ActivityMiniCheckPwSixBinding
import kr.co.callevio.mini.util.HsMinUtils
import kr.co.callevio.mini.view.alert.HsMinCustomDialog
import kr.co.callevio.mini.view.nfilter.HsMinBaseNfilterActivity
import kr.co.callevio.mini.view.nfilter.HsMinNfilterContract
import kr.co.callevio.mini.viewmodel.HsMinViewModelFactory

/**
 * 비밀번호 입력 페이지
 */
class HsMinPwSettingDialogActvity : HsMinBaseNfilterActivity(), HsMinNfilterContract.View {

    /**
     * Only onNFilterSuccess changes this step, and a mismatch sets it back to 0.
     */
    private var curPasswordStep = 0 // 0 : 비밀번호 등록, 1:비밀번호 확인
    /**
     * The first entry's clientEncData, which the second entry is compared against.
     */
    private var curClientEncData :String ? = null
    /**
     * Overwritten with the latest endData on each key event.
     */
    private var pswdCryp :String ? = null

    private var _mBinding : ActivityMiniCheckPwSixBinding? = null
    private val mBinding : ActivityMiniCheckPwSixBinding?
        get() = _mBinding

    private var mViewModel: HsMinPwSixViewModel? = null

    override var onKeyInit: () -> Unit = {
        mViewModel?.setNifilterClckData(0)
    }

    /**
     * Six is the first length that passes the check against 5, so success fires on the sixth
     * digit.
     */
    override var onKeyClieckListener: (number: String?, clientEncData : String?, endData: String?, lenght: Int) -> Unit = {
            number: String?, clientEncData: String?, endData: String?, lenght: Int ->
        HsMinUtils.getInstance().printLog("nfilterKey","lenght: ${lenght} ")
        mViewModel?.setNifilterClckData(lenght, number)
        pswdCryp = endData
        if(lenght > 5){
            onNFilterSuccess(clientEncData, endData)
        }
    }

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Always opaque, whatever the extras hold.
        setMIsTransParent(false)
        super.onCreate(savedInstanceState)

        val _application = getApplication()
        val viewModelFactory = HsMinViewModelFactory(_application, nfilterView = this)
        mViewModel = ViewModelProvider(this, viewModelFactory).get(HsMinPwSixViewModel::class.java)

        val binding: ActivityMiniCheckPwSixBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_mini_check_pw_six
        )
        binding.setLifecycleOwner(this)
        binding.setNfilterVm(mViewModel)
        _mBinding = binding

        onInit()
    }


    override fun initData() {
        val intent = getIntent()
        val extras = intent.getExtras()
        var publicKey: String? = null
        if (extras != null) {
            publicKey = extras.getString("public_key")
            setMNfilterId(extras.getString("NFILTER_ID"))
            // The first-step messages are set only when extras exist.
            mViewModel?.setNifilterContents(
                getString(R.string.join_password01_top),
                getString(R.string.join_password01_bottom)
            )
        }

        HsMinUtils.getInstance().printLog("HsMinPwSettingDialogActvity", "publicKey :  ${publicKey }  \n mNfilterId: ${getMNfilterId() }")
        // The keypad is set up with six digits, and only when both the key and the id are present.
        if(publicKey != null && getMNfilterId() != null) {
            initNfilter(publicKey, 6, -2516352365369848050L)
        }
    }

    override fun onNFilterSuccess( clientEncData : String?,  encData: String?) {

        // First entry: save it, clear the keypad, and show the confirmation messages with a zero
        // length.
        if(curPasswordStep == 0){
            curClientEncData = clientEncData
            curPasswordStep = 1
            getMNfilter()?.clearNfilter(6)

            mViewModel?.setNifilterContents(getString(R.string.join_password02_top), getString(R.string.join_password02_bottom))
            mViewModel?.setNifilterClckData(0)

        } else {
            // Case-sensitive compare; Kotlin's nullable equals also treats two nulls as equal.
            if(clientEncData.equals(curClientEncData, ignoreCase = false)){
                val fintent = Intent()
                val finfoBundle = Bundle()

                // Returns the second entry's encData rather than pswdCryp, with a fixed "02" for
                // pswd_tp_c.
                fintent.putExtra("pswd_cryp", encData)
                fintent.putExtra("pswd_tp_c", "02")
                fintent.putExtra("NFILTER_ID", getMNfilterId())

                fintent.putExtras(finfoBundle)
                onCheckSucess(fintent)
            } else{
                // On a mismatch, the stored entry is dropped and the flow goes back to
                // registration with cleared input.
                HsMinCustomDialog.showFailMessage(this, getString(R.string.check_join_not_password), isFinish = false)
                curClientEncData = null
                curPasswordStep = 0
                getMNfilter()?.clearNfilter(6)
                mViewModel?.setNifilterContents(getString(R.string.join_password01_top), getString(R.string.join_password01_bottom))
                mViewModel?.setNifilterClckData(0)
            }
        }
    }

    /**
     * Leaves curPasswordStep as it is, so a failure during confirmation stays on the confirmation
     * step.
     */
    override fun onNFilterFail(resultText: String?) {
        onKeyInit.invoke()
        getMNfilter()?.showNfilter(6)
        showCustomDialog(resultText, isError = true)
    }

    /**
     * Closing the keypad cancels the whole check through onCheckCanCel.
     */
    override fun closeNfilter(){
        onCheckCanCel()
    }
}
