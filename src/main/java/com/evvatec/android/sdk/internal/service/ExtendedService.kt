/*
 * Runs VPN and phone-call detection, turns each outcome into an ExtendedResult with an error code,
 * and uploads selected readings through evvatecClient. fetchUseVpnResult and
 * fetchOnPhoneCallResult read each detector's status from SystemConfig, check the needed
 * permission, then query system services. fetchExtendedResultForLoop runs both checks on
 * reportScope and feeds their outcomes into sessionCache. It sends a report for each type the
 * cache returns, then delivers results and errors to handleSuccess and handleError on the main
 * thread. reportExtendedDetect uploads a single reading the same way without calling those
 * handlers, and every payload carries installId plus a session id taken from sessionCache.
 */
package com.evvatec.android.sdk.internal.service

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telecom.TelecomManager
import androidx.core.app.ActivityCompat
import com.evvatec.android.sdk.base.exceptions.FakeFinderApiException
import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.log.EvvatecLog
import com.evvatec.android.sdk.base.model.FakeFinderPayload
import com.evvatec.android.sdk.base.model.config.SystemConfig
import com.evvatec.android.sdk.base.model.extended.ExtendedResult
import com.evvatec.android.sdk.base.model.extended.ExtendedType
import com.evvatec.android.sdk.internal.FakeFinderInternalDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ExtendedService(delegate: FakeFinderInternalDelegate) :
    FakeFinderInternalService<ExtendedResult>(delegate) {

    private val TAG: String = "ExtendedService"
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, so later loop runs and
     * report launches still start; work runs on Dispatchers.IO and hops to Main only for
     * callbacks.
     */
    private val reportScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Shared by the loop and single-report paths: it decides whether a reading yields a report and
     * supplies the session id attached to it.
     */
    private val sessionCache = SessionCache()

    /**
     * Any type other than VPN maps to "call"; buildReportOrNull drops VoIP before reaching its own
     * payload build.
     */
    private fun toPayloadType(type: ExtendedType): String =
        if (type == ExtendedType.VPN) "vpn" else "call"

    /**
     * The first failing check picks the code: a null config gives 101, then vpnDetectorStatus 0
     * gives 301, so a disabled detector needs no permission, then a missing ACCESS_NETWORK_STATE
     * gives 401. Status 2 still runs the check but returns the flag false and code 300, and any
     * other status returns true and 0. Example: status 2 with a VPN up yields (VPN, true, false,
     * 300).
     */
    fun fetchUseVpnResult(systemConfig: SystemConfig?): ExtendedResult {
        return try {
            systemConfig ?: return ExtendedResult(ExtendedType.VPN, false, false, 101)
            val context = fakeFinderConfig.context
            if (systemConfig.vpnDetectorStatus == 0) {
                return ExtendedResult(ExtendedType.VPN, false, false, 301)
            }
            if (context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                != PackageManager.PERMISSION_GRANTED) {
                EvvatecLog.w("FakeFinder", "ACCESS_NETWORK_STATE permission not granted")
                return ExtendedResult(ExtendedType.VPN, false, false, 401)
            }
            val result = checkUseVpn()
            if (systemConfig.vpnDetectorStatus == 2) {
                return ExtendedResult(ExtendedType.VPN, result, false, 300)
            }
            return ExtendedResult(ExtendedType.VPN, result, true, 0)
        } catch (exception: FakeFinderInitializeException) {
            ExtendedResult(ExtendedType.VPN, false, false, 106)
        } catch (exception: Exception) {
            EvvatecLog.e("FakeFinder", "Unexpected error occurred: ", *arrayOf<Any>(exception))
            ExtendedResult(ExtendedType.VPN, false, false, 601)
        }
    }

    /**
     * Same order and codes as fetchUseVpnResult, using callDetectorStatus and READ_PHONE_STATE;
     * voipEnabled only widens what checkOnPhoneCall counts as a call.
     */
    fun fetchOnPhoneCallResult(systemConfig: SystemConfig?, voipEnabled: Boolean): ExtendedResult {
        return try {
            systemConfig ?: return ExtendedResult(ExtendedType.CALL, false, false, 101)
            val context = fakeFinderConfig.context
            if (systemConfig.callDetectorStatus == 0) {
                return ExtendedResult(ExtendedType.CALL, false, false, 301)
            }
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
                EvvatecLog.w("FakeFinder", "READ_PHONE_STATE permission not granted")
                return ExtendedResult(ExtendedType.CALL, false, false, 401)
            }
            val result = checkOnPhoneCall(voipEnabled)
            if (systemConfig.callDetectorStatus == 2) {
                return ExtendedResult(ExtendedType.CALL, result, false, 300)
            }
            return ExtendedResult(ExtendedType.CALL, result, true, 0)
        } catch (exception: FakeFinderInitializeException) {
            ExtendedResult(ExtendedType.CALL, false, false, 106)
        } catch (exception: Exception) {
            EvvatecLog.e("FakeFinder", "Unexpected error occurred: ", *arrayOf<Any>(exception))
            ExtendedResult(ExtendedType.CALL, false, false, 601)
        }
    }

    /**
     * State is validated synchronously, but checks and reporting run in a launched coroutine, so
     * the caller returns before any callback fires. A disabled flag leaves that type null, so it
     * is neither polled nor reported.
     */
    fun fetchExtendedResultForLoop(
        systemConfig: SystemConfig?,
        voipEnabled: Boolean,
        vpnEnabled: Boolean,
        callEnabled: Boolean
    ) {
        // On failure the error goes to handleError on the calling thread and nothing is launched;
        // an initialization exception keeps its own code, and anything else becomes 101.
        try {
            checkFakeFinderStatus()
        } catch (exception: FakeFinderInitializeException) {
            handleError(null, exception.errorCode)
            return
        } catch (exception: Exception) {
            handleError(null, 101)
            return
        }
        reportScope.launch {
            try {
                // A run already in progress aborts this one before onProcessStart; the exception
                // reaches handleError with code 200 through the catch below.
                if (isOnProgress()) {
                    throw FakeFinderApiException(200, "")
                }
                onProcessStart()
                val vpnResult = if (vpnEnabled) fetchUseVpnResult(systemConfig) else null
                val callResult = if (callEnabled) fetchOnPhoneCallResult(systemConfig, voipEnabled) else null
                // A code-300 result hands null to the cache, while other error results such as 401
                // still hand over their result, which is false.
                val vpnReport = vpnResult?.takeIf { it.errorCode != 300 }?.result
                val callReport = callResult?.takeIf { it.errorCode != 300 }?.result
                // associateBy keeps one entry per type, so each type gets at most one upload per
                // poll.
                val results = sessionCache.onPoll(vpnReport, callReport).associateBy { it.type }

                listOf(ExtendedType.VPN to vpnResult, ExtendedType.CALL to callResult)
                    .forEach { (type, result) ->
                        val extendedResult = result?.takeIf { it.errorCode != 300 }
                            ?: return@forEach
                        // A type with no cache entry is still delivered to handleSuccess, with a
                        // null requestId.
                        val reportResult = results[type]
                        val requestId = reportResult?.let {
                            val reportPayload = buildReport(it.type, it.result, it.sessionId)
                            // An empty payload skips the network call, and a failed call is logged
                            // and gives a null requestId instead of aborting the loop.
                            if (reportPayload.payload.isNotEmpty()) {
                                runCatching {
                                    evvatecClient.reportDeviceActivity(reportPayload)
                                }.onFailure {
                                    EvvatecLog.e("FakeFinder", "Communication error occurred: ", it)
                                }.getOrNull()?.requestId
                            } else null
                        }
                        withContext(Dispatchers.Main) {
                            handleSuccess(requestId, extendedResult)
                        }
                    }
                // Code-300 results were skipped above and are signalled only here, with one
                // handleError call for each type that returned 300.
                if (vpnResult?.errorCode == 300) {
                    withContext(Dispatchers.Main) {
                        handleError(null, 300)
                    }
                }
                if (callResult?.errorCode == 300) {
                    withContext(Dispatchers.Main) {
                        handleError(null, 300)
                    }
                }
            } catch (e: FakeFinderApiException) {
                withContext(Dispatchers.Main) {
                    handleError(e.message, e.errorCode)
                }
            } catch (t: Exception) {
                // Any other failure, including one from the cache or payload building, is logged
                // and reported as 102.
                EvvatecLog.e("FakeFinder", "Communication error occurred: ", *arrayOf<Any>(t))
                withContext(Dispatchers.Main) {
                    handleError(null, 102)
                }
            }
        }
    }

    /**
     * Returns at once; the upload's response, including its requestId, is discarded, and no
     * success or error handler runs.
     */
    fun reportExtendedDetect(extendedResult: ExtendedResult) {
        // Nothing is sent for VoIP, when sessionCache declines the reading, or when the payload is
        // empty.
        val report = buildReportOrNull(extendedResult) ?: return
        if (report.payload.isEmpty()) return
        reportScope.launch {
            runCatching {
                evvatecClient.reportDeviceActivity(report)
            }.onFailure {
                EvvatecLog.e("FakeFinder", "Communication error occurred: ", it)
            }
        }
    }

    /**
     * Same filtering as reportExtendedDetect, but suspends on Dispatchers.IO and returns the
     * requestId, or null when nothing is sent or the call fails.
     */
    private suspend fun reportExtendedDetectAndGetId(extendedResult: ExtendedResult): String? {
        val report = buildReportOrNull(extendedResult) ?: return null
        if (report.payload.isEmpty()) return null
        return withContext(Dispatchers.IO) {
            runCatching {
                evvatecClient.reportDeviceActivity(report)
            }.onFailure {
                EvvatecLog.e("FakeFinder", "Communication error occurred: ", it)
            }.getOrNull()?.requestId
        }
    }

    /**
     * Used by the loop, where sessionCache.onPoll has already chosen the result and session id to
     * send.
     */
    private fun buildReport(
        type: ExtendedType,
        result: Boolean,
        sessionId: String
    ): FakeFinderPayload =
        fakeFinderConfig.run {
            evvatecCore.generateExtendedReportPayload(
                context,
                toPayloadType(type),
                result
            ).also {
                // Both ids are assigned after generation, tying the payload to this install and
                // the cache's session.
                it.installId = installId
                it.sessionId = sessionId
            }
        }

    private fun buildReportOrNull(extendedResult: ExtendedResult): FakeFinderPayload? {
        // VoIP readings are never uploaded on this path.
        if (extendedResult.type == ExtendedType.VoIP) return null
        // The payload uses the result and sessionId returned by the cache, not
        // extendedResult.result.
        val report = sessionCache.evaluateSingle(extendedResult.type, extendedResult.result) ?: return null
        return fakeFinderConfig.run {
            evvatecCore.generateExtendedReportPayload(
                context,
                toPayloadType(extendedResult.type),
                report.result
            ).also {
                it.installId = installId
                it.sessionId = report.sessionId
            }
        }
    }

    private fun checkUseVpn(): Boolean {
        val cm = fakeFinderConfig.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network or unknown capabilities caps is null, and comparing to true turns
        // that into false.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        val useVpn = caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        EvvatecLog.d("FakeFinder", "VPN active: $useVpn")
        return useVpn
    }

    @Suppress("DEPRECATION")
    private fun checkOnPhoneCall(voipEnabled: Boolean): Boolean {
        val context = fakeFinderConfig.context
        val isCellularCall = (context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager).isInCall

        // A call known to TelecomManager returns true at once, so voipEnabled and the audio mode
        // matter only when none is in progress.
        if (isCellularCall) return true

        // VoIP: AudioManager mode로 감지 (모드 3=MODE_IN_COMMUNICATION, 2=MODE_IN_CALL)
        return if (voipEnabled) {
            val mode = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).mode
            // Only these two mode values count; every other audio mode gives false.
            mode == 3 /*MODE_IN_COMMUNICATION*/ || mode == 2 /*MODE_IN_CALL*/
        } else {
            false
        }
    }
}
