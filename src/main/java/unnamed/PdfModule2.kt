/*
 * Dagger module that provides one singleton PdfApi for the Retrofit instance qualified with
 * Host.HanaApi. The PdfApi class object goes into an argument array, which
 * DispatchTable.dispatchCall receives with the Retrofit instance under createServiceCode.
 */
package unnamed

import com.dalridex.oqf.app.di.Host
import com.dalridex.oqf.app.di.HostName
import com.dalridex.oqf.pdf.data.remote.PdfApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class PdfModule2 {
    @Provides
    @Singleton
    fun providePdfApi(
        @HostName(name = Host.HanaApi) retrofit: Retrofit,
    ): PdfApi {
        val createArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf((-44).toByte()), -407254174, -457100631, -117567390, false).toInt() > 0) 1 else 0
        )
        // The slot index, 0 or 1, comes from a decoded constant compared with 1.
        createArgs[if (StringDecoder.decode(1394367049, byteArrayOf(35), 1669877463, -1590126099, false).toInt() > 1) 1 else 0] = PdfApi::class.java
        val pdfApiObj: Any? = DispatchTable.dispatchCall(retrofit, DispatchTable.createServiceCode, createArgs)
        // The cast is non-null, so a null dispatch result throws.
        return pdfApiObj as PdfApi
    }
}
