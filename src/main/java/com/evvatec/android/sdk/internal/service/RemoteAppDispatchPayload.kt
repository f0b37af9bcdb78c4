/*
 * Carries two lists of remote-app results, legacy and v2, to be dispatched together.
 */
package com.evvatec.android.sdk.internal.service

import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResultV2

internal data class RemoteAppDispatchPayload(
    val legacyResultsV2: List<RemoteAppResultV2>,
    val v2Results: List<RemoteAppResultV2>
)
