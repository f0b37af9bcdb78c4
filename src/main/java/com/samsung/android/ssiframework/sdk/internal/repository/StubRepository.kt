/*
 * Declares two suspending checks, each taking a Context, a flag for whether waiting on the server
 * is allowed, and a device sales code: one returns a ResponseGetStubUpdateCheck or null, the other
 * a Boolean.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import android.content.Context

interface StubRepository {
    suspend fun getStubUpdateCheck(
        context: Context,
        canWaitForCheckingServer: Boolean,
        deviceSalesCode: String
    ): ResponseGetStubUpdateCheck?

    suspend fun checkStoreSupported(
        context: Context,
        canWaitForCheckingServer: Boolean,
        deviceSalesCode: String
    ): Boolean
}
