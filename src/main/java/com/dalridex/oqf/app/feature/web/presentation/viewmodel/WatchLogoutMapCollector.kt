/*
 * Turns each nullable LoginInfo into a Boolean for the downstream collector: true when a LoginInfo
 * is present, false on null.
 */
package com.dalridex.oqf.app.feature.web.presentation.viewmodel

import com.dalridex.oqf.core.domain.model.LoginInfo
import kotlinx.coroutines.flow.FlowCollector

internal class WatchLogoutMapCollector(private val `$this_unsafeTransform`: FlowCollector<Boolean>) :
    FlowCollector<LoginInfo?> {

    override suspend fun emit(value: LoginInfo?) {

        `$this_unsafeTransform`.emit(value != null)
    }
}
