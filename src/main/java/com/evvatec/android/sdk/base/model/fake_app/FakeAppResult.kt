package com.evvatec.android.sdk.base.model.fake_app

import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import java.util.Date

/**
 * 앱에 돌려주는 패키지별 Fake App 검사 결과.
 */
data class FakeAppResult(
    val packageId: String = "",
    val installer: String? = null,
    val versionCode: Long = 0,
    val versionName: String = "",
    val fakeAppResult: FakeAppResultStatus = FakeAppResultStatus.IN_PROGRESS,
    val reasonCode: String = "0",
    val isUserAllowed: Boolean = false,
    val installedTime: Long = 0,
    val updatedTime: Long = 0,
    val createdAt: Date = Date(),
    val modifiedAt: Date = Date()
) {
    /** fakeAppResult 의 다른 이름 */
    val result: FakeAppResultStatus
        get() = fakeAppResult
}
