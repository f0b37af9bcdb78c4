/*
 * Turns auto-login off through two injected use cases: the enable flag is set to false, then the
 * stored login type is set to null.
 */
package unnamed

import com.dalridex.oqf.core.domain.usecase.ClearAutoLoginUseCase
import com.dalridex.oqf.core.domain.usecase.SetAutoLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.SetEnableAutoLoginTypeUseCase
import javax.inject.Inject

internal class ClearAutoLoginUseCaseImpl @Inject constructor(
    private val setEnableAutoLoginTypeUseCase: SetEnableAutoLoginTypeUseCase,
    private val setAutoLoginTypeUseCase: SetAutoLoginTypeUseCase,
) : ClearAutoLoginUseCase {
    override suspend fun invoke() {
        // These suspend calls run in order in one coroutine, so if the first throws, the type is
        // never reset.
        setEnableAutoLoginTypeUseCase(false)
        setAutoLoginTypeUseCase(null)
    }
}
