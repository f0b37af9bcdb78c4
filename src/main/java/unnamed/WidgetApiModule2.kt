/*
 * Dagger module that creates a WidgetApi from the Retrofit instance bound under the HanaWidget
 * host qualifier.
 */
package unnamed

import com.dalridex.oqf.app.di.Host
import com.dalridex.oqf.app.di.HostName
import com.dalridex.oqf.app.feature.widget.data.remote.WidgetApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class WidgetApiModule2 {

    /**
     * Singleton scope makes Dagger build this Retrofit proxy once per component and reuse it.
     */
    @Provides
    @Singleton
    fun provideWidgetApi(@HostName(name = Host.HanaWidget) retrofit: Retrofit): WidgetApi {
        return retrofit.run {
            create(WidgetApi::class.java) as WidgetApi
        }
    }
}
