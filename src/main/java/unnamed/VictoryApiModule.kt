/*
 * Binds VictoryApi for injection, built from the Retrofit instance qualified for the Victory host.
 */
package unnamed

import com.dalridex.oqf.app.di.Host
import com.dalridex.oqf.app.di.HostName
import com.dalridex.oqf.victory.data.remote.api.VictoryApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Dagger module that provides the Retrofit-backed [VictoryApi].
 */
@Module
internal class VictoryApiModule {
    /**
     * With singleton scope, retrofit.create runs once per component, and every injection shares
     * that instance.
     */
    @Provides
    @Singleton
    fun provideVictoryApi(
        @HostName(name = Host.Victory) retrofit: Retrofit,
    ): VictoryApi = retrofit.create(VictoryApi::class.java)
}
