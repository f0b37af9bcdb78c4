/*
 * Process-wide holder of the OAuth key and customer number values, plus callbacks the host app
 * registers. getInstance lazily creates one shared object. The accessors read and write through
 * getInstance() rather than this, so even a separately constructed object sees the singleton's
 * map. loginCheck fills the map from a server response and isLogin reads it back. clearInstance
 * discards the object, so the next getInstance starts with an empty map and no callbacks.
 */
package kr.co.callevio.mini.common

import android.app.Application
import android.text.TextUtils
import kr.co.callevio.mini.connection.data.ResultmBrjm12001204

class HsMinUserInfo {
    //오어스 키 저장
    private val MEMBERSHIP_OAUTH_KEY = "MEMBERSHIP_OAUTH_KEY"

    //고객식별번호 저장
    private val MEMBERSHIP_MEB_CST_NO = "MEMBERSHIP_MEB_CST_NO"

    private val MEMBERSHIP_MOAPP_UUID = "MEMBERSHIP_MOAPP_UUID"

    private val MEMBERSHIP_MOAPP_CI = "MEMBERSHIP_MOAPP_CI"

    private val MEMBERSHIP_EFDS_WDATA = "MEMBERSHIP_EFDS_WDATA"

    private val MEMBERSHIP_EFDS_NATIP = "MEMBERSHIP_EFDS_NATIP"

    private val MEMBERSHIP_EFDS_UDATA = "MEMBERSHIP_EFDS_UDATA"

    // 사용자 정보 값 모음
    var mUserDataMap: HashMap<String, String?>? = HashMap()

    var mCertTypeProvider: CertTypeProvider? = null

    interface CertTypeProvider {
        /** 인증서 유형 문자열 반환 */
        fun get(): String?
    }

    fun setCertTypeProvider(provider: CertTypeProvider) {
        mCertTypeProvider = provider
    }

    fun isLogin(): Boolean {
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank value in either field
        // means not logged in.
        return !TextUtils.isEmpty(getOauthKey()) && !TextUtils.isEmpty(getMebCstNo())
    }

    fun loginCheck(
        mApplication: Application,
        response: ResultmBrjm12001204?,
        isDeleteInfo: Boolean = false,
        isCheckLogin: Boolean = false,
        isCheckCstStC: Boolean = false
    ) {
        response?.let {
            // Responses whose NOTICE_TYPE equals "2" leave the map untouched; otherwise both
            // entries are overwritten with whatever the response carries, null included.
            if(!it.NOTICE_TYPE.equals("2")) {
                getInstance().mUserDataMap?.put(MEMBERSHIP_OAUTH_KEY, response.OAUTH_KEY)
                getInstance().mUserDataMap?.put(MEMBERSHIP_MEB_CST_NO, response.MEB_CST_NO)
            }
        }
    }
    fun getOauthKey() : String? {
        return getInstance().mUserDataMap?.get(MEMBERSHIP_OAUTH_KEY)
    }

    fun getMebCstNo() : String? {
        return getInstance().mUserDataMap?.get(MEMBERSHIP_MEB_CST_NO)
    }

    /**
     * These getters expose the private key names so other code can address the same entries.
     */
    fun getMEMBERSHIP_OAUTH_KEY() : String {
        return MEMBERSHIP_OAUTH_KEY
    }

    fun getMEMBERSHIP_MEB_CST_NO() : String {
        return MEMBERSHIP_MEB_CST_NO
    }

    fun getMEMBERSHIP_MOAPP_UUID() : String {
        return MEMBERSHIP_MOAPP_UUID
    }

    fun getMEMBERSHIP_MOAPP_CI() : String {
        return MEMBERSHIP_MOAPP_CI
    }

    fun getMEMBERSHIP_EFDS_WDATA() : String {
        return MEMBERSHIP_EFDS_WDATA
    }

    fun getMEMBERSHIP_EFDS_NATIP() : String {
        return MEMBERSHIP_EFDS_NATIP
    }

    fun getMEMBERSHIP_EFDS_UDATA() : String {
        return MEMBERSHIP_EFDS_UDATA
    }

    companion object {
        @Volatile
        private var instance: HsMinUserInfo? = null

        @JvmStatic
        fun getInstance() : HsMinUserInfo {
            // Double-checked locking: the @Volatile field lets the unsynchronized first read see a
            // fully built object, and the second check inside the lock stops two threads from each
            // creating one.
            return instance ?: synchronized(this) {
                instance ?: HsMinUserInfo().also { instance = it }
            }
        }

        fun clearInstance() {
            instance = null
        }
    }

    /**
     * Each setter only stores the function and this class never calls it, so each listener stays
     * null until the host registers one.
     */
    var mHanaSsoStartListener: ((success: (String, String) -> Unit, error: (String, String) -> Unit) -> Unit)? = null
    fun setPerformGetHanaSsoListener(startListener: (success: (String, String) -> Unit, error: (String, String) -> Unit) -> Unit) {
        mHanaSsoStartListener = startListener
    }

    var mSsoStartListener: ((success: (String) -> Unit, error: (String, String) -> Unit) -> Unit)? = null
    fun setPerformGetSsoListener(startListener: (success: (String) -> Unit, error: (String, String) -> Unit) -> Unit) {
        mSsoStartListener = startListener
    }

    var mHMTStartListener: ((success: (String) -> Unit, error: (String, String) -> Unit) -> Unit)? = null
    fun setPerformGetHMTListener(startListener: (success: (String) -> Unit, error: (String, String) -> Unit) -> Unit) {
        mHMTStartListener = startListener
    }
    // 호스트 앱 로그인 세션 갱신
    var mRefreshHostLoginSession: ((success: (String) -> Unit) -> Unit)? = null
    fun setRefreshHosLoginSession(startListener: (success: (String) -> Unit) -> Unit) {
        mRefreshHostLoginSession = startListener
    }

    /*호스트 앱으로 화면이동이 필요한 경우*/
    var mMoveHostScreen: ((screenName: String) -> Unit)? = null
    fun setMoveHostScreenListener(moveListener: (screenName: String) -> Unit) {
        mMoveHostScreen = moveListener
    }

    var mOpenWebAndFinishListener: (() -> Unit)? = null
    fun setOpenWebAndFinishListener(openWebAndFinishListener: () -> Unit) {
        mOpenWebAndFinishListener = openWebAndFinishListener
    }
}
