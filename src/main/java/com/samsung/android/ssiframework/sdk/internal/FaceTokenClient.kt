/*
 * Exposes the face-token operations of the SSI service as suspend calls that return a token string
 * or a success flag. Each public method first rejects empty arguments by throwing SsiException
 * with ERROR_INVALID_INPUT_DATA, so nothing is sent for bad input. Otherwise it packs a request
 * into a Message with the event id and clientMessenger as reply target. It then awaits the reply
 * through runApiWithCancellationHandling, passing its own mapper object. runCallback reads every
 * reply as ResponseFaceTempToken and completes the pending response by message id. Unlike the DID
 * client, it passes no dequeue flag, and it turns a missing failCode into 0.
 */
package com.samsung.android.ssiframework.sdk.internal

import android.os.Message

import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestAuthenticateFaceAccessTokenV11
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestFaceAccessToken
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestFaceRegisterToken
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestFaceRegisterTokenHandleV11
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseFaceTempToken
import com.samsung.android.ssiframework.sdk.commonsdk.getParcelablelAs
import com.samsung.android.ssiframework.sdk.commonsdk.setEventId
import com.samsung.android.ssiframework.sdk.commonsdk.setPayload
import com.samsung.android.ssiframework.sdk.commonsdk.setReplyTo
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ApiClient

class FaceTokenClient(connectionHelper: ConnectionHelper): ApiClient(connectionHelper) {

    override val tag = "FaceTokenClient"

    /**
     * @param hWalletToken ssi sdk로 부터 받는 wallet token
     * @param encFaceAccessToken 얼굴인증을 통해 받는 얼굴 인증 token
     *
     * @throws SsiException 호출 실패 시 [SsiException]을 발생합니다
     */
    @Throws(SsiException::class)
    suspend fun authenticateFaceAccessToken(hWalletToken: String, encFaceAccessToken: String): Boolean {

        // The check is for emptiness only, so a blank string such as " " passes. An empty argument
        // throws before any Message is obtained.
        if (hWalletToken.isEmpty() || encFaceAccessToken.isEmpty()) {
            throw SsiException(
                ErrorType.ERROR_INVALID_INPUT_DATA,
                "empty value is not allowed in hWalletToken, encFaceAccessToken"
            )
        }
        // Sent under the V11 authenticate event. Its reply is handled in the shared
        // create/authenticate branch of runCallback, which ignores faceTempToken and delivers true
        // on success.
        val data = RequestAuthenticateFaceAccessTokenV11(hWalletToken, encFaceAccessToken)
        val event = SsiServiceEvent.EVENT_AUTHENTICATE_FACE_ACCESS_TOKEN_V11

        val message = Message.obtain().setEventId(event.id).setReplyTo(clientMessenger).setPayload(data)
        return runApiWithCancellationHandling(message, CastToBooleanAltTwo, event)
    }

    /**
     * @param hWalletToken 단말과 얼굴인증서버간 교환 token
     * @param hSelfi 인증된 얼굴사진 정보
     *
     * @throws SsiException 호출 실패 시 [SsiException]을 발생합니다
     */
    @Throws(SsiException::class)
    suspend fun createFaceAccessToken(hWalletToken: String, hSelfi: String): String {

        if (hWalletToken.isEmpty() || hSelfi.isEmpty()) {
            throw SsiException(
                ErrorType.ERROR_INVALID_INPUT_DATA,
                "empty value is not allowed in hWalletToken, hSelfi"
            )
        }
        // The created access token comes back in the faceTempToken field of the reply and becomes
        // this method's String result.
        val data = RequestFaceAccessToken(hWalletToken, hSelfi)
        val event = SsiServiceEvent.EVENT_CREATE_FACE_ACCESS_TOKEN_V11

        val message = Message.obtain().setEventId(event.id).setReplyTo(clientMessenger).setPayload(data)
        return runApiWithCancellationHandling(message, ToStringMapper, event)
    }

    /**
     * Every branch parses ResponseFaceTempToken and compares the raw verdict with
     * Verdict.SUCCESS.id. Any other verdict id, not only FAIL, goes to deliverError. An
     * unrecognised eventId returns without touching any pending response.
     */
    override fun runCallback(ssiMessage: SsiMessage) {
        when (ssiMessage.eventId) {
            SsiServiceEvent.EVENT_CREATE_FACE_REGISTER_TEMP_TOKEN_FOR_ADDING_VC_V11.id -> {
                connectionHelper.apply {
                    // If the bundle holds no ResponseFaceTempToken, the elvis return exits
                    // runCallback and nothing is delivered for this message id.
                    ssiMessage.bundleData.getParcelablelAs<ResponseFaceTempToken>()?.apply {
                        if (verdict == Verdict.SUCCESS.id) {
                            prepareResponse(ssiMessage.messageId)?.deliverResult(faceTempToken)
                        } else {
                            // Example: a failed reply with failCode null and failCause "x" is
                            // delivered as deliverError(failCode = 0, message = "x").
                            prepareResponse(ssiMessage.messageId)?.deliverError(
                                failCode = failCode ?: 0,
                                message = failCause
                            )
                        }
                    } ?: return
                }
            }

            SsiServiceEvent.EVENT_CREATE_FACE_REGISTER_TEMP_TOKEN_FOR_BINDING_VC_V11.id -> {
                connectionHelper.apply {
                    // Same handling as the adding-VC branch: on success the temp token string is
                    // delivered as the result of createFaceRegisterTokenForBindingVc.
                    ssiMessage.bundleData.getParcelablelAs<ResponseFaceTempToken>()?.apply {
                        if (verdict == Verdict.SUCCESS.id) {
                            prepareResponse(ssiMessage.messageId)?.deliverResult(faceTempToken)
                        } else {
                            prepareResponse(ssiMessage.messageId)?.deliverError(
                                failCode = failCode ?: 0,
                                message = failCause
                            )
                        }
                    } ?: return
                }


            }

            // The issued register-token handle comes back in the faceTempToken field of the same
            // response type and is delivered as the result of issueFaceRegisterTokenHandle.
            SsiServiceEvent.EVENT_ISSUE_FACE_REGISTER_TOKEN_HANDLE_V11.id,
            SsiServiceEvent.EVENT_CREATE_FACE_REGISTER_TEMP_TOKEN_FOR_BINDING_VC_V11.id -> {
                connectionHelper.apply {
                    ssiMessage.bundleData.getParcelablelAs<ResponseFaceTempToken>()?.apply {
                        if (verdict == Verdict.SUCCESS.id) {
                            prepareResponse(ssiMessage.messageId)?.deliverResult(faceTempToken)
                        } else {
                            prepareResponse(ssiMessage.messageId)?.deliverError(
                                failCode = failCode ?: 0,
                                message = failCause
                            )
                        }
                    } ?: return
                }
            }

            // authenticating delivers only the success flag,
            // creating delivers the token string
            SsiServiceEvent.EVENT_CREATE_FACE_ACCESS_TOKEN_V11.id,
            SsiServiceEvent.EVENT_AUTHENTICATE_FACE_ACCESS_TOKEN_V11.id -> {
                connectionHelper.apply {
                    ssiMessage.bundleData.getParcelablelAs<ResponseFaceTempToken>()?.apply {
                        // The failure path below is shared by both events; only the success result
                        // differs between them.
                        if (verdict == Verdict.SUCCESS.id) {

                            when(ssiMessage.eventId) {
                                SsiServiceEvent.EVENT_AUTHENTICATE_FACE_ACCESS_TOKEN_V11.id -> {
                                    prepareResponse(ssiMessage.messageId)?.deliverResult(true)
                                }
                                else -> {
                                    prepareResponse(ssiMessage.messageId)?.deliverResult(faceTempToken)
                                }
                            }
                        } else {
                            prepareResponse(ssiMessage.messageId)?.deliverError(
                                failCode = failCode ?: 0,
                                message = failCause
                            )
                        }
                    } ?: return
                }
            }

            else -> return
        }
    }


    /**
     * 얼굴정보 등록에 사용할 일회성 토큰정보 생성
     *
     * @param hWalletToken ssi sdk로 부터 받는 wallet token
     * @param hSelfi 인증된 얼굴사진 정보
     * @return 단말과 얼굴인증서버간 생성된 token
     *
     * @throws SsiException 호출 실패시 [SsiException] 발생
     */
    @Throws(SsiException::class)
    suspend fun createFaceRegisterTokenForAddingVc(hWalletToken: String, hSelfi: String): String {
        // Same rule as the other methods: each argument must be non-empty, or SsiException is
        // thrown before anything is sent.
        if (hWalletToken.isEmpty() || hSelfi.isEmpty()) {
            throw SsiException(
                ErrorType.ERROR_INVALID_INPUT_DATA,
                "empty value is not allowed in hWalletToken, hSelfi"
            )
        }
        // This uses the same request type as the binding variant; only the event id and mapper
        // differ, and the event id alone tells the service which token to create.
        val data = RequestFaceRegisterToken(hWalletToken, hSelfi)
        val event = SsiServiceEvent.EVENT_CREATE_FACE_REGISTER_TEMP_TOKEN_FOR_ADDING_VC_V11

        val message = Message.obtain().setEventId(event.id).setReplyTo(clientMessenger).setPayload(data)
        // The reply is handled by the EVENT_CREATE_FACE_REGISTER_TEMP_TOKEN_FOR_ADDING_VC_V11
        // branch, which delivers faceTempToken on success.
        return runApiWithCancellationHandling(message, ToStringMapperTwo, event)
    }


    /**
     * 얼굴정보 등록에 사용할 일회성 토큰정보 생성
     *
     * @param hWalletToken ssi sdk로 부터 받는 wallet token
     * @param hSelfi 인증된 얼굴사진 정보
     * @return 단말과 얼굴인증서버간 교환에 사용할 얼굴토큰
     *
     * @throws SsiException 호출 실패시 [SsiException] 발생
     */
    @Throws(SsiException::class)
    suspend fun createFaceRegisterTokenForBindingVc(hWalletToken: String, hSelfi: String): String {

        if (hWalletToken.isEmpty() || hSelfi.isEmpty()) {
            throw SsiException(
                ErrorType.ERROR_INVALID_INPUT_DATA,
                "empty value is not allowed in hWalletToken, hSelfi"
            )
        }
        // The request is identical to the adding-VC call with the same inputs. The binding event
        // id is what selects the operation on the service side.
        val data = RequestFaceRegisterToken(hWalletToken, hSelfi)
        val event = SsiServiceEvent.EVENT_CREATE_FACE_REGISTER_TEMP_TOKEN_FOR_BINDING_VC_V11
        val message = Message.obtain().setEventId(event.id).setReplyTo(clientMessenger).setPayload(data)
        return runApiWithCancellationHandling(message, ToStringMapperThree, event)
    }

    /**
     *  wallet에 얼굴정보 등록하는 토큰 생성 요청
     *
     * @param hWalletToken ssi sdk에서 생성되는 wallet token
     * @param encFaceRegisterToken 이전 단계에서 등록된 얼굴 정보 토큰
     * @return 단말에 얼굴인증 정보 저장에 사용되는 일회용 토큰
     *
     * @throws SsiException 호출 실패시 [SsiException] 발생
     */
    @Throws(SsiException::class)
    suspend fun issueFaceRegisterTokenHandle(hWalletToken: String, encFaceRegisterToken : String): String {

        // encFaceRegisterToken is the token obtained in an earlier step; an empty value is
        // rejected here rather than sent to the service.
        if (hWalletToken.isEmpty() || encFaceRegisterToken.isEmpty()) {
            throw SsiException(
                ErrorType.ERROR_INVALID_INPUT_DATA,
                "empty value is not allowed in hWalletToken, encFaceRegisterToken"
            )
        }
        // Pairs the wallet token with the earlier register token under the V11 handle event. The
        // handle string from the reply becomes the return value.
        val data = RequestFaceRegisterTokenHandleV11(hWalletToken, encFaceRegisterToken)
        val event = SsiServiceEvent.EVENT_ISSUE_FACE_REGISTER_TOKEN_HANDLE_V11
        val message = Message.obtain().setEventId(event.id).setReplyTo(clientMessenger).setPayload(data)
        return runApiWithCancellationHandling(message, ToStringMapperFour, event)
    }
}
