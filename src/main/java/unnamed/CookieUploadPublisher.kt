/*
 * Builds a per-event cookie of user, device, app and network details and hands it, together with
 * the event's parameters, to a log manager that sends them to a logging server. `init` gives the
 * manager the application context and the server addresses from `ServerInfo`, and `publish` then
 * does its work only while the startup configuration enables marketing logs. On each call,
 * `publish` runs three steps in a fixed order: `updateCookie` gathers values from the injected
 * repositories and sets them as the cookie, the event is turned into parameters, and then the send
 * is made.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.dalridex.oqf.core.domain.model.CurrentNationCodeResult
import com.dalridex.oqf.core.domain.repository.AppInfoRepository
import com.dalridex.oqf.core.domain.repository.ConnectivityRepository
import com.dalridex.oqf.core.domain.repository.DeviceRepository
import com.dalridex.oqf.core.domain.repository.HttpHeaderRepository
import com.dalridex.oqf.core.domain.repository.LocationRepository
import com.dalridex.oqf.core.domain.repository.StartupConfigRepository
import com.dalridex.oqf.wisecollector.data.ConvenienceMode
import com.dalridex.oqf.wisecollector.data.VisitStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class CookieUploadPublisher @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cookieManager: LogManager,
    private val deviceRepository: DeviceRepository,
    private val appInfoRepository: AppInfoRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val httpHeaderRepository: HttpHeaderRepository,
    private val startupConfigRepository: StartupConfigRepository,
    private val userSession: UserSession,
    private val locationRepository: LocationRepository,
) : ActionHandler {

    companion object {
        /**
         * Decoded once, when the companion object is loaded, and used only as the tag for the
         * debug log in `updateCookie`.
         */
        private val TAG = StringDecoder.decode(490667535, byteArrayOf(), -302414570, false)
    }

    override fun init() {
        // Debug output is turned off before `initialize`, so the manager starts with debug
        // disabled.
        cookieManager.setDebugEnabled(false)

        val cookieConfigData = LoggerConfigData(
            serverUri = ServerInfo.getInstance().nLoggerLoggingServerHttp,
            serverUriHttps = ServerInfo.getInstance().nLoggerLoggingServerHttps,
            loggerHost = ServerInfo.getInstance().nLoggerHost,
        )
        // The manager gets its server addresses only here, so `publish` depends on this having run
        // first.
        cookieManager.initialize(context, cookieConfigData)
    }

    override suspend fun publish(event: LogEvent, cookieData: LoggerCookieData) {
        // The flag is read again on every call, so a change in the startup config applies from the
        // next event on, and while it is false the event is dropped without any log.
        if (isMarketingLogEnabled()) {
            updateCookie(cookieData)
            applyEvent(event)
            // Sending comes last so the request carries both the cookie and the parameters set
            // just before it.
            cookieManager.send()
        }
    }

    private fun applyEvent(event: LogEvent) {
        cookieManager.setParams(event.toParams())
    }

    private fun isMarketingLogEnabled(): Boolean {
        return startupConfigRepository.isMarketingPlatformLogGather()
    }

    private suspend fun updateCookie(cookieData: LoggerCookieData) {
        // A null auth object or null user key falls back to the same decoded string that
        // `getNationCode` uses for failures.
        val auth = userSession.getAuthInfo()
        val loginMethodCode = auth?.getLoginMethodCodeValue()
            ?: StringDecoder.decrypt(2138277096, -401115451, -420365732, ByteArray(0), false)

        val userKey = userSession.getUserKey()
            ?: StringDecoder.decrypt(2138277096, -401115451, -420365732, ByteArray(0), false)

        val network = connectivityRepository.getNetworkType()
        val appVersion = appInfoRepository.getAppVersion()
        val storeVersion = appInfoRepository.getAppVersionModel().versionName
        // A null config or a null `visitYn` still reaches the extension, because its receiver is
        // nullable, and becomes `NewVisit`.
        val visitStatus = startupConfigRepository.getStartupConfig()
            ?.visitYn
            .toVisitStatus()

        val osVersion = Build.VERSION.RELEASE
        val deviceModel = deviceModel()
        val carrier = startupConfigRepository.getCarrierName()
        val authHeader = httpHeaderRepository.getAuthHeaderPart().headerValue
        val convenienceMode = if (cookieData.getConvenienceMode()) {
            ConvenienceMode.EasyMode
        } else {
            ConvenienceMode.BasicMode
        }

        val deviceBrand = Build.MANUFACTURER

        val data = CookieData(
            loginMethodCode = loginMethodCode,
            userKey = userKey,
            networkType = network,
            appVersion = appVersion,
            storeVersion = storeVersion,
            visitStatus = visitStatus,
            osVersion = osVersion,
            deviceModel = deviceModel,
            carrier = carrier,
            authHeader = authHeader,
            convenienceMode = convenienceMode,
            deviceBrand = deviceBrand,
            nationCode = getNationCode(),
            screenWidth = deviceRepository.getDisplayPixels().width.toString(),
            screenHeight = deviceRepository.getDisplayPixels().height.toString(),
            deviceId = deviceRepository.getDeviceId(),
            clientId = deviceRepository.getDeviceId(),
            visitorId = deviceRepository.getDeviceId(),
        )

        Timber.tag(TAG).d("updateCookie >> cookieData=$data")
        cookieManager.setCookie(data)
    }

    // Matches the configured visit flag against each status's yn value; defaults to a new visit.
    private fun String?.toVisitStatus(): VisitStatus {
        return VisitStatus.entries.firstOrNull { status ->
            status.yn == this?.lowercase(Locale.ROOT)
        } ?: VisitStatus.NewVisit
    }

    private suspend fun getNationCode(): String {
        // The `when` is exhaustive over the results, so the three failure cases share one fallback
        // string and a new result type would not compile until it is handled here.
        return when (val result = locationRepository.getNationCode()) {
            CurrentNationCodeResult.Failed,
            CurrentNationCodeResult.NoPermission,
            CurrentNationCodeResult.NotFoundError,
            -> StringDecoder.decrypt(2138277096, -401115451, -420365732, ByteArray(0), false)

            is CurrentNationCodeResult.Success -> result.nationCode
        }

    }

    /**
     * Uses the default limit of 20 bytes.
     */
    private fun deviceModel() = Build.MODEL.takeMaxBytes()

    // Cuts the text to at most maxBytes UTF-8 bytes without splitting a character.
    private fun String.takeMaxBytes(maxBytes: Int = 20): String {
        Timber.d("takeMaxBytes : text = $this,,,,size=${this.toByteArray().size}")
        // A model of 20 bytes or fewer is returned unchanged, without the loop.
        if (this.toByteArray().size <= maxBytes) return this

        var count = 0
        val sb = StringBuilder()

        for (c in this) {
            val char = c.toString().toByteArray().size
            // The loop stops at the first character that does not fit; for example, 19 ASCII bytes
            // followed by a 3-byte character give 19 + 3 = 22 > 20, so the result keeps 19 bytes.
            if (count + char > maxBytes) break

            sb.append(c)
            count += char
        }

        Timber.d("takeMaxBytes : result = $sb")
        return sb.toString()
    }


}
