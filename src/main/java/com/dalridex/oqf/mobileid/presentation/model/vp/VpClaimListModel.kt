package com.dalridex.oqf.mobileid.presentation.model.vp

import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.presentation.model.VpEntryDataType
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import kotlinx.serialization.Serializable

/**
 * VP Claim List 화면에 전달하는 요청/컨텍스트를 묶은 모델.
 *
 * [dataType]은 직렬화 데이터에 없으면 [VpEntryDataType.BYTE]로 채워진다.
 */
@Serializable
data class VpClaimListModel(
    val transactionCode: String,
    val profile: String,
    val walletTokenHandle: String,
    val availableCredentials: AvailableCredentials,
    val m200: M200Message,
    val entryMode: VpEntryMode,
    val dataType: VpEntryDataType = VpEntryDataType.BYTE,
)
