/*
 * Lets subclasses extend the local login session by fetching two login use cases from the Hilt
 * application component and extending only when the user is logged in.
 */
package unnamed

import android.content.Context

import com.dalridex.oqf.core.domain.usecase.ExtendLocalLoginSessionUseCase
import com.dalridex.oqf.core.domain.usecase.IsLoginUseCase
import dagger.hilt.android.EntryPointAccessors

abstract class BaseSessionExtender(context: Context) {
    protected val appContext: Context = context.applicationContext

    /**
     * Resolved lazily, so the entry point is first looked up when extendLocalLoginSession runs.
     */
    private val services by lazy {
        EntryPointAccessors.fromApplication(appContext, LoginSessionEntryPoint::class.java)
    }

    fun extendLocalLoginSession() {
        // When the login check returns false, nothing is extended.
        if (services.isLoginUseCase()) {
            services.extendLocalLoginSessionUseCase()
        }
    }

    interface LoginSessionEntryPoint {
        val isLoginUseCase: IsLoginUseCase
        val extendLocalLoginSessionUseCase: ExtendLocalLoginSessionUseCase
    }
}
