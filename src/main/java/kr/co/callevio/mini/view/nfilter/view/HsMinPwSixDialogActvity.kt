/*
 * Collects a six-character entry through the nfilter input and returns its encrypted form to the
 * caller. onCreate picks the transparent look, builds the view model and binding, and then calls
 * onInit. initData reads the public key and id from the extras, and starts the input only when
 * both are present. Each key press goes through onKeyClieckListener, which updates the view
 * model's count. At six it either finishes at once or first sends the encrypted value to the
 * server check. A failed check resets the count, reopens the input and shows the message.
 */
package kr.co.callevio.mini.view.nfilter.view

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import kr.co.callevio.mini.R
import kr.co.callevio.mini.common.HsMinSharePref
import kr.co.callevio.mini.connection.HsMinReqParmsHash
import kr.co.callevio.mini.connection.HsMinRetrofitManager
import kr.co.callevio.mini.connection.data.ResultCheckMemberPw
import kr.co.callevio.mini.connection.response.HsMinResponseCallback
import kr.co.callevio.mini.databinding.ActivityMiniCheckPwSixBinding
import kr.co.callevio.mini.util.HsMinUtils
import kr.co.callevio.mini.view.nfilter.HsMinBaseNfilterActivity
import kr.co.callevio.mini.view.nfilter.HsMinNfilterContract
import kr.co.callevio.mini.viewmodel.HsMinViewModelFactory

import retrofit2.Response

class HsMinPwSixDialogActvity : HsMinBaseNfilterActivity(), HsMinNfilterContract.View {
    private var _mBinding : ActivityMiniCheckPwSixBinding? = null
    private val mBinding   get() = _mBinding

    private var mViewModel : HsMinPwSixViewModel? = null
    /**
     * Read from IS_CHECK_PW. When true, the finished entry is checked with the server before
     * success is reported; otherwise it is returned at once.
     */
    private var mIsCheckPw = false
    /**
     * Latest encrypted value from the key listener. The server-success callback reads this field,
     * not the value it sent, so the two match only if no further key press arrives in between.
     */
    private var pswdCryp : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        // Transparent background when there is no info message to show
        mIsTransParent = bundle?.getString("info_message").isNullOrEmpty()
        // Set ahead of super.onCreate, so the value is already in place while the base class sets
        // itself up.
        super.onCreate(savedInstanceState)
        // The factory gets this activity as the view, so the view model's onCloseKeypad can call
        // back into closeNfilter.
        mViewModel = ViewModelProvider(this, HsMinViewModelFactory(application, nFilterView = this)).get(HsMinPwSixViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActivityMiniCheckPwSixBinding>(this, R.layout.activity_mini_check_pw_six)
        binding.lifecycleOwner = this
        binding.nfilterVm = mViewModel
        _mBinding = binding
        // Runs last, so whatever it triggers finds mViewModel and the binding already set.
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
            mIsCheckPw = it.getBoolean("IS_CHECK_PW",false)
            mViewModel?.setNifilterContents(it.getString("info_message"))
        }

        HsMinUtils.getInstance().printLog("HsMinSsnVerfyDialogActvity","publicKey :  $publicKey  \n mNfilterId: $mNfilterId")
        // If either the key or the id is missing, the input is never started. A missing extras
        // bundle leaves both null.
        if(publicKey != null && mNfilterId != null){
            initNfilter(publicKey!!,6,-2516352365369848050L)
        }
    }

    /**
     * Puts the encrypted entry, the fixed code "02" and the id into a result Intent and hands it
     * to onCheckSucess. clientEncData does not go into the result, and the empty Bundle adds no
     * extras.
     */
    override fun onNFilterSuccess(clientEncData :String?,encData: String?) {
        val intent = Intent()
        val bundle = Bundle()
        intent.putExtra("pswd_cryp",encData)
        intent.putExtra("pswd_tp_c","02")
        intent.putExtra("NFILTER_ID", mNfilterId)
        intent.putExtras(bundle)
        onCheckSucess(intent)
    }

    /**
     * Reached from the server check's onFail. It resets the count to zero, shows the input again
     * with 6, and reports resultText, which is null when the response has no body.
     */
    override fun onNFilterFail(resultText : String?) {
        onKeyInit()
        mNfilter?.showNfilter(6)
        showCustomDialog(resultText, isOneButton = true)
    }

    override fun closeNfilter() {
        onCheckCanCel()
    }

    /**
     * Sends a count of zero to the view model, which clears the progress shown.
     */
    override var onKeyInit: () -> Unit = {
        mViewModel?.setNifilterClckData(0)
    }

    override var onKeyClieckListener: (txtLength: String, clientEncData: String, encData: String, length: Int) -> Unit =
        { txtLength, clientEncData, encData, length ->
            HsMinUtils.getInstance().printLog("nfilterKey","number: $txtLength")
            mViewModel?.setNifilterClckData(length,txtLength)
            pswdCryp = encData
            // All six digits entered
            if(length > 5){
                // Example: the sixth press arrives with length 6, and 6 > 5, so the entry is
                // complete. Lengths 1 through 5 only update the count.
                if(mIsCheckPw) {
                    checkMembersPassword(encData)
                }else{
                    onNFilterSuccess(clientEncData,encData)
                }
            }
        }

    /**
     * Sends the encrypted value with code "02", the id and the stored MOB_ID. If iRetrofitCommon
     * is null, or the request call returns null, nothing is sent, no callback runs and the screen
     * stays open.
     */
    private fun checkMembersPassword(encData : String) {
        val mApplication = application
        HsMinRetrofitManager.getInstance().iRetrofitCommon?.let { service ->
            service.requestCheckMemberPw(
                    HsMinReqParmsHash(mApplication),
                    encData,
                    "02",
                    mNfilterId,
                    HsMinSharePref.getString(mApplication,"MOB_ID"))?.enqueue(object :
                    HsMinResponseCallback<ResultCheckMemberPw>(mApplication){
                // Passes an empty clientEncData, which onNFilterSuccess does not use.
                override fun onSuccess(response: Response<ResultCheckMemberPw>) {
                    onNFilterSuccess("",pswdCryp)
                }

                override fun onFail(response: Response<ResultCheckMemberPw>) {
                    onNFilterFail(response.body()?.mResultText)
                }

                override fun onSessionOut(response: Response<ResultCheckMemberPw>) {

                }
            })
        }
    }
}
