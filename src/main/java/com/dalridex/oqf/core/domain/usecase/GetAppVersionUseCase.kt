package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.AppVersionModel
import com.dalridex.oqf.core.domain.repository.AppInfoRepository
import javax.inject.Inject

//===================================================================================================================================================
/// [설명]
/// 앱 버전 정보 조회 UseCase (예: "1.0.0")
/// - [호출 시점] 앱 버전 정보 조회 시
/// - [입력] 없음
/// - [반환] 앱 버전 정보 모델 ([AppVersionModel])
//===================================================================================================================================================
class GetAppVersionUseCase @Inject constructor(
    private val repository: AppInfoRepository
){
    /**
     * Returns the repository's AppVersionModel as is. Any parsing or comparison of version parts
     * happens outside this use case.
     */
    operator fun invoke(): AppVersionModel{
        return repository.getAppVersion()
    }
}
