/*
 * Synchronizes the device's package lists with a remote service and manages a local list of
 * user-allowed packages. fetchResult sends negligible package ids and removed-package JSON to the
 * server. If the server asks for it, it sends a second, empty refresh sync. It stores the returned
 * items, then asks for details on every stored entry whose result is changeable and stores those
 * as well. It then records the run time, starts fraud and repack detection, and returns the
 * request id with the stored results. The other methods wrap single repository calls in
 * tryLocalExecution and fall back to an empty list or false when it yields null.
 */
package com.evvatec.android.sdk.internal.service

import com.evvatec.android.sdk.base.exceptions.FakeFinderApiException
import com.evvatec.android.sdk.base.model.fake_app.FakeAppItem
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.util.FakeFinderPreference
import com.evvatec.android.sdk.base.util.FakeFinderUtil
import com.evvatec.android.sdk.internal.FakeFinderInternalDelegate
import com.evvatec.android.sdk.internal.FakeFinderServiceType
import com.evvatec.android.sdk.internal.repository.FakeFinderRepository
import java.util.Date

internal class FakeAppService(delegate: FakeFinderInternalDelegate) :
    FakeFinderInternalService<List<FakeAppResult>>(delegate) {

    fun fetchResult() = tryApiExecution {
        val context = fakeFinderConfig.context
        val evvatecCore = evvatecCore
        val evvatecClient = evvatecClient

        var requestId : String? = null
        var meta : String? = null

        // Only package ids are sent for negligible packages, while removed packages also carry
        // installer and install/update times.
        val fakeAppList = FakeFinderRepository.getNegligiblePackageList().map { it.packageId }
        val removedAppsList = FakeFinderRepository.getRemovedPackageList().map {
            FakeFinderUtil.toRemovedAppJson(
                it.packageId,
                it.installer,
                it.installedTime,
                it.updatedTime
            )
        }

        val payload = evvatecCore.generateFakeAppSyncPayload(context, fakeAppList, removedAppsList)

        payload.apply {
            installId = fakeFinderConfig.installId
            // The first-sync flag is still set at this point, so the very first sync is sent as a
            // refresh.
            isRefresh = FakeFinderPreference.isFirstSync
        }
        var response = evvatecClient.syncFakeApp(payload)
        // A non-zero error code throws before anything is stored, so the first-sync flag stays set
        // and the next call is again sent as a refresh.
        if( response.errorCode != 0 ){
            throw FakeFinderApiException(response.errorCode, response.requestId)
        }else{
            FakeFinderPreference.firstSynced()        // First Sync Completed !
            requestId = response.requestId
            meta = response.data?.meta

            var resultCheckList: List<FakeAppItem>?
            if( response.data?.isRefresh == true ){
                // payload.refresh  == true 로 *** payload.removedAppsList는 클리어해주어야 함
                val refreshPayload = evvatecCore.generateFakeAppSyncPayload(context, listOf(), listOf()).apply {
                    isRefresh = true
                    // The request id from the first response links this refresh call to that sync.
                    this.requestId = requestId
                    installId = fakeFinderConfig.installId
                }
                // The meta and items of this second response replace those of the first one.
                response = evvatecClient.syncFakeApp(refreshPayload)
                meta = response.data?.meta
                resultCheckList = response.data?.items
            }else{
                resultCheckList = response.data?.items
            }

            // If the response has no data or no items, an empty list is passed.
            FakeFinderRepository.synchronize(resultCheckList ?: emptyList())

            // If the repository returns null, the list is empty and no detail request is made.
            val detailCheckList = FakeFinderRepository.getAllEntities()?.filter { it.fakeAppResult.isChangeable() }
                ?: emptyList()

            if( detailCheckList.isNotEmpty() ){
                val checkAppPayload = evvatecCore.generateFakeAppPayload(
                    context,
                    detailCheckList.map { it.packageId}
                ).apply {
                    installId = fakeFinderConfig.installId
                    this.requestId = requestId
                    // This is the meta from the most recent response, which is the refresh
                    // response when one was made.
                    this.meta = meta
                }

                val checkResult = evvatecClient.getFakeAppResult(checkAppPayload)

                // If the detail response has no data, the stored results stay as they were after
                // synchronize.
                checkResult.data?.let{
                    FakeFinderRepository.updateFakeAppResult(it.items.orEmpty())
                }
            }

            // 동기화가 끝났다! 이제 FraudApp 시작!!
            FakeFinderPreference.lastFakeFinderRunningTime = Date().time

            // 후처리 DETECTOR 설정 실행 (코루틴)
            val fraudService = getFakeFinderService(FakeFinderServiceType.FRAUD)
            // Each follow-up service runs only if the registered service is of the expected type.
            if (fraudService is FraudAppService) {
                fraudService.startFraudAppLoop()
            }
            val remoteService = getFakeFinderService(FakeFinderServiceType.REMOTE)
            if (remoteService is RemoteAppService) {
                remoteService.runRepackDetectionNow(requestId)
            }

            // The results are read after both repository updates, so they reflect the detail
            // check.
            Pair(requestId, FakeFinderRepository.getFakeAppResult())
        }
    }

    fun clearFakeAppResult() {
        tryLocalExecution {
            FakeFinderRepository.clearFakeAppResult()
        }
    }

    fun addUserAllowed(packageId: String) {
        val result = tryLocalExecution {
            FakeFinderRepository.setUserAllowed(packageId, true)
            return@tryLocalExecution handleSuccess(null, FakeFinderRepository.getFakeAppResult())
        }
        // The error is reported only when the block yields null.
        if (result == null){
            handleError("Add user allowed error")
        }
    }

    fun removeUserAllowed(packageId: String) {
        val result = tryLocalExecution {
            FakeFinderRepository.setUserAllowed(packageId, false)
            return@tryLocalExecution handleSuccess(null, FakeFinderRepository.getFakeAppResult())
        }
        if (result == null){
            handleError("Remove user allowed error")
        }
    }

    /**
     * A null result from tryLocalExecution becomes an empty list, so callers never get null.
     */
    fun getUserAllowedList(): List<FakeAppResult> {
        return tryLocalExecution {
            return@tryLocalExecution FakeFinderRepository.getUserAllowedList()
        } ?: listOf()
    }

    fun isUserAllowed(packageId: String): Boolean {
        return tryLocalExecution {
            return@tryLocalExecution FakeFinderRepository.isUserAllowed(packageId)
        } ?: false
    }

    /**
     * Unlike add and remove, a null result here is not reported through handleError.
     */
    fun clearUserAllowedList() {
        tryLocalExecution {
            FakeFinderRepository.clearUserAllowed()
            return@tryLocalExecution handleSuccess(null, FakeFinderRepository.getFakeAppResult())
        }
    }

    private fun getNegligiblePackageList() : List<String> {
        return tryLocalExecution {
            return@tryLocalExecution FakeFinderRepository.getNegligiblePackageList().map { it.packageId }
        } ?: listOf()
    }

}
