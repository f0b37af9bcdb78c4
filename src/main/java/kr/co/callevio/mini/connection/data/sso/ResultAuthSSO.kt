package kr.co.callevio.mini.connection.data.sso

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kr.co.callevio.mini.connection.data.HsMinBaseResponse

/**
 * 고객 정보 조회
 */
class ResultAuthSSO(
        @Expose @SerializedName("OAUTH_KEY") val oAuthKey: String? = "", /**발급 Key값 */
        @Expose @SerializedName("MEB_CST_NO") val mebCstNo: String? = "", /**고객번호 */
        @Expose @SerializedName("CST_ST_C") val cstStC: String? = "", /**회원 구분 */
        @Expose @SerializedName("RE_AR_YN") val reArYn: String? = "", /**E2E 초기화 여부(Y/N) */
        @Expose @SerializedName("EML_ID") val emlId: String? = "", /**이메일 ID */
        @Expose @SerializedName("EML_DMN") val emlDmn: String? = "", /**이메일 도메인 */
        @Expose @SerializedName("USE_PIN") val usePin: String? = "", /**1회용 비밀번호 사용여부(Y,N) */
        @Expose @SerializedName("ACC_STOP_UN") val accStopYn: String? = "", /**계정 잠김 여부 */
        @Expose @SerializedName("PSWD_ERR_COTI_TMS") val pswdErrCotiTms: String? = "", /**비밀번호 오류횟수 */
        @Expose @SerializedName("CDD_YN") val cddYn: String? = "" /**강화CDD고객여부[Y/N] */
) : HsMinBaseResponse() {
}
