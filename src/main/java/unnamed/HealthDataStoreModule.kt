/*
 * Lets Dagger inject a HealthDataStore obtained from HealthDataService through the application
 * context.
 */
package unnamed

import android.content.Context
import com.samsung.android.sdk.health.data.HealthDataService
import com.samsung.android.sdk.health.data.HealthDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class HealthDataStoreModule {
    /**
     * Singleton scope makes getStore run once per component; every later injection reuses that
     * store.
     */
    @Provides
    @Singleton
    fun provideHealthDataStore(@ApplicationContext context: Context): HealthDataStore {
        return HealthDataService.getStore(context)
    }
}
