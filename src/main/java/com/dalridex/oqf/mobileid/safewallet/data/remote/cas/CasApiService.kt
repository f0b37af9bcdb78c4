/*
 * Declares the suspend HTTP calls the wallet makes to one backend. Each call is bound to a path
 * under mic/informalapi/ and returns a ResponseBody of a DTO, wrapped in STLkan. Retrofit builds
 * the implementation at runtime. Each request object is serialized by the converter configured on
 * that Retrofit instance. The paths have no leading slash, so Retrofit resolves them against the
 * path of the base URL. The interface holds no state and sets no call order, so any sequencing
 * between calls is left to callers.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.AuthTokenRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.DidBindingFaceRegisterTokenRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.FaceRegisterTokenRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.IssuerServicesStatusRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.LegalGuardianNotificationRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.LegalRepresentativeAgreeConfirmRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.LegalRepresentativeAgreeRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.LostDeviceUnlockRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.NotifyDidKeyExpireDateRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.NotifyDisconnectWalletRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.NotifyVcIssuanceResultRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.PushTokenUpdateRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.RealNameVerificationRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.RegisteredDeviceStatusRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.SaveAppAuthDelegateInfoRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.SendCaAppLogRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.VerifyIdentifyRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.VpSubmitKeyRefreshRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.WalletTokenRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.AuthTokenDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.DidBindingFaceRegisterTokenDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.FaceAccessTokenDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.FaceRegisterTokenDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.IssuerServicesStatusDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.LegalGuardianNotificationDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.LegalRepresentativeAgreeDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.LostDeviceUnlockDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.NotifyVcIssuanceResultDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.RealNameVerificationDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.RegisteredDeviceStatusDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.ResponseBody
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.SaveAppAuthDelegateInfoDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.SendCaAppLogDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.SystemMaintenanceStatusDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.VerifyIdentifyDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.VpSubmitKeyRefreshDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.WalletTokenDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import unnamed.STLkan

/**
 * Every member is a suspend function, so it must be called from a coroutine. Only
 * getSystemMaintenanceStatus uses GET and takes no body; every other call POSTs a single request
 * object.
 */
interface CasApiService {
    /**
     * Takes no arguments, so nothing from the caller changes this request and every call hits the
     * same path.
     */
    @GET("mic/informalapi/SMICCFW02001")
    suspend fun getSystemMaintenanceStatus(): STLkan<ResponseBody<SystemMaintenanceStatusDto>>

    /**
     * Issuer status is requested with a POST body, unlike maintenance status, which is fetched
     * with a bodiless GET.
     */
    @POST("mic/informalapi/SMICCFW00500")
    suspend fun getIssuerServicesStatus(
        @Body body: IssuerServicesStatusRequest,
    ): STLkan<ResponseBody<IssuerServicesStatusDto>>

    /**
     * The endpoint codes are not declared in numeric order, so when adding a call, search for an
     * existing code rather than relying on position to spot duplicates.
     */
    @POST("mic/informalapi/SMICCFW00102")
    suspend fun getSafeWalletToken(@Body body: WalletTokenRequest): STLkan<ResponseBody<WalletTokenDto>>

    @POST("mic/informalapi/SMICCFW00200")
    suspend fun verifyIdentify(@Body body: VerifyIdentifyRequest): STLkan<ResponseBody<VerifyIdentifyDto>>

    @POST("mic/informalapi/SMICCFW00202")
    suspend fun requestRealNameVerification(
        @Body body: RealNameVerificationRequest,
    ): STLkan<ResponseBody<RealNameVerificationDto>>

    @POST("mic/informalapi/SMICCFW00201")
    suspend fun requestRegisteredDeviceStatus(
        @Body body: RegisteredDeviceStatusRequest,
    ): STLkan<ResponseBody<RegisteredDeviceStatusDto>>

    @POST("mic/informalapi/SMICCFW00103")
    suspend fun getAuthToken(@Body body: AuthTokenRequest): STLkan<ResponseBody<AuthTokenDto>>

    /**
     * FaceRegisterTokenRequest is shared by this call and the next two (00302 and 00306), so
     * changing a field of that model changes the body of all three requests.
     */
    @POST("mic/informalapi/SMICCFW00300")
    suspend fun getSafeWalletFaceRegisterToken(
        @Body body: FaceRegisterTokenRequest,
    ): STLkan<ResponseBody<FaceRegisterTokenDto>>

    /**
     * Builds its body from the same request type as the register call but decodes into
     * FaceAccessTokenDto, so the response is parsed with a different shape.
     */
    @POST("mic/informalapi/SMICCFW00302")
    suspend fun getSafeWalletFaceAccessToken(
        @Body body: FaceRegisterTokenRequest,
    ): STLkan<ResponseBody<FaceAccessTokenDto>>

    /**
     * Sends the same request type and decodes the same FaceRegisterTokenDto as
     * getSafeWalletFaceRegisterToken; only the path differs.
     */
    @POST("mic/informalapi/SMICCFW00306")
    suspend fun getVcConnectSafeWalletFaceRegisterToken(
        @Body body: FaceRegisterTokenRequest,
    ): STLkan<ResponseBody<FaceRegisterTokenDto>>

    /**
     * DidBindingFaceRegisterTokenRequest and its DTO are also used by
     * requestVcConnectSafeWalletDidBindingFaceRegisterToken (00307), which differs from this call
     * only in path.
     */
    @POST("mic/informalapi/SMICCFW00301")
    suspend fun requestSafeWalletDidBindingFaceRegisterToken(
        @Body body: DidBindingFaceRegisterTokenRequest,
    ): STLkan<ResponseBody<DidBindingFaceRegisterTokenDto>>

    /**
     * Shares LegalRepresentativeAgreeDto with requestLegalRepresentativeAgreeConfirm, so both
     * servers' responses must fit one response model.
     */
    @POST("mic/informalapi/SMICCFW00400")
    suspend fun requestLegalRepresentativeAgree(
        @Body body: LegalRepresentativeAgreeRequest,
    ): STLkan<ResponseBody<LegalRepresentativeAgreeDto>>

    @POST("mic/informalapi/SMICCFW00402")
    suspend fun requestLegalGuardianNotification(
        @Body body: LegalGuardianNotificationRequest,
    ): STLkan<ResponseBody<LegalGuardianNotificationDto>>

    @POST("mic/informalapi/SMICCFW00307")
    suspend fun requestVcConnectSafeWalletDidBindingFaceRegisterToken(
        @Body body: DidBindingFaceRegisterTokenRequest,
    ): STLkan<ResponseBody<DidBindingFaceRegisterTokenDto>>

    /**
     * Takes its own request type but decodes into the same LegalRepresentativeAgreeDto as
     * requestLegalRepresentativeAgree, so editing that DTO affects parsing of both calls.
     */
    @POST("mic/informalapi/SMICCFW00401")
    suspend fun requestLegalRepresentativeAgreeConfirm(
        @Body body: LegalRepresentativeAgreeConfirmRequest,
    ): STLkan<ResponseBody<LegalRepresentativeAgreeDto>>

    @POST("mic/informalapi/SMICCFW00601")
    suspend fun requestLostDeviceUnlock(@Body body: LostDeviceUnlockRequest): STLkan<ResponseBody<LostDeviceUnlockDto>>

    /**
     * Declared as ResponseBody<Unit>, so no payload type is exposed and callers can use only what
     * ResponseBody itself carries.
     */
    @POST("mic/informalapi/SMICCFW00803")
    suspend fun requestPushTokenUpdate(@Body body: PushTokenUpdateRequest): STLkan<ResponseBody<Unit>>

    @POST("mic/informalapi/SMICCFW00604")
    suspend fun requestVpSubmitKeyRefresh(
        @Body body: VpSubmitKeyRefreshRequest,
    ): STLkan<ResponseBody<VpSubmitKeyRefreshDto>>

    /**
     * Among the 008xx calls, this one and sendCaAppLog decode a DTO; 00802, 00803 and 00804 are
     * declared with Unit.
     */
    @POST("mic/informalapi/SMICCFW00800")
    suspend fun requestNotifyVcIssuanceResult(
        @Body body: NotifyVcIssuanceResultRequest,
    ): STLkan<ResponseBody<NotifyVcIssuanceResultDto>>

    /**
     * The response type is Unit, so a caller learns only the outcome carried by ResponseBody, not
     * any returned data.
     */
    @POST("mic/informalapi/SMICCFW00802")
    suspend fun requestNotifyDidKeyExpireDate(
        @Body body: NotifyDidKeyExpireDateRequest,
    ): STLkan<ResponseBody<Unit>>

    @POST("mic/informalapi/SMICCFW00602")
    suspend fun requestSaveAppAuthDelegateInfo(
        @Body body: SaveAppAuthDelegateInfoRequest,
    ): STLkan<ResponseBody<SaveAppAuthDelegateInfoDto>>

    /**
     * Like the push-token and key-expiry calls, this declares no response payload beyond
     * ResponseBody.
     */
    @POST("mic/informalapi/SMICCFW00804")
    suspend fun requestNotifyDisconnectWallet(
        @Body body: NotifyDisconnectWalletRequest,
    ): STLkan<ResponseBody<Unit>>

    /**
     * Returns SendCaAppLogDto, unlike the Unit-typed 008xx calls, so a change to that DTO changes
     * how the log response is decoded.
     */
    @POST("mic/informalapi/SMICCFW00801")
    suspend fun sendCaAppLog(@Body body: SendCaAppLogRequest): STLkan<ResponseBody<SendCaAppLogDto>>
}
