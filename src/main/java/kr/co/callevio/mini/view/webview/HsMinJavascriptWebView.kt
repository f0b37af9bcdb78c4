/*
 * Connects a hosted web page to the native app. The page navigates to tagged URLs. checkUrlLoading
 * classifies each one with HsMinUrlCheckType, strips the tag and splits the payload on '|'. It
 * then runs the matching action, most often on the hosting activity held in mHsActivity. Results
 * go back to the page by loading "javascript:fn('arg')" URLs through oneParamsJseFunction and its
 * two- and three-argument siblings. Encrypted requests take the path startEncSend, then
 * setEncSendResult, or on failure encSendFail and retryInit, which re-initializes E2E and sends
 * again. mHsActivity and mCommonWebListener should be set before bridge URLs arrive, because many
 * actions run only through safe calls on them.
 */
package kr.co.callevio.mini.view.webview

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.Toast

import kr.co.callevio.mini.R
import kr.co.callevio.mini.common.HsMinSharePref
import kr.co.callevio.mini.common.HsMinUserInfo
import kr.co.callevio.mini.common.HsMinValue
import kr.co.callevio.mini.common.hmt.HsMinHMTUtils
import kr.co.callevio.mini.common.hmt.HsMinSSOProcess
import kr.co.callevio.mini.common.network.HsMinNet
import kr.co.callevio.mini.common.network.HsMinResCode
import kr.co.callevio.mini.common.network.HsMinUrlCheckType
import kr.co.callevio.mini.connection.HsMinReqParmsHash
import kr.co.callevio.mini.connection.HsMinRetrofitManager
import kr.co.callevio.mini.connection.data.HsMinEncBaseResponse
import kr.co.callevio.mini.netfunnel.HsMinNetfunnelBeginListener
import kr.co.callevio.mini.netfunnel.HsMinNetfunnelController
import kr.co.callevio.mini.netfunnel.ResponseStatus
import kr.co.callevio.mini.util.HsMinJsonObjectUtils
import kr.co.callevio.mini.util.HsMinUtils
import kr.co.callevio.mini.view.alert.HsMinCustomDialog
import kr.co.callevio.mini.view.base.HsMinBaseActivity

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Subclasses supply three hooks: URL rewriting for new web views, refresh, and session-out
 * handling. This class owns the URL dispatch and the JavaScript callback plumbing.
 */
abstract class HsMinJavascriptWebView : WebView{
    protected var mServiceUrl:String? = null
    protected var mServiceArg:String? = null
    protected var mEncodeMebSctNo:String? = null
    /**
     * Receives the remaining payload for CLOSE_WEB_POPUP, WEB_EXIT, WEB_MAIN_BACK and WEB_CLOSE,
     * and the raw URL for unrecognised login-status pages. When it is set, CLOSE_WEB_POPUP calls
     * it instead of onBackPressed.
     */
    protected var mCommonWebListener:((String)-> Unit)? = null
    /**
     * Host activity that opens screens, checks permissions, fetches keys and tokens, and is
     * finished by several bridge commands; its callbacks report back through this view's
     * JavaScript helpers.
     */
    protected var mHsActivity: HsMinBaseActivity? = null
    /**
     * Called only by BRIDGE_NEW_WEBVIEW to turn the page-supplied address into the service_url
     * placed in the fragment bundle.
     */
    abstract fun checkServiceUrl(service_url:String) : String
    abstract fun refreshWeb()
    /**
     * Reached from setActionNoCHeckTypeUrl with HsMinResCode.RESULT_OTHER or RESULT_LOGIN and a
     * null text when a login-status page reports a session problem.
     */
    abstract fun sessionOutProcess(result:String?, resultText:String?)

    /**
     * Kotlin default arguments allow one-, two- or three-argument calls from Kotlin code; defStyle
     * 0 is handed straight to WebView.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle){
    }

    /**
     * 요청 url 체크해서 분기처리
     */
    protected fun checkUrlLoading(urlValue: String){
        // An empty URL, or the stop flag being set, ends processing here, so neither a bridge
        // action nor the plain loadUrl fallback runs.
        if(TextUtils.isEmpty(urlValue) || mIsStopEvent)
            return

        // URLs carrying this marker are dropped before classification, so they neither trigger a
        // bridge action nor get loaded.
        if(urlValue.contains("REQUEST_LOGGING_INFO"))
            return

        // A null result means an ordinary URL; the elvis run block at the end then hands it to
        // setActionNoCHeckTypeUrl.
        val checkType = HsMinUrlCheckType.Companion.getCheckType(urlValue)
        // a branch whose result is null falls through to the plain url handling below
        checkType?.let{
            lateinit var url: String
            // Default JavaScript function name for branches that read a callback name from the
            // payload; those branches overwrite it with the first or third segment.
            var callback:String = "setCallbackJs"
            // Filled only by BRIDGE_SEND_SMS from its second segment and passed to sendSMS.
            var errMsg = ""

            // opens the keypad matching keypadType and hands the result back to the page
            fun showKeypad(keypadType: String, charParam: String?, keypadCallback: String?, nfilterKey: String?, nfilterId: String?, keypadOption: String?) {
                // Type "13" opens the SSN-verify screen and "12" the password-setting screen, both
                // returning through keypadCallback. Type "6" opens the six-digit pad with a false
                // flag. Type "0" opens the character pad, whose result goes to
                // setPasswordSixCheckResult, the page's sendUsePoint. Any other value opens the
                // four-digit pad.
                when (keypadType) {
                    "13" -> mHsActivity?.startInputSsnVerfyActvity(nfilterKey, nfilterId, "") { encrypted, keyId ->
                        twoParamsJsFunction(keypadCallback, encrypted, keyId)
                    }
                    "12" -> mHsActivity?.startPassworSettingActivity(nfilterKey, nfilterId, keypadOption) { encrypted, type, keyId ->
                        threeParamsJsFunction(keypadCallback, encrypted, type, keyId)
                    }
                    "6" -> mHsActivity?.startPassworSixdActivity(nfilterKey, nfilterId, keypadOption, false) { encrypted, type, keyId ->
                        threeParamsJsFunction(keypadCallback, encrypted, type, keyId)
                    }
                    "0" -> mHsActivity?.startPassworCharActivity(nfilterKey, nfilterId, charParam, keypadOption, 100, keypadCallback) { encrypted, type, keyId ->
                        setPasswordSixCheckResult(encrypted, type, keyId)
                    }
                    else -> mHsActivity?.startPassworFourActivity(nfilterKey, nfilterId, keypadOption) { encrypted, keyId ->
                        twoParamsJsFunction(keypadCallback, encrypted, keyId)
                    }
                }
            }

            try { url = urlValue.substring(urlValue.indexOf(checkType.checkUrl)) }
            catch (e:Exception){
                HsMinUtils.getInstance().printLog(e.toString())
            }

            // For types flagged isRemove the tag itself is deleted, so "Xa|b" becomes the bare
            // payload "a|b". replace removes every occurrence, not only the first.
            if(checkType.isRemove)
                url = url.replace(checkType.checkUrl, "")

            // Each branch parses its own '|'-separated payload layout. The value of the whole when
            // becomes the let result, which decides whether the fallback at the end also runs.
            when(checkType){
                // The popup is closed first, through the listener or a back press. The first
                // payload segment is then still processed as a follow-up action.
                HsMinUrlCheckType.CLOSE_WEB_POPUP -> {
                    if (mCommonWebListener != null)
                        mCommonWebListener!!(url)
                    else
                        mHsActivity?.onBackPressed()


                    // Only the text before the first '|' matters. It is either a go_link("...")
                    // call or the name of a JavaScript function to invoke.
                    var param = url.replace("CLOSE_WEB_POPUP#", "")
                    val arrStr = param.split("|")

                    param = arrStr[0]
                    if(param.isNotEmpty()){
                        // go_link("/a/b") is unwrapped to "/a/b" and appended to
                        // HsMinNet.MAIN_DOMAIN. The result opens in a contents fragment without
                        // user info added.
                        if(param.contains("go_link")){
                            mHsActivity?.apply {
                                startContentsWebFragment(Bundle().apply {
                                    putString("service_url", HsMinNet.MAIN_DOMAIN+param.replace("go_link(\"", "").replace("\")", ""))
                                    putString("service_tit", "하나머니")
                                    putBoolean("isAddUserInfo", false)
                                })
                            }
                        }else
                            closePopupAction(param)
                    }
                    // The explicit Unit keeps the let result non-null, so the elvis fallback does
                    // not also load this URL.
                    Unit
                }

                HsMinUrlCheckType.CALL_TOAST -> {
                    // The toast shows the payload text itself; an empty payload is only logged.
                    if(url.length > 0)
                        Toast.makeText(mHsActivity?.applicationContext, url, Toast.LENGTH_SHORT).show()
                    else
                        HsMinUtils.getInstance().printLog("no url toast")
                }

                HsMinUrlCheckType.OPEN_WEB -> {
                    var isFinish = "N"                                   // 닫으라는 param 들어오면 true
                    // The two characters backslash and n are turned into real newlines before
                    // splitting. For example "a\nb|Y" yields ["a<newline>b", "Y"]. split never
                    // returns an empty list, so an empty payload gives one empty segment.
                    var arrStr = url.replace("\\n", "\n").split("|")
                    val webUrl = if(arrStr.isNotEmpty()) arrStr[0] else null
                    if(arrStr.size >= 2)
                        // Only an exact "Y" in the second segment closes the current screen; any
                        // other value or a missing segment leaves it open.
                        isFinish = arrStr[1]

                    mHsActivity?.openOtherWebPage(webUrl)
                    if(isFinish == "Y") {
                        // On the UI thread the host's open-and-finish listener runs first, then
                        // the activity finishes.
                        mHsActivity?.runOnUiThread {
                            HsMinUserInfo.getInstance().mOpenWebAndFinishListener?.let{
                                it()
                            }
                            mHsActivity?.finish()
                        }
                    } else Unit
                }

                // The first segment becomes a tel: URI, so "021234|x" dials "tel:021234".
                HsMinUrlCheckType.BRIDGE_CALL_DIAL -> {
                    var arrStr = url.replace("\\n", "\n").split("|")
                    val telNum = if(arrStr.isNotEmpty()) arrStr[0] else ""
                    mHsActivity?.callPhoneAction("tel:$telNum")
                }

                HsMinUrlCheckType.BRIDGE_TEXT_COPY -> {
                    var arrStr = url.replace("\\n", "\n").split("|")
                    val copyStr = if(arrStr.isNotEmpty()) arrStr[0] else ""
                    // The second segment names the function that receives "Y" on success or "E"
                    // when copying throws; it defaults to "callTextCopy".
                    val copyCallback = if(arrStr.size >= 2) arrStr[1] else "callTextCopy"

                    // text copy
                    try {
                        // With no activity the cast of null throws, which the catch reports to the
                        // page as "E".
                        val clipboard = mHsActivity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("text/plain", copyStr)
                        clipboard.setPrimaryClip(clip)
                        oneParamsJseFunction(copyCallback, "Y")
                    } catch (e: Exception) {
                        oneParamsJseFunction(copyCallback, "E")
                    }
                }

                HsMinUrlCheckType.BRIDGE_GET_CERT_TYPE -> {
                    var arrStr = url.replace("\\n", "\n").split("|")
                    if (arrStr.isNotEmpty())
                        callback = arrStr[0]

                    // The certificate type comes from a provider held in HsMinUserInfo; a missing
                    // provider or value is sent as the empty string.
                    var result = HsMinUserInfo.getInstance().mCertTypeProvider?.get()

                    result = result ?: ""

                    HsMinUtils.getInstance().printLog("certType = ${result}")

                    // The callback fires only while mHsActivity is non-null.
                    mHsActivity?.apply {
                        oneParamsJseFunction(callback, result)
                    }
                }
                HsMinUrlCheckType.BRIDGE_SHARE_SYSTEM -> {
                    var arrStr = url.replace("\\n", "\n").split("|")
                    // Title and message are joined with no separator, so "Hi|there" is shared as
                    // "Hithere".
                    var title = if(arrStr.isNotEmpty()) arrStr[0] else " "
                    val message = if(arrStr.size >= 2) arrStr[1] else ""

                    mHsActivity?.openSystemShare(title+message)
                }

                // 화면전환
                HsMinUrlCheckType.BRIDGE_NEW_WEBVIEW -> {
                    var arrStr = url.replace("\\n", "\n").split("|")
                    // "0", or a missing value, opens a dialog fragment; any other type opens a
                    // contents fragment. Both pass the address through checkServiceUrl.
                    val targetType = if(arrStr.isNotEmpty()) arrStr[0] else "0"
                    val service_url = if(arrStr.size >= 2) arrStr[1] else ""
                    val service_tit = if(arrStr.size >= 3) arrStr[2] else ""

                    if(targetType == "0"){
                        mHsActivity?.apply {
                            startDialogWebFragment(Bundle().apply {
                                putString("service_url", checkServiceUrl(service_url))
                                putString("service_tit", service_tit)
                            })
                        }
                    }else{
                        mHsActivity?.apply {
                            startContentsWebFragment(Bundle().apply {
                                putString("service_url", checkServiceUrl(service_url))
                                putString("service_tit", service_tit)
                            })
                        }
                    }
                }

                HsMinUrlCheckType.BRIDGE_SYSTEM_PERMISSION -> {
                    mHsActivity?.openSystemPermission()
                }

                HsMinUrlCheckType.BRIDGE_FINISH_MEMBERS -> {
                    mHsActivity?.finish()
                }

                // Opens the app search for a fixed package id through the host activity.
                HsMinUrlCheckType.BRIDGE_MOVE_TO_MEMBERS -> {
                    mHsActivity?.apply {
                        openOtherAppSearch("kr.co.callevio.hmscustomer")
                    }
                }

                HsMinUrlCheckType.BRIDGE_MOVE_TO_SCHEME -> {
                    var arrStr = url.replace("\\n", "\n").split("|")
                    val schemeUrl = if(arrStr.isNotEmpty()) arrStr[0] else ""
                    var appStyle = ""
                    // The optional second segment is the app style passed along with the scheme
                    // URL; it stays "" when absent.
                    if(arrStr.size >= 2) {
                        appStyle = arrStr[1]
                    }
                    mHsActivity?.apply {
                        startAnotherAppScheme(appStyle, schemeUrl)
                    }
                }

                HsMinUrlCheckType.BRIDGE_MOVE_TO_WEB_SCHEME -> {
                    var arrStr = url.replace("\\n", "\n").split("|")
                    val schemeUrl = if(arrStr.isNotEmpty()) arrStr[0] else ""
                    var appStyle = "0"
                    if(arrStr.size >= 2) {
                        appStyle = arrStr[1]
                    }
                    mHsActivity?.apply {
                        // Only the first segment, the scheme URL, is passed on.
                        startAnotherWebScheme(schemeUrl)
                    }
                }

                HsMinUrlCheckType.BRIDGE_GET_SSO_PKCS7 -> {
                    var arrStr = url.replace("\\n", "\n").split("|")
                    if (arrStr.isNotEmpty())
                        callback = arrStr[0]

                    // Of the three values the host app returns, only the first, the PKCS7 string,
                    // reaches the page.
                    mHsActivity?.getSsoHanaFromHostApp{ pkcs7, _, _ ->
                        oneParamsJseFunction(callback, pkcs7)
                    }
                }

                HsMinUrlCheckType.BRIDGE_GET_SSO_JWS -> {
                    var arrStr = url.replace("\\n", "\n").split("|")
                    if (arrStr.isNotEmpty())
                        callback = arrStr[0]

                    // Only the first value, the JWS string, is passed to the page callback.
                    mHsActivity?.getSsoJwsFromHostApp{ jws, _ ->
                        oneParamsJseFunction(callback, jws)
                    }
                }

                HsMinUrlCheckType.BRIDGE_GET_SSO_HMT -> {
                    var arrStr = url.replace("\\n", "\n").split("|")
                    if (arrStr.isNotEmpty())
                        callback = arrStr[0]

                    // The result string of E2E initialization is what the page callback receives.
                    HsMinSSOProcess.getInstance().initE2E(mHsActivity?.application!!) { result, _ ->
                        oneParamsJseFunction(callback, result)
                    }
                }

                HsMinUrlCheckType.BRIDGE_MOVE_HOST_APP_SCREEN -> {
                    val arrStr = url.replace("\\n", "\n").split("|")
                    val hostScreen = if(arrStr.isNotEmpty()) arrStr[0] else ""

                    // The host-screen listener gets the first segment, and the activity finishes
                    // whether or not a listener is registered.
                    HsMinUserInfo.getInstance().mMoveHostScreen?.let {
                        it(hostScreen)
                    }
                    mHsActivity?.finish()
                }

                // Layout is "target|key|value". Target "0" stores into the in-memory mUserDataMap;
                // any other target writes to shared preferences. For example "1|k|v" saves "v"
                // under "k" in preferences.
                HsMinUrlCheckType.BRIDGE_INPUT_SAVE_DATA -> {
                    var arrStr = url.replace("\\n", "\n").split("|")
                    val targetType = if(arrStr.isNotEmpty()) arrStr[0] else "0"

                    var parm1:String? = null
                    // A missing key segment leaves parm1 null, so nothing is stored. A missing
                    // value segment stores "".
                    try { parm1 = arrStr[1] }
                    catch (e:Exception){}

                    var parm2 = ""
                    try { parm2 = arrStr[2] }
                    catch (e:Exception){}

                    parm1?.let { key ->
                        if(targetType == "0"){
                            HsMinUserInfo.getInstance().mUserDataMap?.let { map -> map[key] = parm2 }
                        }else{
                            mHsActivity?.let { activity ->
                                HsMinSharePref.putString(activity, key, parm2)
                            }
                        }
                    }
                }

                // Layout is "target|key|callback", with the same target meaning as
                // BRIDGE_INPUT_SAVE_DATA. No key means no callback at all. A null value reaches
                // the page as an empty string through oneParamsJseFunction.
                HsMinUrlCheckType.BRIDGE_GET_SAVE_DATA -> {
                    var arrStr = url.replace("\\n", "\n").split("|")
                    val targetType = if(arrStr.isNotEmpty()) arrStr[0] else "0"
                    val key:String? = if(arrStr.size >= 2) arrStr[1] else null
                    if(arrStr.size >= 3)
                        callback = arrStr[2]

                    key?.let { saveKey ->
                        if(targetType == "0"){
                            HsMinUserInfo.getInstance().mUserDataMap?.let { map ->
                                oneParamsJseFunction(callback, map[saveKey])
                            }
                        }else{
                            mHsActivity?.let { activity ->
                                oneParamsJseFunction(callback, HsMinSharePref.getString(activity, saveKey))
                            }
                        }
                    }
                }

                HsMinUrlCheckType.BRIDGE_GET_MY_NUM -> {
                    var arrStr = url.replace("\\n", "\n").split("|")
                    if(arrStr.isNotEmpty())
                        callback = arrStr[0]
                    // READ_PHONE_NUMBERS is requested on Android 11 and later, READ_PHONE_STATE
                    // before that. When granted the line number has "+82" replaced with "0", so
                    // "+821012345678" becomes "01012345678". When denied the page gets "prev".
                    mHsActivity?.checkPermissions(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf<String>(Manifest.permission.READ_PHONE_NUMBERS) else arrayOf<String>(Manifest.permission.READ_PHONE_STATE),
                        1003,
                        true,
                        grantedCallback = {
                            val telephonyManager = mHsActivity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                            val deviceId = telephonyManager.line1Number?:""
                            oneParamsJseFunction(callback, deviceId.replace("+82", "0"))
                        }
                    ) {
                        oneParamsJseFunction(callback, "prev")
                    }
                }

                HsMinUrlCheckType.BRIDGE_GET_CONTACTS_LIST -> {
                    // 요청 받은 url checking && 콜백함수명 셋팅 (콜백함수명이 오지않을 경우 기본함수 호출하기위함)
                    var arrStr = url.replace("\\n", "\n").split("|")
                    if(arrStr.isNotEmpty())
                        callback = arrStr[0]

                    // Requests READ_CONTACTS. When granted, contacts are read in localized
                    // display-name order and flattened into name/phone/type entries.
                    mHsActivity?.checkPermissions(
                        arrayOf<String>(Manifest.permission.READ_CONTACTS),
                        1004,
                        true,
                        grantedCallback = {
                            val u1: Uri = Uri.parse("content://contacts/people/") //URI를 지정

                            val numberList = JSONArray()

                            val c: Cursor? = mHsActivity?.contentResolver?.query(u1, null, null, null, "display_name".trim({ it <= ' ' }) + " COLLATE LOCALIZED ASC") //Cursor로 연락처를 읽어옴.

                            c?.apply {
                                // An empty result set skips the loop, so the page still receives
                                // "Y" along with an empty list.
                                if (this.count > 0) { //읽어온 갯수가 1개이상이면
                                    while (this.moveToNext()) {
                                        val jsonObject = JSONObject()
                                        var name = ""
                                        var number = ""
                                        var typeStr = ""

                                        // The contact id is used only to filter the per-contact
                                        // phone query below.
                                        val _id =
                                            c.getString(c.getColumnIndex(ContactsContract.Contacts._ID)) // id를 읽어옴

                                        val name_index = c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                                        // getColumnIndex returns -1 for an absent column; the name
                                        // then stays "".
                                        if(name_index != -1){
                                            name = c.getString(name_index)
                                        }

                                        // 핸드폰 번호가 있는지 읽어온다
                                        var hasPhoneNumCount = 0
                                        val has_phone_num_index = c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                                        if(has_phone_num_index != -1){
                                            // HAS_PHONE_NUMBER is read as a string and parsed, so
                                            // "0" skips the phone query and "1" runs it.
                                            hasPhoneNumCount = c.getString(has_phone_num_index).toInt()
                                        }

                                        //번호가 있으면
                                        if (hasPhoneNumCount > 0) {
                                            // Fetches every phone row whose CONTACT_ID equals this
                                            // contact's id.
                                            val phones = mHsActivity?.contentResolver?.query(
                                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                                null,
                                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + _id,
                                                null,
                                                null
                                            )
                                            while (phones?.moveToNext()!!) {
                                                val phoneType: Int = phones!!.getInt(
                                                    phones.getColumnIndex(
                                                        ContactsContract.CommonDataKinds.Phone.TYPE
                                                    )
                                                )

                                                // 번호가 있을 경우 읽어온다
                                                val phone: Int = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                                                if(phone != -1){
                                                    // The raw number is normalized by transPhoneStr
                                                    // before it is stored.
                                                    number = HsMinJsonObjectUtils.transPhoneStr(phones.getString(phone))

                                                    // HOME maps to "HOME", MAIN and MOBILE both map to
                                                    // "MOBILE", and every other phone type maps to
                                                    // "ETC".
                                                    typeStr = when (phoneType) {
                                                        ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> "HOME"
                                                        ContactsContract.CommonDataKinds.Phone.TYPE_MAIN, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> "MOBILE"
                                                        else -> "ETC"
                                                    }

                                                    jsonObject.put("name", name)
                                                    jsonObject.put("phone", number)
                                                    jsonObject.put("type", typeStr)
                                                    numberList.put(jsonObject)
                                                }
                                            }
                                            // Each per-contact phone cursor is closed after its
                                            // rows are read; the outer contacts cursor is closed
                                            // once the loop ends.
                                            phones.close()
                                        }
                                    }
                                }
                            }
                            c?.close()
                            HsMinValue.getInstance().mobilePhoneJsonArr = numberList
                            oneParamsJseFunction(callback, "Y")
                        }
                    ) {
                        // Denial reports "N". On grant the page receives only "Y", and the list
                        // itself is left in HsMinValue.mobilePhoneJsonArr for later use.
                        oneParamsJseFunction(callback, "N")
                    }
                }

                HsMinUrlCheckType.BRIDGE_CAMERA_PERMISSION -> {
                    // The whole payload is the callback name, defaulting to "callbackJs". It
                    // receives "Y" or "N" depending on the camera permission result.
                    val cameraCallback = if(url.isNotEmpty()) url else "callbackJs"

                    mHsActivity?.checkPermissions(
                        arrayOf<String>(Manifest.permission.CAMERA),
                        10006,
                        true,
                        grantedCallback = {
                            oneParamsJseFunction(cameraCallback, "Y")
                        }
                    ) {
                        oneParamsJseFunction(cameraCallback, "N")
                    }
                }

                // Layout is "requestUrl|json|callback", split without newline conversion. E2E is
                // initialized before startEncSend runs, and the initialization result is ignored.
                HsMinUrlCheckType.ENC_SEND, HsMinUrlCheckType.ENC_SEND2 -> {
                    HsMinUtils.getInstance().printLog("encSendTest 1", url)
                    var arrStr = url.split("|")
                    mHsActivity?.let { activity ->
                        HsMinSSOProcess.getInstance().initE2E(activity.application, false) { _, _ ->
                            startEncSend(arrStr[0], arrStr[1], if(arrStr.size > 2) arrStr[2] else null)
                        }
                    }
                }

                HsMinUrlCheckType.OPEN_APP_NUMPAD -> {
                    val arrStr = url.replace("\\n", "\n").split("|")
                    // Layout is "type|unused|nfilterKey|nfilterId|callback|charParam|option", with
                    // later segments null when absent.
                    val keypadType = if(arrStr.isNotEmpty()) arrStr[0] else "6"
                    if(arrStr.size >= 2) {
                        val secondParam = arrStr[1]
                    }
                    val nfilterKey = if(arrStr.size >= 3) arrStr[2] else null
                    val nfilterId = if(arrStr.size >= 4) arrStr[3] else null
                    val keypadCallback = if(arrStr.size >= 5) arrStr[4] else null
                    val charParam = if(arrStr.size >= 6) arrStr[5] else null
                    val keypadOption = if(arrStr.size >= 7) arrStr[6] else null

                    // A key and id supplied by the page are used as they are. Otherwise a fresh
                    // pair is requested with the stored OAuth key and customer number before the
                    // keypad opens.
                    if(!TextUtils.isEmpty(nfilterKey) && !TextUtils.isEmpty(nfilterId)){
                        showKeypad(keypadType, charParam, keypadCallback, nfilterKey, nfilterId, keypadOption)
                    }else{
                        mHsActivity?.requestNfilterKey(HsMinUserInfo.getInstance().getOauthKey(), HsMinUserInfo.getInstance().getMebCstNo()) { key, keyId ->
                            showKeypad(keypadType, charParam, keypadCallback, key, keyId, keypadOption)
                        }
                    }
                }

                // Layout is "actionKey|callback". The key is stored in HsMinValue before begin. On
                // completion the callback receives the action key, or the protocol error text when
                // there is one.
                HsMinUrlCheckType.BEGIN_NETFUNNEL -> {
                    try {
                        var arrStr = url.split("|")
                        val actionKey = if(arrStr.isNotEmpty()) arrStr[0] else ""
                        // This local callback shadows the outer callback variable; it defaults to
                        // "callNetfunnelSuccess".
                        val callback = if(arrStr.size >= 2) arrStr[1] else "callNetfunnelSuccess"

                        HsMinValue.getInstance().netfunnelCode = actionKey
                        HsMinNetfunnelController.getInstance().begin(actionKey, mHsActivity, object : HsMinNetfunnelBeginListener{
                            override fun complete(status: ResponseStatus) {
                                if (TextUtils.isEmpty(status.protocolError)) {
                                    oneParamsJseFunction(callback, actionKey)
                                } else {
                                    oneParamsJseFunction(callback, status.protocolError)
                                }
                            }
                        })
                    } catch (e: Exception) {
                        HsMinUtils.getInstance().printLog("netfunnel", e.toString())
                    }
                }

                HsMinUrlCheckType.END_NETFUNNEL -> {
                    // The whole payload is passed to end as the action key.
                    HsMinNetfunnelController.getInstance().end(url)
                }

                HsMinUrlCheckType.BRIDGE_SEND_SMS -> {
                    var arrStr = url.replace("\\n", "\n").split("|")
                    // The first segment is the message text; the optional second segment becomes
                    // errMsg for sendSMS.
                    var msgStr: String? = if(arrStr.isNotEmpty()) arrStr[0] else ""
                    if(arrStr.size >= 2)
                        errMsg = arrStr[1]

                    mHsActivity?.sendSMS(msgStr, errMsg)
                }

                // The payload is the function name. After the nfilter key request completes, that
                // function receives this enum constant's name; the key pair is discarded.
                HsMinUrlCheckType.CHECK_PASSWORD -> {
                    mHsActivity?.apply {
                        requestNfilterKey { _, _ ->
                            oneParamsJseFunction(url, checkType.name)
                        }
                    }
                }

                HsMinUrlCheckType.WEB_EXIT, HsMinUrlCheckType.WEB_MAIN_BACK -> {
                    mCommonWebListener?.invoke(url)
                }


                HsMinUrlCheckType.WEB_CLOSE -> {
                    // without a listener only a lambda is returned; it is never invoked
                    mCommonWebListener?.invoke(url) ?: {
                        mHsActivity?.finish()
                    }
                }

                else -> {
                    // Types recognised by HsMinUrlCheckType but not handled above show a dialog
                    // naming their checkUrl.
                    showDialLogBridgeCheck("미구현 ${checkType.checkUrl}")
                }
            }
        } ?: kotlin.run {
            // Also reached when the let block yields null, so such a URL is handled as a plain URL
            // as well.
            setActionNoCHeckTypeUrl(urlValue)
        }
    }

    private fun setActionNoCHeckTypeUrl(url:String){
        // Only http URLs naming this status page are intercepted. Recognised lgnStaus values open
        // a failure dialog that finishes the screen, or call sessionOutProcess. Any other status
        // shows the default error and passes the URL to the listener.
        if(url.startsWith("http") && url.contains("mAIM9100001.json")){
            if(url.contains("mAIM9100001.json?lgnStaus=90004")){
                HsMinCustomDialog.showFailMessage(mHsActivity, mHsActivity?.getString(R.string.min_service_err_90004), isFinish = true)
            }
            else if(url.contains("mAIM9100001.json?lgnStaus=90010")){
                HsMinCustomDialog.showFailMessage(mHsActivity, mHsActivity?.getString(R.string.min_service_err_90010), isFinish = true)
            }
            else if(url.contains("mAIM9100001.json?lgnStaus=96666")){
                sessionOutProcess(HsMinResCode.RESULT_OTHER, null)
            }
            else if(url.contains("mAIM9100001.json?lgnStaus=97776")){
                sessionOutProcess(HsMinResCode.RESULT_LOGIN, null)
            }
            else{
                HsMinCustomDialog.showCustomDialog(mHsActivity, mHsActivity?.getString(R.string.min_service_error_default))
                mCommonWebListener?.invoke(url)
            }
        }
        else{
            // Every other URL, including non-http ones, is loaded into this WebView.
            loadUrl(url)
        }
    }

    private fun showDialLogBridgeCheck(str: String){
        HsMinCustomDialog.showCustomDialog(mHsActivity, str)
    }

    /**
     * Needs both the request URL and the JSON; otherwise nothing is sent and no callback fires.
     * The page JSON is merged with the common request parameters, serialized, AES-encrypted to
     * Base64 and sent asynchronously.
     */
    internal fun startEncSend(url:String?, inputJson: String?, callback: String?){
        if (url != null && inputJson != null) {
            HsMinJsonObjectUtils.getUrlJsonData(inputJson)?.let { urlJsonData ->
                HsMinJsonObjectUtils.jsonToMap(urlJsonData)?.apply {
                    // putAll lets the common request parameters overwrite page-supplied keys that
                    // share their names.
                    this.putAll(HsMinReqParmsHash(mHsActivity?.application))
                    HsMinUtils.getInstance().printLog("encSendTest 2", HsMinJsonObjectUtils.mapToJsonObject(this).toString())
                    // A null encryption result is sent as an empty data field.
                    val encReq = HsMinHMTUtils.getInstance().aes256EncB64(data = HsMinJsonObjectUtils.mapToJsonObject(this).toString())
                    HsMinUtils.getInstance().printLog("encSendTest 3", encReq.toString())
                    // URLs containing "login.json" are sent without the OAuth key and customer
                    // number; every other URL carries both.
                    HsMinRetrofitManager.getInstance().iRetrofitCommon?.requestEncSend(url,
                        "webview2",
                        HsMinReqParmsHash(mHsActivity?.application),
                        if(url.contains("login.json")) null else HsMinUserInfo.getInstance().getOauthKey(),
                        if(url.contains("login.json")) null else HsMinUserInfo.getInstance().getMebCstNo(),
                        data = encReq ?: ""
                    )?.apply {
                        // The response is handled in setEncSendResult. A transport failure goes to
                        // encSendFail, which may re-initialize and resend.
                        enqueue(object : Callback<HsMinEncBaseResponse> {
                            override fun onResponse(call: Call<HsMinEncBaseResponse>, response: Response<HsMinEncBaseResponse>) {
                                setEncSendResult(response, url, callback)
                            }

                            override fun onFailure(call: Call<HsMinEncBaseResponse>, t: Throwable) {
                                encSendFail(url, inputJson, callback)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * The callback defaults to "result_enc_send". A missing body is sent as the text "null",
     * because toString on a null value returns "null". If building the call throws, the request
     * URL is sent instead.
     */
    fun setEncSendResult(response: Response<HsMinEncBaseResponse>, url: String?, callback: String?){
        try {
            if(TextUtils.isEmpty(callback))
                oneParamsJseFunction("result_enc_send", response.body()?.mJsonObject.toString())
            else
                oneParamsJseFunction(callback!!, response.body()?.mJsonObject.toString())
        }catch (e:Exception){
            if(TextUtils.isEmpty(callback))
                oneParamsJseFunction("result_enc_send", url)
            else
                oneParamsJseFunction(callback!!, url)
        }
    }

    /**
     * Counts failed encrypted sends across this view's lifetime; encSendFail compares it with 3.
     */
    private var cntRetry = 0        // retrofit response fail 시 재시도 카운트 변수
    /**
     * The callback is a page function name called with no arguments, for example "done" loads
     * "javascript:done()".
     */
    fun closePopupAction(callback: String){
        loadUrl("javascript:$callback()")
    }

    fun setPrnResult(jsonObject: JSONObject){
        HsMinUtils.getInstance().printLog("HsMinWeb", jsonObject.toString())
        // The JSON text is placed inside single quotes as the argument of the page's prnResult.
        loadUrl("javascript:prnResult('${jsonObject}')")
    }

    /**
     * A null argument appears as the text 'null' in the call, because string templates render null
     * that way.
     */
    fun setPasswordSixCheckResult(pswdCryp: String?, pswdTpC: String?, nfilterId: String? = ""){
        HsMinUtils.getInstance().printLog("HsMinWeb", "javascript:sendUsePoint('${pswdCryp}','${pswdTpC}','${nfilterId}')")
        loadUrl("javascript:sendUsePoint('${pswdCryp}','${pswdTpC}','${nfilterId}')")
    }

    fun setPasswordFourCheckResult(encryptPswd: String? = "", nfilterId: String? = ""){
        HsMinUtils.getInstance().printLog("HsMinWeb", "javascript:resultAppKeyPad('${encryptPswd}','${nfilterId}')")
        loadUrl("javascript:resultAppKeyPad('${encryptPswd}','${nfilterId}')")
    }

    fun setGetCardOneTokenResult(oneToken: String? = ""){
        HsMinUtils.getInstance().printLog("HsMinWeb", "javascript:bridge_finance_token('${oneToken}')")
        loadUrl("javascript:bridge_finance_token('${oneToken}')")
    }

    /**
     * Single quotes become &#039; and backslash-quote sequences become &quot;, so "it's" arrives
     * as "it&#039;s". A null parameter becomes ''. The log line shows the unescaped value.
     */
    fun oneParamsJseFunction(funName:String, params1:String? = ""){
        HsMinUtils.getInstance().printLog("oneParamsJseFunction", "javascript:$funName('${params1}')")
        loadUrl("javascript:$funName('${params1?.replace("'", "&#039;")?.replace("\\\'", "&#039;")?.replace("\\\"", "&quot;")?:""}')")
    }

    /**
     * Nothing is loaded when funName is null. Both arguments are inserted without escaping.
     */
    fun twoParamsJsFunction(funName:String?, params1:String? = "", params2:String? = ""){
        HsMinUtils.getInstance().printLog("HsMinWeb", "javascript:$funName('${params1}','${params2}')")
        funName?.apply {
            loadUrl("javascript:$funName('${params1}','${params2}')")
        }
    }
    /**
     * Same as twoParamsJsFunction with a third quoted argument; a null funName skips the call.
     */
    fun threeParamsJsFunction(funName:String?, params1:String? = "", params2:String? = "", params3:String?=""){
        HsMinUtils.getInstance().printLog("HsMinWeb", "javascript:$funName('${params1}','${params2}','${params3}')")
        funName?.apply {
            loadUrl("javascript:$funName('${params1}','${params2}','${params3}')")
        }
    }

    /**
     * Retries while the count is below 3 and then increments it. With counts 0, 1 and 2 three
     * retries happen, and a fourth failure only raises the count.
     */
    fun encSendFail(url: String?, inputJson: String?, callback: String?) {
        if(cntRetry < 3)
            retryInit(url, inputJson, callback)
        cntRetry++
    }

    /**
     * Re-runs E2E initialization before resending, the same order ENC_SEND uses. Without an
     * activity or application nothing is resent.
     */
    private fun retryInit(url: String?, inputJson: String?, callback: String?){
        mHsActivity?.apply {
            application?.apply {
                HsMinSSOProcess.getInstance().initE2E(this) { _, _ ->
                    startEncSend(url, inputJson, callback)
                }
            }
        }
    }

    /**
     * While true, checkUrlLoading ignores every URL, including plain page loads.
     */
    private var mIsStopEvent = false
}
