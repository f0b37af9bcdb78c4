/*
 * Dagger module that builds two provider objects from injected dependencies. The VcInfoProvider
 * reads the session holder on each call rather than at provision time. Two of its lookups can also
 * turn to the device repository or the login session, depending on a ConstantTable check. The
 * PinBirthdayProvider loads from the remote service on every call.
 */
package unnamed

import com.dalridex.oqf.core.domain.repository.DeviceRepository

import dagger.Module
import dagger.Provides

@Module
class ProviderModule {

    @Provides
    fun provideOneAccessTokenProvider(
        repository: DeviceRepository,
        sessionHolder: SessionHolder,
        loginSession: LoginSession,
    ): VcInfoProvider {
        return object : VcInfoProvider {

            /**
             * Reads the session holder first, and the ConstantTable check then decides whether
             * that value or the repository's result is returned.
             */
            override suspend fun fetchPpiId(): String? {
                val ppiId = sessionHolder.getPpiId()
                // Falls back to the device repository when the session holder has no value
                if (ConstantTable.invokeByCode(null, ConstantTable.constantCheck, arrayOf(ppiId)) as Boolean) {
                    return ConstantTable.invokeByCode(repository, ConstantTable.decodedIntConstant180, arrayOf<Any?>()) as String?
                }
                return ppiId
            }

            override suspend fun getWalletAddress(): String? = sessionHolder.getAddress()

            override suspend fun fetchVcId(): String? = sessionHolder.getPrimary().getId()

            override suspend fun fetchUapi(): String? = sessionHolder.getPrimary().getToken()

            override suspend fun fetchIfxRspCd(): String? {
                val ifxRspCd = sessionHolder.getIfxRspCd()
                // Falls back to the login session's code, then to a fixed default
                if (ConstantTable.invokeByCode(null, ConstantTable.constantCheck, arrayOf(ifxRspCd)) as Boolean) {
                    // Because of the elvis operator, the decoded default is used only when
                    // getSessionCode returns null.
                    return loginSession.getSessionCode() ?: StringDecoder.decodeStringB(1086652772, byteArrayOf(), -1595992965, false)
                }
                return ifxRspCd
            }
        }
    }

    @Provides
    fun providePinBirthdayProvider(remoteService: RemoteService): PinBirthdayProvider {
        return object : PinBirthdayProvider {
            override suspend fun getResidentRegistrationNumber(): String? {
                val door = remoteService.load()
                // The safe cast gives null for any event other than LoginEvent.Login, and a null
                // login info also gives null.
                return (door as? LoginEvent.Login)?.getLoginInfo()?.getResidentRegistrationNumber()
            }
        }
    }
}
