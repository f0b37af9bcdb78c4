/*
 * Reports negligible and removed packages to the server, then stores the unknown packages it
 * returns. For stored entities that still need a detail check, it sends a follow-up request
 * carrying the same request id and meta, and saves the returned results. On success it records the
 * run time and returns the request id with the repository's current fake-app results.
 */
package com.evvatec.android.sdk.internal.service

import com.evvatec.android.sdk.base.exceptions.FakeFinderApiException
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.util.FakeFinderPreference
import com.evvatec.android.sdk.base.util.FakeFinderUtil
import com.evvatec.android.sdk.internal.repository.FakeFinderRepository
import java.util.Date

internal suspend fun RealtimeFakeAppService.fetchResultBody(): Pair<String?, List<FakeAppResult>> {
    val config = fakeFinderConfig
    val context = config.context
    val core = evvatecCore
    val client = evvatecClient

    val packages = FakeFinderRepository.getNegligiblePackageList().map { it.packageId }
    val removedApps = FakeFinderRepository.getRemovedPackageList().map {
        FakeFinderUtil.toRemovedAppJson(
            it.packageId,
            it.installer,
            it.installedTime,
            it.updatedTime
        )
    }

    val payload = core.generateFakeAppSyncPayload(context, packages, removedApps)

    payload.installId = config.installId

    val response = client.syncWorkFakeApp(payload)

    // A non-zero error code throws before the repository is touched, so synchronization, detail
    // checks and the run-time stamp are all skipped.
    if (response.errorCode != 0) {
        throw FakeFinderApiException(response.errorCode, response.requestId)
    }

    val requestId = response.requestId
    // Missing data becomes an empty list, which is still passed to synchronize.
    val unknownPackageList = response.data?.items ?: emptyList()
    val meta = response.data?.meta

    FakeFinderRepository.synchronize(unknownPackageList)

    // This runs after synchronize, so entities stored from this response are included in the
    // detail check.
    FakeFinderRepository.getAllEntities()?.filter { it.fakeAppResult.isChangeable() }
        ?.map { it.packageId }
        ?.let { packageIds ->
            if (packageIds.isEmpty()) {
                // Intentionally left blank: no packages to check in-depth
            } else {
                val body = core.generateFakeAppPayload(context, packageIds)
                body.installId = config.installId

                // The request id and meta from the sync response link the detail request to that
                // sync.
                body.apply {
                    this.requestId = requestId
                    this.meta = meta
                }

                val detailResponse = client.getWorkFakeAppResult(body)
                // If the detail response has no data, the stored results stay unchanged.
                detailResponse.data?.let {
                    FakeFinderRepository.updateFakeAppResult(it.items.orEmpty())
                }
            }

        }

    FakeFinderPreference.lastFakeFinderRunningTime = Date().time

    // The results are read back from the repository, so they reflect any updates made above.
    return Pair(requestId, FakeFinderRepository.getFakeAppResult())
}
