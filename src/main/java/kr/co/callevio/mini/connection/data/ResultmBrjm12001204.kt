package kr.co.callevio.mini.connection.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 속성                본인기고객정보             설명               필수  자리수               예제값
MEB_CST_NO              회원고객번호                       N
CST_PN_CRYP        고객성명암호화                 Y variable
CST_ST_C            고객상태구분코드                 Y 2                 01
PSWD_CH_YN        비밀번호변경여부             Y 1                 1
PSWD_ERR_CT         비밀번호오류횟수           Y 2                 00
CI                    CI                                    N 128
CELL_BZMAN_NO        이동전화사업자          Y 1                 1
CELL_NO                 이동전화번호              Y variable
CELL_IDV_NO_CRYP    이동전화개별번호암호화 Y variable
EML_ID                이메일ID                       N
EML_DMN              이메일도메인                N
LAWC_BIRD_MD      양력음력구분                 Y 1                    1
OAUTH_KEY         OAUTH키값                      N 64
HNAPEM_YN               하나임직원여부     Y                          N
FRN_YN                        외국인여부            Y                          N
SEX_DV_C         성별구분코드                        Y                          01
J_CCO_C                         제휴사코드                          Y                          HFG9000
RG_DTTI         등록일시                    Y                          15자리
 */
data class ResultmBrjm12001204(
    @Expose
    @SerializedName(value = "CST_PN_CRYP")
    val CST_PN_CRYP: String? = null,
    @Expose
    @SerializedName(value = "MEB_CST_NO")
    val MEB_CST_NO: String? = null,
    @Expose
    @SerializedName(value = "CST_ST_C")
    val CST_ST_C: String? = null,
    @Expose
    @SerializedName(value = "PSWD_CH_YN")
    val PSWD_CH_YN: String? = null,
    @Expose
    @SerializedName(value = "PSWD_ERR_CT")
    val PSWD_ERR_CT: Int? = 0,
    @Expose
    @SerializedName(value = "CI")
    val CI: String? = null,
    @Expose
    @SerializedName(value = "CELL_BZMAN_NO")
    val CELL_BZMAN_NO: String? = null,
    @Expose
    @SerializedName(value = "CELL_NO")
    val CELL_NO: String? = null,
    @Expose
    @SerializedName(value = "CELL_IDV_NO_CRYP")
    val CELL_IDV_NO_CRYP: String? = null,
    @Expose
    @SerializedName(value = "EML_ID")
    val EML_ID: String? = null,
    @Expose
    @SerializedName(value = "EML_DMN")
    val EML_DMN: String? = null,
    @Expose
    @SerializedName(value = "LAWC_BIRD_MD")
    val LAWC_BIRD_MD: String? = null,
    @Expose
    @SerializedName(value = "OAUTH_KEY")
    val OAUTH_KEY: String? = null,
    @Expose
    @SerializedName(value = "HNAPEM_YN")
    val HNAPEM_YN: String? = null,
    @Expose
    @SerializedName(value = "FRN_YN")
    val FRN_YN: String? = null,
    @Expose
    @SerializedName(value = "SEX_DV_C")
    val SEX_DV_C: String? = null,
    @Expose
    @SerializedName(value = "J_CCO_C")
    val J_CCO_C: String? = "HFG9000",
    @Expose
    @SerializedName(value = "RG_DTTI")
    val RG_DTTI: String? = null,
    @Expose
    @SerializedName(value = "APEM_CTF_ID")
    val APEM_CTF_ID : String? = null,
    @Expose
    @SerializedName(value = "LAST_LGN_DT")
    val LAST_LGN_DT : String? = null,
    @Expose
    @SerializedName(value = "RE_AR_YN")
    val RE_AR_YN : String? = null,
    @Expose
    @SerializedName(value = "NOTICE_TYPE")
    val NOTICE_TYPE : String? = "0",
    @Expose
    @SerializedName(value = "NOTICE_MESSAGE")
    val NOTICE_MESSAGE : String? = null,
    @Expose
    @SerializedName(value = "EXIT_YN")
    val EXIT_YN : String? = "N"

) : HsMinBaseResponse()
