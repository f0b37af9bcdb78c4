package com.samsung.android.ssiframework.sdk.internal.repository

/**
 * A server request whose result nobody waits for; serverRequestActor runs the action.
 */
class SuspendActionWrapper(val action: suspend () -> Any?) : RepositoryRequest()
