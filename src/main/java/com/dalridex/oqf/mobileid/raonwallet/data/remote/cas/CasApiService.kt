/*
 * Declares the suspend Retrofit calls the wallet makes to its CAS server, at fixed relative paths
 * under mic/informalapi or cem/capi/v1. Most calls post a typed request class and decode a
 * ResponseBody wrapper around a DTO or domain result. Others take and return raw kotlinx
 * JsonObject values, which leaves callers to build and read the field names. Six methods have no
 * path and take their target through @Url. Retrofit generates the implementation, each call
 * suspends until the reply is parsed, and nothing here enforces an order between calls.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas

import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationResult
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.AuthTokenRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.CertificateRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.DidBindingFaceRegisterTokenRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.FaceRegisterTokenRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.IssuerServicesStatusRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.LegalGuardianNotificationRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.LegalRepresentativeAgreeConfirmRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.LegalRepresentativeAgreeRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.NotifyDidKeyExpireDateRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.NotifyVcIssuanceResultRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.PushTokenUpdateRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.RealNameVerificationRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.RefreshVpSubmissionKeyRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.RegisteredDeviceStatusRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.SafeWalletTokenRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.SaveAppAuthDelegateInfoRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.SendCaAppLogRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.VerifyIdentifyRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request.WalletTokenRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.AuthTokenDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.CertificateDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.CurrentTimeResponseDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.DidBindingFaceRegisterTokenDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.FaceAccessTokenDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.FaceRegisterTokenDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.IssuerServicesStatusDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.NotifyVcIssuanceResultDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.RealNameVerificationDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.RegisteredDeviceStatusDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.ResponseBody
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.SaveAppAuthDelegateInfoDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.SendCaAppLogDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.SystemMaintenanceStatusDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.VerifyIdentifyDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.WalletNonceDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.WalletTokenDto

import kotlin.Unit

import kotlinx.serialization.json.JsonObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Each method is a suspend function that returns a body type, so Retrofit throws HttpException for
 * non-2xx replies and lets I/O and parsing errors propagate. Failures therefore reach callers as
 * exceptions, not as a status value.
 */
interface CasApiService {

    /**
     * Uses the same path and response type as getSafeWalletToken; on the wire, only the
     * WalletTokenRequest body sets this call apart from that one.
     */
    @POST("mic/informalapi/SMICCFW00101")
    suspend fun getDedicatedWalletToken(
        @Body body: WalletTokenRequest
    ): ResponseBody<WalletTokenDto>

    @POST("mic/informalapi/SMICCFW00500")
    suspend fun getIssuerServicesStatus(
        @Body body: IssuerServicesStatusRequest
    ): ResponseBody<IssuerServicesStatusDto>

    @POST("mic/informalapi/SMICCFW00103")
    suspend fun getAuthToken(
        @Body body: AuthTokenRequest
    ): ResponseBody<AuthTokenDto>

    @POST("mic/informalapi/SMICCFW00101")
    suspend fun getSafeWalletToken(
        @Body body: SafeWalletTokenRequest
    ): ResponseBody<WalletTokenDto>

    @POST("mic/informalapi/SMICCFW00201")
    suspend fun requestRegisteredDeviceStatus(
        @Body body: RegisteredDeviceStatusRequest
    ): ResponseBody<RegisteredDeviceStatusDto>

    /**
     * Unlike the other face-register-token calls, this one takes a raw JsonObject, so the caller
     * must spell every field exactly. The reply is still decoded into FaceRegisterTokenDto.
     */
    @POST("mic/informalapi/SMICCFW00303")
    suspend fun getDedicatedWalletFaceRegisterToken(
        @Body body: JsonObject
    ): ResponseBody<FaceRegisterTokenDto>

    @POST
    suspend fun requestMobileIdStatusDetail(
        @Url url: String,
        @Body body: JsonObject
    ): JsonObject

    @POST
    suspend fun requestIcCardInfo(
        @Url url: String,
        @Body body: JsonObject
    ): JsonObject

    @POST
    suspend fun requestIcCardAuth(
        @Url url: String,
        @Body body: JsonObject
    ): JsonObject

    @POST
    suspend fun requestSaveAuthenticateFace(
        @Url url: String,
        @Body body: JsonObject
    ): JsonObject

    @POST
    suspend fun requestDeleteVc(
        @Url url: String,
        @Body body: JsonObject
    ): JsonObject

    @POST("mic/informalapi/SMICCFW00200")
    suspend fun verifyIdentify(
        @Body body: VerifyIdentifyRequest
    ): ResponseBody<VerifyIdentifyDto>

    /**
     * This call and requestLegalRepresentativeAgreeConfirm post to different paths but decode into
     * the same LegalRepresentativeAgreeResult domain model. A change to that model's fields
     * changes how both replies are parsed.
     */
    @POST("mic/informalapi/SMICCFW00400")
    suspend fun requestLegalRepresentativeAgree(
        @Body body: LegalRepresentativeAgreeRequest
    ): ResponseBody<LegalRepresentativeAgreeResult>

    @POST("mic/informalapi/SMICCFW00401")
    suspend fun requestLegalRepresentativeAgreeConfirm(
        @Body body: LegalRepresentativeAgreeConfirmRequest
    ): ResponseBody<LegalRepresentativeAgreeResult>

    @POST("mic/informalapi/SMICCFW00602")
    suspend fun requestSaveAppAuthDelegateInfo(
        @Body body: SaveAppAuthDelegateInfoRequest
    ): ResponseBody<SaveAppAuthDelegateInfoDto>

    /**
     * This is the only method with per-call headers. uuid and nonce go out as HTTP headers named
     * exactly "uuid" and "nonce", not in the JSON body, and the reply stays untyped.
     */
    @POST("mic/informalapi/SMICCFW00901")
    suspend fun getAccessToken(
        @Header("uuid") uuid: String,
        @Header("nonce") nonce: String,
        @Body body: JsonObject
    ): JsonObject

    @POST("mic/informalapi/SMICCFW00202")
    suspend fun requestRealNameVerification(
        @Body body: RealNameVerificationRequest
    ): ResponseBody<RealNameVerificationDto>

    @POST("mic/informalapi/SMICCFW00800")
    suspend fun requestNotifyVcIssuanceResult(
        @Body body: NotifyVcIssuanceResultRequest
    ): ResponseBody<NotifyVcIssuanceResultDto>

    /**
     * This is the only GET here. It takes no parameters, so the request carries no caller data.
     */
    @GET("mic/informalapi/SMICCFW02001")
    suspend fun getSystemMaintenanceStatus(
    ): ResponseBody<SystemMaintenanceStatusDto>

    @POST("mic/informalapi/SMICCFW00300")
    suspend fun getSafeWalletFaceRegisterToken(
        @Body body: FaceRegisterTokenRequest
    ): ResponseBody<FaceRegisterTokenDto>

    /**
     * This call and getDedicatedWalletFaceAccessToken send the same FaceRegisterTokenRequest type
     * and decode FaceAccessTokenDto; only the path differs.
     */
    @POST("mic/informalapi/SMICCFW00302")
    suspend fun getSafeWalletFaceAccessToken(
        @Body body: FaceRegisterTokenRequest
    ): ResponseBody<FaceAccessTokenDto>

    @POST("mic/informalapi/SMICCFW00305")
    suspend fun getDedicatedWalletFaceAccessToken(
        @Body body: FaceRegisterTokenRequest
    ): ResponseBody<FaceAccessTokenDto>

    /**
     * The payload type is Unit, so callers see only the ResponseBody wrapper and no decoded
     * fields.
     */
    @POST("mic/informalapi/SMICCFW00802")
    suspend fun requestNotifyDidKeyExpireDate(
        @Body body: NotifyDidKeyExpireDateRequest
    ): ResponseBody<Unit>

    @POST("mic/informalapi/SMICCFW00402")
    suspend fun requestLegalGuardianNotification(
        @Body body: LegalGuardianNotificationRequest
    ): ResponseBody<LegalGuardianNotificationResult>

    /**
     * Shares its request and response types with
     * requestDedicatedWalletDidBindingFaceRegisterToken; only the path tells the two apart.
     */
    @POST("mic/informalapi/SMICCFW00301")
    suspend fun requestSafeWalletDidBindingFaceRegisterToken(
        @Body body: DidBindingFaceRegisterTokenRequest
    ): ResponseBody<DidBindingFaceRegisterTokenDto>

    @POST("mic/informalapi/SMICCFW00304")
    suspend fun requestDedicatedWalletDidBindingFaceRegisterToken(
        @Body body: DidBindingFaceRegisterTokenRequest
    ): ResponseBody<DidBindingFaceRegisterTokenDto>

    /**
     * Like requestNotifyDidKeyExpireDate, this decodes no payload fields beyond the wrapper.
     */
    @POST("mic/informalapi/SMICCFW00803")
    suspend fun requestPushTokenUpdate(
        @Body body: PushTokenUpdateRequest
    ): ResponseBody<Unit>

    /**
     * This and requestLossVerifyOwner use fixed paths but leave both request and reply as raw
     * JSON.
     */
    @POST("mic/informalapi/SMICCFW00601")
    suspend fun requestLossRelease(
        @Body body: JsonObject
    ): JsonObject

    @POST("mic/informalapi/SMICCFW00600")
    suspend fun requestLossVerifyOwner(
        @Body body: JsonObject
    ): JsonObject

    /**
     * Posts a JsonObject body but decodes a typed CurrentTimeResponseDto, so only the request side
     * is untyped.
     */
    @POST("mic/informalapi/SMICCFW00605")
    suspend fun getCurrentTime(
        @Body body: JsonObject
    ): ResponseBody<CurrentTimeResponseDto>

    @POST("mic/informalapi/SMICCFW00801")
    suspend fun sendCaAppLog(
        @Body body: SendCaAppLogRequest
    ): ResponseBody<SendCaAppLogDto>

    /**
     * Decodes into NotifyVcIssuanceResultDto, the same type the typed
     * requestNotifyVcIssuanceResult uses, so changing that DTO affects both calls.
     */
    @POST("mic/informalapi/SMICCFW00604")
    suspend fun refreshVpSubmissionKey(
        @Body body: RefreshVpSubmissionKeyRequest
    ): ResponseBody<NotifyVcIssuanceResultDto>

    /**
     * Sits under cem/capi/v1 instead of mic/informalapi and takes no parameters.
     */
    @POST("cem/capi/v1/generateNonce")
    suspend fun getWalletNonce(
    ): ResponseBody<WalletNonceDto>

    /**
     * Resolves against the same base URL as the other calls, under the cem/capi/v1 prefix.
     */
    @POST("cem/capi/v1/issueCertificate")
    suspend fun requestCertificate(
        @Body body: CertificateRequest
    ): ResponseBody<CertificateDto>

    /**
     * This overloads requestNotifyVcIssuanceResult, and Kotlin picks between them by argument
     * types. This version sends raw JSON to a URL the caller chooses and returns untyped JSON,
     * while the other posts a typed request to a fixed path.
     */
    @POST
    suspend fun requestNotifyVcIssuanceResult(
        @Url url: String,
        @Body body: JsonObject
    ): JsonObject
}
