/*
 * Holds the SDK's process-wide state in companion statics: an auth record that each setter
 * replaces whole through a data-class copy, the current user, an ad identifier, customize data and
 * a typeface exposed as LiveData. The user, token, access key, anon, guest and tracking setters
 * all go through the auth property setter, which also stores guestUid and ceId in preferences the
 * first time each appears, provided atomicContext already holds a Context. Token and login queries
 * read that same record. setAccessKey must run before setUser(user), or no JWT is generated for
 * the user. It also creates two directories under the app cache dir and can measure or delete
 * them.
 */
package cloud.ixmerio.sdk.common

import android.content.Context
import android.graphics.Typeface

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cloud.ixmerio.sdk.common.extension.toRandomString
import cloud.ixmerio.sdk.common.utils.IxmeRioJWT
import cloud.ixmerio.sdk.common.utils.IxmeRioPreferencesUtilImpl

import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * SDK getter setter 함수
 */
class IxmeRioCommon {

    companion object {
        /**
         * Must hold a Context before auth is assigned, or the setter skips storing guestUid and
         * ceId in preferences.
         */
        val atomicContext = AtomicReference<Context>()

        private var ixmeRioCommonUser: IxmeRioCommonUser? = null

        /**
         * Private mutable side; callers observe it through typefaceLiveData, which is read-only.
         */
        private val privateTypefaceLiveData = MutableLiveData<Typeface?>()
        val typefaceLiveData: LiveData<Typeface?>
            get() = privateTypefaceLiveData

        /**
         * The getter creates an empty IxmeRioCommonAuth when none is set, so it never returns
         * null and every auth?.copy below always runs.
         */
        @Volatile
        internal var auth: IxmeRioCommonAuth? = null
            get() {
                if (field == null) field = IxmeRioCommonAuth()
                return field
            }
            set(value) {
                // guestUid 와 ceId 가 아직 저장되지 않았으면 preferences 에 저장합니다.
                atomicContext.get()?.let { context ->
                    value?.guestUid?.let {
                        // Only a missing stored value is filled, so the first guestUid stored
                        // wins; later values change the in-memory field but not preferences.
                        if (IxmeRioPreferencesUtilImpl(context).guestUid == null) {
                            IxmeRioPreferencesUtilImpl(context).guestUid = it
                        }
                    }
                }
                atomicContext.get()?.let { context ->
                    value?.ceId?.let {
                        if (IxmeRioPreferencesUtilImpl(context).ceId == null) {
                            IxmeRioPreferencesUtilImpl(context).ceId = it
                        }
                    }
                }
                // Null is accepted here; the getter then replaces it with a fresh empty record,
                // dropping every stored field.
                field = value
            }

        @JvmStatic
        fun getCacheDirectory(context: Context) : File {
            // mkdir's result is ignored, so an existing directory is simply reused.
            val file = File(context.cacheDir, "ixmerio_cache")
            file.mkdir()
            return file
        }

        @JvmStatic
        fun getFileDirectory(context: Context) : File {
            // Like the cache directory, this one also lives under cacheDir, not filesDir.
            val file = File(context.cacheDir, "ixmerio_file")
            file.mkdir()
            return file
        }

        /**
         * Sums file lengths recursively; listFiles returns null for a missing or unreadable
         * directory, which counts as 0. Example: a.bin of 100 bytes plus sub/b.bin of 50 bytes
         * gives 150.
         */
        private fun getCacheDirectoryBytes(directory: File): Long {
            var totalSize: Long = 0
            directory.listFiles()?.forEach { file ->
                totalSize += if (file.isDirectory) {
                    getCacheDirectoryBytes(file)
                } else if (file.isFile) {
                    file.length()
                } else {
                    0
                }
            }
            return totalSize
        }

        @JvmStatic
        fun getCacheDirectoryBytes(context: Context) : Long {
            return getCacheDirectoryBytes(getCacheDirectory(context))
        }

        @JvmStatic
        fun deleteCacheFiles(parent: File) : Boolean {
            // Returns true only if everything was removed; on false some files may already be
            // gone. The given File itself is deleted, so getCacheDirectory recreates its directory
            // on the next call.
            return parent.deleteRecursively()
        }

        @Volatile
        internal var adId: String? = null

        @JvmStatic
        fun getAdIdentifier() : String?{
            // adId is assigned only within the module; this getter is its public read path.
            return adId
        }


        @JvmStatic
        fun getUser(): IxmeRioCommonUser? {
            return ixmeRioCommonUser
        }

        @JvmStatic
        fun setUser(user: IxmeRioCommonUser?) {
            // Uses the access key set so far; with none set, the user is stored without a
            // generated JWT.
            setUser(getAccessKey(), user)
        }

        @JvmStatic
        fun setUser(accessKey: String?, user: IxmeRioCommonUser?) {
            ixmeRioCommonUser = user
            if (user == null) {
                // userJWT is kept, so isLoggedIn can stay true after setUser(null); clearAuth
                // removes that as well.
                auth = auth?.copy(generatedJWT = null, userId = null)
            } else {
                val generatedJWT =
                    if (accessKey != null) IxmeRioJWT.make(accessKey, user) else null
                auth = auth?.copy(generatedJWT = generatedJWT, userId = user.userId)
            }
        }

        @JvmStatic
        fun clearAuth() {
            ixmeRioCommonUser = null
            // Unlike setUser(null) this also drops userJWT; access key, anonId, guestUid, ceId and
            // utm values are kept.
            auth = auth?.copy(userJWT = null, generatedJWT = null, userId = null)
        }

        @JvmStatic
        fun setCustomize(data: IxmeRioCommonCustomizeData) {
            customizeData = data
        }

        /**
         * Starts as a default instance; setCustomize replaces it whole rather than merging.
         */
        internal var customizeData: IxmeRioCommonCustomizeData = IxmeRioCommonCustomizeData()

        /**
         * ## AccessKey 를 세팅합니다.
         * @param[accessKey] AccessKey
         */
        @JvmStatic
        fun setAccessKey(accessKey: String?) {
            auth = auth?.copy(accessKey = accessKey)
        }

        /** ## AccessKey 를 조회합니다. */
        @JvmStatic
        fun getAccessKey(): String? {
            return auth?.accessKey
        }

        /**
         * ## Anon Id 를 세팅합니다.
         * @param[anonId] Anon Id
         */
        @JvmStatic
        fun setAnonId(anonId: String?) {
            auth = auth?.copy(anonId = anonId)
        }

        /** ## Anon Id 를 조회합니다. */
        @JvmStatic
        fun getAnonId(): String? {
            return auth?.anonId
        }

        /**
         * ## Guest Id 를 세팅합니다.
         * @param[guestUid] Guest Id
         */
        @JvmStatic
        internal fun setGuestUid(guestUid: String?) {
            auth = auth?.copy(guestUid = guestUid)
        }

        /** ## Guest Id 를 조회합니다. */
        @JvmStatic
        fun getGuestUid(): String? {
            //NOTE: 기존로직 > User Jwt 가 있으면 guestUid 사용안함
            return auth?.run {
                // An empty userJWT counts as absent, so guestUid is still returned.
                if (userJWT.isNullOrEmpty()) guestUid else null
            }
        }

        /**
         * ## 유저 인증 토큰 세팅합니다.
         * @param[userJWT] 유저 인증 JWT
         */
        @JvmStatic
        fun setAuthToken(userJWT: String?) {
            auth = auth?.copy(userJWT = userJWT)
        }

        /**
         * ## 유저 인증 토큰 조회합니다.
         * @return 유저 인증 토큰
         */
        @JvmStatic
        fun getAuthToken(): String? {
            return auth?.run {
                // userJWT takes precedence, and the elvis falls back only on null, so an empty
                // userJWT is not replaced. Example: userJWT "" with generatedJWT "abc" yields
                // null, while userJWT null yields "abc".
                val jwt = userJWT ?: generatedJWT
                if (jwt?.isEmpty() == true) null else jwt
            }
        }

        /** ## 유저 로그인 여부를 조회합니다. */
        @JvmStatic
        fun isLoggedIn(): Boolean {
            // True whenever getAuthToken finds a non-empty userJWT, or a non-empty generatedJWT
            // while userJWT is null.
            return getAuthToken() != null
        }

        @JvmStatic
        fun getAuth(): IxmeRioCommonAuth? {
            return auth
        }

        @JvmStatic
        fun setAuth(auth: IxmeRioCommonAuth?) {
            // Goes through the property setter, so guestUid and ceId are written to preferences
            // here too.
            this.auth = auth
        }

        @JvmStatic
        fun setTextTypeface(typeface: Typeface?) {
            // LiveData.setValue must be called on the main thread; observers of typefaceLiveData
            // receive the new value.
            privateTypefaceLiveData.value = typeface
        }

        @JvmStatic
        fun setUtmCampaign(utmCampaign: String?) {
            auth = auth?.copy(utmCampaign = utmCampaign)
        }

        @JvmStatic
        fun getUtmCampaign(): String? {
            return auth?.utmCampaign
        }

        @JvmStatic
        fun setUtmSource(utmSource: String?) {
            auth = auth?.copy(utmSource = utmSource)
        }

        @JvmStatic
        fun getUtmSource(): String? {
            return auth?.utmSource
        }

        @JvmStatic
        fun setUtmMedium(utmMedium: String?) {
            auth = auth?.copy(utmMedium = utmMedium)
        }

        @JvmStatic
        fun getUtmMedium(): String? {
            return auth?.utmMedium
        }

        @JvmStatic
        fun setUtmContent(utmContent: String?) {
            auth = auth?.copy(utmContent = utmContent)
        }

        @JvmStatic
        fun getUtmContent(): String? {
            return auth?.utmContent
        }

        @JvmStatic
        internal fun setCeId(ceId: String?) {
            auth = auth?.copy(ceId = ceId)
        }

        @JvmStatic
        fun getCeId(): String? {
            return auth?.ceId
        }

        @JvmStatic
        fun getUserId(): String? {
            return auth?.userId
        }

        @JvmStatic
        fun dispose() {
            // Resets only user identity; access key, anonId and tracking fields survive.
            clearAuth()
        }

        internal fun makeIxmerioCeId() : String{
            // Current epoch millis in base 36, with the result of 16.toRandomString() appended
            // without a separator.
            return "${System.currentTimeMillis().toString(36)}${16.toRandomString()}"
        }

        fun makeIxmerioSeesionId() : String{
            // Same time prefix as makeIxmerioCeId, but joined by a hyphen to 8.toRandomString().
            return "${System.currentTimeMillis().toString(36)}-${8.toRandomString()}"
        }
    }
}
