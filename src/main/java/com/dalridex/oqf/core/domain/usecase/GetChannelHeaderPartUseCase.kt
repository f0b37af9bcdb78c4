/*
 * Supplies the channel part of the HTTP headers as a ChannelHeaderPart, read synchronously from
 * the HTTP header repository on each call.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.ChannelHeaderPart
import com.dalridex.oqf.core.domain.repository.HttpHeaderRepository
import javax.inject.Inject

class GetChannelHeaderPartUseCase @Inject constructor(
    private val repository: HttpHeaderRepository
){
    operator fun invoke(): ChannelHeaderPart{
        return repository.getChannelHeaderPart()
    }
}
