package cloud.ixmerio.sdk.common.utils

import android.util.Base64
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.common.IxmeRioCommonUser
import java.sql.Timestamp
import java.util.TreeMap
import org.json.JSONObject

/**
 * IxmeRio JWT (JSON Web Token) 생성을 위한 유틸리티 클래스입니다.
 */
class IxmeRioJWT {

    /**
     * JWT의 페이로드 정보를 담는 데이터 클래스입니다.
     * @property data 페이로드에 포함될 키-값 데이터입니다.
     */
    data class Payload(val data : Map<String, Any>)

    /**
     * JWT의 헤더 정보를 담는 데이터 클래스입니다.
     * @property data 헤더에 포함될 키-값 데이터입니다.
     */
    data class Header(val data : Map<String, Any>)

    companion object {

        /**
         * 사용자 정보 [IxmeRioCommonUser]를 기반으로 JWT를 생성합니다.
         * 액세스 키는 [IxmeRioCommon]에 설정된 값을 사용합니다.
         *
         * @param userData 토큰 생성에 사용될 사용자 정보.
         * @return 생성된 JWT 문자열.
         * @throws IxmeRioCommonError 액세스 키를 찾을 수 없는 경우 발생합니다.
         */
        @Throws(IxmeRioCommonError::class)
        @JvmStatic
        fun make(userData: IxmeRioCommonUser): String {
            // Fails with NOT_INITIALIZED_ACCESS_KEY when IxmeRioCommon has no access key yet.
            val accessKey = IxmeRioCommon.getAccessKey() ?: throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)
            return make(accessKey, userData)
        }

        /**
         * 사용자 정보와 액세스 키를 사용하여 JWT 문자열을 생성합니다.
         *
         * @param accessKey 토큰에 사용될 액세스 키.
         * @param userData 토큰 생성에 사용될 사용자 정보.
         * @return 생성된 JWT 문자열.
         */
        @JvmStatic
        fun make(accessKey : String, userData: IxmeRioCommonUser) : String {
            // userId and accessKey are always set, and optional fields are added only when
            // non-null.
            val data = mutableMapOf<String, Any>().apply{
                this["userId"] = userData.userId
                if(userData.userName != null) this["userName"] = userData.userName
                if(userData.age != null) this["age"] = userData.age
                if(userData.gender != null) this["gender"] = userData.gender.text
                if(userData.userScore != null) this["userScore"] = userData.userScore
                this["accessKey"] = accessKey
                // Custom entries are merged last, so a custom key with the same name replaces
                // userId, accessKey or any field set above.
                putAll(userData.custom ?: emptyMap())
            }
            return make(Payload(data = data))
        }

        /**
         * 기본 "JWT" 타입을 포함한 JWT 문자열을 생성합니다.
         *
         * @param payload JWT의 페이로드 데이터.
         * @return 생성된 JWT 문자열.
         */
        @JvmStatic
        internal fun make(payload : Payload) : String {
            val header = Header(data = mapOf("typ" to "JWT"))
            return make(header = header, payload = payload)
        }

        /**
         * 헤더와 페이로드를 사용하여 JWT 문자열을 생성합니다.
         * JWT의 기본 클레임이 없는 경우(예: "iat"), 현재 시간 기반으로 자동 추가합니다.
         *
         * @param header JWT의 헤더 정보.
         * @param payload JWT의 페이로드 데이터.
         * @return 생성된 JWT 문자열.
         */
        @JvmStatic
        internal fun make(header : Header, payload: Payload) : String {
            val builder = StringBuilder()

            var headerString = JSONObject(header.data).toString()
            // NO_WRAP keeps the segment on one line, and trailing '=' padding is stripped. For
            // example, {"typ":"JWT"} is 13 bytes, which encodes to 20 chars and becomes 18 after
            // stripping.
            headerString = Base64.encodeToString(headerString.toByteArray(Charsets.UTF_8), Base64.NO_WRAP).replace("=", "")
            builder.append(headerString).append(".")

            var payloadData = payload.data.toMutableMap()
            // A caller-supplied iat is kept. Otherwise it is whole seconds since the epoch, so
            // 5,999 ms becomes 5.
            if (!payloadData.containsKey("iat")) {
                payloadData["iat"] = Timestamp(System.currentTimeMillis() / 1000L).time
            }
            // TreeMap orders the payload keys by name, so key order does not depend on the order
            // fields were added above.
            val sortedValue = TreeMap(payloadData)
            var payloadString = JSONObject(sortedValue).toString()
            payloadString = Base64.encodeToString(payloadString.toByteArray(Charsets.UTF_8), Base64.NO_WRAP).replace("=", "")
            builder.append(payloadString).append(".")

            return builder.toString()
        }
    }
}
