package com.samsung.android.ssiframework.sdk.internal.repository

import android.util.Log
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

/**
 * 서버로부터 GLD 정보를 가지고 오기 위한 함수이다.
 * 1. 로컬에 저장된 GLD 를 가지고 와서 return 한다.
 * 2. 로컬에 저장된 GLD 가 없으면 서버에 요청하고 서버 응답값을 return 한다.
 * 3. 로컬에 저장된 GLD 가 쿨링타임이 지났으면 서버에 GLD를 갱신한다.
 * 3-1  . parameter 가 true인 경우 서버에 요청하고 서버에 응답을 기다렸다가 응답이 성공하면 로컬에 저장하고 서버 값을 return하고,
 *        서버 응답을 실패했다면 로컬 값을 return 한다.
 * 3-2  1. parameter 가 false인 경우 serverRequestChannel에 작업만 넣고, 로컬 값을 리턴한다.
 * @param waitForServerRequest boolean. 만약 true이면 서버 응답까지 기다리고 서버 응답을 리턴한다. 만약 false이면 즉시 백그라운드에서 서버
 * 응답 받고 로컬값을 리턴한다.
 */
internal suspend fun GldRepositoryImpl.getGldCoroutine(waitForServerRequest: Boolean): ResponseGld {

    val responseGldStored = gldLocalDataSource.getGld()

    if (responseGldStored != null) {
        // A stored GLD that is still valid is returned without any server request, whatever
        // waitForServerRequest says.
        if (gldLocalDataSource.isStoredGldValid()) {
            /* not expired let's return stored gld */
            InfoLogger.logInfo(
                "getGld. Return cached response.",
                "message",
                "GldRepositoryImpl",
                "getGld. Return cached response.",
                "SSIFramework_SDK"
            )
            return responseGldStored
        } else {
            InfoLogger.logInfo(
                "getGld. Cooling time of cached response has been reached.",
                "message",
                "GldRepositoryImpl",
                "getGld. Cooling time of cached response has been reached.",
                "SSIFramework_SDK"
            )
            if (!waitForServerRequest) {
                Log.i(
                    "SSIFramework_SDK",
                    LogMessageFormatter.format("GldRepositoryImpl", "getGld. Request to server as non-blocking.")
                )
                // The fetch is handed to the consumer of serverRequestChannel; this call does not
                // wait for its result.
                GldRepositoryImpl.serverRequestChannel.send(
                    SuspendActionWrapper(
                        GldFetchLambda(repository = this)
                    )
                )

                /* 다음 요청에 사용하도록 로컬에 저장된 값을 리턴 */
                InfoLogger.logInfo(
                    "getGld. Return cached response.",
                    "message",
                    "GldRepositoryImpl",
                    "getGld. Return cached response.",
                    "SSIFramework_SDK"
                )
                // The caller gets the expired value now; a refreshed GLD reaches only later calls.
                return responseGldStored
            }
            InfoLogger.logInfo(
                "getGld. Caller can wait for getting server response.",
                "message",
                "GldRepositoryImpl",
                "getGld. Caller can wait for getting server response.",
                "SSIFramework_SDK"
            )
        }
    } else {
        // With nothing stored, waitForServerRequest is ignored and the caller always waits for the
        // server below.
        InfoLogger.logInfo(
            "getGld. Cached response not exists.",
            "message",
            "GldRepositoryImpl",
            "getGld. Cached response not exists.",
            "SSIFramework_SDK"
        )
    }

    // Fallback order: server result, then the expired stored value, then the default. The stored
    // value is null only when nothing was cached.
    return getGldFromServer() ?: responseGldStored
        ?: GldLocalDataSource.getDefaultServerInfo().also {
            InfoLogger.logInfo(
                "getGld. Failed to get server response so use local response.",
                "message",
                "GldRepositoryImpl",
                "getGld. Failed to get server response so use local response.",
                "SSIFramework_SDK"
            )
            // Only the default is stored here, so the next call finds a local value.
            gldLocalDataSource.storeGld(it)
        }
}
