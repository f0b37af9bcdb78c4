@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.internal.repository

import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendActionWrapper(action: Function1<*, *>) : RepositoryRequest(
) {
    val action: SuspendLambda
    //    The action arrives as a plain Function1 and is cast back
//    to the suspend lambda it was created from
    init {
        // Throws ClassCastException at construction when the action is not a SuspendLambda.
        this.action = action as SuspendLambda
    }
}
