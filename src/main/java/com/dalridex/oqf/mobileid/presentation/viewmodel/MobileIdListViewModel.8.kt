/*
 * Holds the state behind an identity-card pager: the VC list, the current page and total count,
 * and the measured card viewport size, each in its own MutableStateFlow. setInjectedVcList filters
 * and compares the incoming list, then in a coroutine prepares it for the pager, publishes it and
 * warms card bitmaps. When the prepared list contains a valid VC, it also gets a wallet token and
 * loads the VC details. A version counter and the stored job make sure only the latest call
 * publishes its results.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.GetWalletTokenUseCase
import unnamed.OQFLogger
import unnamed.STLbgcz
import unnamed.VcDocument
import unnamed.containsValidVc
import unnamed.isSameVcList
import unnamed.launchInViewModelScope

/**
 * MobileIdListViewModel.
 *
 * - 지갑 토큰 발급 등 외부 I/O 를 담당합니다.
 */
@HiltViewModel
class MobileIdListViewModel @Inject constructor(
    private val getWalletTokenUseCase: GetWalletTokenUseCase,
) : BaseViewModel() {

    /** VC 목록 UI 상태 */
    private val _vcListUiState = MutableStateFlow(ListUiState())

    /** 신분증 Pager 현재 페이지와 전체 페이지 수 */
    private val _identityPagerUiState = MutableStateFlow(IdentityPagerUiState())

    /** 신분증 카드의 실제 뷰포트 크기입니다. */
    private val _identityCardViewportUiState = MutableStateFlow(CardViewportUiState())

    /**
     * Incremented for each accepted list; a coroutine whose captured version no longer matches
     * stops before publishing, so an earlier load cannot overwrite a newer one.
     */
    private var vcListLoadVersion = 0L
    private var vcListSetupJob: kotlinx.coroutines.Job? = null

    /**
     * 주입받은 VC 리스트 설정.
     *
     * - walletTokenHandle이 비어 있으면 지갑 토큰을 새로 발급받아 VC 상세를 불러옵니다.
     */
    fun setInjectedVcList(identityCards: List<VcDocument>, walletTokenHandle: String?) {
        // Entries with a blank vcId are dropped; if none remain, loading ends with the default
        // empty list and no job starts.
        val validVcList = identityCards.filterNot { it.vcId.isBlank() }
        if (validVcList.isEmpty()) {
            _vcListUiState.value = ListUiState(isLoading = false)
            return
        }

        val current = _vcListUiState.value
        // An unchanged list returns early, so injecting the same cards again neither restarts
        // loading nor requests another token.
        if (current.vcList.isSameVcList(validVcList)) return

        val loadVersion = ++vcListLoadVersion
        vcListSetupJob?.cancel()
        vcListSetupJob = launchInViewModelScope {
            val prepared = validVcList.toList().prepareForIdentityPager()
            // Rechecked after preparation, because a newer call may have bumped the version in the
            // meantime.
            if (loadVersion != vcListLoadVersion) return@launchInViewModelScope
            _vcListUiState.value = ListUiState(vcList = prepared, isLoading = false)
            warmUpIdentityCardBitmaps(prepared)
            if (!prepared.containsValidVc()) return@launchInViewModelScope

            // 전달받은 토큰이 있으면 다시 발급하지 않고 바로 VC 상세 조회에 사용합니다.
            // 없으면 VC 상세 조회 용도의 지갑 토큰을 새로 요청합니다.
            val walletPurpose = WalletPurpose.WALLET_VC_DETAIL
            // A blank handle counts as absent. A thrown exception and a failed Result are both
            // logged and end the coroutine, so details are loaded only with a token.
            val token = walletTokenHandle?.takeIf { it.isNotBlank() } ?: runCatching {
                getWalletTokenUseCase.accessWallet(walletPurpose)
            }.fold(
                onSuccess = { result ->
                    result.getOrElse {
                        OQFLogger.errorThrowableFormatted(
                            it,
                            STLbgcz.STLbgdp(byteArrayOf(), 1352070889, -1456641413, -806661298, false)
                        )
                        return@launchInViewModelScope
                    }
                },
                onFailure = {
                    OQFLogger.errorThrowableFormatted(
                        it,
                        STLbgcz.STLbgdp(byteArrayOf(), -1030909070, -2060667701, -380035285, false)
                    )
                    return@launchInViewModelScope
                },
            )
            // The same loadVersion goes along with the token and the prepared list.
            hydrateVcDetailsInDisplayOrder(token, prepared, loadVersion)
        }
    }

    /**
     * 카드 뷰포트 크기가 유효하고 바뀌었을 때만 상태를 갱신합니다.
     */
    fun updateIdentityCardViewportSize(widthPx: Int, heightPx: Int) {
        // Non-positive sizes, such as 0x0 before layout, are ignored, and an identical size is
        // skipped without building a new state.
        if (widthPx <= 0 || heightPx <= 0) return
        val current = _identityCardViewportUiState.value
        if (current.widthPx == widthPx && current.heightPx == heightPx) return
        _identityCardViewportUiState.value = CardViewportUiState(widthPx = widthPx, heightPx = heightPx)
    }

    /**
     * Stored as given with no range check, so currentPage is not clamped to totalCount.
     */
    fun updateIdentityPagerState(currentPage: Int, totalCount: Int) {
        _identityPagerUiState.value = IdentityPagerUiState(currentPage = currentPage, totalCount = totalCount)
    }

    /**
     * 신분증 카드 뷰포트의 실제 크기(px)입니다.
     */
    data class CardViewportUiState(
        val widthPx: Int = 0,
        val heightPx: Int = 0,
    )

    companion object
}
