/*
 * Dagger module that builds one FakeFinderManager from the application Context. @Singleton gives
 * every injection in its component the same instance.
 */
package unnamed

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

/**
 * Dagger module for providing FakeFinderManager.
 */
@Module
class FakeFinderManagerModule {

    @Provides
    @Singleton
    fun provideFakeFinderManager(
        @ApplicationContext context: Context
    ): FakeFinderManager {
        return FakeFinderManager(context)
    }
}
