package unnamed

import com.dalridex.oqf.core.domain.usecase.GetLoginInfoUseCase

import javax.inject.Inject

class LoginStatusChecker @Inject constructor(
    private val loginInfoUseCase: GetLoginInfoUseCase,
    private val repository: DocumentExistsChecker,
) {
    suspend fun checkLoggedIn(): Boolean {
        // Without login info the use case is queried once more for the result
        val info = loginInfoUseCase() ?: return loginInfoUseCase() != null
        return !repository.checkDocumentExists(info.userId)
    }
}
