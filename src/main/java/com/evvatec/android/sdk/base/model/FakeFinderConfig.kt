package com.evvatec.android.sdk.base.model

import android.content.Context
import com.evvatec.android.sdk.base.util.FakeFinderPreference

/**
 * FakeFinder 설정 정보: 호스트 애플리케이션의 context, 사이트 id 와 설치 id.
 * 설치 id 는 처음 읽을 때 만들어져 프리퍼런스에 저장된 값이다.
 */
class FakeFinderConfig(val context: Context, val siteId: String) {
    val installId: String
        get() = FakeFinderPreference.fakeFinderInstallId
}
