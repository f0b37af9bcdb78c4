/*
 * Builds a JSON string used as a user-agent value from device, build, connectivity and app-version
 * data. getUserAgent reads the hybrid version and display pixels from the device repository, then
 * fills one JSONObject. Every key in that object comes from a StringDecoder call. The values mix
 * Build constants, repository results, the encoded network operator name and fixed decoded
 * strings. The caller's extraInfo goes in only through formatExtraInfo, as the final entry. No
 * state is kept between calls, so each call reads the repositories again.
 */
package unnamed

import android.os.Build
import com.dalridex.oqf.core.domain.model.AppVersionModel
import com.dalridex.oqf.core.domain.model.DisplayPixels
import com.dalridex.oqf.core.domain.repository.AppInfoRepository
import com.dalridex.oqf.core.domain.repository.ConnectivityRepository
import com.dalridex.oqf.core.domain.repository.DeviceRepository
import com.dalridex.oqf.core.domain.repository.LegacyAppInfoRepository
import java.net.URLEncoder
import javax.inject.Inject
import org.json.JSONObject

/**
 * Gets its three repositories through constructor injection and implements LegacyAppInfoRepository
 * with one public method.
 */
class LegacyAppInfoRepositoryImpl
@Inject
constructor(
    private val deviceRepository: DeviceRepository,
    private val appInfoRepository: AppInfoRepository,
    private val connectivityRepository: ConnectivityRepository,
) : LegacyAppInfoRepository {
    // URL-encoded operator name, or the fallback string when encoding fails
    private fun encodedNetworkOperatorName(): String {
        // runCatching turns any exception thrown during encoding, such as an unsupported charset
        // name, into a failed result, and getOrNull maps that failure to null.
        val encoded: String? =
            runCatching {
                URLEncoder.encode(
                    connectivityRepository.networkOperatorName,
                    StringDecoder.decodeStringJ(1821982449, 1514311260, -881330821, 871374056, byteArrayOf(), false),
                )
            }.getOrNull()
        // The fallback is the same decoded value that getUserAgent stores under several keys, so a
        // failed encoding puts that value in the operator field.
        return encoded ?: StringDecoder.decodeStringI(2042470647, -450629987, -768164316, byteArrayOf(), 925592540, false)
    }

    override suspend fun getUserAgent(extraInfo: String): String {
        // Both device reads happen before the JSON is built, and hybridVersion is reused below for
        // four separate keys.
        val hybridVersion = deviceRepository.getHybridVersion()
        val pixels: DisplayPixels = deviceRepository.getDisplayPixels()
        val payload =
            JSONObject().apply {
                put(
                    StringDecoder.decodeStringJ(-1931531560, -1144830633, -1359651552, 1771277621, byteArrayOf(), false),
                    StringDecoder.decodeStringG(-1559372737, byteArrayOf(), 1809903168, -124877712, 1003530987, false),
                )
                put(
                    StringDecoder.decodeStringD(-1247516341, 842009793, byteArrayOf(), 2046057497, false),
                    Build.BRAND,
                )
                put(
                    StringDecoder.decodeStringJ(-1352367746, 1348633987, 1293624867, 649439278, byteArrayOf(), false),
                    Build.MODEL,
                )
                put(
                    StringDecoder.decodeStringG(555641635, byteArrayOf(), -847151870, -1932078343, -758812122, false),
                    Build.VERSION.RELEASE,
                )
                put(
                    StringDecoder.decodeStringC(929132881, byteArrayOf(), 436089721, 1525901625, false),
                    hybridVersion,
                )
                // These fixed entries take the same decoded value as the operator fallback, so
                // their content does not depend on the device.
                put(StringDecoder.decodeStringF(byteArrayOf(), 1603252273, 340737414, 671413112, 1813724111, false), StringDecoder.decodeStringI(2042470647, -450629987, -768164316, byteArrayOf(), 925592540, false))
                put(StringDecoder.decodeStringI(-613829702, 477926577, -1957079027, byteArrayOf(), -2001906680, false), StringDecoder.decodeStringI(2042470647, -450629987, -768164316, byteArrayOf(), 925592540, false))
                put(StringDecoder.decodeStringE(389701567, -329684703, -1799766853, byteArrayOf(), false), encodedNetworkOperatorName())
                put(StringDecoder.decodeStringE(-2107538217, -235250700, -962748321, byteArrayOf(), false), StringDecoder.decodeStringI(2042470647, -450629987, -768164316, byteArrayOf(), 925592540, false))
                put(StringDecoder.decodeStringI(1122205484, 1067359359, -1110434198, byteArrayOf(), 2045332534, false), StringDecoder.decodeStringI(2042470647, -450629987, -768164316, byteArrayOf(), 925592540, false))

                // Fetched inside apply, after the earlier entries are already in place; only
                // versionName goes into the payload.
                val appVersion: AppVersionModel = appInfoRepository.getAppVersion()
                put(StringDecoder.decodeStringG(-194612863, byteArrayOf(), -1162084219, -421648671, -587290037, false), appVersion.versionName)
                put(StringDecoder.decodeStringD(-603250526, 1422653582, byteArrayOf(), 845813632, false), StringDecoder.decodeStringI(2042470647, -450629987, -768164316, byteArrayOf(), 925592540, false))
                put(StringDecoder.decodeStringD(49912916, -1161792728, byteArrayOf(), 2011156080, false), StringDecoder.decodeStringI(-1151833766, -1370712813, -195712181, byteArrayOf(), 1792289357, false))

                // Display metrics
                put(StringDecoder.decodeStringA(-813363089, -312790299, byteArrayOf(), false), pixels.width)
                put(StringDecoder.decodeStringG(185753601, byteArrayOf(), -1829551258, 1395940261, 987469312, false), pixels.height)

                // JSONObject holds one value per key, so if two decoded keys were equal, the later
                // put would replace the earlier value.
                put(StringDecoder.decodeStringC(-1321974193, byteArrayOf(), 697719122, -2052434758, false), hybridVersion)
                put(StringDecoder.decodeStringJ(688204451, -1582243152, -912363202, 325762746, byteArrayOf(), false), hybridVersion)
                put(StringDecoder.decodeStringG(-1247812274, byteArrayOf(), 1899486164, -93955319, 939408577, false), hybridVersion)
                put(StringDecoder.decodeStringH(-17592679, -874070253, byteArrayOf(), 1902217576, -835170382, false), StringDecoder.decodeStringI(2042470647, -450629987, -768164316, byteArrayOf(), 925592540, false))

                // extraInfo is not stored as passed in; formatExtraInfo decides its stored form,
                // and it is the last entry added.
                put(StringDecoder.decodeStringF(byteArrayOf(), -976542103, 635711962, -1918887955, 1176528492, false), appInfoRepository.formatExtraInfo(extraInfo))
            }

        // toString gives compact JSON with strings escaped, and Android's JSONObject keeps
        // insertion order, so fields appear in the order of the put calls above.
        return payload.toString()
    }

    companion object {
    }
}
