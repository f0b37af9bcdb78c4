/*
 * Provides Dispatchers.IO, Main and Default as CoroutineDispatcher bindings, each under its own
 * qualifier so injection sites choose one by HanaDispatchers value.
 */
package unnamed

import com.dalridex.oqf.common.common.di.HanaDispatchers
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatcherModule {
    /**
     * Without these qualifiers the three providers would clash on the same CoroutineDispatcher
     * type.
     */
    @DispatcherQualifier(hanaDispatcher = HanaDispatchers.IO)
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @DispatcherQualifier(hanaDispatcher = HanaDispatchers.Main)
    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @DispatcherQualifier(hanaDispatcher = HanaDispatchers.Default)
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
