package com.evvatec.android.sdk.internal

import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.model.FakeFinderConfig
import com.evvatec.android.sdk.internal.api.EvvatecInternalClient
import com.evvatec.android.sdk.internal.service.FakeFinderInternalService

/**
 * [FakeFinder] 컴포넌트들에서 공유되는 내부 리소스로의 접근을 제공합니다.
 */
interface FakeFinderInternalDelegate {
    /**
     * FakeFinder 호스트 애플리케이션 정보
     */
    val evvatecCore: EvvatecInternalCore

    /**
     * Client shared by FakeFinder components, next to the core and config.
     */
    val evvatecClient: EvvatecInternalClient

    /**
     * FakeFinder 설정 정보
     */
    val fakeFinderConfig: FakeFinderConfig

    /**
     * Fraud 서비스 결과를 최신으로 업데이트합니다.
     */
    fun fetchFraudAppResult()

    /**
     * FakeFinder의 초기화 여부를 확인합니다.
     *
     * @throws FakeFinderInitializeException FakeFinder가 초기화되지 않은 경우 발생
     */
    @Throws(FakeFinderInitializeException::class)
    fun checkInitialized()

    /**
     * 주어진 종류의 [FakeFinderInternalService]를 반환합니다.
     *
     * @param type 얻어오고 싶은 서비스의 종류
     * @return [FakeFinderInternalService] 인터페이스를 구현하는 서비스 객체
     */
    fun getFakeFinderService(type: FakeFinderServiceType): FakeFinderInternalService<*>
}
