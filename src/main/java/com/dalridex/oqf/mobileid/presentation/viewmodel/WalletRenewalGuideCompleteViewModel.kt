package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalridex.oqf.mobileid.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.StringDecoder
import unnamed.UiText
import unnamed.quantityTextOf
import unnamed.textOf

/**
 * 모바일신분증 갱신 완료 화면 ViewModel
 *
 * 갱신 처리 결과([isSuccess])를 받아 성공/실패에 따른 UI 상태([completeUiLiveData])를 구성한다.
 */
@HiltViewModel
class WalletRenewalGuideCompleteViewModel @Inject constructor() : ViewModel() {

    /**
     * 완료 화면 UI 상태
     *
     * @param isPending 처리 중 여부
     * @param isSuccess 갱신 성공 여부
     * @param resultTitle 결과 제목 텍스트
     * @param resultSubTitle 결과 부가 설명 텍스트
     * @param resultLottieRawRes 결과 Lottie raw resource ID (성공/실패 분기)
     * @param errorCode 에러 코드 (실패 시)
     * @param showErrorCode 에러 코드 표시 여부
     */
    data class CompleteUiState(
        val isPending: Boolean = false,
        val isSuccess: Boolean = true,
        val resultTitle: UiText = textOf(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), -404587129, 1047738213, -150586296, false)),
        val resultSubTitle: UiText = textOf(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), -404587129, 1047738213, -150586296, false)),
        val resultLottieRawRes: Int = R.raw.lottie_icon_system_complete,
        val errorCode: String = StringDecoder.decodeBytesIntIntInt(byteArrayOf(), -404587129, 1047738213, -150586296, false),
        val showErrorCode: Boolean = false
    )

    private val _completeUiLiveData = MutableLiveData(CompleteUiState())
    val completeUiLiveData: LiveData<CompleteUiState> = _completeUiLiveData

    /**
     * 갱신 처리 결과를 설정한다.
     *
     * @param isSuccess 갱신 성공 여부
     * @param errorCode 에러 코드
     */
    fun setCompleteResult(isSuccess: Boolean, errorCode: String = StringDecoder.decodeIntBytesIntInt(1505998769, byteArrayOf(), 1004390536, -373188051, false)) {
        _completeUiLiveData.value = CompleteUiState(
            isPending = false,
            isSuccess = isSuccess,
            resultTitle = if (isSuccess) quantityTextOf(R.string.mobile_id_renewal_success_title) else quantityTextOf(R.string.mobile_id_renewal_failure_title),
            resultSubTitle = if (isSuccess) textOf(StringDecoder.decodeIntBytesIntInt(1505998769, byteArrayOf(), 1004390536, -373188051, false)) else quantityTextOf(R.string.mobile_id_renewal_failure_message),
            resultLottieRawRes = if (isSuccess) R.raw.lottie_icon_system_complete else R.raw.lottie_icon_system_error,
            errorCode = if (isSuccess) StringDecoder.decodeIntBytesIntInt(1505998769, byteArrayOf(), 1004390536, -373188051, false) else errorCode,
            showErrorCode = !isSuccess && errorCode.isNotEmpty()
        )
    }
}
