package cloud.ixmerio.sdk.common.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IxmeRioAdIdUtil {
    companion object {
        /**
         * 광고 ID를 조회합니다.
         *
         * Google Play 서비스가 설치되지 않았거나 사용 가능한 광고 ID를 얻지 못한 경우에는 null 값을 반환합니다.
         *
         * @param context 광고 ID를 조회할 때 사용할 Android [Context]
         * @return 조회된 광고 ID 문자열. 실패하면 null 값을 반환합니다.
         */
        suspend fun get(context: Context): String? = withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher because the lookup blocks. Any Throwable, including
            // missing Play services, yields null instead of propagating.
            try {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            } catch (_: Throwable) {
                null
            }
        }
    }
}
