/*
 * Dagger module providing a SessionManager built from the injected Context and its fragment
 * manager.
 */
package unnamed

import android.content.Context

import androidx.fragment.app.FragmentActivity

import dagger.Module
import dagger.Provides

@Module
class ServiceModule2 {
    @Provides
    fun provideSession(context: Context): SessionManager {
        // The cast throws ClassCastException unless the injected Context is a FragmentActivity.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager

        return SessionManagerImpl(context, fragmentManager)
    }
}
