/*
 * Supplies the channel system part of the HTTP headers as a ChannelSystemHeaderPart, read
 * synchronously from the HTTP header repository each time it is invoked.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.ChannelSystemHeaderPart
import com.dalridex.oqf.core.domain.repository.HttpHeaderRepository
import javax.inject.Inject

class GetChannelSystemHeaderPartUseCase @Inject constructor(
    private val repository: HttpHeaderRepository
){
    operator fun invoke(): ChannelSystemHeaderPart{
        return repository.getChannelSystemHeaderPart()
    }
}
