/*
 * Declares the contract a hosting screen implements so view models can ask it for host app sign-on
 * tokens, nfilter keys, dialogs, fragments, secure input screens and permission checks. Results
 * come back through the lambdas passed in rather than return values. checkPermissions is the
 * exception, since it also returns a Boolean.
 */
package kr.co.callevio.mini.viewmodel.contracts

import android.os.Bundle
import kr.co.callevio.mini.common.HsMinUserInfo

class HsMinBaseViewContracts
{
    // Empty marker interface with no members.
    interface ViewModel
    {

    }

    interface View
    {
        // ssoHMT get
        fun getSsoHMTFromHostApp(resultFun: ((tid: String?, rsult: String?, message : String?) -> Unit))

        fun getSsoJwsFromHostApp(resultFun: ((result: String?, message: String?) -> Unit))

        // When a call omits these arguments, the defaults are read from the HsMinUserInfo
        // singleton at that call, so they reflect the values stored at that moment.
        fun requestNfilterKey(oauthKey: String? = HsMinUserInfo.getInstance().getOauthKey(),mebCstNo:String? = HsMinUserInfo.getInstance().getMebCstNo(), resultFun: ((result: String?, message: String?) -> Unit))

        fun getSsoHanaFromHostApp(resultFun: ((cretftn:String?,tid: String?, resultMsg: String?) -> Unit))

        //커스텀 다이얼로그 생성
        fun showCustomDialog(msg:String? = null, leftText:String? = null,
                             rightText:String? = null, leftBtnListener:(()->Unit)? = null, rightBtnListener:(()->Unit)? = null, isOneButton:Boolean=false, isSelected : Boolean = false, isFailMsg :Boolean = false, isExitPopup : Boolean = false)

        fun startDialogWebFragment( bundle: Bundle?)

        fun startContentsWebFragment(bundle: Bundle?)

        // The SSN and four-digit listeners take two strings, while the six-digit, character and
        // setting listeners add a third keyValue parameter.
        fun startInputSsnVerfyActvity(publicKey:String, nfilterId:String,verifyType: String,
                                      setCheckResultListener:((RESULT:String?, MSG:String?)->Unit)? = null)

        fun startPassworFourActivity(publicKey:String, nfilterId:String,
                                     infoMsg: String? = null,checkPw : Boolean = false, setCheckResultListener:((RESULT:String?, MSG:String?)->Unit)? = null)

        fun startPassworSixdActivity(publicKey:String, nfilterId:String, infoMsg: String? = null,checkPw : Boolean = false,setCheckResultListener:((RESULT:String?, MSG:String?,keyValue:String?)->Unit)? = null)

        fun startPassworCharActivity(publicKey:String, nfilterId:String,infoMsg: String? = null,
                                     titleMsg: String? = null, maxLength:Int =20,callBack:String? = null,setCheckResultListener:((RESULT:String?, MSG:String?,keyValue:String?)->Unit)? = null)

        // Unlike the other password starters, infoMsg here is required and has no default.
        fun startPassworSettingActivity(publicKey:String, nfilterId:String,infoMsg: String,setCheckResultListener:((RESULT:String?, MSG:String?,keyValue:String?)->Unit)? = null)

        // 권한 체크
        fun checkPermissions(permissions: Array<String>,
                             requestCode: Int,
                             isRequest: Boolean = true,
                             permissionRequestMessage: String? = null,
                             permissionResultListener: (() -> Unit)? = null,
                             permissionDeniedResultListener: (() -> Unit)? = null) : Boolean

    }
}
