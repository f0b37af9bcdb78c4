/*
 * Wraps the MobileSafeKey3 and MobileAuth libraries in one injectable object that the rest of the
 * app uses to issue, store, read, sign with, decrypt with and list keys. Each key call runs the
 * library synchronously and gets back a Bundle. The private companion extensions read that
 * Bundle's result code and message. The method then maps success to a value and any other code to
 * false, null or an AuthResult case. initialize works through MobileAuth with the license key and
 * reports asynchronously. requestAll fetches a filtered data list through a callback. Only
 * storeKey, readKeyString and hasKey lock on this instance.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.lorvadex.mobileauth.command.MobileAuth
import com.lorvadex.mobileauth.constants.MobileAuthError
import com.lorvadex.mobilesafekey3.command.MobileSafeKey3
import com.lorvadex.mobilesafekey3.constants.MobileSafeKeyError
import com.dalridex.oqf.mobilesafekey.domain.model.MobileSafeKeyPadding
import com.dalridex.oqf.mobilesafekey.domain.model.MobileSafeKeyType
import dagger.hilt.android.qualifiers.ApplicationContext
import java.nio.charset.Charset
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

@Singleton
class MobileSafeKeyManager @Inject constructor(@ApplicationContext @JvmField val context: Context) {
    
    /**
     * A public, reassignable field that every key operation in this class goes through; replacing
     * it changes which library instance all later calls use.
     */
    @JvmField
    var mobileSafeKey = MobileSafeKey3()
    /**
     * Used only by initialize; the key operations never touch it.
     */
    @JvmField
    var mobileAuth: MobileAuth = MobileAuth.getInstance()

    /**
     * Reads a JSON array from the bundle and parses each element again as a JSONObject. An element
     * is kept only when its alias is not blank and its type string equals the keyType of some
     * MobileSafeKeyType. Malformed JSON throws from the JSONArray or JSONObject constructor and is
     * not caught here.
     */
    private fun parseAllInfo(bundle: Bundle): AuthResult<List<MobileSafeKeyInfo>> {
        val info = bundle.getString(STLbgcz.STLbgdw(-803387949, 2040807533, 219698259, byteArrayOf(), 372007507, false))
            ?: STLbgcz.STLbgdr(-1498407056, -27188576, byteArrayOf(), -1359644305, false)
        Timber.d("mapToMobileSafeKeySuccess >>> info = " + info)
        val infoJsonArray = JSONArray(info)
        val result = mutableListOf<MobileSafeKeyInfo>()
        infoJsonArray.toStringList().forEachIndexed { index, strData ->
            Timber.d("mapToMobileSafeKeySuccess >>> index=$index, strData =$strData")
            val infoJson = JSONObject(strData)
            Timber.d("mapToMobileSafeKeySuccess >>> infoJson=" + infoJson)
            // optString gives an empty string for a missing field, so an entry without an alias is
            // dropped by the blank check below.
            val keyAlias = infoJson.optString(STLbgcz.STLbgdw(1182806195, 1233851082, 336068652, byteArrayOf(), -590917114, false))
                ?: STLbgcz.STLbgdr(-1498407056, -27188576, byteArrayOf(), -1359644305, false)
            // Takes the first enum entry whose keyType equals the type text; an unknown or missing
            // type yields null and the entry is skipped.
            val mobileSafeKeyType = MobileSafeKeyType.entries.find {
                it.keyType == (infoJson.optString(STLbgcz.STLbgdq(50135817, byteArrayOf(), -903467835, 84815438, false))
                    ?: STLbgcz.STLbgdr(-1498407056, -27188576, byteArrayOf(), -1359644305, false))
            }
            Timber.d("infoJsonArray >>> keyAlias=$keyAlias,,,,mobileSafeKeyType=$mobileSafeKeyType")
            
            if (keyAlias.isNotBlank() && mobileSafeKeyType != null) {
                val mobileSafeKeyInfo = MobileSafeKeyInfo(
                    keyAlias = keyAlias,
                    mobileSafeKeyType = mobileSafeKeyType
                )
                result.add(mobileSafeKeyInfo)
            }
        }
        // Never returns Success with an empty list. For example, three entries where one has a
        // blank alias and one has an unknown type give Success with one item; if all three fail,
        // the result is NoKeys.
        return if (result.isEmpty()) AuthResult.NoKeys else AuthResult.Success(result)
    }
    
    /**
     * The second callback argument is ignored. The result is true when the code is in
     * SUCCESS_CODES, so a library response of already-initialised still counts as success.
     */
    fun initialize(serviceId: String, onResult: (Boolean) -> Unit) {
        mobileAuth.initialize(
            LicenseKeyProvider.getInstance().mobileSafeKey,
            serviceId,
            context
        ) { bundle, _ ->
            Timber.d("initialize >>> result.code=" + bundle.toResultCode())
            val isSuccess = SUCCESS_CODES.contains(bundle.toResultCode())
            Timber.d("initialize >>> isSuccess=" + isSuccess)
            onResult(isSuccess)
        }
    }
    
    /**
     * Has three outcomes. COMMON_SUCCESS goes to parseAllInfo, which can still return NoKeys.
     * GET_INFO_NOT_EXIST_ISSUED_KEY gives NoKeys. Any other code, including one that toError
     * cannot map and so returns null, gives Empty. This lets callers tell "no keys" apart from a
     * failed lookup.
     */
    fun getAllInfo(): AuthResult<List<MobileSafeKeyInfo>> {
        val bundle: Bundle = mobileSafeKey.getBundleAll()
        val resultMsg = bundle.toResultMsg()
        val resultCodor = bundle.toResultCode()
        val errorCode: MobileSafeKeyError? = bundle.toError()
        Timber.d("getAllInfo >>> result code = $resultCodor,,,msg = $resultMsg")
        val res = when (errorCode) {
            MobileSafeKeyError.COMMON_SUCCESS -> {
                Timber.d(STLbgcz.STLbgdu(-1993236610, byteArrayOf(), 1037517946, -1901513207, 949977281, false))
                parseAllInfo(bundle)
            }
            MobileSafeKeyError.GET_INFO_NOT_EXIST_ISSUED_KEY -> {
                Timber.d(STLbgcz.STLbgdm(byteArrayOf(), 1674613931, 360349730, false))
                AuthResult.NoKeys
            }
            else -> {
                Timber.d("getAllInfo >>> else " + bundle.toError())
                AuthResult.Empty
            }
        }
        return res
    }
    
    /**
     * Retries at most once. Only the PERSO_FAIL_ALREADY_DATA failure triggers the getBundle call
     * and a second store, and the retry's result is what is returned. Every other failure code
     * returns false straight away. The lock keeps this check-and-retry from interleaving with the
     * other synchronized calls.
     */
    @Synchronized
    fun storeKey(keyAlias: String, keyType: String, keyBytes: ByteArray): Boolean {
        val bundle = mobileSafeKey.getBundleStore(
            keyAlias,
            keyType,
            keyBytes
        )
        val result = bundle.toResultCode() == SUCCESS_CODE
        if (!result && bundle.toResultCode() == MobileSafeKeyError.PERSO_FAIL_ALREADY_DATA.code) {
            // The result of this call is discarded; only the retried store below decides the
            // return value.
            mobileSafeKey.getBundle(keyAlias) // 기존 데이터 삭제
            return mobileSafeKey.getBundleStore(
                keyAlias,
                keyType,
                keyBytes
            ).toResultCode() == SUCCESS_CODE
        }
        
        return result
    }
    
    /**
     * Decodes the returned bytes with the platform default charset. Returns null when the code is
     * not success or when no bytes come back.
     */
    @Synchronized
    fun readKeyString(keyAlias: String, accessAlias: String, keyType: String): String? {
        val bundle = mobileSafeKey.getBundleAlt(
            keyAlias,
            accessAlias,
            keyType,
        )
        return if (bundle.toResultCode() == MobileSafeKeyError.COMMON_SUCCESS.code) {
            bundle.getByteArray()?.toString(Charset.defaultCharset())
        } else {
            null
        }
    }
    
    @Synchronized
    fun hasKey(keyAlias: String): Boolean {
        // Any non-success code reports false, whether or not the failure is about the alias being
        // absent.
        val bundle = mobileSafeKey.getBundle(keyAlias)
        return bundle.toResultCode() == MobileSafeKeyError.COMMON_SUCCESS.code
    }
    
    /**
     * onResult always runs once the list request finishes, even when the list is null. The
     * getBundle results for each entry are ignored. This method is not synchronized.
     */
    fun requestAll(onResult: () -> Unit) {
        requestDataList(STLbgcz.STLbgdx(19006771, -778517410, 520070027, -97275872, byteArrayOf(), false)) { dataList ->
            if (dataList != null) {
                for (index in 0 until dataList.length()) {
                    mobileSafeKey.getBundle(dataList.getString(index))
                }
            }
            onResult()
        }
    }
    
    fun signRsaRawBytes(
        alice: String,
        accessKeyIndex: String,
        accessKey: String,
        sig: ByteArray
    ): ByteArray? {
        Timber.d("signatureRsaRawBytes >>>> keyAlias=$alice,,,accessKeyIndex=$accessKeyIndex")
        // Both the alias and the access key index are logged, but the access key itself is not.
        val bundle = mobileSafeKey.signatureRsaRawBytes(alice, accessKeyIndex, accessKey, sig)
        Timber.d("signatureRsaRawBytes >>>> result.code=${bundle.toResultCode()},,   result.msg=${bundle.toResultMsg()}")
        // On success the signature is read from a named bundle entry; any other code gives null.
        return if (bundle.toResultCode() == MobileSafeKeyError.COMMON_SUCCESS.code) {
            bundle.getByteArray(STLbgcz.STLbgdw(-1032262032, -887523869, -95794250, byteArrayOf(), 979890561, false))
        } else {
            null
        }
    }
    
    
    /**
     * Passes the enum's keyType string to the library; success means exactly COMMON_SUCCESS.
     */
    fun issueKey(keyAlias: String, mobileSafeKeyType: MobileSafeKeyType, accessKey: String): Boolean {
        Timber.d("issue >>> keyAlias=$keyAlias,,,keyType=${mobileSafeKeyType.keyType}")
        val bundle = mobileSafeKey.issue(
            keyAlias,
            mobileSafeKeyType.keyType,
            accessKey
        )
        Timber.d("issue(${mobileSafeKeyType.keyType}) >>> result ${bundle.toResultCode()},, ${bundle.toResultMsg()},,, ")
        return bundle.toResultCode() == MobileSafeKeyError.COMMON_SUCCESS.code
    }
    
    fun disuseKey(keyAlias: String): Boolean {
        val bundle = mobileSafeKey.disuse(keyAlias)
        
        Timber.d("disuse >>> result ${bundle.toResultCode()},, ${bundle.toResultMsg()},,, ")
        return bundle.toResultCode() == MobileSafeKeyError.COMMON_SUCCESS.code
    }
    
    /**
     * Differs from decryptBytes in that it reads the plaintext from a named bundle entry and logs
     * the result code.
     */
    fun decryptData(
        enableServerTime: String,
        alice: String,
        accessKey: String,
        padding: MobileSafeKeyPadding,
        inputData: ByteArray,
    ): ByteArray? {
        val bundle = mobileSafeKey.decrypt(enableServerTime, alice, accessKey, padding.padding, inputData)
        Timber.d("decrypt >>> ${bundle.toResultCode()},,,,${bundle.toResultMsg()}")
        return if (bundle.toResultCode() == MobileSafeKeyError.COMMON_SUCCESS.code) {
            bundle.getByteArray(STLbgcz.STLbgds(-1891297140, 799808039, 2038419953, byteArrayOf(), false))
        } else {
            null
        }
    }
    
    /**
     * Same inputs as decryptData, but it uses the no-argument byte helper and logs nothing.
     */
    fun decryptBytes(
        enableServerTime: String,
        alice: String,
        accessKey: String,
        padding: MobileSafeKeyPadding,
        inputData: ByteArray,
    ): ByteArray? {
        val bundle = mobileSafeKey.decryptBytes(enableServerTime, alice, accessKey, padding.padding, inputData)
        return if (bundle.toResultCode() == MobileSafeKeyError.COMMON_SUCCESS.code) {
            bundle.getByteArray()
        } else {
            null
        }
    }
    
    /**
     * Returns the same license key string that initialize hands to MobileAuth.
     */
    fun getMobileSafeKey(): String {
        return LicenseKeyProvider.getInstance().mobileSafeKey
    }
    
    fun getPublicKeyPKCS8(keyAlias: String): ByteArray? {
        Timber.d("getPublicKeyPKCS8 >> keyAlias=$keyAlias")
        val publicKeyPKCS8: Bundle = mobileSafeKey.getPublicKeyPKCS8(keyAlias)
        Timber.d("getPublicKeyPKCS8 >> ${publicKeyPKCS8.toResultCode()},,,${publicKeyPKCS8.toResultMsg()}")
        // SUCCESS_CODE is the same value as COMMON_SUCCESS.code, which the other methods compare
        // against.
        return if (publicKeyPKCS8.toResultCode() == SUCCESS_CODE) {
            publicKeyPKCS8.getByteArray(STLbgcz.STLbgdv(-1005722911, 206507667, byteArrayOf(), 971329034, 643249785, false))
        } else {
            null
        }
    }
    
    /**
     * Keeps the response items whose text contains keyType as a substring. For example, ["k1_T",
     * "k2_U"] filtered by "T" gives ["k1_T"]. The callback receives null when the request fails,
     * the response is empty or nothing matches, and never an empty array.
     */
    private fun requestDataList(
        keyType: String,
        callback: (JSONArray?) -> Unit
    ) {
        mobileSafeKey.getDataList { bundle, success ->
            var dataList: JSONArray? = null
            if (success) {
                val responseArray = JSONArray(bundle.getString(STLbgcz.STLbgdm(byteArrayOf(), 1931926717, -310770295, false)))
                    .takeIf { it.length() > 0 }
                if (responseArray != null) {
                    // 응답 목록 중 keyType을 포함하는 항목만 전달
                    val filtered = JSONArray()
                    for (index in 0 until responseArray.length()) {
                        val item = responseArray.getString(index)
                        if (item.contains(keyType)) {
                            filtered.put(item)
                        }
                    }
                    if (filtered.length() > 0) {
                        dataList = filtered
                    }
                }
            }
            callback(dataList)
        }
    }
    
    /**
     * Holds the shared code lists and the Bundle readers used by every method above.
     */
    companion object {
        
        /**
         *
         * 성공 코드 값
         */
        val SUCCESS_CODE: String = MobileSafeKeyError.COMMON_SUCCESS.code
        
        
        /**
         *
         * 에러 코드 목록
         */
        val ERROR_CODES: List<String> = listOf(
            MobileAuthError.COMMON_FAIL_CONNECTION.code,
            MobileAuthError.COMMON_FAIL_RESET_DATA.code,
            MobileAuthError.COMMON_FAIL_DUMP_DATA.code,
            MobileAuthError.COMMON_FAIL_PERSO_DATA_DAMAGED.code,
            MobileAuthError.COMMON_FAIL_PERSO_DATA_NOT_ACCESS.code,
            MobileAuthError.COMMON_FAIL_NOT_EXIST_PERSO_DATA.code
        )
        
        /**
         *
         * 초기화 성공으로 보는 코드 목록
         */
        val SUCCESS_CODES: List<String> = listOf(
            MobileAuthError.COMMON_SUCCESS.code,
            MobileAuthError.COMMON_FAIL_ALREADY_INITIALIZE.code
        )
        
        /**
         * A Bundle without a code falls back to a fixed string, so callers always compare against
         * a non-null value.
         */
        private fun Bundle.toResultCode(): String =
            this.getString(STLbgcz.STLbgdp(byteArrayOf(), 548960736, -1593670246, -1408349018, false))
                ?: STLbgcz.STLbgdp(byteArrayOf(), -1552579716, 1218549436, 1376019951, false)
        
        private fun Bundle.toResultMsg(): String =
            this.getString(STLbgcz.STLbgdt(byteArrayOf(), -716298995, -633476591, 212827067, -1563016510, false))
                ?: STLbgcz.STLbgdp(byteArrayOf(), -1552579716, 1218549436, 1376019951, false)
        
        /**
         * Matches the code against each MobileSafeKeyError entry in order; an unrecognised code
         * gives null.
         */
        private fun Bundle.toError(): MobileSafeKeyError? =
            MobileSafeKeyError.entries.firstOrNull { error ->
                error.code == this.toResultCode()
            }
    }
    
}
