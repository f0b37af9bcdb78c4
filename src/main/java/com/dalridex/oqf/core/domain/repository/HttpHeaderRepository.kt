/*
 * Supplies three header parts (channel, channel system and auth) as model objects, each from its
 * own synchronous getter.
 */
package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.model.ChannelHeaderPart
import com.dalridex.oqf.core.domain.model.ChannelSystemHeaderPart
import com.dalridex.oqf.core.domain.model.HanaAuthHeaderPart

interface HttpHeaderRepository {
    fun getChannelHeaderPart(): ChannelHeaderPart

    fun getChannelSystemHeaderPart(): ChannelSystemHeaderPart

    fun getAuthHeaderPart(): HanaAuthHeaderPart
}
