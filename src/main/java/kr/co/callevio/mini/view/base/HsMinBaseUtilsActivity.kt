/*
 * Base activity implementing the View contract with intent-based helpers for other apps and data
 * sources: app settings, the share chooser, SMS, the dialer, the browser and the store. Methods
 * that open another app first check whether a launcher activity exists for its package through
 * isOtherAppSearch, and open the store page through goMarketApp when none does. The phone-number
 * path tries TelephonyManager first and falls back to active subscriptions. Contacts are read on a
 * background coroutine and returned as a JSON string through a callback. No fields are kept, so
 * each call works only from the activity's packageManager and contentResolver.
 */
package kr.co.callevio.mini.view.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.TypedValue

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kr.co.callevio.mini.R
import kr.co.callevio.mini.util.HsMinUtils
import kr.co.callevio.mini.util.RenewPhoneBookUtil
import kr.co.callevio.mini.viewmodel.contracts.HsMinUtilsContracts

import org.json.JSONArray
import org.json.JSONObject

/**
 * Open so that screens can extend it; getLine1Number shows a dialog only when this instance is
 * also an HsMinBaseActivity.
 */
open class HsMinBaseUtilsActivity : AppCompatActivity(),
    HsMinUtilsContracts.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * 설정 앱 화면으로 이동
     */
    override fun openSystemPermission() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // NEW_TASK opens the settings screen in its own task rather than on top of this activity's
        // stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
    /**
     * 시스템 공유창을 띄워준다.
     * @param text
     */
    override fun openSystemShare(text: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, text)
        try {
            // When no chooser can start, the exception is only logged and nothing is shown.
            startActivity(Intent.createChooser(sendIntent, "공유"))
        } catch (e: Exception) {
            HsMinUtils.getInstance().printLog(e.toString())
        }
    }

    override fun sendSMS(text: String, phoneNum: String) {
        // Tries the legacy mms-sms MIME type first; if no activity accepts it, the catch block
        // retries with an sms: URI carrying the same extras, and an exception from that second
        // startActivity is not caught here.
        var i = Intent(Intent.ACTION_VIEW)
        i.putExtra("sms_body", text)
        i.putExtra("address", phoneNum)
        i.type = "vnd.android-dir/mms-sms"
        try {
            startActivity(i)
        } catch (e: Exception) {
            i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("sms:")
            i.putExtra("sms_body", text)
            i.putExtra("address", phoneNum)
            startActivity(i)
            HsMinUtils.getInstance().printLog(e.toString())
        }
    }

    override fun callPhoneAction(url: String?) {
        // A null url does nothing; ACTION_DIAL only fills in the dialer, so no call is placed
        // without the user.
        url?.let{
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse(url)
                startActivity(intent)
            } catch (e: Exception){
                HsMinUtils.getInstance().printLog("callPhoneAction == $e")
            }
        }
    }

    override fun openOtherWebPage(url: String?) {
        url?.let{
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            } catch(e: Exception){
                HsMinUtils.getInstance().printLog("openOtherWebPage == $e")
            }
        }
    }

    override fun startIntent(scheme: String?, packName: String) {
        // A null scheme does nothing, an empty one launches the package directly, and a scheme
        // that fails to start falls back to the package's launch intent.
        scheme?.let {
            if(!TextUtils.isEmpty(scheme)) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(scheme)))
                }catch(e: Exception){
                    startActivity(packageManager.getLaunchIntentForPackage(packName))
                }
            }
            else {
                startActivity(packageManager.getLaunchIntentForPackage(packName))
            }
        }
    }

    override fun openOtherAppSearch(packName: String) {
        // Launches the app when a launcher activity for the package exists, otherwise opens its
        // store page.
        if (isOtherAppSearch(packName)) {
            startActivity(packageManager.getLaunchIntentForPackage(packName))
        } else {
            goMarketApp(packName)
        }
    }

    /**
     * 다른 앱 실행
     * @param packName
     * @param scheme
     */
    fun startAnotherAppScheme(packName: String?, scheme: String?) {
        // A null package name does nothing; the scheme is only tried once the package is found
        // among launcher apps.
        packName?.let {
            if (isOtherAppSearch(packName)){
                startIntent(scheme, packName)
            } else {
                goMarketApp(packName)
            }
        }
    }

    fun startAnotherWebScheme(url: String?) {
        try {
            // Parses an intent: URI string, then adds BROWSABLE and clears the component, selector
            // and every URI-grant flag, so the URI can reach only activities that accept browsable
            // intents and cannot hand out URI access.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent?.let {
                it.addCategory(Intent.CATEGORY_BROWSABLE)
                it.component = null
                it.selector = null
                it.flags = it.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                // Only a URI that names a package does anything: the intent starts when that
                // package has a launch intent, otherwise its store page opens.
                val packageName = it.`package`
                packageName?.let {
                    if (packageManager.getLaunchIntentForPackage(packageName) != null) {
                        startActivity(intent)
                    } else {
                        goMarketApp(packageName)
                    }
                }
            }
        } catch (e: Exception) {
            // A malformed URI string lands here and is only logged.
            HsMinUtils.getInstance().printLog("HsMinBaseUtilsActivity", e.toString())
        }
    }

    /**
     * 다른 앱에 대한 마켓 이동
     * @param packName
     */
    private fun goMarketApp(packName: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse("market://details?id=$packName")
        startActivity(i)
    }

    /**
     * 런처에 표시되는 앱이 깔렸는지 확인 ( 있으면 true )
     * @param packName
     * @return
     */
    private fun isOtherAppSearch(packName: String?): Boolean {
        var isOtherAppSearch = false
        val pm: PackageManager = packageManager
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // Lists every launcher activity on the device and scans it linearly, stopping at the first
        // activity whose package matches.
        val pkgAppsList = pm.queryIntentActivities(mainIntent, 0)
        for (i in pkgAppsList.indices) {
            val info = pkgAppsList.get(i)
            if (info.activityInfo.packageName == packName) {
                isOtherAppSearch = true
                break
            }
        }
        return isOtherAppSearch
    }

    /**
     * 폰번호 받아오기
     */
    fun getPhoneNumber(): String {
        // Returns "N" when READ_PHONE_STATE is denied, "" when there are no active subscriptions
        // or none has a number, "E" on any exception, and otherwise the number with "+82" replaced
        // by "0", e.g. "+821012345678" becomes "01012345678".
        var phone: String? = getLine1Number()
        // Only a null result falls through to subscriptions; an empty line1Number is non-null and
        // comes back as "".
        if (phone == null) {
            try {
                val sm = SubscriptionManager.from(this)
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ) {
                    return "N"
                }
                if (sm.activeSubscriptionInfoList == null || sm.activeSubscriptionInfoList!!.size == 0) {
                    return ""
                }
                for (i in sm.activeSubscriptionInfoList!!.indices) {
                    val info = sm.activeSubscriptionInfoList!![i]
                    // The first subscription with a non-empty iccId and a non-null number wins.
                    if (!TextUtils.isEmpty(info.iccId)) {
                        if (info.number != null) {
                            phone = info.number
                            break
                        }
                    }
                }
            } catch (e : Exception){
                HsMinUtils.getInstance().printLog(e.toString())
                return "E"
            }

        }
        // replace changes every "+82" in the string, not only a leading one.
        phone = phone?.replace("+82", "0") ?: ""
        return phone
    }

    private fun getLine1Number(): String? {
        // From Android R the line number needs READ_PHONE_NUMBERS, while earlier versions check
        // READ_PHONE_STATE.
        if (ActivityCompat.checkSelfPermission(
                this,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Manifest.permission.READ_PHONE_NUMBERS else Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The dialog is shown before returning null, so getPhoneNumber then goes on to the
            // subscription lookup.
            if(this is HsMinBaseActivity){
                showCustomDialog(
                    getString(R.string.min_call_permission_alert),
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false
                )
            }
            return null
        }else{
            try {
                val telephonyService = getSystemService(Context.TELEPHONY_SERVICE)
                if(telephonyService != null && telephonyService is TelephonyManager){
                    return telephonyService.line1Number
                }
            }catch(e: SecurityException){
                HsMinUtils.getInstance().printLog(e.toString())
            }
            return null
        }
    }

    /**
     * 주소록 가져오기
     */
    override fun getContactList(callback: (String?) -> Unit) {
        // Each call builds a new scope with its own Job that is not tied to the activity
        // lifecycle, and the callback runs on a Default dispatcher thread, so UI work in it needs
        // a switch to the main thread.
        CoroutineScope(Job() + Dispatchers.Default).launch {
            // The order here fixes the cursor indexes used below: 1 is the number and 2 is the
            // display name.
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
            )

            // 한글 이름, 영문 이름, 그 외 순으로 정렬
            val prettyBy = "(CASE WHEN substr(display_name, 1, 1) BETWEEN '\u3131' AND '\uD7A3' THEN 1\n" +
                    "WHEN substr(display_name, 1, 1) BETWEEN 'A' AND 'Z' THEN 2\n" +
                    "WHEN substr(display_name, 1, 1) BETWEEN 'a' AND 'z' THEN 2\n" +
                    "ELSE 3 \n END),\n" +
                    "display_name COLLATE LOCALIZED ASC"

            // When the query returns a null cursor, the callback is never called.
            contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                null,
                null,
                prettyBy
            )?.use { cursor ->

                val usersList = JSONArray()

                if (cursor.moveToFirst()) {
                    do {
                        val number = cursor.getString(1)//전화번호
                        // A null number skips the row; otherwise every "//" is stripped before
                        // formatting with Korean rules.
                        number?.replace("//","")?.let {
                            val phone = PhoneNumberUtils.formatNumber(it, "KR")
                            // 휴대폰 번호만 추출
                            if (RenewPhoneBookUtil.checkValidCellPhone(phone)) {
                                val attr = JSONObject()
                                val name = RenewPhoneBookUtil.getUserName(with(RenewPhoneBookUtil) { cursor.getString(2).removeNameSpecialChar })

                                attr.put("name", name)
                                attr.put("phone", phone)
                                usersList.put(attr)
                            }
                        }
                    } while (cursor.moveToNext())
                }
                cursor.close()
                // The result has the shape {"list":[{"name":..,"phone":..}]}, with an empty array
                // when no row passes.
                callback(JSONObject().put("list", usersList).toString())
                HsMinUtils.getInstance().printLog("contactList", "   " + usersList.length())
            }
        }
    }

    protected fun dpToPixel(context: Context, dp: Float): Int {
        // toInt truncates, e.g. 16dp at density 2.0 gives 32 and 10.5dp at density 1.5 gives 15.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            context.resources.displayMetrics
        ).toInt()
    }

    fun toLocalFormat(geo: Int): Double {
        // Divides by one million, e.g. 37566000 becomes 37.566.
        return geo.toDouble() / 1000000
    }
}
