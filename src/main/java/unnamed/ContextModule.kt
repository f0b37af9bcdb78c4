/*
 * Dagger module that supplies a PermissionActivityBridge built on the injected Context.
 */
package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import dagger.Module
import dagger.Provides

@Module
class ContextModule {
    @Provides
    fun provideStateHolder(context: Context): PermissionActivityBridge {
        // The cast throws if the bound Context is not a ComponentActivity.
        return PermissionActivityBridge(context as ComponentActivity)
    }
}
