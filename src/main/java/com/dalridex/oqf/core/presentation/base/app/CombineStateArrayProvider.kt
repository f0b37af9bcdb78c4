/*
 * Supplies a new array of nulls sized to the number of flows; the flows are only used for that
 * count.
 */
package com.dalridex.oqf.core.presentation.base.app

import kotlinx.coroutines.flow.Flow

class CombineStateArrayProvider(private val flows: Array<Flow<Boolean>>) :
    () -> Array<Boolean?> {
    override fun invoke(): Array<Boolean?> {
        return arrayOfNulls(flows.size)
    }
}
