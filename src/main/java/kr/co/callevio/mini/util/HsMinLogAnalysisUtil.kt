/*
 * Wraps the AppInsightor analytics SDK behind a lazily created singleton. init configures the
 * SDK's shared instance from an activity, and onStart and onStop bracket each screen visit. The
 * first recordEvent overload takes the segmentation object out of a JSON payload, refreshes
 * member, channel, UUID and device entries in the SDK's static segmentationMap, merges the two,
 * and normalizes VIEW_NAME before recording the event. The second overload records the payload
 * with no parameters. SDK and JSON exceptions are logged instead of thrown, except for a malformed
 * payload in the second overload.
 */
package kr.co.callevio.mini.util

import android.app.Activity
import android.os.Build

import com.appinsightor.android.sdk.AppInsightor

import kr.co.callevio.mini.common.HsMinConstans
import kr.co.callevio.mini.common.HsMinUserInfo
import kr.co.callevio.mini.common.network.HsMinNet

import org.json.JSONException
import org.json.JSONObject

/**
 * 앱인사이트 관련 유틸
 */
class HsMinLogAnalysisUtil {
    /**
     * JSON keys read from event payloads; the value under "rr" is the path, used both as the event
     * key and as a later argument to the SDK call.
     */
    private val CURR_PATH_KEY: String = "rr"
    private val TXID_KEY: String = "txid"
    private val UUID_KEY: String = "uuid"
    private val SEGMENTTATION: String = "segmentation"
    /**
     * Replaces a LOG_ATTRIBUTE of "010000" when the path ends in .json.
     */
    private val JSON: String = "JSON"
    private val LOG_ATTRIBUTE = "LOG_ATTRIBUTE"

    init {
        HsMinUtils.getInstance().printLog("HsMinLogAnalysisUtil ", "HsMinLogAnalysisUtil init")
    }

    companion object {
        /**
         * Together with the second null check inside synchronized, this lets concurrent first
         * calls create only one instance.
         */
        @Volatile
        private var instance : HsMinLogAnalysisUtil? = null

        @JvmStatic
        fun getInstance() : HsMinLogAnalysisUtil {
            return instance ?: synchronized(this) {
                instance ?: HsMinLogAnalysisUtil().also {
                    instance = it
                }
            }
        }

        /**
         * The next getInstance builds a new object, which runs the init block again.
         */
        fun clearInstance() {
            instance = null
        }
    }

    fun init(activity: Activity?) {
        if(activity != null){
            try {
                // Server mode 1 selects the release version and app id strings, and any other mode
                // selects the dev ones. The os metric is "Android" followed by GROUP_CODE.
                AppInsightor
                        .sharedInstance()
                        .init(activity, HsMinNet.EUM_URL, "InApp",
                            if(HsMinConstans.mServerMode == 1) "3.1.4" else "dev 3.1.4",
                            if(HsMinConstans.mServerMode == 1) "app03" else "dev03"
                        )
                        .setCustomMetric("os", "Android${HsMinConstans.GROUP_CODE}")

            }catch (e: Exception){
                HsMinUtils.getInstance().printLog("HsMinLogAnalysisUtil init ex",e.toString())
            }
        }
    }

    /**
     * 화면 진입시작 이벤트 등록 TimeEvent
     * @param activity 현재 액티비티
     */
    fun onStart(activity: Activity?) {
        // A null activity is skipped without logging.
        if(activity != null){
            try {
                HsMinUtils.getInstance().printLog("HsMinLogAnalysisUtil onStart1")
                AppInsightor.sharedInstance().onStart(activity)
            } catch (e : Exception) {
                HsMinUtils.getInstance().printLog("HsMinLogAnalysisUtil onStart", e.toString())
                HsMinUtils.getInstance().printLog(e.toString())
            }
        }
    }

    /**
     * 화면 이벤트 등록 종료
     */
    fun onStop() {
        try {
            AppInsightor.sharedInstance().onStop()
        } catch (e : Exception) {
            HsMinUtils.getInstance().printLog(e.toString())
        }
    }

    /**
     * 유저 행동 이벤트 등록 Event
     * @param json uaLog header 및 message
     */
    fun recordEvent(json : String?) {
        // Stays null when the payload has no segmentation object.
        var appInsightsParameter: HashMap<String, String>? = null
        // The label lets return@dataJson leave only this lambda, which also skips the final log
        // line. A null json does nothing.
        json?.let dataJson@{
            try {
                // A payload without "rr" makes getString throw a JSONException, which the outer
                // catch logs, so no event is recorded.
                val jsonObj: JSONObject = JSONObject(json)

                //RR
                val currentPath: String = jsonObj.getString(CURR_PATH_KEY)


                //SEGMENTATION
                if (jsonObj.has(SEGMENTTATION)) {
                    val aJson : JSONObject = jsonObj.getJSONObject(SEGMENTTATION)
                    // Removed so that the JSONObject passed to the SDK no longer carries the
                    // segmentation block.
                    jsonObj.remove(SEGMENTTATION)

                    //이벤트 파라메터
                    appInsightsParameter = HsMinJsonObjectUtils.jsonToMap(aJson)
                }

                // For example, LOG_ATTRIBUTE "010000" with the path "/menu/list.JSON" becomes
                // "JSON", because the suffix check ignores case.
                if(appInsightsParameter?.get(LOG_ATTRIBUTE) == "010000" && equalLastString(currentPath)) {
                    appInsightsParameter?.put(LOG_ATTRIBUTE, JSON)
                }

                //SEGMENTATION 오매핑 처리
                setSegmentationMapInfo()

                // The shared map is refreshed just before this step, so every event carries the
                // current member, channel, UUID and device values combined with this payload's
                // parameters.
                val segmentationMap = AppInsightor.mergeMap(AppInsightor.segmentationMap, appInsightsParameter)

                //중간 URL 체크
                var viewName = segmentationMap["VIEW_NAME"]
                // Events without a VIEW_NAME are not recorded.
                if(viewName == null || viewName.length == 0) return@dataJson
                // The query is cut first, then the fragment, then double slashes are collapsed.
                // For example, "/shop//item.do?id=3#top" becomes "/shop//item.do" and then
                // "/shop/item.do".
                if(viewName.contains("?")) {
                    viewName = viewName.substring(0,viewName.indexOf("?"))
                }
                if(viewName.contains("#")) {
                    viewName = viewName.substring(0,viewName.indexOf("#"))
                }
                if(viewName.contains("//")) {
                    viewName = viewName.replace("//", "/")
                }
                // A view name of "-" is dropped after trimming.
                if ("-".equals(viewName)) return@dataJson
                segmentationMap["VIEW_NAME"] = viewName

                try {
                    // A missing txid or uuid is sent as an empty string. Only
                    // IllegalStateException is caught here, and JSON errors go to the outer catch.
                    AppInsightor
                        .sharedInstance()
                        .recordEvent(currentPath, segmentationMap, 0.0, currentPath, if (jsonObj.has(TXID_KEY)) jsonObj.getString(TXID_KEY) else "",
                            if (jsonObj.has(UUID_KEY)) jsonObj.getString(UUID_KEY) else "",jsonObj)

                } catch (e : IllegalStateException) {
                    HsMinUtils.getInstance().printLog(e.toString())
                }
                // Runs even when the SDK call threw, because that exception is caught just above.
                HsMinUtils.getInstance().printLog("appinst log web info [" + viewName + "], [" + segmentationMap["LOG_ATTRIBUTE"] + "], [" + segmentationMap["ATTRIBUTE_INFO"] + "]")
            } catch (e: JSONException) {
                HsMinUtils.getInstance().printLog(e.toString())
            }
            HsMinUtils.getInstance().printLog("appinst log web ->",json)
        }
    }

    /**
     * A malformed json throws from the JSONObject constructor to the caller, because that line is
     * outside any try.
     */
    @Throws(JSONException::class)
    fun recordEvent(json : String?, pSegmentation: String?) {
        var appInsightsParameter: HashMap<String, String>? = null
        json?.let {
            val jsonObj = JSONObject(json)
            // An empty string marks a missing "rr", and in that case the event is still recorded
            // with an empty path.
            var currentPath = ""
            try {
                //RR
                currentPath = jsonObj.getString(CURR_PATH_KEY)
            } catch (e: JSONException) {
                HsMinUtils.getInstance().printLog(e.toString())
            }

            if(currentPath != ""){
                try {
                    AppInsightor
                        .sharedInstance()
                        .recordEvent(currentPath, appInsightsParameter, 0.0, currentPath, if (jsonObj.has(TXID_KEY)) jsonObj.getString(TXID_KEY) else "",
                            if (jsonObj.has(UUID_KEY)) jsonObj.getString(UUID_KEY) else "",jsonObj)
                } catch (e : IllegalStateException) {
                    HsMinUtils.getInstance().printLog(e.toString())
                }
                HsMinUtils.getInstance().printLog("appinst log web uaTrace", jsonObj.toString())
            }else{
                try {
                    AppInsightor
                        .sharedInstance()
                        .recordEvent("", appInsightsParameter, 0.0, "", if (jsonObj.has(TXID_KEY)) jsonObj.getString(TXID_KEY) else "",
                            if (jsonObj.has(UUID_KEY)) jsonObj.getString(UUID_KEY) else "",jsonObj)

                } catch (e : IllegalStateException) {
                    HsMinUtils.getInstance().printLog(e.toString())
                }
                HsMinUtils.getInstance().printLog("appinst log web uaTrace", jsonObj.toString())
            }
        }
    }

    /**
     * segmentationInfo 오매핑 오류
     */
    private fun setSegmentationMapInfo() {
        //SEGMENTATION 오매핑 처리
        val mebCstNoValue = HsMinUserInfo.getInstance().getMebCstNo()
        // The writes below go into the SDK's static map, so they persist into later events. With a
        // member number and an OAuth key, both are stored. With a member number but no key,
        // "12345" is stored as "12345_NOT_LOGIN". With no member number, "_NOT_LOGIN" is stored.
        if (mebCstNoValue != null) {
            AppInsightor.segmentationMap.put("MEB_CST_NO", mebCstNoValue) //회원번호
            val oauthKeyValue = HsMinUserInfo.getInstance().getOauthKey()
            if(oauthKeyValue != null) {
                AppInsightor.segmentationMap.put("OAUTH_KEY", oauthKeyValue) //OAUTH_KEY
            } else {
                AppInsightor.segmentationMap.put("MEB_CST_NO", mebCstNoValue + "_NOT_LOGIN")
                    ?: AppInsightor.segmentationMap.put("MEB_CST_NO", "_NOT_LOGIN") //이전 값이 없을 때
            }  //비로그인상태일때
        } else {
            AppInsightor.segmentationMap.put("MEB_CST_NO", "_NOT_LOGIN") //비로그인상태일때
        }
        AppInsightor.segmentationMap.put("CHNL_C", "03")    //채널코드
        // The UUID is looked up in the user data map under the key returned by
        // getMEMBERSHIP_MOAPP_UUID, and it is null when the map is missing.
        AppInsightor.segmentationMap.put("UUID", HsMinUserInfo.getInstance().mUserDataMap?.get(HsMinUserInfo.getInstance().getMEMBERSHIP_MOAPP_UUID()))    //UUID
        // For example, a model "Pixel 7" on release "14" gives "Pixel 7_14".
        AppInsightor.segmentationMap.put("HMS_MOD", Build.MODEL + "_" + Build.VERSION.RELEASE)    //HMS_MOD
    }

    /**
     * 문자열 비교 (.json 으로 끝나는지)
     * @param originString 비교할 문자열
     * @return true or false
     */
    private fun equalLastString(originString: String): Boolean {
        // Compares from the last character backwards, in lowercase, so "data.Json" matches and any
        // string shorter than 5 characters does not.
        val findKeyword = ".json"

        if (originString.length < findKeyword.length) {
            return false
        }

        for(i in 1..findKeyword.length){
            val f1 = findKeyword[findKeyword.length - i].toString().lowercase()
            val f2 = originString[originString.length - i].toString().lowercase()
            if(f1 != f2) {
                return false
            }
        }
        return true
    }
}
