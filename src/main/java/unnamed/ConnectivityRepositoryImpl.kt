/*
 * Reports network and telephony facts: connection type, IP addresses, roaming, SIM state, operator
 * names and codes, the device's phone number, and a flow that ends once the call state returns to
 * idle. The network-state flow and the connectivity check go through monitorRepository, which must
 * be assigned first. Every other method queries platform system services on each call and caches
 * nothing. Most string-returning methods fall back to one shared value,
 * STLbgcz.STLbgdu(1421873231, ...), when data is missing or a call throws. getSimOperator builds a
 * canonical operator name and falls back to resolveSimOperator's operator code, while
 * getPhoneNumber compares its candidate numbers and logs them masked.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.format.Formatter
import androidx.core.content.ContextCompat
import com.dalridex.oqf.core.domain.model.NetworkStateModel
import com.dalridex.oqf.core.domain.model.TelephonyCallState
import com.dalridex.oqf.core.domain.repository.ConnectivityRepository
import com.dalridex.oqf.core.domain.repository.NetworkMonitorRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.NetworkInterface
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

/**
 * 네트워크 정보 제공 [ConnectivityRepository]
 */
class ConnectivityRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ConnectivityRepository {

    /**
     * Not injected through the constructor, so it must be assigned before fetchLatestNetworkState
     * or isNetworkConnected is called; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var monitorRepository: NetworkMonitorRepository

    /**
     * Passes the monitor's flow through unchanged, so collection, buffering and completion follow
     * that repository.
     */
    override fun fetchLatestNetworkState(): Flow<NetworkStateModel> {
        return monitorRepository.fetchLatestNetworkState()
    }

    /**
     * The flow emits at most one value: IDLE, immediately followed by closing the channel. RINGING
     * and OFF_HOOK are mapped but never sent, so a collector only learns when a call has ended.
     * Cancelling the collector also reaches awaitClose, so the monitor is stopped either way.
     */
    @SuppressLint("MissingPermission")
    override fun fetchTelephonyCallState(): Flow<TelephonyCallState> = callbackFlow {
        // 통화 상태 값을 TelephonyCallState 로 바꾸고, IDLE 이면 전달 후 채널을 닫는다
        fun notifyState(state: Int) {
            // Platform codes outside the three known states give null, and the elvis return drops
            // that callback without affecting the flow.
            val callState = when (state) {
                TelephonyManager.CALL_STATE_IDLE -> TelephonyCallState.IDLE
                TelephonyManager.CALL_STATE_RINGING -> TelephonyCallState.RINGING
                TelephonyManager.CALL_STATE_OFFHOOK -> TelephonyCallState.OFF_HOOK
                else -> null
            } ?: return
            // trySend is used because the platform callback is not a coroutine. Calling close()
            // right after it ends the flow and triggers the awaitClose block below.
            if (callState == TelephonyCallState.IDLE) {
                trySend(callState)
                close()
            }
        }

        // From Android 12 (API S) the TelephonyCallback-based monitor is used; older versions use
        // the PhoneStateListener-style monitor. Both report the raw state through notifyState.
        val monitor: CallStateMonitor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            TelephonyCallbackMonitor(context, ::notifyState)
        } else {
            PhoneCallStateMonitor(context, ::notifyState)
        }

        // start() must come before awaitClose. awaitClose suspends until the channel closes, and
        // the monitor must already be running to deliver IDLE.
        monitor.start()
        // Runs on both IDLE-triggered close and collector cancellation, so the monitor is always
        // stopped exactly here.
        awaitClose {
            Timber.d(STLbgcz.STLbgds(-959448268, -162452729, -1765565820, byteArrayOf(), false))
            monitor.stop()
        }
    }

    /**
     * Picks the address source from whichever legacy network type reports connected. Wi-Fi is
     * checked first, so when both are up the Wi-Fi address wins.
     */
    override fun getCurrentIPAddress(): String {
        val connManager = context.getSystemService(
            STLbgcz.STLbgdo(211841871, 418707029, byteArrayOf(), false)
        ) as ConnectivityManager

        if (connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected == true) {
            return getWifiIPAddress()
        }

        if (connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isConnected == true) {
            return getMobileIPAddress()
        }

        // Neither Wi-Fi nor mobile is connected, so a fixed string is returned instead of an
        // address.
        return STLbgcz.STLbgdp(byteArrayOf(), 1252797638, 1387909226, -1139130581, false)
    }

    /**
     * Only the default (active) network is inspected; other connected networks are ignored.
     */
    override fun getCurrentNetworkType(): String {
        val connectivityManager = context.getSystemService(
            STLbgcz.STLbgdo(211841871, 418707029, byteArrayOf(), false)
        ) as ConnectivityManager
        val network = connectivityManager.activeNetwork

        // A missing active network, missing capabilities and an unrecognised transport all return
        // the same value, STLbgcz.STLbgdr(70453926, ...). Callers cannot tell these three cases
        // apart.
        if (network == null) return STLbgcz.STLbgdr(70453926, 1285653652, byteArrayOf(), 1771875387, false)
        val nw = connectivityManager.getNetworkCapabilities(network)
        if (nw == null) return STLbgcz.STLbgdr(70453926, 1285653652, byteArrayOf(), 1771875387, false)

        // Wi-Fi is tested before cellular, so a network reporting both transports is classed as
        // Wi-Fi. The Wi-Fi result is the same call that isWifiConnected compares against.
        return when {
            nw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                STLbgcz.STLbgdu(1230659693, byteArrayOf(), -767653321, -1146319139, -1382372024, false)
            nw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                STLbgcz.STLbgdr(-1843191552, 2082547162, byteArrayOf(), -1077011740, false)
            else -> STLbgcz.STLbgdr(70453926, 1285653652, byteArrayOf(), 1771875387, false)
        }
    }

    /**
     * Walks every network interface in enumeration order and formats the first non-loopback
     * address it meets. It is not limited to a cellular interface.
     */
    override fun getMobileIPAddress(): String {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val enumIpAddr = en.nextElement().inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    // The first match returns immediately, so the interface order chosen by
                    // NetworkInterface decides which address is reported.
                    if (!inetAddress.isLoopbackAddress) {
                        return Formatter.formatIpAddress(inetAddress.hashCode())
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception during enumeration is logged to both AppLogger and Timber. It then
            // yields the same fallback string as finding no address.
            AppLogger.error(
                this::class.simpleName,
                STLbgcz.STLbgdp(byteArrayOf(), -555422770, 65666024, -1357133644, false),
                e
            )
            Timber.e(e)
            return STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
        }
        // Reached when no interface has a non-loopback address, including when there are no
        // interfaces at all.
        return STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
    }

    /**
     * Any exception, a missing TelephonyManager or a null operator name all end in the shared
     * fallback string. Nothing is thrown to the caller.
     */
    override fun getNetworkOperatorName(): String {
        return runCatching {
            // return@runCatching leaves only the lambda, so this fallback flows into getOrNull and
            // is returned as-is.
            val manager = ContextCompat.getSystemService(context, TelephonyManager::class.java)
                ?: return@runCatching STLbgcz.STLbgdu(
                    1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false
                )

            // Matches the numeric network operator code against three known values and replaces
            // each with a fixed name. These are the same three STLbgcz calls getSimOperator uses
            // as canonical names, so both methods agree for those operators. Any other code uses
            // the platform's operator name.
            when (manager.networkOperator) {
                STLbgcz.STLbgds(297046378, 722399184, -915645370, byteArrayOf(), false) ->
                    STLbgcz.STLbgds(-1179737242, -1623866929, 755461542, byteArrayOf(), false)

                STLbgcz.STLbgdu(1461923109, byteArrayOf(), 1552111488, -152076367, 442595669, false) ->
                    STLbgcz.STLbgdq(1101300914, byteArrayOf(), 1743952881, -19086679, false)

                STLbgcz.STLbgdw(1454662247, -1807007069, 136316874, byteArrayOf(), -1584383154, false) ->
                    STLbgcz.STLbgdo(2127415785, 1341249375, byteArrayOf(), false)

                else -> manager.networkOperatorName
            }
        }.getOrNull() ?: STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
    }

    /**
     * [getPhoneNumber]
     * 기본 음성 SIM(없으면 첫 번째 SIM)의 전화번호를 조회
     */
    @SuppressLint("MissingPermission")
    override fun getPhoneNumber(): String {
        // The outer catch covers only Exception. Per-source Throwables are swallowed locally, so
        // one failing source falls through to the next instead of aborting.
        return try {
            val subscriptionManager = context.getSystemService(
                STLbgcz.STLbgdu(-456898700, byteArrayOf(), -1198372020, -1261532422, 2115717174, false)
            ) as SubscriptionManager
            // This first list read only feeds the debug log. The guarded second read is the one
            // actually used, and its failure counts as empty.
            val subscriptionInfoList = subscriptionManager.activeSubscriptionInfoList
            Timber.d("getPhoneNumber >> ${subscriptionInfoList.isNullOrEmpty().not()}")
            val subscriptionInfos = runCatching { subscriptionManager.activeSubscriptionInfoList }.getOrNull()
            // With no active subscription there is no SIM to ask, so the shared fallback string is
            // returned.
            if (subscriptionInfos.isNullOrEmpty()) {
                return STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
            }

            // 기본 음성 구독 SIM 을 우선 사용
            val hostDefaultSubscriptionId = SubscriptionManager.getDefaultVoiceSubscriptionId()
            Timber.d("getPhoneNumber >> getDefaultVoiceSubscriptionId = $hostDefaultSubscriptionId")
            // The default voice ID is compared against -1 or -2, chosen by the value from
            // STLbgcz.STLbgdt. When the ID differs, the subscription with that ID is preferred,
            // falling back to the first entry; otherwise the first entry is used directly.
            val selectedSubscriptionInfo = if (
                (if (STLbgcz.STLbgdt(byteArrayOf(), -145173749, 667727327, -656332804, -612914034, false)
                        .toInt() > -2
                ) -1 else -2) != hostDefaultSubscriptionId
            ) {
                // If the default ID matches no active subscription, for example because the SIM
                // was removed, the first active subscription is used instead.
                subscriptionInfos.firstOrNull { it.subscriptionId == hostDefaultSubscriptionId }
                    ?: subscriptionInfos.firstOrNull()
            } else {
                subscriptionInfos.firstOrNull()
            } ?: return STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)

            val phoneNumber: String
            // From Android 13 the number is read per source through SubscriptionManager. Earlier
            // versions use TelephonyManager and SubscriptionInfo instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Each source is read on its own and failures become null, so a permission or
                // availability error on one source does not hide the others.
                val impiNumber = try {
                    subscriptionManager.getPhoneNumber(
                        selectedSubscriptionInfo.subscriptionId,
                        SubscriptionManager.PHONE_NUMBER_SOURCE_IMS
                    )
                } catch (e: Throwable) {
                    null
                }
                val impuNumber = try {
                    subscriptionManager.getPhoneNumber(
                        selectedSubscriptionInfo.subscriptionId,
                        SubscriptionManager.PHONE_NUMBER_SOURCE_CARRIER
                    )
                } catch (e: Throwable) {
                    null
                }
                val msisdnNumber = try {
                    subscriptionManager.getPhoneNumber(
                        selectedSubscriptionInfo.subscriptionId,
                        SubscriptionManager.PHONE_NUMBER_SOURCE_UICC
                    )
                } catch (e: Throwable) {
                    null
                }

                // Priority is IMS, then carrier, then UICC; the first non-empty value wins. For
                // example, an empty IMS value and a carrier value "010..." return the carrier
                // value.
                phoneNumber = when {
                    !impiNumber.isNullOrEmpty() -> impiNumber
                    !impuNumber.isNullOrEmpty() -> impuNumber
                    !msisdnNumber.isNullOrEmpty() -> msisdnNumber
                    else -> STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
                }
                Timber.d("getPhoneNumber >> phoneNumber = $phoneNumber")

                // The log is skipped only when all three sources are equal, including all null.
                // Any disagreement records the three values in masked form.
                if (msisdnNumber != impiNumber || msisdnNumber != impuNumber) {
                    logMaskedValues(
                        isMaskingNeeded(phoneNumber, impiNumber, impuNumber, msisdnNumber),
                        impiNumber,
                        impuNumber,
                        msisdnNumber
                    )
                }

            } else {
                // The TelephonyManager is narrowed to the chosen subscription, so line1Number
                // belongs to the same SIM that was selected above.
                val tm = context.getSystemService(
                    STLbgcz.STLbgdt(byteArrayOf(), 269932165, -406411360, 541428256, 182165731, false)
                ) as TelephonyManager
                val subscriberPhoneNumber = tm.createForSubscriptionId(selectedSubscriptionInfo.subscriptionId)
                val line1Number = try {
                    subscriberPhoneNumber.line1Number
                } catch (ignore: Throwable) {
                    null
                }
                val info = try {
                    selectedSubscriptionInfo.number
                } catch (ignore: Throwable) {
                    null
                }
                // line1Number is preferred over SubscriptionInfo.number. If both are null or
                // empty, the shared fallback string is returned.
                phoneNumber = when {
                    !line1Number.isNullOrEmpty() -> line1Number
                    !info.isNullOrEmpty() -> info
                    else -> STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
                }
                Timber.d("getPhoneNumber >> phoneNumber = $phoneNumber")
            }

            phoneNumber
        } catch (ignore: Exception) {
            // Any other Exception, such as a failed system-service cast or a list query, is logged
            // and turned into the shared fallback string.
            AppLogger.error(
                this::class.simpleName,
                STLbgcz.STLbgdu(686516631, byteArrayOf(), 708248072, -393773287, 1260141716, false),
                ignore
            )
            Timber.e(ignore, "getPhoneNumber >>> $ignore")
            STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
        }
    }

    /**
     * Returns the shared fallback string when hasSimCard is false. Otherwise it turns the operator
     * name into one of three canonical names or a cleaned lowercase form. When cleaning leaves
     * nothing usable, it defers to resolveSimOperator.
     */
    override fun getSimOperator(): String {
        val telephonyManager = context.getSystemService(
            STLbgcz.STLbgdt(byteArrayOf(), 269932165, -406411360, 541428256, 182165731, false)
        ) as TelephonyManager
        if (!hasSimCard()) {
            return STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
        }

        // The platform getters are guarded against null, so both names are non-null strings from
        // here on.
        val netOperatorName = telephonyManager.networkOperatorName
            ?: STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)

        val simOperatorName = telephonyManager.simOperatorName
            ?: STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
        Timber.d("netOperatorName($netOperatorName), simOperatorName($simOperatorName)")

        // The network operator name takes priority over the SIM's own name. Both are lowercased so
        // the prefix checks below match regardless of case.
        var simOperator = if (netOperatorName.isNotEmpty()) {
            netOperatorName.lowercase()
        } else if (simOperatorName.isEmpty()) {
            STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
        } else {
            simOperatorName.lowercase()
        }

        // An empty name returns STLbgcz.STLbgdv(-813857426, ...). This is the same value
        // resolveSimOperator substitutes when both operator codes are empty.
        if (simOperator.isEmpty()) {
            return STLbgcz.STLbgdv(-813857426, 777196057, byteArrayOf(), -1531003674, -944785379, false)
        }

        // 알려진 통신사 이름을 대표 이름으로 맞춘다
        if (simOperator.startsWith(STLbgcz.STLbgdo(456472655, -789560739, byteArrayOf(), false))
            || simOperator.startsWith(STLbgcz.STLbgdq(1365097223, byteArrayOf(), -1277104476, 1111461032, false))
            || simOperator.startsWith(
                STLbgcz.STLbgdw(2028231063, -324126741, 946491092, byteArrayOf(), -661624713, false)
            )
            || simOperator == STLbgcz.STLbgdu(-982689175, byteArrayOf(), -1527460809, 1756362483, 1936593594, false)
        ) {
            // Only the first matching group applies. A name matching none of the three groups
            // keeps its lowercase form and goes on to the replacements.
            simOperator = STLbgcz.STLbgdo(2127415785, 1341249375, byteArrayOf(), false)
        } else if (simOperator.startsWith(
                STLbgcz.STLbgdu(-1651018211, byteArrayOf(), -1833196686, 1175628564, 1011782678, false)
            )
            || simOperator.startsWith(
                STLbgcz.STLbgdu(272201412, byteArrayOf(), 1897766115, 2035761104, -650078214, false)
            )
            || simOperator.startsWith(STLbgcz.STLbgdr(-949298635, -810102642, byteArrayOf(), 132347499, false))
            || simOperator.startsWith(
                STLbgcz.STLbgdv(-1901462924, -1137920100, byteArrayOf(), -1759250371, -2058546967, false)
            )
            || simOperator == STLbgcz.STLbgdn(-1843947559, byteArrayOf(), 1892810548, false)
        ) {
            simOperator = STLbgcz.STLbgds(-1179737242, -1623866929, 755461542, byteArrayOf(), false)
        } else if (simOperator.startsWith(
                STLbgcz.STLbgdw(-425089306, -1729569532, 1401468733, byteArrayOf(), 218168670, false)
            )
            || simOperator.startsWith(
                STLbgcz.STLbgdv(536498831, -2036909573, byteArrayOf(), -1550096112, 1755943429, false)
            )
            || simOperator.startsWith(STLbgcz.STLbgdo(-1834900610, -2043639944, byteArrayOf(), false))
            || simOperator.startsWith(
                STLbgcz.STLbgdv(91513109, -230758779, byteArrayOf(), 389451340, -1299913658, false)
            )
        ) {
            simOperator = STLbgcz.STLbgdq(1101300914, byteArrayOf(), 1743952881, -19086679, false)
        }

        // Three literal replacements run in order. The first maps one string to the
        // STLbgcz.STLbgdm(..., 1992052263, ...) value; the other two delete their target. A later
        // replacement can act on text produced by an earlier one.
        val replaced = simOperator.replace(
            STLbgcz.STLbgdx(-1735315311, 580864815, 1530676617, -1190938466, byteArrayOf(), false),
            STLbgcz.STLbgdm(byteArrayOf(), 1992052263, 1779952057, false)
        ).replace(
            STLbgcz.STLbgdo(454100464, 1657291907, byteArrayOf(), false),
            STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
        ).replace(
            STLbgcz.STLbgdo(-2073208374, 1888165555, byteArrayOf(), false),
            STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
        )

        // Every match of this pattern is replaced with the shared fallback string after the
        // literal replacements.
        var result = Regex(
            STLbgcz.STLbgdx(1958924970, -2026867145, -546467465, 1912320457, byteArrayOf(), false)
        ).replace(
            replaced,
            STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
        )
        // Each pass replaces all current occurrences. Any occurrence created by joining text in
        // one pass is handled by the next pass, up to ten passes; anything left after that stays.
        repeat(10) {
            result = result.replace(
                STLbgcz.STLbgds(-709177990, 1178283083, -1166630636, byteArrayOf(), false),
                STLbgcz.STLbgdm(byteArrayOf(), 1992052263, 1779952057, false)
            )
        }

        Timber.d("result($result)")

        // If cleaning leaves only the fallback string or the STLbgdm replacement string, the name
        // carries no information. In that case the operator code from resolveSimOperator is
        // returned instead.
        return if (result == STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
            || result == STLbgcz.STLbgdm(byteArrayOf(), 1992052263, 1779952057, false)
        ) {
            "${resolveSimOperator()}"
        } else {
            result
        }
    }

    /**
     * Every documented TelephonyManager SIM state is returned unchanged. Any other code is
     * collapsed to SIM_STATE_UNKNOWN, so callers only ever see these ten values for the given slot
     * index.
     */
    override fun getSimState(index: Int): Int {
        val tm = context.getSystemService(
            STLbgcz.STLbgdt(byteArrayOf(), 269932165, -406411360, 541428256, 182165731, false)
        ) as TelephonyManager
        return when (tm.getSimState(index)) {
            TelephonyManager.SIM_STATE_ABSENT -> TelephonyManager.SIM_STATE_ABSENT
            TelephonyManager.SIM_STATE_CARD_IO_ERROR -> TelephonyManager.SIM_STATE_CARD_IO_ERROR
            TelephonyManager.SIM_STATE_CARD_RESTRICTED -> TelephonyManager.SIM_STATE_CARD_RESTRICTED
            TelephonyManager.SIM_STATE_NETWORK_LOCKED -> TelephonyManager.SIM_STATE_NETWORK_LOCKED
            TelephonyManager.SIM_STATE_NOT_READY -> TelephonyManager.SIM_STATE_NOT_READY
            TelephonyManager.SIM_STATE_PERM_DISABLED -> TelephonyManager.SIM_STATE_PERM_DISABLED
            TelephonyManager.SIM_STATE_PIN_REQUIRED -> TelephonyManager.SIM_STATE_PIN_REQUIRED
            TelephonyManager.SIM_STATE_PUK_REQUIRED -> TelephonyManager.SIM_STATE_PUK_REQUIRED
            TelephonyManager.SIM_STATE_READY -> TelephonyManager.SIM_STATE_READY
            TelephonyManager.SIM_STATE_UNKNOWN -> TelephonyManager.SIM_STATE_UNKNOWN
            else -> TelephonyManager.SIM_STATE_UNKNOWN
        }
    }

    /**
     * The system service name passed here is the same STLbgcz call that getCurrentNetworkType
     * returns for Wi-Fi. The IPv4 address comes from the current Wi-Fi connection info.
     */
    override fun getWifiIPAddress(): String {
        val wm = context.getSystemService(
            STLbgcz.STLbgdu(1230659693, byteArrayOf(), -767653321, -1146319139, -1382372024, false)
        ) as WifiManager
        return Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
    }

    /**
     * Delegates to the monitor, so it needs monitorRepository assigned just like
     * fetchLatestNetworkState.
     */
    override fun isNetworkConnected(): Boolean {
        return monitorRepository.isNetworkConnected()
    }

    /**
     * [isNetworkRoaming]
     * 현재 로밍 상태 확인
     * boolean : 로밍 중인 네트워크인 경우 true; 그렇지 않으면 false.
     */
    override fun isNetworkRoaming(): Boolean {
        // Reads the roaming flag of the default TelephonyManager, not of a specific subscription.
        val telephonyManager = context.getSystemService(
            STLbgcz.STLbgdt(byteArrayOf(), 269932165, -406411360, 541428256, 182165731, false)
        ) as TelephonyManager
        return telephonyManager.isNetworkRoaming
    }

    /**
     * [isWifiConnected]
     * 현재 네트워크 연결 정보가 WIFI 인지 확인
     * @return Boolean WIFI 여부
     */
    override fun isWifiConnected(): Boolean {
        // True only when getCurrentNetworkType returns exactly the Wi-Fi value. A missing active
        // network counts as not Wi-Fi.
        val connectionInfo = getCurrentNetworkType()
        return connectionInfo ==
            STLbgcz.STLbgdu(1230659693, byteArrayOf(), -767653321, -1146319139, -1382372024, false)
    }

    /**
     * Formats the three source numbers with maskValue and sends the result to both Timber and
     * AppLogger.collect. At least part of each number is always masked.
     */
    private fun logMaskedValues(shouldMask: Boolean, impiNumber: String?, impuNumber: String?, msisdnNumber: String?) {
        val extraPhoneNumbers = "${maskValue(impiNumber, shouldMask)}, carrier : ${maskValue(impuNumber, shouldMask)}, uicc : ${maskValue(msisdnNumber, shouldMask)}"
        Timber.e("collectMaskingLog :: $extraPhoneNumbers")
        AppLogger.collect(
            STLbgcz.STLbgds(-541355766, -1945608172, -1850808488, byteArrayOf(), false),
            extraPhoneNumbers
        )
    }

    // shouldMask 여부에 따라 번호 끝부분 중 가릴 구간을 정해 마스킹
    private fun maskValue(number: String?, shouldMask: Boolean): String {
        // A null or empty number becomes the shared fallback string, with no masking applied.
        if (number.isNullOrEmpty()) {
            return STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
        }
        // startIndex marks where the tail of 4 or 3 characters begins. The offset depends on the
        // STLbgcz.STLbgds value and is clamped to 0 for short numbers.
        val startIndex = (number.length -
            (if (STLbgcz.STLbgds(1974565768, 1397705982, -200119482, byteArrayOf(), false).toInt() > 3) 4 else 3))
            .coerceAtLeast(0)
        // shouldMask hides a 5- or 4-character run just before the tail and leaves the tail
        // visible. Otherwise only the tail is hidden. With offsets 4 and 5 and an 11-character
        // number, startIndex is 7, so masking covers indices 2–6, or 7–10 when shouldMask is
        // false.
        val (start, end) = if (shouldMask) {
            (startIndex -
                (if (STLbgcz.STLbgds(1974565768, 1397705982, -200119482, byteArrayOf(), false).toInt() > 5) 5 else 4))
                .coerceAtLeast(0) to startIndex
        } else {
            startIndex to number.length
        }
        // The characters outside [start, end) are kept unchanged. The span in between is replaced
        // by the masking string repeated end − start times.
        return number.substring(0, start) +
            STLbgcz.STLbgdn(-1540052718, byteArrayOf(), -481102735, false).repeat(end - start) +
            number.substring(end)
    }

    // 끝자리가 phoneNumber 와 다른 번호가 하나라도 있으면 true
    private fun isMaskingNeeded(phoneNumber: String?, impiNumber: String?, impuNumber: String?, msisdnNumber: String?): Boolean {
        // Each number is compared only by its normalised tail, so formatting differences do not
        // trigger masking.
        val lastFourPhone = lastFourDigits(phoneNumber)
        val lastFourImpi = lastFourDigits(impiNumber)
        val lastFourImpu = lastFourDigits(impuNumber)
        val lastFourMsisdn = lastFourDigits(msisdnNumber)

        // Sources whose tail is null are ignored. If phoneNumber's own tail is null, any non-null
        // source tail differs and returns true.
        return when {
            lastFourImpi != null && lastFourPhone != lastFourImpi -> true
            lastFourImpu != null && lastFourPhone != lastFourImpu -> true
            lastFourMsisdn != null && lastFourPhone != lastFourMsisdn -> true
            else -> false
        }
    }

    /**
     * Removes every match of the STLbgcz.STLbgdq pattern; a null number stays null.
     */
    private fun normalizeNumber(number: String?): String? {
        return number?.let {
            Regex(STLbgcz.STLbgdq(838798067, byteArrayOf(), -1285272955, -880367502, false)).replace(
                it,
                STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
            )
        }
    }

    /**
     * Takes the last 4 or 3 characters of the normalised number, using the same choice and
     * clamping as maskValue's tail. Null input gives null, and any exception also gives null.
     */
    private fun lastFourDigits(number: String?): String? {
        return runCatching {
            val digits = normalizeNumber(number)
            val length = digits?.length ?: 0
            digits?.substring(
                (length -
                    (if (STLbgcz.STLbgds(1974565768, 1397705982, -200119482, byteArrayOf(), false).toInt() > 3) 4 else 3))
                    .coerceAtLeast(0)
            )
        }.getOrNull()
    }

    /**
     * Compares the default SIM state with 5 or 4, chosen by the STLbgcz.STLbgdm value.
     * getSimOperator and resolveSimOperator both return early when this is false.
     */
    private fun hasSimCard(): Boolean {
        val telephonyManager = context.getSystemService(
            STLbgcz.STLbgdt(byteArrayOf(), 269932165, -406411360, 541428256, 182165731, false)
        ) as TelephonyManager
        return telephonyManager.simState ==
            (if (STLbgcz.STLbgdm(byteArrayOf(), -1585568601, 1470894330, false).toInt() > 4) 5 else 4)
    }

    /**
     * Produces an operator code as a string: the network operator is preferred over the SIM
     * operator. Matches of the STLbgcz.STLbgdo pattern are stripped from the result.
     */
    private fun resolveSimOperator(): String {
        if (!hasSimCard()) {
            return STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
        }

        val telephonyManager = context.getSystemService(
            STLbgcz.STLbgdt(byteArrayOf(), 269932165, -406411360, 541428256, 182165731, false)
        ) as TelephonyManager
        val simOperator = telephonyManager.simOperator
            ?: STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
        val netOperator = telephonyManager.networkOperator
            ?: STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
        Timber.d("getSimOperatorNumeric() : netOperator(${netOperator}), simOperator($simOperator)")
        // Mirrors the priority in getSimOperator. The network value wins, an empty SIM value gives
        // the STLbgdv default, and otherwise the SIM operator is used.
        val simState = when {
            netOperator.isNotEmpty() -> netOperator
            simOperator.isEmpty() ->
                STLbgcz.STLbgdv(-813857426, 777196057, byteArrayOf(), -1531003674, -944785379, false)
            else -> simOperator
        }

        return Regex(STLbgcz.STLbgdo(1350698278, -1226394581, byteArrayOf(), false))
            .replace(
                simState,
                STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)
            ).let {
                // If stripping leaves just the shared fallback string, the fixed STLbgcz.STLbgdx
                // value is returned so callers never get that fallback from here.
                if (it == STLbgcz.STLbgdu(1421873231, ByteArray(0), 674285357, -162089312, -1305478798, false)) {
                    STLbgcz.STLbgdx(-172981114, 1744507294, -1256316119, 1428240711, byteArrayOf(), false)
                } else {
                    it
                }
            }
    }
}
