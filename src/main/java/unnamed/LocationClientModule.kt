/*
 * Hilt module that supplies one FusedLocationProviderClient per singleton component, built by
 * passing the application context to MethodDispatcher.dispatch with a null first argument and
 * casting what it returns.
 */
package unnamed

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class LocationClientModule {
    /**
     * The unchecked cast throws ClassCastException at injection time if dispatch returns anything
     * other than a FusedLocationProviderClient.
     */
    @Provides
    @Singleton
    fun provideFusedLocationClient(
        @ApplicationContext context: Context
    ): FusedLocationProviderClient {
        // The client is created through the indirect method dispatcher
        val client = MethodDispatcher.dispatch(
            null,
            MethodDispatcher.clientFactorySiteId,
            arrayOf<Any?>(context)
        ) as FusedLocationProviderClient

        return client
    }
}
