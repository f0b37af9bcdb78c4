/*
 * Activity-result contract that opens the HNFWeb screen at a built URL and turns what comes back
 * into one string. createIntent takes the request path, or a fixed fallback when it is empty, and
 * prefixes it with a base URL. That base URL depends on foreignerYn and the current server type.
 * parseResult reads NftfResult items from the returned intent, keeps their non-null apcNo values
 * and wraps the first one, plus one added key, into RequestAuthToPlugIn.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.app.feature.noface.RequestAuthFromPlugIn
import com.dalridex.oqf.app.feature.noface.RequestAuthToPlugIn
import com.dalridex.oqf.common.common.define.ServerType
import com.torverix.nf.base.NetInfo
import com.torverix.nf.web.HNFWeb
import com.torverix.nf.web.NftfResult
import org.json.JSONObject
import timber.log.Timber

class RequestAuthContract : ActivityResultContract<RequestAuthFromPlugIn, RequestAuthToPlugIn>() {

    override fun createIntent(context: Context, input: RequestAuthFromPlugIn): Intent {

        val intent = Intent(context, HNFWeb::class.java)
        val url = if (input.url.isEmpty()) STLbgcz.STLbgdp(byteArrayOf(), -550440423, 986321306, 272958858, false) else input.url

        // Plain concatenation, so no separator is inserted between the base and the path.
        val url2 = buildBaseUrl(context, input.foreignerYn) + url
        intent.data = Uri.parse(url2)
        // foreignerYn both picks the base URL and travels to the web screen as an extra.
        intent.putExtra(STLbgcz.STLbgdv(1321521943, -1311906994, byteArrayOf(), 1854717999, 1966319240, false), input.foreignerYn)

        Timber.d("[RequestAuth] url:$url2${input.foreignerYn}")

        Timber.d(STLbgcz.STLbgdo(-1900551503, -1402682173, byteArrayOf(), false))
        logEvent(STLbgcz.STLbgdv(-887530423, -1264868484, byteArrayOf(), -731091090, -289347570, false), "$input\n$intent")


        return intent
    }

    /**
     * resultCode is only logged, never checked, so a cancelled result is parsed the same way as a
     * successful one.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): RequestAuthToPlugIn {
        // 1. Parcelable 리스트 받기 (API 33 분기 처리)
        val parcelables: ArrayList<NftfResult>? = if (intent != null) {
            val key = STLbgcz.STLbgdr(-794157590, 25213478, byteArrayOf(), 1671915561, false)
            try {
                // API 33 and above use the typed overload; older versions fall back to the
                // deprecated untyped call.
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableArrayListExtra(key, NftfResult::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableArrayListExtra<NftfResult>(key)
                }
            } catch (e: Exception) {
                // Any read failure is logged and treated as no results, so parsing still produces
                // an output.
                logError(intent::class.simpleName, STLbgcz.STLbgdp(byteArrayOf(), 1691355841, 1988428392, -1726347183, false), e)
                Timber.e("getParcelableArrayListCompat.Exception ${e.message}")
                null
            }
        } else {
            null
        }

        // 2. String 리스트 매핑 (apcNo 추출)
        val stringList = ArrayList<String>()
        // Items with a null apcNo are skipped, and order is kept, so index 0 holds the first
        // non-null value.
        parcelables?.forEach { item ->
            item.apcNo?.let { stringList.add(it) }
        }

        // 3. 데이터 포장 로직
        val toJson = if (stringList.isNotEmpty()) {
            // Only the first apcNo is used, and it must be JSON object text; otherwise JSONObject
            // throws, and nothing here catches it.
            val jsonObject = JSONObject(stringList[0])
            jsonObject.put(STLbgcz.STLbgdn(-317752429, byteArrayOf(), 1527117348, false), STLbgcz.STLbgdn(-1130052997, byteArrayOf(), 1638150977, false))
            jsonObject.toString()
        } else {
            // With no intent, a failed read or no apcNo, a fixed fallback string is returned
            // instead.
            STLbgcz.STLbgdu(-2099205471, byteArrayOf(), -166135822, 1090988274, 39366175, false)
        }
        // 4. 리턴
        val output = RequestAuthToPlugIn(toJson)

        logEvent(STLbgcz.STLbgdp(byteArrayOf(), 953805068, -1156046242, 533142984, false), "$resultCode, $intent" + "\n$output")

        return output
    }

    /**
     * Chooses one of two base paths by foreignerYn, points Config at the current server's hosts,
     * then builds the URL from the chosen path.
     */
    private fun buildBaseUrl(context: Context, foreignerYn: String): String {

        val baseUrl = if (foreignerYn == STLbgcz.STLbgdn(-1130052997, byteArrayOf(21), 1638150977, false)) {
            STLbgcz.STLbgdo(1327716274, 1684830063, byteArrayOf(), false)
        } else {
            STLbgcz.STLbgdw(1391896651, 1283295644, -1515816988, byteArrayOf(), 334118598, false)
        }
        // 서버타입별 웹 URL 셋업
        val serverType = ServerInfo2.getServerType()

        // PreProduction shares the REAL hosts with Production; with no else branch, a new
        // ServerType needs its own case here.
        val hosts = when (serverType) {
            ServerType.Development  -> NetInfo.HOSTS.DEV
            ServerType.Staging      -> NetInfo.HOSTS.STG
            ServerType.Production   -> NetInfo.HOSTS.REAL
            ServerType.PreProduction-> NetInfo.HOSTS.REAL
        }
        // Config is set up on every call before buildWebUrl, so the result follows the server type
        // at intent creation.
        Config.setupWebUrl(context, hosts)

        return Config.buildWebUrl(baseUrl)
    }

}
