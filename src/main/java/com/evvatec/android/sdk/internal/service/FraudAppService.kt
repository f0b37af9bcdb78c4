package com.evvatec.android.sdk.internal.service

import com.evvatec.android.sdk.base.model.fraud_app.FraudAppResult
import com.evvatec.android.sdk.internal.FakeFinderInternalDelegate
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Fraud 앱 탐지 서비스. 루프가 시작되면 서버가 FINISHED 를 돌려줄 때까지 주기적으로 결과를 요청한다.
 */
internal class FraudAppService(delegate: FakeFinderInternalDelegate) :
    FakeFinderInternalService<FraudAppResult>(delegate) {

    @Volatile
    private var loopJob: Job? = null

    /**
     * A loop that is already running is kept; a second start does nothing.
     */
    fun startFraudAppLoop() {
        if (loopJob?.isActive == true) return
        loopJob = serviceScope.launch {
            while (isActive) {
                executeApi { fetchResultBody() }
                delay(FRAUD_LOOP_INTERVAL_MS)
            }
        }
    }

    fun stopFraudAppLoop() {
        loopJob?.cancel()
        loopJob = null
    }

    fun fetchResult(): Job = tryApiExecution { fetchResultBody() }

    companion object {
        private const val FRAUD_LOOP_INTERVAL_MS = 5_000L
    }
}
