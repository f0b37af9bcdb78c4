package com.zallanix.sdk.realre.network

import android.content.Context
import com.zallanix.sdk.realre.network.api.FileDownloadApi
import com.zallanix.sdk.realre.network.api.RealReNetworkApi

/**
 * 네트워크 API 클래스
 *
 * SDK 전역에서 사용하는 Network API 객체를 생성한다.
 *
 * @param context 안드로이드 어플리케이션 컨텍스트
 * @param baseUrl 서버 URL
 */
class NetworkApi(context: Context, baseUrl: String) {
    /**
     * Retrofit 방식의 API 객체 생성
     */
    val realReNetworkApi: RealReNetworkApi by lazy {
        // Built on first access. This also sets the cache directory inside NetworkConnection.
        NetworkConnection.createConnection(context, baseUrl)
            .create(RealReNetworkApi::class.java)
    }

    /**
     * Retrofit 방식의 API 객체 생성 (파일 다운로드용)
     */
    val fileDownloadNetworkApi: FileDownloadApi by lazy {
        // Separate client with no disk cache, no response interceptor and no Gson converter.
        NetworkConnection.createFileDownloadConnection(baseUrl)
            .create(FileDownloadApi::class.java)
    }
}
