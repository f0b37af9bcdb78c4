/*
 * Dagger bindings that get a MobileIdDatabase from its getDatabase factory using the application
 * Context, scoped as a singleton, and then take VpSubmitDao from it.
 */
package unnamed

import android.content.Context

import com.dalridex.oqf.mobileid.safewallet.data.local.MobileIdDatabase
import com.dalridex.oqf.mobileid.safewallet.data.local.dao.VpSubmitDao

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object VpSubmitDaoProvider {
    
    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext context: Context
    ): MobileIdDatabase {
        return MobileIdDatabase.getDatabase(context)
    }
    
    @Provides
    fun provideVpSubmitDao(database: MobileIdDatabase): VpSubmitDao {
        return database.vpSubmitDao()
    }
}
