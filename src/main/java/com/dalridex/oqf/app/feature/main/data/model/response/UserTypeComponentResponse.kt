package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class UserTypeComponentResponse(
    //사용자 defualt parameter
    val usrTp: String = StringDecoder.decode(ByteArray(0), 1853240968, -1202955513, -1459744727, false),
    val srchTdy: String = StringDecoder.decode(ByteArray(0), 1853240968, -1202955513, -1459744727, false),
    val tdyWrkCunt: Int = 0, //int , tdyWrkCunt

    val massMessageResponse: List<MassMessageResponse>, //대량 메시지 MassMessageResponse
    val backgroundResourceResponse: BackgroundResourceResponse, //전면 배경 BackgroundResourceResponse
    val userProfileResponse: List<UserProfileResponse> = listOf(), //사용자 프로필 UserProfileResponse
    val userToDoResponse: List<UserToDoResponse> = listOf(), //사용자 해야 할 일 UserToDoResponse
    val homeComponentResponse: List<HomeComponentResponse>, //홈 컴포넌트 HomeComponentResponse
    val customMenuResponse: List<CustomMenuResponse>, //커스텀 메뉴 CustomMenuResponse
    val financialServiceResponse: List<FinancialServiceResponse>, //금융 서비스 FinancialServiceResponse
)
