/*
 * Serves session state from LocalDataSource and records a login after LoginRemoteDataSource parses
 * a response. Stored records become LoginInfo through LoginResponseMapper, either once per call or
 * through a StateFlow shared in the application scope.
 */
package unnamed

import com.dalridex.oqf.common.common.di.HanaApplicationScope
import com.dalridex.oqf.core.domain.model.LoginInfo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class LoginSessionImpl @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: LoginRemoteDataSource,
    @HanaApplicationScope private val appScope: CoroutineScope,
) : LoginSession {

    override fun getAccessToken(): String? {
        return localDataSource.getAccessToken()
    }

    override fun isLoggedIn(): Boolean {
        // Login state depends only on whether a token is stored; nothing here checks it remotely.
        return localDataSource.getAccessToken() != null
    }

    override fun getLoginInfoFlow(): StateFlow<LoginInfo?> {
        // Each call starts a new StateFlow in appScope whose value stays null until the account
        // flow emits.
        return LoginInfoMappingFlow(localDataSource.accountFlow).stateIn(
            appScope,
            // The sharing policy is resolved from SharingStarted.Companion at runtime
            InvokerTable.invokeByCode(SharingStarted.Companion, InvokerTable.sharingStartedCode, arrayOfNulls<Any>(0)) as SharingStarted,
            null,
        ) as StateFlow<LoginInfo?>
    }

    override fun getLoginId(): String? {
        // A missing id yields null; otherwise the stored id goes through an InvokerTable call
        // whose result is cast to String.
        return localDataSource.getLoginId()?.let { InvokerTable.invokeByCode(null, InvokerTable.getStringCode, arrayOf<Any?>(it)) as String }
    }

    override fun getLoginInfo(): LoginInfo? {
        return localDataSource.getLoginInfo()?.let { LoginResponseMapper.toLoginInfo(it) }
    }

    override fun hasPermission(permissionCode: String): Boolean {
        val loginApiResponse = remoteDataSource.parseLoginResponse(permissionCode)
        // A null parse returns false and leaves stored data as it was; otherwise the argument is
        // saved as the login id.
        if (loginApiResponse == null) {
            return false
        }
        localDataSource.saveLoginInfo(
            loginId = permissionCode,
            LoginResponseMapper.toLoginUserInfo(loginApiResponse.model),
        )
        return true
    }

    override fun clearLoginInfo() {
        localDataSource.clearSession()
    }
}
