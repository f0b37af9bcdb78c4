/*
 * Describes the HTTP API for Retrofit: two form-encoded POSTs to the identity-check endpoints,
 * whose JSON replies Gson turns into Funtact151Data and Funtact152Data, and three generic GET,
 * POST and PUT calls that take a full URL and return the raw body. Every call runs through the
 * shared OkHttpClient, so BInterceptor's header rewrite and error checks apply to all of them.
 */
package nftf.data.source.remote

import com.torverix.nf.data.Funtact151Data
import com.torverix.nf.data.Funtact152Data
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface RemoteDataSource {
    /**
     * 주민번호/외국인번호 진위확인(주민번호용)
     *
     * url : /funtact/spfuntact151.do
     */
    @FormUrlEncoded
    @POST("/funtact/spfuntact151.do")
    suspend fun getSpfuntact151(
        @Field("expryDt") expryDt: String,
        @Field("styQualCd") styQualCd: String,
        @Field("resRegNo1") resRegNo1: String,
        @Field("resRegNo2") resRegNo2: String,
        @Field("idcdIssuDt") idcdIssueDt: String,
        @Field("idcdDvCd") idcdDvCd: String,
        @Field("reCount") reCount: Int,
        @Field("frnrRegCardFrontImg") frnrRegCardFrontImg: String,
        @Field("faceImage") faceImage: String
    ): Funtact151Data


    /**
     * 주민번호/외국인번호 진위확인(외국인번호용)
     *
     * url : /funtact/spfuntact152.do
     */
    @FormUrlEncoded
    @POST("/funtact/spfuntact152.do")
    suspend fun getSpfuntact152(
        @Field("frnrRegNoNtlt") frnrRegNoNtlt: String,
        @Field("psptNtlt") psptNtlt: String,
        @Field("psptNo") psptNo: String,
        @Field("psptExpryDt") psptExpryDt: String,
        @Field("psptEngNm") psptEngNm: String
    ): Funtact152Data

    @GET
    suspend fun getExternalDataExGet(
        @Url url: String,
        @HeaderMap headers: HashMap<String, Any>,
        @QueryMap parameters: HashMap<String, Any>
    ): ResponseBody


    @POST
    suspend fun getExternalDataExPost(
        @Url url: String,
        @HeaderMap headers: HashMap<String, Any>,
        @Body parameters: RequestBody
    ): ResponseBody

    @PUT
    suspend fun getExternalDataExPut(
        @Url url: String,
        @HeaderMap headers: HashMap<String, Any>,
        @Body parameters: RequestBody
    ): ResponseBody
}
