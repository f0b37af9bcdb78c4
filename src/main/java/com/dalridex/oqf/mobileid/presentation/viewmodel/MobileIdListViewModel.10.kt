package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import unnamed.VcDocument

class MobileIdListViewModel : BaseViewModel() {
    
    // MobileID 리스트 화면 UI 상태
    data class VcListUiState(
        val identityCards: List<VcDocument> = emptyList(),
        val isLoading: Boolean = false
    ) {
        /**
         * 선택 가능한 카드가 있는지 확인
         */
        fun hasSelectableCards(): Boolean {
            return identityCards.isNotEmpty()
        }

        /**
         * 문제가 있는 카드가 있는지 확인
         */
        fun hasUnsafeCards(): Boolean {
            return identityCards.any { card ->
                !card.vcStatus.isSafeWallet() || card.isUnsafe()
            }
        }

        /**
         * 카드를 선택할 수 있는지 확인
         */
        fun canSelectCards(): Boolean {
            return hasSelectableCards()
        }

        /**
         * 카드 목록은 항상 존재하므로 true 반환
         */
        fun hasCards(): Boolean {
            return true
        }
    }
}
