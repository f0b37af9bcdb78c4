package com.evvatec.android.sdk.internal

/**
 * [FakeFinderInternalDelegate.getFakeFinderService]로 얻어올 서비스의 종류.
 */
enum class FakeFinderServiceType {
    FAKE,
    REMOTE,
    FRAUD,
    REALTIME
}
