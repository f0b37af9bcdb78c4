/*
 * Pairs a suspending action with the deferred that receives its result.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import kotlinx.coroutines.CompletableDeferred

internal class ResponseRequest(val response: CompletableDeferred<*>, val action: suspend () -> Any?) : RepositoryRequest()
