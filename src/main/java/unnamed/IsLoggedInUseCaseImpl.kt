/*
 * Answers IsLoginUseCase by synchronously asking the injected LoginSession whether a user is
 * logged in.
 */
package unnamed

import com.dalridex.oqf.core.domain.usecase.IsLoginUseCase

import javax.inject.Inject

class IsLoggedInUseCaseImpl @Inject constructor(
    private val session: LoginSession
) : IsLoginUseCase {
    override fun invoke(): Boolean = session.isLoggedIn()
}
