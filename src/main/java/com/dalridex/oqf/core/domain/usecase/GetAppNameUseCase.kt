package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.AppInfoRepository
import javax.inject.Inject

//===================================================================================================================================================
/// [설명]
/// 앱 이름 조회 UseCase (예: "앱이름")
/// - [호출 시점] 앱 이름 정보 조회 시
/// - [입력] 없음
/// - [반환] 앱 이름 문자열
//===================================================================================================================================================
class GetAppNameUseCase @Inject constructor(
    private val repository: AppInfoRepository
){
    /**
     * Synchronous pass-through. The declared String is non-null, so callers need no null check.
     */
    operator fun invoke(): String{
        return repository.getAppName()
    }
}
