/*
 * Declares the Retrofit endpoints for E2E key setup, SSO login, card tokens, password and SSN
 * checks, parameter encryption, a generic encrypted send, and nfilter key requests. Each POST is
 * form-encoded and merges the caller's defaultParams map with its named fields. Several methods
 * default OAUTH_KEY and MEB_CST_NO to the HsMinUserInfo singleton, and these defaults are
 * evaluated each time a Kotlin caller leaves them out. Paths that start with "/" resolve against
 * the host root of the Retrofit base URL.
 */
package kr.co.callevio.mini.connection

import java.util.HashMap

import kr.co.callevio.mini.common.HsMinUserInfo
import kr.co.callevio.mini.connection.data.HsMinBaseResponse
import kr.co.callevio.mini.connection.data.HsMinEncBaseResponse
import kr.co.callevio.mini.connection.data.ResultCardOneToken
import kr.co.callevio.mini.connection.data.ResultCheckMemberPw
import kr.co.callevio.mini.connection.data.ResultEnCryptParam
import kr.co.callevio.mini.connection.data.ResultNfilterReq
import kr.co.callevio.mini.connection.data.sso.ResultAuthSSO
import kr.co.callevio.mini.connection.data.sso.ResultInitE2E

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface HsMinIRetrofitCommon {

    @FormUrlEncoded
    @POST("/comm/sCommKeyExc.json")
    fun exchangeKeyE2E(@FieldMap defaultParams: HashMap<String, String>,
                       @Field("encSk") encSk: String? = null): Call<HsMinBaseResponse>

    @GET("/comm/sCommInit.json")
    fun initE2E(): Call<ResultInitE2E>

    /**
     * All five SSO fields default to null, so only the ones the caller supplies, such as HMT or
     * JWS, reach the server.
     */
    @FormUrlEncoded
    @POST("/sso/ssoAuth100.json")
    fun authSSO(@FieldMap defaultParams: HashMap<String, String>,
                @Field("MOB_ID") mobId: String? = null,
                @Field("HMT") hmt: String? = null,
                @Field("JWS") jws: String? = null,
                @Field("HFN_CD") hfnCd: String? = null,
                @Field("DEV_CD") devCd: String? = null): Call<ResultAuthSSO>

    /**
     * If a HsMinUserInfo getter returns null at call time, that field is dropped from the body
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/fvr/f6300/cardOneTokenV2.json")
    fun requestCardOneToken(@FieldMap defaultParams: HashMap<String, String>,
                            @Field("OAUTH_KEY") oauthKey: String? = HsMinUserInfo.getInstance().getOauthKey(),
                            @Field("MEB_CST_NO") mebCstNo: String? = HsMinUserInfo.getInstance().getMebCstNo()): Call<ResultCardOneToken>


    /**
     * Takes the same user defaults as the V2 call. The password and nfilter fields are sent only
     * when they are given.
     */
    @FormUrlEncoded
    @POST("/fvr/f6300/cardOneTokenV3.json")
    fun requestCardOneTokenV3(@FieldMap defaultParams: HashMap<String, String>,
                              @Field("OAUTH_KEY") oauthKey: String? = HsMinUserInfo.getInstance().getOauthKey(),
                              @Field("MEB_CST_NO") mebCstNo: String? = HsMinUserInfo.getInstance().getMebCstNo(),
                              @Field("PSWD_TP_C") pswdTpC: String? = null,
                              @Field("PSWD_CRYP") pswdCryp: String? = null,
                              @Field("NFILTER_ID") nfilterId: String? = null,
                              @Field("USER_KEY") userKey: String? = null): Call<ResultCardOneToken>

    /**
     * NFILTER_YN is sent as "Y" unless the caller passes a value or null to drop it.
     */
    @FormUrlEncoded
    @POST("/se/s4300/sES43004301A01.json")
    fun requestCheckMemberPw(@FieldMap defaultParams: HashMap<String, String>,
                             @Field("PSWD_CRYP") pswdCryp: String? = null,
                             @Field("PSWD_TP_C") pswdTpC: String? = null,
                             @Field("NFILTER_ID") nFilterId: String? = null,
                             @Field("MOB_ID") mobId: String? = null,
                             @Field("NFILTER_YN") nFilterYn: String? = "Y",
                             @Field("OAUTH_KEY") oauthKey: String? = HsMinUserInfo.getInstance().getOauthKey(),
                             @Field("MEB_CST_NO") mebCstNo: String? = HsMinUserInfo.getInstance().getMebCstNo()): Call<ResultCheckMemberPw>

    /**
     * Sends the encrypted SSN with its nfilter id and verify type, and parses only the base
     * response.
     */
    @FormUrlEncoded
    @POST("/app/payment/ssnVerify.json")
    fun requestCheckSsnVerfy(@FieldMap defaultParams: HashMap<String, String>,
                             @Field("OAUTH_KEY") oauthKey: String? = HsMinUserInfo.getInstance().getOauthKey(),
                             @Field("MEB_CST_NO") mebCstNo: String? = HsMinUserInfo.getInstance().getMebCstNo(),
                             @Field("EN_SSN") enSsn: String? = null,
                             @Field("NFILTER_ID") nfilterId: String? = null,
                             @Field("VERIFY_TYPE") verifyType: String? = null): Call<HsMinBaseResponse>

    /**
     * ENCRYPT and ENC_YN are null by default, so they are omitted unless passed; the user fields
     * fall back to the session values.
     */
    @FormUrlEncoded
    @POST("/mbrj/encryptParam.json")
    fun requestEnCryptParam(@FieldMap defaultParams: HashMap<String, String>,
                            @Field("ENCRYPT") encrypt: String? = null,
                            @Field("ENC_YN") encYn: String? = null,
                            @Field("OAUTH_KEY") oauthKey: String? = HsMinUserInfo.getInstance().getOauthKey(),
                            @Field("MEB_CST_NO") mebCstNo: String? = HsMinUserInfo.getInstance().getMebCstNo()): Call<ResultEnCryptParam>

    /**
     * With encoded = true, path is inserted verbatim, slashes included, so callers pass a full
     * endpoint path. encState is a required header. OAUTH_KEY and MEB_CST_NO default to null here,
     * so they must be passed explicitly. ksbizEnc has a non-null default, so it is sent even when
     * omitted.
     */
    @FormUrlEncoded
    @POST("{path}")
    fun requestEncSend(@Path(value = "path", encoded = true) path: String,
                       @Header("encState") encState: String,
                       @FieldMap defaultParams: HashMap<String, String>,
                       @Field("OAUTH_KEY") oauthKey: String? = null,
                       @Field("MEB_CST_NO") mebCstNo: String? = null,
                       @Field("NFILTER_ID_ENC") nFilterIdEnc: String? = null,
                       @Field("ksbizEnc") ksbizEnc: String? = ""): Call<HsMinEncBaseResponse>

    /**
     * The user fields default to null here, unlike the session-filled defaults above, so callers
     * supply them.
     */
    @FormUrlEncoded
    @POST("/mbrj/nfilter/nFilterReq.json")
    fun requestNfilterKey(@FieldMap defaultParams: HashMap<String, String>,
                          @Field("OAUTH_KEY") oauthKey: String? = null,
                          @Field("MEB_CST_NO") mebCstNo: String? = null,
                          @Field("MOB_ID") mobId: String? = null): Call<ResultNfilterReq>
}
