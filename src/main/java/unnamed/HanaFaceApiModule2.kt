/*
 * Dagger module that builds HanaFaceApi from the Retrofit instance qualified with Host.HanaPublic.
 */
package unnamed

import com.dalridex.oqf.app.di.Host
import com.dalridex.oqf.app.di.HostName
import com.dalridex.oqf.hanaface.data.remote.api.HanaFaceApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
public class HanaFaceApiModule2 {
   @Provides
   public fun provideHanaFaceApi(@HostName(name = Host.HanaPublic) retrofit: Retrofit): HanaFaceApi {
      // Retrofit generates the implementation, and the cast restores the interface type.
      val api: Any = retrofit.create(HanaFaceApi::class.java);
      return api as HanaFaceApi;
   }
}
