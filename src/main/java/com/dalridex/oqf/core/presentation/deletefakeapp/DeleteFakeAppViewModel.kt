package com.dalridex.oqf.core.presentation.deletefakeapp

import androidx.lifecycle.viewModelScope

import com.dalridex.oqf.core.domain.model.MalwareInfoData
import com.dalridex.oqf.core.domain.usecase.SendFDSDangerAppDeleteInfoUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

import unnamed.AppItem
import unnamed.DetectedApp
import unnamed.STLbgcz
import unnamed.SharedFlowRelay
import unnamed.toFlowWrapper

class DeleteFakeAppViewModel @Inject constructor(
    private val sendFDSDangerAppDeleteInfoUseCase: SendFDSDangerAppDeleteInfoUseCase
) : BaseViewModel() {

    private var deleteAppList: MutableList<DetectedApp> = ArrayList()    // 감지된 앱 목록
    private val _deleteClickEvent = SharedFlowRelay<Unit>()
    val deleteClickEvent = _deleteClickEvent.toFlowWrapper()    // 앱 삭제 클릭 이벤트
    private val _requestDeleteEvent = SharedFlowRelay<AppItem>()
    val requestDeleteEvent = _requestDeleteEvent.toFlowWrapper()
    private val _deleteCompletedEvent = SharedFlowRelay<Unit>()
    val deleteCompletedEvent = _deleteCompletedEvent.toFlowWrapper()
    private var deleteItemList: MutableList<AppItem> = ArrayList()  // 삭제 대상 앱 목록

    private val _cancelClickEvent = SharedFlowRelay<Unit>()
    val cancelClickEvent = _cancelClickEvent.toFlowWrapper()

    fun setDeleteItemList(deleteItemList: List<AppItem>) {
        this.deleteItemList = deleteItemList.toMutableList()
        requestDeleteEvent()
    }

    fun setDetectedAppList(detectedAppList: List<DetectedApp>?) {
        detectedAppList?.let { deleteAppList.addAll(it.toMutableList()) }
    }

    /**
     * 삭제 요청 결과 이후 처리
     * (남은 삭제 대상이 존재하는 경우 > 다음 삭제 Event 요청,
     * 삭제 대상 존재하지 않음 > 삭제 완료 Event 전달)
     * @param result 삭제 요청 결과 (로그에만 사용)
     */
    fun onDeleteAppResult(result: Boolean) {
        Timber.d("onDeleteAppResult result:$result")
        if (deleteItemList.isNotEmpty()) {
            requestDeleteEvent()
        } else {
            viewModelScope.launch {
                _deleteCompletedEvent.emit(Unit)
            }
        }
    }

    /**
     * 감지된 앱 삭제 버튼 클릭
     */
    fun onDeleteClick() {
        Timber.d(STLbgcz.STLbgdw(-404329927, 622175237, 1361986284, byteArrayOf(), 2042073617, false))
        viewModelScope.launch {
            _deleteClickEvent.emit(Unit)
        }
    }

    /**
     * 감지된 앱 삭제 취소 버튼 클릭
     */
    fun onCancelClick() {
        Timber.d(STLbgcz.STLbgdm(byteArrayOf(), 1053760074, -739305488, false))
        viewModelScope.launch {
            _cancelClickEvent.emit(Unit)
        }
    }

    /**
     * 삭제가 필요한 위험한 App List 존재하는 경우(Not Empty) 첫 항목의 삭제 Event 요청 후 목록에서 제거
     */
    fun requestDeleteEvent() {
        Timber.d(STLbgcz.STLbgdn(-374359589, byteArrayOf(), 449721951, false))
        viewModelScope.launch {
            if (deleteItemList.isEmpty()) {
                Timber.d(STLbgcz.STLbgdn(-781218494, byteArrayOf(), 1031820992, false))
                return@launch
            }
            val item = deleteItemList[0]
            _requestDeleteEvent.emit(item)
            deleteItemList.remove(item)
        }
    }

    fun sendFDSDangerAppDeleteInfo(
        malwareInfoList: List<MalwareInfoData>
    ) {
        viewModelScope.launch {
            sendFDSDangerAppDeleteInfoUseCase(malwareInfoList)
        }
    }

    fun clearFirstFakeFinder() {}
}
