/*
 * Supplies app identity details through the AppInfoRepository contract, mostly by forwarding to
 * the injected AppInfoSource. The app user-agent joins STLbgcz-provided parts inside parentheses
 * after the cached version name, with an extra part only for the PreProduction server type. The
 * web user-agent then puts that value before any caller text and the WebView default agent.
 */
package unnamed

import android.content.Context
import android.webkit.WebSettings
import com.dalridex.oqf.common.common.define.ServerType
import com.dalridex.oqf.core.domain.model.AppVersionModel
import com.dalridex.oqf.core.domain.repository.AppInfoRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.ZoneId
import javax.inject.Inject
import timber.log.Timber

class AppInfoRepositoryImpl @Inject constructor(
  @ApplicationContext private val context: Context,
  private val appInfo: AppInfoSource,
) : AppInfoRepository {
  /**
   * Filled by the first getAppVersion call and never cleared, so later calls reuse that first
   * result.
   */
  private var appVersion: AppVersionModel? = null

  override fun getAppName(): String {
    return appInfo.getAppName()
  }

  override fun getAppUserAgent(): String {
    val environmentOrNull = when (ServerInfo.serverType) {
      ServerType.PreProduction -> STLbgcz.STLbgdr(-1133082725, -1582096260, byteArrayOf(), 755384270, false)
      else -> null
    }

    // listOfNotNull drops environmentOrNull on other server types, so the parenthesised part then
    // holds two entries instead of three.
    val userAgent = listOfNotNull(
      STLbgcz.STLbgdw(-657177199, 1940886877, -1565641079, byteArrayOf(), -1024903386, false),
      STLbgcz.STLbgdu(767194660, byteArrayOf(), 2134289064, 1741576987, 1471958761, false),
      environmentOrNull,
    ).joinToString(STLbgcz.STLbgdt(byteArrayOf(-114, 109), -824198856, -810449061, 344178784, 1583342305, false))

    val appVersion = getAppVersion()

    return "DalriDexOQF/${appVersion.versionName} ($userAgent)"
  }

  override fun getAppVersion(): AppVersionModel {
    return appVersion ?: appInfo.getAppVersion().also { appVersion = it }
  }

  override fun getHashForSmsRetriever(): String {
    return appInfo.getHashForSmsRetriever()
  }

  override fun getTimeZoneId(): String {
    val timeZoneId = ZoneId.systemDefault().id

    return timeZoneId
  }

  override fun getWebUserAgent(extraInfo: String?): String {
    return runCatching {
      // Null or whitespace-only input becomes null and is skipped by listOfNotNull, so "  " adds
      // nothing to the result.
      val safeInfo = extraInfo?.trim()?.takeIf { it.isNotBlank() }

      val appUserAgent = getAppUserAgent()
      val defaultUserAgent = WebSettings.getDefaultUserAgent(context)

      listOfNotNull(
        appUserAgent,
        safeInfo,
        defaultUserAgent,
      ).joinToString(STLbgcz.STLbgdn(1696185189, byteArrayOf(), -1063960369, false))
    }.onFailure { e ->
      Timber.e(e, "getWebUserAgent >> Exception $e")
    }.getOrDefault(STLbgcz.STLbgdp(byteArrayOf(), -270705234, 622306171, 1662037383, false))
  }
}
