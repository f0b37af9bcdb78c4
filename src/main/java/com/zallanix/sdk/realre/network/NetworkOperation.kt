package com.zallanix.sdk.realre.network

import com.zallanix.sdk.realre.base.RealReGlobals
import com.zallanix.sdk.realre.network.api.FileDownloadApi
import com.zallanix.sdk.realre.network.api.RealReNetworkApi

/**
 * 네트워크 오퍼레이션 기반 클래스
 *
 * 전역 네트워크 API 객체에서 Retrofit API 객체를 제공한다.
 */
internal abstract class NetworkOperation {
    /**
     * Retrofit을 이용한 API 객체
     */
    val networkApiRealRe: RealReNetworkApi?
            get() = RealReGlobals.networkApi?.realReNetworkApi

    /**
     * Null until RealReGlobals.networkApi is set. Every read goes through the global, so a
     * replaced instance is picked up.
     */
    val networkApiFileDownload: FileDownloadApi?
            get() = RealReGlobals.networkApi?.fileDownloadNetworkApi
}
