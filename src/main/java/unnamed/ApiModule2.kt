/*
 * Dagger module supplying singleton MainApi and MainPublicApi objects, each built from a Retrofit
 * instance bound to a different host qualifier. Both methods follow one path: they size an
 * argument array from a StringDecoder result, put the interface's Class into a slot chosen by
 * another decoded value, then run the DispatchTable entry createCode on the Retrofit instance and
 * cast what it returns.
 */
package unnamed

import com.dalridex.oqf.app.di.Host
import com.dalridex.oqf.app.di.HostName
import com.dalridex.oqf.app.feature.main.data.remote.MainApi
import com.dalridex.oqf.app.feature.main.data.remote.MainPublicApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class ApiModule2 {
    @Provides
    @Singleton
    fun provideMainApi(@HostName(name = Host.HanaApi) retrofit: Retrofit): MainApi {
        // Length is 1 when the decoded value is positive, otherwise 0; the store below needs its
        // chosen index to fall inside this length.
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeBytesSecond(
                    765016690,
                    byteArrayOf(-90),
                    1104729709,
                    false
                ).toInt() > 0
            ) 1 else 0
        )
        args[if (StringDecoder.decodeBytesSecondThreeKeys(
                -981340428,
                byteArrayOf(-104),
                1404176986,
                -1934707081,
                false
            ).toInt() > 1
        ) 1 else 0] = MainApi::class.java
        // The cast throws ClassCastException if the dispatched call returns something that is not
        // a MainApi.
        return DispatchTable.invokeByCode(retrofit, DispatchTable.createCode, args) as MainApi
    }

    @Provides
    @Singleton
    fun provideMainPublicApi(@HostName(name = Host.HanaPublic) retrofit: Retrofit): MainPublicApi {
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeBytesSecond(
                    765016690,
                    byteArrayOf(-90),
                    1104729709,
                    false
                ).toInt() > 0
            ) 1 else 0
        )
        args[if (StringDecoder.decodeBytesSecondThreeKeys(
                -981340428,
                byteArrayOf(-104),
                1404176986,
                -1934707081,
                false
            ).toInt() > 1
        ) 1 else 0] = MainPublicApi::class.java
        // Same steps as provideMainApi; only the host qualifier on the Retrofit instance and the
        // Class put into the array differ.
        return DispatchTable.invokeByCode(retrofit, DispatchTable.createCode, args) as MainPublicApi
    }
}
