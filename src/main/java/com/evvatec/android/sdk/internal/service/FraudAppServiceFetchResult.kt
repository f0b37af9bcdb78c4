/*
 * Builds a fraud-app sync request from counts over the stored app entities, sends it, and acts on
 * the status the server returns. READY triggers a second, integrity request built from the stored
 * items. FINISHED stops the fraud-app loop. The function returns the response's request id
 * together with the result.
 */
package com.evvatec.android.sdk.internal.service

import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import com.evvatec.android.sdk.base.model.fraud_app.FraudAppResult
import com.evvatec.android.sdk.base.model.fraud_app.FraudAppResultStatus
import com.evvatec.android.sdk.internal.repository.FakeFinderRepository

internal suspend fun FraudAppService.fetchResultBody(): Pair<String?, FraudAppResult> {
    val config = fakeFinderConfig
    val context = config.context
    val core = evvatecCore
    val client = evvatecClient
    var requestId: String? = null
    var result = FraudAppResult()

    // If the repository returns null, no request is sent, and the function returns a null id and a
    // default result.
    val mstAppList = FakeFinderRepository.getAllEntities() ?: return Pair(requestId, result)
    // Entities without an install time count as 0, and an empty list gives 0.
    val latestTime = mstAppList.maxOfOrNull { it.installedTime ?: 0L } ?: 0L
    val totalCount = mstAppList.count()
    val inProgressCount = mstAppList.count { it.fakeAppResult == FakeAppResultStatus.IN_PROGRESS }
    // Sum of the result status ordinals of all entities
    val status = mstAppList.sumOf { it.fakeAppResult.ordinal }

    val payload = core.generateFraudAppSyncPayload(
        context,
        latestTime.toString(),
        totalCount.toString(),
        inProgressCount.toString(),
        status.toString()
    )

    payload.installId = config.installId

    val response = client.syncFraudApp(payload)

    // When the response has no data, the default result is kept, so the status falls to the else
    // branch.
    result = response.data ?: result
    requestId = response.requestId

    val additionalData = when (result.status) {
        FraudAppResultStatus.READY -> {
            FakeFinderRepository.getMstAppItems()
        }

        FraudAppResultStatus.FINISHED -> {
            // FINISHED stops further polling and sends no integrity request.
            stopFraudAppLoop()
            emptyList()
        }

        else -> emptyList()
    }

    // A READY status with no stored items sends nothing more.
    if (additionalData.isNotEmpty()) {
        core.generateFraudAppIntegrityPayload(context, additionalData).also { integrityBody ->

            integrityBody.installId = config.installId

            client.integrityFraudApp(integrityBody)
        }
    }

    return Pair(requestId, result)
}
