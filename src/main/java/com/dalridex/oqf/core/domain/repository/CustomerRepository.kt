/*
 * Emits customer force-reset events as a Flow of labels and stores a signup customer number.
 */
package com.dalridex.oqf.core.domain.repository

import kotlinx.coroutines.flow.Flow

interface CustomerRepository {
    val customerForceResetEventFlow: Flow<String>


    suspend fun emitCustomerForceResetEvent(debugLabel: String)


    suspend fun getSignupCustomerNo(): String


    /**
     * The setter returns a Boolean; removal returns nothing.
     */
    suspend fun setSignupCustomerNo(customerNo: String): Boolean

    suspend fun removeSignupCustomerNo()

}
