/*
 * Saves auto-login settings by delegating in turn to two injected use cases, one storing the
 * enabled flag and one storing the login type.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.SaveAutoLoginUseCase
import com.dalridex.oqf.core.domain.usecase.SetAutoLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.SetEnableAutoLoginTypeUseCase

import javax.inject.Inject

public class SaveAutoLoginUseCaseImpl @Inject constructor(
    private val setEnableAutoLoginTypeUseCase: SetEnableAutoLoginTypeUseCase,
    private val setAutoLoginTypeUseCase: SetAutoLoginTypeUseCase
) : SaveAutoLoginUseCase {

    override suspend operator fun invoke(autoLogin: Boolean, loginType: LoginType?) {
        setEnableAutoLoginTypeUseCase(autoLogin)
        // Runs only after the flag call returns; a null loginType is forwarded as is, unchecked.
        setAutoLoginTypeUseCase(loginType)
    }

}
