/*
 * Describes one package's check outcome with a FakeAppResultStatus and a reason code.
 */
package com.evvatec.android.sdk.base.model.fake_app

import com.evvatec.android.sdk.base.model.FakeAppResultStatus

/**
 * Only packageId, result and reasonCode are required; every other field defaults to null.
 */
data class FakeAppItem(
        val packageId: String,
        val result: FakeAppResultStatus,
        val reasonCode: String,
        val installer: String? = null,
        val updatedTime: Long? = null,
        val installedTime: Long? = null,
        val pk: String? = null,
        val ut: Int? = null,
        val sz: Int? = null,
        val uu: String? = null
)
