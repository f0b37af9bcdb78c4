/*
 * Routes face-authentication replies to the pending request for the message id, with all work done
 * in the init block. It reads a ResponseFaceAuthV16 from the bundle and switches on its verdict.
 * SUCCESS and FAIL deliver a result or an error. REPORTING, HELP and ERROR call methods on a
 * SharedMemoryCallback. CANCELED only calls prepareResponse. Every handled verdict except
 * REPORTING turns the connection's debug log on, and REPORTING turns it off. For government issue
 * or binding auth types, response.isCleared decides the dequeue flag that goes to prepareResponse.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import android.os.Build
import android.os.Bundle
import android.util.Log
import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthType
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseFaceAuthV16
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.common.SharedMemoryCallback
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

@Suppress("LongMethod", "ComplexMethod")
internal class FaceAuthResultHandler(ssiMessage: SsiMessage, connectionHelper: ConnectionHelper) {
    init {
        run {
            // A null bundle makes response null. The class loader is set before getParcelable so
            // the parcel can resolve ResponseFaceAuthV16 while it unmarshals.
            val response = ssiMessage.bundleData?.run {
                classLoader = ResponseFaceAuthV16::class.java.classLoader
                // From API 33 the typed getParcelable overload is used; older releases fall back
                // to the deprecated untyped call.
                if (Build.VERSION.SDK_INT >= 33) {
                    getParcelable("TAG_PARCELABLE", ResponseFaceAuthV16::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable<ResponseFaceAuthV16>("TAG_PARCELABLE")
                }
            }
            // Without a response nothing is delivered and the pending request is left untouched,
            // unlike the UNKNOWN fallback in the other handlers.
            response ?: return@run
            when(val verdict = Verdict.from(response.verdict)) {
                Verdict.SUCCESS -> {
                    connectionHelper.setDebugLog(true)
                    InfoLogger.logInfo("$response", "message", "EventFaceAuthResultHandler", "$response", "SSIFramework_SDK")
                    // For the two government auth types, isCleared itself is the dequeue flag:
                    // true passes true and false passes false, whatever verdict.isDequeue says.
                    when(AuthType.from(response.authType)) {
                        AuthType.FACE_AUTH_FROM_GOV_FOR_ISSUE_VC,
                        AuthType.FACE_AUTH_FROM_GOV_FOR_BINDING_VC -> {
                            connectionHelper.prepareResponse(ssiMessage.messageId, response.isCleared)?.deliverResult(response)
                        }
                        else -> {
                            // For other auth types, a cleared response uses the verdict's flag,
                            // while an uncleared one passes false so the request stays pending for
                            // later replies.
                            if (response.isCleared) {
                                connectionHelper.prepareResponse(ssiMessage.messageId, verdict.isDequeue)?.deliverResult(response)
                            } else {
                                connectionHelper.prepareResponse(ssiMessage.messageId, false)?.deliverResult(response)
                            }
                        }
                    }
                }
                Verdict.FAIL -> {
                    connectionHelper.setDebugLog(true)
                    InfoLogger.logInfo("$response", "message", "EventFaceAuthResultHandler", "$response", "SSIFramework_SDK")
                    // A template-id mismatch only adds a log line; delivery below follows the same
                    // rules as any other failure.
                    if (response.failCode == ErrorType.ERROR_BIO_TEMPLATE_ID_MISMATCHED.id) {
                        InfoLogger.logInfo(
                            "ERROR_BIO_TEMPLATE_ID_MISMATCHED keep session", "message", "EventFaceAuthResultHandler",
                            "ERROR_BIO_TEMPLATE_ID_MISMATCHED keep session", "SSIFramework_SDK"
                        )
                    }
                    when(AuthType.from(response.authType)) {
                        AuthType.FACE_AUTH_FROM_GOV_FOR_ISSUE_VC,
                        AuthType.FACE_AUTH_FROM_GOV_FOR_BINDING_VC -> {
                            // Government auth types pass false when not cleared, which keeps the
                            // request pending; all other types always use verdict.isDequeue.
                            if (response.isCleared) {
                                connectionHelper.prepareResponse(ssiMessage.messageId, verdict.isDequeue)
                                    ?.deliverError(response.failCode, response.failCause)
                            } else {
                                connectionHelper.prepareResponse(ssiMessage.messageId, false)
                                    ?.deliverError(response.failCode, response.failCause)
                            }
                        }
                        else -> {
                            connectionHelper.prepareResponse(ssiMessage.messageId, verdict.isDequeue)
                                ?.deliverError(response.failCode, response.failCause)
                        }
                    }
                }
                Verdict.REPORTING -> {
                    connectionHelper.setDebugLog(false)
                    // The liveness result is wrapped under the same "TAG_PARCELABLE" key that the
                    // incoming bundle used and is passed with the shared memory.
                    val metaData = Bundle().apply { putParcelable("TAG_PARCELABLE", response.livenessResult) }
                    // The cast requires the pending callback to be a SharedMemoryCallback. Any
                    // other type throws ClassCastException, here and in HELP and ERROR.
                    connectionHelper.prepareResponse(ssiMessage.messageId, verdict.isDequeue)?.let {
                        (it as SharedMemoryCallback).onSharedMemory(response.sharedMemory, metaData, ssiMessage.messageId)
                    }
                }
                Verdict.HELP -> {
                    connectionHelper.setDebugLog(true)
                    connectionHelper.prepareResponse(ssiMessage.messageId, verdict.isDequeue)?.let {
                        (it as SharedMemoryCallback).onProgress(response.failCode, response.failCause)
                    }
                }
                Verdict.ERROR -> {
                    // ERROR writes through Log.i, not InfoLogger, before switching debug logging
                    // on.
                    Log.i("SSIFramework_SDK", LogMessageFormatter.format("EventFaceAuthResultHandler", "$response"))
                    connectionHelper.setDebugLog(true)
                    connectionHelper.prepareResponse(ssiMessage.messageId, verdict.isDequeue)?.let {
                        (it as SharedMemoryCallback).onCancel(response.failCode, response.failCause)
                    }
                }
                // The canceled request is looked up with the verdict's flag, but nothing is
                // delivered to it.
                Verdict.CANCELED -> {
                    connectionHelper.setDebugLog(true)
                    connectionHelper.prepareResponse(ssiMessage.messageId, verdict.isDequeue)
                }
                else -> {}
            }
        }
    }
}
