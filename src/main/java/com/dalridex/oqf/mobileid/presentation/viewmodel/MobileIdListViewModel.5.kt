/*
 * ViewModel for the mobile ID list. On IO it first handles any wallet deletion left pending by a
 * push, then clears that stored entry and collects wallet status broadcasts. It prepares VC lists
 * for the pager by converting each VC, keeping the stored primary VC type number current and
 * sorting. It also refreshes the FCM token. The shared companion key must be assigned before the
 * pending deletion is handled.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.datastore.preferences.core.Preferences
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.storage.BroadcastWalletStatus
import com.dalridex.oqf.mobileid.presentation.model.storage.MobileIdResetPendingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import unnamed.ClearStorageValueUseCase
import unnamed.ObfuscatedLogger
import unnamed.RefreshMobileIdFcmTokenUseCase
import unnamed.SuspendValueProvider
import unnamed.VcDocument
import unnamed.consumeVcDetail
import unnamed.isVcActive
import unnamed.launchInScope
import unnamed.resolvePrimaryVcTypeNumber
import unnamed.sortForPager

class MobileIdListViewModel(
    val clearStorageValueUseCase: ClearStorageValueUseCase,
    val refreshMobileIdFcmTokenUseCase: RefreshMobileIdFcmTokenUseCase,
    val pushMobileIdResetPendingData: SuspendValueProvider<MobileIdResetPendingData?>,
    val broadcastWalletStatus: SuspendValueProvider<Flow<List<BroadcastWalletStatus>>>,
) : BaseViewModel() {

    /** 푸시 삭제 대기 데이터 처리 후 지갑 상태 변경 관찰 */
    private fun observeWalletStateChanges() {
        // Errors from this block go to onError, which only logs them.
        launchInScope(Dispatchers.IO, block = {
            pushMobileIdResetPendingData.invoke()?.let { deleteData ->
                ObfuscatedLogger.INSTANCE.debugFormatted("deleteWalletByPush = " + deleteData.walletId)
                // The wallet is deleted before the key is cleared, so if deletion throws, the
                // pending data stays stored.
                deleteWalletByPush(deleteData.walletId)
                // Reading this lateinit key before it is assigned throws
                // UninitializedPropertyAccessException.
                ObfuscatedLogger.INSTANCE.debugFormatted("clearStorageValueUseCase(" + mobileIdResetDataKey.toString() + ")}")
                clearStorageValueUseCase(mobileIdResetDataKey)
            }
            broadcastWalletStatus.invoke().collect {
            }
        }, onError = { error ->
            ObfuscatedLogger.INSTANCE.debugFormatted("observeWalletStateChanges exception=" + error)
        })
    }

    /**
     * Pager를 위해 VC 목록을 활성 여부에 따라 변환하고, 대표 VC 타입 번호를 갱신한 뒤 정렬한다.
     */
    private suspend fun List<VcDocument>.prepareForIdentityPager(): List<VcDocument> {
        // Input order is kept: active VCs go through consumeVcDetail, all others through
        // copyForStorage.
        val prepared = map { vc ->
            if (vc.isVcActive()) vc.consumeVcDetail() else vc.copyForStorage()
        }
        val oldPrimaryVcTypeNumber = loadPrimaryVcTypeNumber()
        val newPrimaryVcTypeNumber = prepared.resolvePrimaryVcTypeNumber(oldPrimaryVcTypeNumber)
        // The value is saved only when it is non-null and changed: old 1 and new 2 is saved, but a
        // new null is not, and null is still passed to the sort.
        if (newPrimaryVcTypeNumber != null && newPrimaryVcTypeNumber != oldPrimaryVcTypeNumber) {
            savePrimaryVcTypeNumber(newPrimaryVcTypeNumber)
        }
        return prepared.sortForPager(newPrimaryVcTypeNumber)
    }


    /** 모바일 신분증 FCM 토큰 갱신 */
    private fun refreshMobileIdFcmToken() {
        launchInScope(Dispatchers.IO, block = {
            refreshMobileIdFcmTokenUseCase.openSafeWalletDialog()
        }, onError = { error ->
            ObfuscatedLogger.INSTANCE.debugFormatted("refreshMobileIdFcmToken exception=" + error)
        })
    }

    companion object {
        lateinit var mobileIdResetDataKey: Preferences.Key< String>
    }

}
