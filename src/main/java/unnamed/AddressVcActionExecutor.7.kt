/*
 * Handles address-credential requests. Each public method takes a coroutine scope, a request tag
 * and JSON params, and writes a debug log line. It then calls addressService on the IO dispatcher
 * and hands the outcome to resourceFormatter.postResult under the same tag, so replies can be
 * matched to requests. Only getVcDetail checks its input before launching and catches service
 * failures, and only startIssueVc uses callback and the secure store.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * resourceFormatter serves every method for both error text and result delivery, while callback is
 * called only by startIssueVc, and always with true.
 */
internal class AddressVcActionExecutor(
    val resourceFormatter: ResourceFormatter,
    val callback: (Boolean) -> Unit,
) {

    fun getVcDetail(scope: CoroutineScope, tag: String, params: JSONObject) {
        // The spread argument array has zero or one null element, chosen by comparing a decoded
        // number with 1.
        ObfuscatedLogger.debugFormatted(
            StringDecoder.decode(-39462124, byteArrayOf(), 1329256782, 2070905872, 86780953, false),
            *arrayOfNulls<Any>(
                if (StringDecoder.decode(-654374780, 388033208, byteArrayOf(), false).toInt() <= 1) 0 else 1,
            ),
        )
        // A missing id falls back to a decoded default string, so vcId is never null, and the
        // blank check below still rejects empty or whitespace-only values such as "  ".
        val vcId = params.dispatchFlatStrOrEmptyAlt
            ?: StringDecoder.decode(ByteArray(0), -861457146, -679990707, 1625870644, -1653764401, false)
        if (vcId.isBlank()) {
            // Posts a localized error as the fourth argument with both result slots null, then
            // returns before any coroutine starts, so the service is not called.
            resourceFormatter.postResult(
                tag,
                null,
                null,
                resourceFormatter.formatResource(
                    R.string.mobile_id_plugin_response_vc_action_executor_request_deletion_vc_missing_required_data,
                ),
            )
            return
        }
        scope.launch(Dispatchers.IO) {
            // runCatching turns any exception from the service into null and let then skips
            // transback, so a failure posts a null result instead of ending the coroutine.
            val finalResult = runCatching { addressService.getVcDetail(vcId) }
                .getOrNull()
                // 将 VC's model 转换为插件需要的最终模型 (transback)
                ?.let { vcModel -> transback(vcModel) }

            // Called on the IO dispatcher, both for a transformed model and for null.
            resourceFormatter.postResult(tag, finalResult)
        }
    }


    fun getVcList(scope: CoroutineScope, tag: String, params: JSONObject) {
        ObfuscatedLogger.debugFormatted(
            StringDecoder.decode(byteArrayOf(), 1469905847, 1855033747, 1611289968, -323013601, false),
            *arrayOfNulls<Any>(
                if (StringDecoder.decode(-654374780, 388033208, byteArrayOf(), false).toInt() <= 1) 0 else 1,
            ),
        )
        // params is not read here, and the list call takes no arguments.
        scope.launch(Dispatchers.IO) {
            // 调用服务获取 VC 列表
            val resultJson = addressService.getVcListAlt()
            // 发送结果
            resourceFormatter.postResult(tag, resultJson)
        }
    }

    /**
     * 开始签发 VC（Verifiable Credential）
     *
     * 该方法会通知回调，并在协程中保存签发参数后将结果返回给调用方。
     *
     * @param scope 协程作用域，用于管理协程生命周期
     * @param tag 请求的标识符，用于跟踪请求
     * @param params 包含 VC 签发参数的 JSON 对象
     */
    fun startIssueVc(scope: CoroutineScope, tag: String, params: JSONObject) {
        ObfuscatedLogger.debugFormatted(
            StringDecoder.decode(-1498545724, byteArrayOf(), -78077649, 2031462615, false),
            *arrayOfNulls<Any>(
                if (StringDecoder.decode(-654374780, 388033208, byteArrayOf(), false).toInt() > 1) 1 else 0,
            ),
        )

        // 通知回调设置结果为 true
        callback(true)

        // callback(true) has already run on the caller's thread, so it fires even if the save
        // fails. postResult(tag) is reached only after save returns, and an exception from save
        // ends the coroutine without posting.
        scope.launch(Dispatchers.IO) {
            // 保存参数到安全存储
            secure.save(params)
            // 发送结果
            resourceFormatter.postResult(tag)
        }
    }

    /**
     * 请求签发 VC（Verifiable Credential）
     *
     * 该方法会发起 VC 签发请求，并将结果返回给调用方。
     *
     * @param scope 协程作用域，用于管理协程生命周期
     * @param tag 请求的标识符，用于跟踪请求
     * @param params 包含 VC 签发参数的 JSON 对象
     */
    fun requestIssueVc(scope: CoroutineScope, tag: String, params: JSONObject) {
        ObfuscatedLogger.debugFormatted(
            StringDecoder.decode(byteArrayOf(), 985219424, 1800154890, -152657585, -1796190257, false),
            *arrayOfNulls<Any>(
                if (StringDecoder.decode(-654374780, 388033208, byteArrayOf(), false).toInt() <= 1) 0 else 1,
            ),
        )

        // 读取参数中的字符串并转换为小写
        val string = (
            params.dispatchFlatStrOrEmptyAlt
                ?: StringDecoder.decode(ByteArray(0), -861457146, -679990707, 1625870644, -1653764401, false)
            ).lowercase(Locale.ROOT)

        // 启动协程发起网络请求
        scope.launch(Dispatchers.IO) {
            // string was lowercased with Locale.ROOT, so "TITLE" becomes "title" whatever the
            // device locale. No runCatching wraps this call, so an exception skips postResult.
            val resultJson = addressService.requestIssueVc(string, params)
            // 发送结果
            resourceFormatter.postResult(tag, resultJson)
        }
    }

    /**
     * 获取认证历史记录
     *
     * 该方法用于获取用户的认证历史记录，并将结果返回给调用方。
     *
     * @param scope 协程作用域，用于管理协程生命周期
     * @param tag 请求的标识符，用于跟踪请求
     * @param params 请求参数
     */
    fun getAuthHis(scope: CoroutineScope, tag: String, params: JSONObject) {
        // The whole params object is passed unchanged to getAuthHis in the IO coroutine.
        ObfuscatedLogger.debugFormatted(
            StringDecoder.decode(byteArrayOf(), 2140762395, -1933754876, 1051500257, false),
            *arrayOfNulls<Any>(
                if (StringDecoder.decode(-654374780, 388033208, byteArrayOf(), false).toInt() <= 1) 0 else 1,
            ),
        )
        // 启动协程请求认证历史
        scope.launch(Dispatchers.IO) {
            // 调用服务获取认证历史记录
            val resultJson = addressService.getAuthHis(params)
            // 发送结果
            resourceFormatter.postResult(tag, resultJson)
        }
    }
}
