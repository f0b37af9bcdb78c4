/*
 * Collects a thirteen-digit entry through the nfilter input and returns both encrypted forms to
 * the caller. onCreate builds the view model and binding before calling onInit. initData reads the
 * public key, id and VERIFY_TYPE from the extras, and starts the input only when the key and id
 * exist. Each press passes the count and the shown digit to the view model, which files the digit
 * by position. At thirteen the result goes back with no server check.
 */
package kr.co.callevio.mini.view.nfilter.view

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import kr.co.callevio.mini.R
import kr.co.callevio.mini.databinding.ActivityMiniInputPrnBinding
import kr.co.callevio.mini.util.HsMinUtils
import kr.co.callevio.mini.view.nfilter.HsMinBaseNfilterActivity
import kr.co.callevio.mini.view.nfilter.HsMinNfilterContract
import kr.co.callevio.mini.viewmodel.HsMinViewModelFactory

class HsMinSsnVerfyDialogActvity : HsMinBaseNfilterActivity(), HsMinNfilterContract.View {
    private var _mBinding : ActivityMiniInputPrnBinding? = null
    private val mBinding   get() = _mBinding
    private var mViewModel : HsMinSsnVerfyViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this, HsMinViewModelFactory(application, nFilterView = this)).get(HsMinSsnVerfyViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActivityMiniInputPrnBinding>(this, R.layout.activity_mini_input_prn)
        binding.lifecycleOwner = this
        binding.nfilterVm = mViewModel
        _mBinding = binding
        onInit()
    }

    override fun initView() {
    }

    override fun initData() {
        val bundle = intent.extras
        var publicKey : String? = null
        bundle?.let {
            publicKey = it.getString("public_key")
            mNfilterId = it.getString("NFILTER_ID")
            mVerifyType = it.getString("VERIFY_TYPE")
        }

        HsMinUtils.getInstance().printLog("HsMinSsnVerfyDialogActvity","publicKey :  $publicKey  \n mNfilterId: $mNfilterId")
        // If the key or the id is missing, the input never starts and the screen just stays open.
        if(publicKey != null && mNfilterId != null){
            initNfilter(publicKey!!,13,-2516352365369848050L)
        }
    }

    /**
     * Unlike the six-character screen, this also returns clientEncData, and passes VERIFY_TYPE
     * back unchanged from the starting Intent.
     */
    override fun onNFilterSuccess(clientEncData :String?,encData: String?) {
        val intent = Intent()
        val bundle = Bundle()
        intent.putExtra("clientEncData", clientEncData)
        intent.putExtra("encryptPswd",encData)
        intent.putExtra("NFILTER_ID", mNfilterId)
        intent.putExtra("VERIFY_TYPE", mVerifyType)
        intent.putExtras(bundle)
        onCheckSucess(intent)
    }

    override fun onNFilterFail(resultText : String?) {
        // EMPTY
    }

    override fun closeNfilter() {
        onCheckCanCel()
    }

    /**
     * Sends length 0 with no digit. No when branch in the view model matches 0, so the stored
     * digits keep their values and only the count resets.
     */
    override var onKeyInit: () -> Unit = {
        mViewModel?.setNifilterClckData(0)
    }

    override var onKeyClieckListener: (txtLength: String, clientEncData: String, encData: String, length: Int) -> Unit =
        { txtLength, clientEncData, encData, length ->
            mViewModel?.setNifilterClckData(length,txtLength)
            // All thirteen digits entered
            if(length > 12){
                // Length 13 is the first value past 12, so this fires on the thirteenth press.
                onNFilterSuccess(clientEncData,encData)
            }
        }
}
