package unnamed

import android.content.Context
import android.net.Uri
import com.dalridex.oqf.core.domain.repository.DeviceRepository
import com.dalridex.oqf.core.domain.repository.EvidenceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class EvidenceUrlBuilder @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deviceRepository: DeviceRepository,
    private val loginStateProvider: LoginSession,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val evidenceRepository: EvidenceRepository
) : UrlProvider {

    private val dateFormat = SimpleDateFormat(
        StringDecoder.decodeStringG(-1955383039, 2051464104, -442285081, byteArrayOf(), false),
        Locale.getDefault()
    )

    private val firstUriPart = StringDecoder.decodeStringF(-728272200, -1229891424, byteArrayOf(), 1781379111, false)
    private val secondUriPart = StringDecoder.decodeStringD(-933122839, 10640421, -332995743, 807376877, byteArrayOf(), false)
    private val thirdUriPart = StringDecoder.decodeStringE(byteArrayOf(), -680232316, 988407171, -1405824779, 1800933228, false)

    override suspend fun getBuilder(): String {
        return withContext(CallDispatcher3.invokeCode(null, CallDispatcher3.ioDispatcherCode, arrayOf()) as CoroutineDispatcher) {
            var builder = Uri.Builder()
            builder = BuilderDispatcher.invokeByCode(builder, BuilderDispatcher.firstPartCode, arrayOf(firstUriPart)) as Uri.Builder
            builder = BuilderDispatcher.invokeByCode(builder, BuilderDispatcher.secondPartCode, arrayOf(secondUriPart)) as Uri.Builder
            builder = BuilderStepDispatcher.invokeByCode(builder, BuilderStepDispatcher.thirdPartCode, arrayOf(thirdUriPart)) as Uri.Builder
            val loginInfoKey = StringDecoder.decodeStringC(-548662882, byteArrayOf(), -8083435, false)
            val loginInfoValue = if (loginStateProvider.getLoginInfo() != null) {
                loginStateProvider.getLoginInfo()?.let { CallDispatcher3.invokeCode(it, CallDispatcher3.loginInfoCode, arrayOf()) as String? }
            } else {
                StringDecoder.decodeStringB(1451717483, 2009925912, -910669343, byteArrayOf(), 1203256084, false)
            }
            builder = UriDispatcher.invokeByCode(builder, UriDispatcher.appendParamCode, arrayOf(loginInfoKey, loginInfoValue)) as Uri.Builder
            builder = UriDispatcher.invokeByCode(
                builder, UriDispatcher.appendParamCode,
                arrayOf(
                    StringDecoder.decodeStringH(1630702886, byteArrayOf(), 1433787045, 827957253, false),
                    StringDecoder.decodeStringB(1451717483, 2009925912, -910669343, byteArrayOf(), 1203256084, false)
                )
            ) as Uri.Builder
            builder = UriDispatcher.invokeByCode(
                builder, UriDispatcher.appendParamCode,
                arrayOf(
                    StringDecoder.decodeStringC(296530891, byteArrayOf(), -2127577700, false),
                    StringDecoder.decodeStringB(1451717483, 2009925912, -910669343, byteArrayOf(), 1203256084, false)
                )
            ) as Uri.Builder
            builder = UriDispatcher.invokeByCode(
                builder, UriDispatcher.appendParamCode,
                arrayOf(
                    StringDecoder.decodeStringG(137698824, 1308120422, 490187790, byteArrayOf(), false),
                    ConstantTable.invokeByCode(deviceRepository, ConstantTable.decodedIntConstant180, arrayOf()) as String?
                )
            ) as Uri.Builder
            builder = UriDispatcher.invokeByCode(builder, UriDispatcher.appendParamCode, arrayOf()) as Uri.Builder
            builder = UriDispatcher.invokeByCode(builder, UriDispatcher.appendParamCode, arrayOf()) as Uri.Builder
            builder = UriDispatcher.invokeByCode(builder, UriDispatcher.appendParamCode, arrayOf()) as Uri.Builder
            builder = UriDispatcher.invokeByCode(
                builder, UriDispatcher.appendParamCode,
                arrayOf(
                    StringDecoder.decodeStringH(1762961846, byteArrayOf(), -1204221578, 1947105974, false),
                    DispatchHelper.invokeByCode(null, DispatchHelper.featureFlagTwo, arrayOf(context)) as String?
                )
            ) as Uri.Builder
            builder = UriDispatcher.invokeByCode(
                builder, UriDispatcher.appendParamCode,
                arrayOf(
                    StringDecoder.decodeStringJ(1475051249, byteArrayOf(), 661194541, 877519089, -2097590033, false),
                    CallDispatcher1.invokeCode(context, CallDispatcher1.contextNameCode, arrayOf()) as String?
                )
            ) as Uri.Builder
            builder = UriDispatcher.invokeByCode(
                builder, UriDispatcher.appendParamCode,
                arrayOf(
                    StringDecoder.decodeStringC(414612388, byteArrayOf(), 1174162369, false),
                    StringDecoder.decodeStringB(1451717483, 2009925912, -910669343, byteArrayOf(), 1203256084, false)
                )
            ) as Uri.Builder
            builder = UriDispatcher.invokeByCode(
                builder, UriDispatcher.appendParamCode,
                arrayOf(
                    StringDecoder.decode(2042541506, -558697034, byteArrayOf(), -1308774192, -480632770, false),
                    deviceInfoProvider.deviceIdentifier()
                )
            ) as Uri.Builder
            builder = UriDispatcher.invokeByCode(
                builder, UriDispatcher.appendParamCode,
                arrayOf(
                    StringDecoder.decodeStringC(-1695666247, byteArrayOf(), -1730702980, false),
                    StringDecoder.decodeStringB(1451717483, 2009925912, -910669343, byteArrayOf(), 1203256084, false)
                )
            ) as Uri.Builder
            val evidenceKey = StringDecoder.decodeStringJ(1033407961, byteArrayOf(), -1637521732, -1255130422, 1317646427, false)
            // The repository call receives this coroutine's continuation and may suspend.
            val evidence = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                DispatchHelper.invokeByCode(evidenceRepository, DispatchHelper.featureFlagOne, arrayOf(continuation))
            } as String?
            builder = UriDispatcher.invokeByCode(builder, UriDispatcher.appendParamCode, arrayOf(evidenceKey, evidence)) as Uri.Builder
            builder = UriDispatcher.invokeByCode(
                builder, UriDispatcher.appendParamCode,
                arrayOf(
                    StringDecoder.decodeStringK(byteArrayOf(), -1107664368, -1460825958, -447189569, false),
                    StringDecoder.decodeStringB(1451717483, 2009925912, -910669343, byteArrayOf(), 1203256084, false)
                )
            ) as Uri.Builder
            builder = UriDispatcher.invokeByCode(
                builder, UriDispatcher.appendParamCode,
                arrayOf(
                    StringDecoder.decodeStringH(-1059786999, byteArrayOf(), -1567041508, -1112213546, false),
                    CallDispatcher1.invokeCode(dateFormat, CallDispatcher1.formatCode, arrayOf(Date())) as String?
                )
            ) as Uri.Builder
            val uri = UriDispatcher.invokeByCode(builder, UriDispatcher.buildCode, arrayOf()) as Uri
            UriDispatcher.invokeByCode(uri, UriDispatcher.toStringCode, arrayOf()) as String
        }.also { ConstantTable.invokeByCode(null, ConstantTable.suspendExitCode, arrayOf()) }
    }
}
