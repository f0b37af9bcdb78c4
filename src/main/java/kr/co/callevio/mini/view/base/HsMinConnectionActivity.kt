/*
 * Base activity implementing the view contract for web-driven screens. It pads the web container
 * for edge-to-edge insets and passes SSO token requests to listeners held in the shared user-info
 * singleton. It also stacks content web fragments or shows dialog web fragments, and fetches an
 * nFilter key over the shared Retrofit client. Each secure-keypad launcher first stores the
 * caller's callback in one of three public listener fields, then starts its activity for a result
 * with a fixed request code. A second launch before a result arrives replaces the stored callback.
 */
package kr.co.callevio.mini.view.base

import android.app.Application
import android.os.Bundle
import android.view.View
import kr.co.callevio.mini.R
import kr.co.callevio.mini.common.HsMinSharePref
import kr.co.callevio.mini.common.HsMinUserInfo
import kr.co.callevio.mini.connection.HsMinReqParmsHash
import kr.co.callevio.mini.connection.HsMinRetrofitManager
import kr.co.callevio.mini.connection.data.ResultNfilterReq
import kr.co.callevio.mini.connection.response.HsMinResponseCallback
import kr.co.callevio.mini.util.HsEdgeToEdgeHelper
import kr.co.callevio.mini.util.HsMinUtils
import kr.co.callevio.mini.view.contents.HsMinContentsWebFragment
import kr.co.callevio.mini.view.daialog.HsMinDialogWebFragment
import kr.co.callevio.mini.view.nfilter.view.HsMinPwCharDialogActvity
import kr.co.callevio.mini.view.nfilter.view.HsMinPwFourDialogActvity
import kr.co.callevio.mini.view.nfilter.view.HsMinPwSettingDialogActvity
import kr.co.callevio.mini.view.nfilter.view.HsMinPwSixDialogActvity
import kr.co.callevio.mini.view.nfilter.view.HsMinSsnVerfyDialogActvity
import kr.co.callevio.mini.viewmodel.contracts.HsMinBaseViewContracts
import retrofit2.Response
import android.content.Intent

open class HsMinConnectionActivity : HsMinBaseUtilsActivity(), HsMinBaseViewContracts.View {
    /**
     * Holds the callback set by both the four-digit keypad (request 103) and the SSN verify screen
     * (request 102), so whichever launched last owns it.
     */
    var mCheckNfilterListener: ((pwProtection: String, encPw: String) -> Unit?)? = null
    var mCheckPwCharResultListener: ((key: String, result: String, resultCode: String) -> Unit?)? = null
    /**
     * Holds the callback set by both the six-digit keypad and the password setting screen, which
     * both use request code 101.
     */
    var mCheckPwSixResultListener: ((key: String, result: String, resultCode: String) -> Unit?)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        // Apply insets to the web container if present, otherwise to the root content view
        val targetView = findViewById<View?>(R.id.mini_wv_container) ?: findViewById<View>(android.R.id.content)

        HsEdgeToEdgeHelper.applyAutoInsetsPadding(targetView)
    }

    /**
     * If no Hana SSO listener is registered, nothing runs and resultFun is never called. On
     * success the third argument is "success" and on failure it is "error", so callers tell the
     * cases apart by that value.
     */
    override fun getSsoHanaFromHostApp(resultFun: (String, String, String) -> Unit) {
        HsMinUserInfo.getInstance().mHanaSsoStartListener?.let {
            it.invoke({ pkcs7, certTxId ->
                resultFun(pkcs7, certTxId, "success")
                HsMinUtils.getInstance().printLog("ssotext pkcs7", certTxId)
            }, { errorCd, errorMsg ->
                resultFun(errorCd, errorMsg, "error")
                HsMinUtils.getInstance().printLog("ssotext fail", "$errorCd $errorMsg")
            })
        }
    }

    /**
     * On success resultFun gets the JWS plus "success"; on failure it gets the error code and
     * message in the same two slots instead. Nothing is called when no listener is registered.
     */
    override fun getSsoJwsFromHostApp(resultFun: (String, String) -> Unit) {
        HsMinUserInfo.getInstance().mSsoStartListener?.let {
            it.invoke({ jws ->
                resultFun(jws, "success")
                // Only the token length is logged, not the JWS itself.
                HsMinUtils.getInstance().printLog("ssotext jws", "length=" + jws.length)
            }, { errorCd, errorMsg ->
                resultFun(errorCd, errorMsg)
                HsMinUtils.getInstance().printLog("ssotext fail", "$errorCd $errorMsg")
            })
        }
    }

    /**
     * On success resultFun gets (hmt, "00", "success"); on failure the first argument is an empty
     * string, followed by the host's code and result text.
     */
    override fun getSsoHMTFromHostApp(resultFun: (String, String, String) -> Unit) {
        HsMinUserInfo.getInstance().mHMTStartListener?.let {
            it.invoke({ hmt ->
                resultFun(hmt, "00", "success")
                HsMinUtils.getInstance().printLog("ssotext hmt", "length=" + hmt.length)
            }, { code, result ->
                resultFun("", code, result)
                HsMinUtils.getInstance().printLog("ssotext fail", "$code $result")
            })
        }
    }

    /**
     * The fragment is added over mini_wv_container rather than replacing it, and is pushed on the
     * back stack so Back removes it. Only enter and exit animations are given, so the pop runs
     * with none.
     */
    override fun startContentsWebFragment(bundle: Bundle) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_left_main,
                R.anim.slide_out_right_main
            ).addToBackStack(null).add(R.id.mini_wv_container, HsMinContentsWebFragment(this).apply {
                arguments = bundle
            }).commit()
    }

    override fun startDialogWebFragment(bundle: Bundle) {
        // The fragment takes this activity in its constructor and gets the caller's bundle as its
        // arguments.
        val fragment = HsMinDialogWebFragment(this).apply {
            arguments = bundle
        }
        // Shown as a dialog under the fragment's own mTag.
        fragment.show(supportFragmentManager, fragment.mTag)
    }

    /**
     * Launches the six-digit keypad with request code 101. IS_CHECK_PW is passed only by this
     * launcher.
     */
    override fun startPassworSixdActivity(
        publicKey: String?,
        nfilterId: String?,
        infoMsg: String?,
        checkPw: Boolean,
        setCheckResultListener: ((key: String, result: String, resultCode: String) -> Unit?)?
    ) {
        mCheckPwSixResultListener = setCheckResultListener

        val intent = Intent(this, HsMinPwSixDialogActvity::class.java)
        val bundle = Bundle()
        bundle.apply {
            putString("public_key", publicKey)
            putString("NFILTER_ID", nfilterId)
            putString("info_message", infoMsg)
            putBoolean("IS_CHECK_PW", checkPw)
        }


        intent.putExtras(bundle)
        startActivityForResult(intent, 101)
    }

    /**
     * Launches the four-digit keypad with request code 103. Its listener receives (pwProtection,
     * encPw) rather than the key/result/code triple.
     */
    override fun startPassworFourActivity(
        publicKey: String?,
        nfilterId: String?,
        infoMsg: String?,
        checkPw: Boolean,
        checkResultListener: ((pwProtection: String, encPw: String) -> Unit?)?
    ) {
        mCheckNfilterListener = checkResultListener

        val intent = Intent(this, HsMinPwFourDialogActvity::class.java)
        val bundle = Bundle()
        bundle.apply {
            putString("public_key", publicKey)
            putString("NFILTER_ID", nfilterId)
            putString("info_message", infoMsg)
        }

        intent.putExtras(bundle)
        startActivityForResult(intent, 103)
    }

    /**
     * Launches SSN verification with request code 102, passing VERIFY_TYPE in place of an info
     * message.
     */
    override fun startInputSsnVerfyActvity(
        publicKey: String?,
        nfilterId: String?,
        verifyType: String?,
        checkResultListener: ((pwProtection: String, encPw: String) -> Unit?)?
    ) {
        mCheckNfilterListener = checkResultListener

        val intent = Intent(this, HsMinSsnVerfyDialogActvity::class.java)
        val bundle = Bundle()
        bundle.apply {
            putString("public_key", publicKey)
            putString("NFILTER_ID", nfilterId)
            putString("VERIFY_TYPE", verifyType)
        }

        intent.putExtras(bundle)
        startActivityForResult(intent, 102)
    }

    /**
     * Launches the character keypad with request code 104. This is the only launcher passing a
     * title, a max length and a CALLBACK_JS string, and the only one using
     * mCheckPwCharResultListener.
     */
    override fun startPassworCharActivity(
        publicKey: String?,
        nfilterId: String?,
        titleMsg: String?,
        infoMsg: String?,
        maxLength: Int,
        callBack: String?,
        setCheckResultListener: ((key: String, result: String, resultCode: String) -> Unit?)?
    ) {
        mCheckPwCharResultListener = setCheckResultListener

        val intent = Intent(this, HsMinPwCharDialogActvity::class.java)
        val bundle = Bundle()

        bundle.apply {
            putString("public_key", publicKey)
            putString("NFILTER_ID", nfilterId)
            putString("info_message", infoMsg)
            putString("title_message", titleMsg)
            putInt("max_length", maxLength)
            putString("CALLBACK_JS", callBack)
        }

        intent.putExtras(bundle)
        startActivityForResult(intent, 104)
    }

    /**
     * Reuses request code 101 and mCheckPwSixResultListener, so a pending six-digit callback is
     * replaced by this one.
     */
    override fun startPassworSettingActivity(
        publicKey: String?,
        nfilterId: String?,
        infoMsg: String?,
        setCheckResultListener: ((key: String, result: String, resultCode: String) -> Unit?)?
    ) {
        mCheckPwSixResultListener = setCheckResultListener

        val intent = Intent(this, HsMinPwSettingDialogActvity::class.java)
        val bundle = Bundle()
        bundle.apply {
            putString("public_key", publicKey)
            putString("NFILTER_ID", nfilterId)
            putString("info_message", infoMsg)
        }

        intent.putExtras(bundle)
        startActivityForResult(intent, 101)
    }

    override fun requestNfilterKey(
        oauthKey: String?,
        mebCstNo: String?,
        resultFun: ((String?, String?) -> Unit)?
    ) {
        // Sends the common request parameters, oauthKey, mebCstNo and the stored MOB_ID. If
        // iRetrofitCommon is null, nothing is enqueued and resultFun is never called.
        HsMinRetrofitManager.getInstance().iRetrofitCommon?.requestNfilterKey(
            HsMinReqParmsHash(application as Application),
            oauthKey, mebCstNo,
            HsMinSharePref.getString(application as Application, "MOB_ID")
        )
            ?.enqueue(object : HsMinResponseCallback<ResultNfilterReq>(application as Application) {
                override fun onSuccess(response: Response<ResultNfilterReq>) {
                    // Either value is null when the response body is missing.
                    resultFun?.invoke(
                        response.body()?.publicKey,
                        response.body()?.nFilterId
                    )
                    HsMinUtils.getInstance().printLog(
                        "hmstest ", "\n mResult: " + response.body()?.mResult
                                + " \nrstMsg: " + response.body()?.rstMsg
                                + " \nrstCd: " + response.body()?.rstCd
                                + "\n  publicKey: " + response.body()?.publicKey
                    )
                }

                override fun onFail(response: Response<ResultNfilterReq>) {
                    // resultFun is not invoked on failure. showCustomDialog is empty in this
                    // class, so the message appears only if a subclass overrides it.
                    showCustomDialog(
                        msg = response.body()?.mResultText,
                        isFailMsg = true
                    )
                }

                // On session-out neither a dialog nor resultFun runs, so the caller gets no reply.
                override fun onSessionOut(response: Response<ResultNfilterReq>) {
                }
            })
    }

    override fun checkPermissions(
        permissions: Array<String>?,
        requestCode: Int,
        isRequest: Boolean,
        permissionRequestMessage: String?,
        permissionResultListener: (() -> Unit)?,
        permissionDeniedResultListener: (() -> Unit)?
    ): Boolean {
        return true
    }

    override fun showCustomDialog(
        msg: String?,
        leftText: String?,
        rightText: String?,
        leftBtnListener: (() -> Unit)?,
        rightBtnListener: (() -> Unit)?,
        isOneButton: Boolean,
        isSelected: Boolean,
        isFailMsg: Boolean,
        isExitPopup: Boolean
    ) {

    }
}
