/*
 * Hilt singleton that gives app-wide PreferencesStoreBase behaviour over a PreferencesStore built
 * from the application context.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplicationScopedHelper @Inject constructor(
    @ApplicationContext context: Context
) : PreferencesStoreBase(PreferencesStore.fromContext(context))
