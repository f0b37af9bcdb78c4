/*
 * Connects a V3MobilePlus antivirus controller to the app's event stream. checkInstall registers
 * ResultListener and MalwareDetectListener on V3MobilePlusCtl controllers, applies options,
 * queries status and turns two status codes into events. startDetection runs only after
 * checkInstall has set enabled: it removes the result listener, attaches the malware listener and
 * queries status again. The listener objects hold no monitor, so they reach back through the
 * companion instance, which init sets, for the context and sendEvent. sendEvent launches a
 * coroutine on the injected scope that emits into the relay exposed as events, and most calls go
 * through code-keyed tables whose argument slots are computed at runtime.
 */
package unnamed

import android.content.Context
import com.telsarix.v3mobileplus.interfaces.DetectedMalwareInfo
import com.telsarix.v3mobileplus.interfaces.OptionsElement
import com.telsarix.v3mobileplus.interfaces.V3MobilePlusCtl
import com.telsarix.v3mobileplus.interfaces.V3MobilePlusMalwareDetectListener
import com.telsarix.v3mobileplus.interfaces.V3MobilePlusResultListener
import com.dalridex.oqf.common.common.di.HanaApplicationScope
import com.dalridex.oqf.core.domain.model.MalwareInfoData
import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import timber.log.Timber

/**
 * Injected with the application context and an application-scoped CoroutineScope. Constructing a
 * monitor also publishes it to the companion instance, which the SDK listener callbacks depend on.
 */
class SecurityThreatMonitor @Inject constructor(
    @param:ApplicationContext private val context: Context,
    @HanaApplicationScope private val scope: CoroutineScope,
) {

    /**
     * Holds the process-wide reference that the singleton listener objects use, because the SDK
     * calls them without any monitor in hand.
     */
    companion object {

        // 리스너 콜백에서 사용하는 마지막 생성 인스턴스
        private var cached: SecurityThreatMonitor? = null

        /**
         * Returns the last monitor assigned, or logs through ConstantTable and returns null when
         * none exists yet. The listener callbacks dereference it with !!, so a callback that
         * arrives before any monitor was constructed throws a NullPointerException.
         */
        var instance: SecurityThreatMonitor?
            get() {
                // Once a monitor is cached, reads return it directly and nothing is logged.
                val monitor = cached
                if (monitor != null) return monitor

                // Decoded message that is placed into the log call's argument array below.
                val s = StringDecoder.decodeStringB(
                    byteArrayOf(),
                    1723870956,
                    -473596860,
                    false
                )
                // Log routine code, used only on the path where no monitor exists.
                val i =
                    ConstantTable.noInstanceLogCode
                // The array length is decided at runtime by parsing a decoded string and comparing
                // it to zero, so the array has either 1 or 0 elements.
                val os =
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeStringE(
                                    -1578481996,
                                    byteArrayOf(0x3A),
                                    8375932,
                                    1445295204,
                                    false
                                )
                            ) > 0
                        ) 1 else 0
                    )
                // The slot index is also computed at runtime, as 1 or 0, and must fall inside the
                // array created above or the store throws ArrayIndexOutOfBoundsException.
                os[
                    if (Integer.parseInt(
                            StringDecoder.decodeStringJ(
                                1198631626,
                                -1311862719,
                                byteArrayOf(),
                                1613649408,
                                -995927165,
                                false
                            )
                        ) > 1
                    ) 1 else 0
                ] = s
                // Static call with a null receiver that takes the message array.
                ConstantTable.invokeByCode(
                    null,
                    i,
                    os
                )
                // The getter never creates a monitor, so callers get null here.
                return null
            }
            set(monitor) {
                // The setter logs each assignment, passing both the new monitor and a decoded
                // message, before it stores the monitor.
                val s = StringDecoder.decodeStringH(
                    byteArrayOf(),
                    -1340510015,
                    277938013,
                    -520758884,
                    -1997705864,
                    false
                )
                val i =
                    ConstantTable.logCode
                // The length is 2 or 1 depending on the parsed string. The monitor and the message
                // each take a slot whose index, 0 or 1, is computed from its own decoded string.
                val os1 =
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeStringE(
                                    -129990772,
                                    byteArrayOf(0x18),
                                    -718448344,
                                    -1319206076,
                                    false
                                )
                            ) > 1
                        ) 2 else 1
                    )
                // The monitor goes to slot 1 or 0, depending on whether the parsed decoded string
                // is greater than 1.
                os1[
                    if (Integer.parseInt(
                            StringDecoder.decodeStringJ(
                                1198631626,
                                -1311862719,
                                byteArrayOf(),
                                1613649408,
                                -995927165,
                                false
                            )
                        ) > 1
                    ) 1 else 0
                ] = monitor
                // The message slot uses a different decoded string and threshold, so the two
                // stores land in separate slots only when the two comparisons give different
                // indexes.
                os1[
                    if (Integer.parseInt(
                            StringDecoder.decodeStringE(
                                -1578481996,
                                byteArrayOf(0x3A),
                                8375932,
                                1445295204,
                                false
                            )
                        ) > 0
                    ) 1 else 0
                ] = s

                ConstantTable.invokeByCode(
                    null,
                    i,
                    os1
                )

                // The monitor is stored last, after logging. Each assignment replaces the previous
                // one, so when several monitors exist the listeners always use the newest.
                cached = monitor
            }
    }

    /**
     * Read-only view of enabled. It stays false until checkInstall runs and its decoded comparison
     * yields true.
     */
    val isEnabled: Boolean get() = enabled
    /**
     * Only checkInstall writes this field. startDetection returns immediately while it is false,
     * so checkInstall must be called first.
     */
    private var enabled = false


    /**
     * Backing relay that sendEvent emits into. It is private, so only this class produces events.
     */
    private val sharedEvents = SharedFlowRelay<SecurityThreatEvent>()
    /**
     * Public stream for consumers. It wraps the same relay, so every event passed to sendEvent
     * appears here, including the ones the listeners trigger.
     */
    val events: FlowWrapper<SecurityThreatEvent> =
        FlowConverter.asFlowWrapper(sharedEvents)


    /**
     * Runs after the property initializers above, so sharedEvents and events already exist by the
     * time the listeners can reach this monitor through instance.
     */
    init {
        instance = this
    }

    // 탐지 목록을 MalwareInfoData 목록으로 변환
    private fun toMalwareInfoList(list: List<DetectedMalwareInfo>): List<MalwareInfoData> {
        // Iterable view of the input, handed to the sizing call and to the iterator lookup below.
        val iterable: Iterable<DetectedMalwareInfo> = list
        // The parse result is discarded. Its only effect is a NumberFormatException if the decoded
        // text is not an integer.
        Integer.parseInt(
            StringDecoder.decodeStringD(
                byteArrayOf(),
                1694770566,
                1145216330,
                1575085903,
                false
            )
        )
        // Sizing routine. It receives the iterable and 10, and its Int result becomes the initial
        // capacity of the result list.
        val i =
            ConstantTable.collectionSizeCode
        // Array of two or one slots that holds the iterable and the 10.
        val os = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringK(
                        -1542380115,
                        -2069588324,
                        1611323383,
                        byteArrayOf(),
                        410925594,
                        false
                    )
                ) > 1) 2 else 1
        )
        os[if (Integer.parseInt(
            StringDecoder.decodeStringD(
                byteArrayOf(),
                1694770566,
                1145216330,
                1575085903,
                false
            )
        ) > 1) 1 else 0] = iterable
        // The 10 is passed alongside the iterable to the sizing call.
        os[if (Integer.parseInt(
            StringDecoder.decodeStringC(
                375469911,
                byteArrayOf(),
                1637933378,
                false
            )
        ) > 0) 1 else 0] = 10
        // The result is cast to Int, and a result of any other type throws ClassCastException.
        val intValue = ConstantTable.invokeByCode(
            null,
            i,
            os
        ) as Int
        // The value sets capacity only: the list starts empty and grows by one entry per
        // detection.
        val collection = ArrayList<MalwareInfoData>(intValue)
        Integer.parseInt(
            StringDecoder.decodeStringD(
                byteArrayOf(),
                1694770566,
                1145216330,
                1575085903,
                false
            )
        )
        // Iteration goes through the iterator, hasNext and next codes, so entries are added in
        // input order.
        val iterator = ConstantTable.invokeByCode(
            iterable,
            ConstantTable.iteratorCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeStringD(
                            byteArrayOf(),
                            1694770566,
                            1145216330,
                            1575085903,
                            false
                        )
                    ) > 1) 1 else 0
            )
        ) as Iterator<*>
        // The loop ends when the hasNext call returns false, so an empty input yields an empty
        // list.
        while (ConstantTable.invokeByCode(
                iterator,
                ConstantTable.hasNextCode,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeStringD(
                                byteArrayOf(),
                                1694770566,
                                1145216330,
                                1575085903,
                                false
                            )
                        ) > 1) 1 else 0
                )
            ) as Boolean
        ) {
            // Each element is cast to DetectedMalwareInfo before its fields are read.
            val info = ConstantTable.invokeByCode(
                iterator,
                ConstantTable.nextCode,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeStringD(
                                byteArrayOf(),
                                1694770566,
                                1145216330,
                                1575085903,
                                false
                            )
                        ) > 1) 1 else 0
                )
            ) as DetectedMalwareInfo
            Integer.parseInt(
                StringDecoder.decodeStringD(
                    byteArrayOf(),
                    1694770566,
                    1145216330,
                    1575085903,
                    false
                )
            )
            // The detection time is read as a Long and copied into the record unchanged.
            val detectTime = ApiCodeTable.invokeByCode(
                info,
                ApiCodeTable.detectTimeCode,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeStringD(
                                byteArrayOf(),
                                1694770566,
                                1145216330,
                                1575085903,
                                false
                            )
                        ) > 1) 1 else 0
                )
            ) as Long
            // The malware type is read as an Int, with an empty argument array because the getter
            // takes no arguments.
            val malwareType = ApiCodeTable.invokeByCode(
                info,
                ApiCodeTable.malwareTypeCode,
                arrayOfNulls<Any>(0)
            ) as Int
            val filePath = ApiCodeTable.invokeByCode(
                info,
                ApiCodeTable.filePathCode,
                arrayOfNulls<Any>(0)
            ) as String
            // filePath is passed to the not-null check, together with a decoded message, before it
            // is used.
            ConstantTable.invokeByCode(
                null,
                ConstantTable.checkNotNullValueCode,
                arrayOf<Any?>(
                    filePath,
                    StringDecoder.decodeStringC(
                        734311976,
                        byteArrayOf(),
                        -294190040,
                        false
                    )
                )
            )
            // This read supplies the record's packageName field.
            val packageName = ApiCodeTable.invokeByCode(
                info,
                ApiCodeTable.packageNameCode,
                arrayOfNulls<Any>(0)
            ) as String
            ConstantTable.invokeByCode(
                null,
                ConstantTable.checkNotNullValueCode,
                arrayOf<Any?>(
                    packageName,
                    StringDecoder.decodeStringI(
                        619758017,
                        byteArrayOf(),
                        -262603255,
                        -69668769,
                        1405650664,
                        false
                    )
                )
            )
            // The context comes from the companion instance rather than from this, so it belongs
            // to the newest monitor. The !! throws if instance is null.
            val context = instance!!.context
            // The package name is read a second time for the label lookup, and a third time below
            // as the fallback.
            val packageName1 = ApiCodeTable.invokeByCode(
                info,
                ApiCodeTable.packageNameCode,
                arrayOfNulls<Any>(0)
            ) as String
            ConstantTable.invokeByCode(
                null,
                ConstantTable.checkNotNullValueCode,
                arrayOf<Any?>(
                    packageName1,
                    StringDecoder.decodeStringI(
                        619758017,
                        byteArrayOf(),
                        -262603255,
                        -69668769,
                        1405650664,
                        false
                    )
                )
            )
            // If AppLabelResolver returns null, the raw package name becomes the display name. For
            // example, when a package's label cannot be resolved, appName equals packageName.
            val appName = AppLabelResolver.resolveLabel(
                context,
                packageName1
            ) ?: ApiCodeTable.invokeByCode(
                info,
                ApiCodeTable.packageNameCode,
                arrayOfNulls<Any>(0)
            ) as String
            // appName is checked for null after the fallback has been applied.
            ConstantTable.invokeByCode(
                null,
                ConstantTable.checkNotNullCode,
                arrayOf<Any?>(appName)
            )
            // The record is built from four positional arguments plus filePath by name.
            // malwareStatus is not supplied, so the constructor's default for that parameter
            // applies. The Boolean result of add is ignored.
            ConstantTable.invokeByCode(
                collection,
                ConstantTable.addCode,
                arrayOf<Any?>(
                    MalwareInfoData(
                        appName,
                        packageName,
                        detectTime,
                        malwareType,
                        filePath = filePath
                    )
                )
            ) as Boolean
        }
        return collection
    }

    /**
     * A single object is passed both to registration in checkInstall and to removal in
     * startDetection, so the removal refers to the listener that was registered.
     */
    object ResultListener : V3MobilePlusResultListener {

        /**
         * Implements the deprecated callback and ignores the state.
         */
        @Deprecated("Deprecated in Java")
        override fun OnPatchState(state: Boolean) {
        }

        /**
         * Logs only the status code and leaves log unused. The spread format arguments form an
         * all-null array of length 0 or 1, chosen from a parsed decoded string.
         */
        override fun OnV3MobilePlusStatus(status: Int, log: String?) {
            Timber.d(
                "startV3MobilePlus::OnV3MobilePlusStatus() status : " + status,
                *arrayOfNulls<Any>(if (Integer.parseInt(
                        StringDecoder.decodeStringF(
                            528676936,
                            801736349,
                            byteArrayOf(-24),
                            -122554749,
                            false
                        )
                    ) <= 1) 0 else 1)
            )
        }

        /**
         * Logs a decoded message through Timber.Forest using timberDebugCode. No event is sent, so
         * consumers of events never see the start.
         */
        override fun OnV3MobilePlusStarted() {
            val s3 = StringDecoder.decodeStringK(
                1777102336,
                -2015171398,
                -1906397171,
                byteArrayOf(),
                709646451,
                false
            )
            // Format-argument array of zero or one slot, placed into os2 below.
            val os = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeStringF(
                            528676936,
                            801736349,
                            byteArrayOf(-24),
                            -122554749,
                            false
                        )
                    ) > 1) 1 else 0
            )
            val i2 =
                ConstantTable.timberDebugCode
            // Argument array of length 2 or 3. The message and the format array go into computed
            // slots.
            val os2 = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeStringC(
                            -645837397,
                            byteArrayOf(),
                            -1248843930,
                            false
                        )
                    ) <= 3) 2 else 3
            )
            os2[
                if (Integer.parseInt(
                        StringDecoder.decodeStringF(
                            528676936,
                            801736349,
                            byteArrayOf(-24),
                            -122554749,
                            false
                        )
                    ) > 1) 1 else 0] = s3
            os2[if (Integer.parseInt(
                StringDecoder.decodeStringO(
                    -1586503067,
                    444250339,
                    byteArrayOf(-11),
                    false
                )
            ) <= 0) 0 else 1] = os

            // Called with Timber.Forest as the receiver.
            ConstantTable.invokeByCode(
                Timber.Forest,
                i2,
                os2
            )
        }

    }

    /**
     * Receives detection lists from the SDK, converts each item to MalwareInfoData, and forwards
     * one V3MobilePlusMalwareDetected event through the current monitor.
     */
    object MalwareDetectListener : V3MobilePlusMalwareDetectListener {

        /**
         * Always ends with sendEvent, even when the list is empty or the copy loop is skipped. In
         * those cases consumers receive an event carrying an empty list.
         */
        override fun OnMalwareDetected(malwareList: List<DetectedMalwareInfo>) {
            // Decoded message that is logged together with the raw list.
            val s5 = StringDecoder.decodeStringL(
                -1556752214,
                -313060982,
                1450063031,
                1879381936,
                byteArrayOf(),
                false
            )
            val i3 =
                ConstantTable.logCode

            // Array of two or three slots for the list and the message.
            val os3 = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeStringK(
                            639216473,
                            -1612654819,
                            -1397297335,
                            byteArrayOf(),
                            1311863218,
                            false
                        )
                    ) <= 3) 2 else 3
            )
            os3[
                if (Integer.parseInt(
                        StringDecoder.decodeStringD(
                            byteArrayOf(),
                            -1004804444,
                            310577993,
                            -474648053,
                            false
                        )
                    ) > 1) 1 else 0
            ] = malwareList
            os3[
                if (Integer.parseInt(
                        StringDecoder.decodeStringD(
                            byteArrayOf(),
                            -1432786964,
                            55644817,
                            89757000,
                            false
                        )
                    ) > 0) 1 else 0
            ] = s5
            // First log call, which receives the raw detection list and the message.
            ConstantTable.invokeByCode(
                null,
                i3,
                os3
            )

            // The list size is read through DispatchTable and cast to Int.
            val timberListSize = DispatchTable.dispatchByCode(
                malwareList,
                DispatchTable.sizeCode,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeStringD(
                                byteArrayOf(),
                                -1004804444,
                                310577993,
                                -474648053,
                                false
                            )
                        ) > 1) 1 else 0
                )
            ) as Int

            // The size is passed through toStringCode, and the result is appended to the debug
            // message below.
            val i4 =
                ConstantTable.toStringCode
            val os4 = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeStringD(
                            byteArrayOf(),
                            -1432786964,
                            55644817,
                            89757000,
                            false
                        )
                    ) > 0) 1 else 0
            )
            os4[
                if (Integer.parseInt(
                        StringDecoder.decodeStringD(
                            byteArrayOf(),
                            -1004804444,
                            310577993,
                            -474648053,
                            false
                        )
                    ) > 1) 1 else 0
            ] = timberListSize
            Timber.d(
                "V3MobilePlusCtl malware detected : " + (ConstantTable.invokeByCode(
                    null,
                    i4,
                    os4
                ) as Int),
                *arrayOfNulls<Any>(if (Integer.parseInt(
                        StringDecoder.decodeStringD(
                            byteArrayOf(),
                            -1004804444,
                            310577993,
                            -474648053,
                            false
                        )
                    ) > 1) 1 else 0)
            )

            // Result list, filled only when the condition below holds.
            val malwareInfoList = arrayListOf<MalwareInfoData>()

            // A non-empty list is tested against one parsed comparison and an empty list against
            // another. If the chosen comparison is false, nothing is copied.
            if (if (malwareList.isNotEmpty()) Integer.parseInt(
                    StringDecoder.decodeStringD(
                        byteArrayOf(),
                        -1432786964,
                        55644817,
                        89757000,
                        false
                    )
                ) > 0 else Integer.parseInt(
                    StringDecoder.decodeStringD(
                        byteArrayOf(),
                        -1004804444,
                        310577993,
                        -474648053,
                        false
                    )
                ) > 1
            ) {
                // The start index is 0 or 1, taken from a parsed decoded string. A start of 1
                // skips the first detection.
                var index = if (Integer.parseInt(
                        StringDecoder.decodeStringD(
                            byteArrayOf(),
                            -1004804444,
                            310577993,
                            -474648053,
                            false
                        )
                    ) <= 1) 0 else 1
                // The size is read once before the loop, and the list is not modified inside it.
                val size = malwareList.size
                while (index < size) {
                    // Unlike toMalwareInfoList, this loop reads the properties directly and also
                    // copies malwareStatus.
                    val malwareInfoItem = malwareList[index]
                    val detectTime = malwareInfoItem.detectTime
                    val malwareType = malwareInfoItem.malwareType
                    val malwareStatus = malwareInfoItem.malwareStatus
                    val filePath = malwareInfoItem.filePath
                    val packageName = malwareInfoItem.packageName

                    // The context comes from the newest monitor through instance, which throws if
                    // no monitor exists.
                    val context = instance!!.context
                    val resolved = AppLabelResolver.resolveLabel(
                        context,
                        malwareInfoItem.packageName
                    )
                    // A package whose label cannot be resolved is shown by its package name.
                    val appName = resolved ?: malwareInfoItem.packageName

                    // Positional arguments follow the constructor order: appName, packageName,
                    // detectTime, malwareType, malwareStatus, filePath.
                    malwareInfoList.add(
                        MalwareInfoData(
                            appName,
                            packageName,
                            detectTime,
                            malwareType,
                            malwareStatus,
                            filePath
                        )
                    )
                    // Stepping by one keeps the output in the same order as the input.
                    index++
                }
            }
            // Publishes through the newest monitor's relay. Delivery happens later, inside the
            // launched coroutine.
            instance!!.sendEvent(
                SecurityThreatEvent.V3MobilePlusMalwareDetected(malwareInfoList)
            )
        }
    }

    /**
     * Public entry point for publishing events. It logs the event, then launches a coroutine in
     * the injected scope that emits into sharedEvents, so it returns before delivery and never
     * suspends the caller.
     */
    fun sendEvent(event: SecurityThreatEvent) {

        // Decoded message logged together with the event.
        val s2 = StringDecoder.decodeStringH(
            byteArrayOf(),
            25697570,
            -600528680,
            -1410149403,
            1594623570,
            false
        )
        val i =
            ConstantTable.logCode
        // Array of two or one slots for the event and the message.
        val os4 = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringK(
                        -1542380115,
                        -2069588324,
                        1611323383,
                        byteArrayOf(),
                        410925594,
                        false
                    )
                ) > 1) 2 else 1
        )
        os4[if (Integer.parseInt(
            StringDecoder.decodeStringD(
                byteArrayOf(),
                1694770566,
                1145216330,
                1575085903,
                false
            )
        ) > 1) 1 else 0] = event
        os4[if (Integer.parseInt(
            StringDecoder.decodeStringC(
                375469911,
                byteArrayOf(),
                1637933378,
                false
            )
        ) > 0) 1 else 0] = s2
        ConstantTable.invokeByCode(
            null,
            i,
            os4
        )

        // emit is a suspending call, so it is wrapped in a block that runs inside a coroutine
        // instead of being called here.
        val function: suspend CoroutineScope.() -> Unit = {
            sharedEvents.emit(event)
        }

        // i1 is 4 or 3, depending on a parsed decoded string, and fills one of the launch
        // arguments.
        val i1 = if (Integer.parseInt(
                StringDecoder.decodeStringD(
                    byteArrayOf(),
                    -1014044538,
                    1982740727,
                    -1389129859,
                    false
                )
            ) > 4) 4 else 3

        val i2 =
            ConstantTable.launchCode
        // Six-slot argument array holding the scope, two nulls, the block, i1 and a trailing null,
        // each at a computed index.
        val os5 = arrayOfNulls<Any>(6)
        os5[if (Integer.parseInt(
            StringDecoder.decodeStringD(
                byteArrayOf(),
                1694770566,
                1145216330,
                1575085903,
                false
            )
        ) > 1) 1 else 0] = scope
        os5[if (Integer.parseInt(
            StringDecoder.decodeStringC(
                375469911,
                byteArrayOf(),
                1637933378,
                false
            )
        ) > 0) 1 else 0] = null
        os5[if (Integer.parseInt(
            StringDecoder.decodeStringK(
                -1542380115,
                -2069588324,
                1611323383,
                byteArrayOf(),
                410925594,
                false
            )
        ) > 3) 3 else 2] = null

        os5[if (Integer.parseInt(
                StringDecoder.decodeStringD(
                    byteArrayOf(),
                    -1014044538,
                    1982740727,
                    -1389129859,
                    false
                )
            ) > 2) 3 else 2
        ] = function
        os5[if (Integer.parseInt(
                StringDecoder.decodeStringJ(
                    246695715,
                    -2051550021,
                    byteArrayOf(),
                    -763716373,
                    -65567989,
                    false
                )
            ) > 5) 5 else 4] = i1
        os5[if (Integer.parseInt(
                StringDecoder.decodeStringI(
                    633508296,
                    byteArrayOf(),
                    -897547875,
                    1904485092,
                    226153792,
                    false
                )
            ) > 4) 5 else 4] = null
        // The returned Job is cast and then discarded, so callers cannot await or cancel the emit.
        ConstantTable.invokeByCode(
            null,
            i2,
            os5
        ) as Job
    }

    /**
     * Setup sequence that must run before startDetection. It sets enabled, registers the result
     * listener, attaches the detect listener, applies options, then queries status and publishes
     * an event for two status values.
     */
    fun checkInstall() {
        // enabled depends only on a parsed decoded string, not on any answer from the SDK.
        enabled =
            Integer.parseInt(
                StringDecoder.decodeStringC(
                    375469911,
                    byteArrayOf(),
                    1637933378,
                    false
                )
            ) > 0

        // 백신 결과 등록 : 상태 확인
        val i4 =
            ApiCodeTable.createCtlCode
        // Array of one slot or none that carries the context.
        val os = arrayOfNulls<Any>(if (Integer.parseInt(
                StringDecoder.decodeStringC(
                    375469911,
                    byteArrayOf(),
                    1637933378,
                    false
                )
            ) > 0) 1 else 0)
        os[if (Integer.parseInt(
                StringDecoder.decodeStringD(
                    byteArrayOf(),
                    1694770566,
                    1145216330,
                    1575085903,
                    false
                )
            ) > 1) 1 else 0] = context
        // Controller obtained from the context. Each later step fetches a controller again through
        // createCtlCode rather than reusing this variable.
        val ctl =
            ApiCodeTable.invokeByCode(
                null,
                i4,
                os
            ) as V3MobilePlusCtl

        val i5 =
            ApiCodeTable.addResultListenerCode
        val os1 = arrayOfNulls<Any>(if (Integer.parseInt(
                StringDecoder.decodeStringC(
                    375469911,
                    byteArrayOf(),
                    1637933378,
                    false
                )
            ) > 0) 1 else 0)
        os1[if (Integer.parseInt(
                StringDecoder.decodeStringD(
                    byteArrayOf(),
                    1694770566,
                    1145216330,
                    1575085903,
                    false
                )
            ) > 1) 1 else 0] = ResultListener
        // The registration call returns an Int, which is ignored.
        ApiCodeTable.invokeByCode(
            ctl,
            i5,
            os1
        ) as Int

        // 백신 악성코드 등록
        val i6 =
            ApiCodeTable.createCtlCode
        val os2 = arrayOfNulls<Any>(if (Integer.parseInt(
                StringDecoder.decodeStringC(
                    375469911,
                    byteArrayOf(),
                    1637933378,
                    false
                )
            ) > 0) 1 else 0)
        os2[if (Integer.parseInt(
                StringDecoder.decodeStringD(
                    byteArrayOf(),
                    1694770566,
                    1145216330,
                    1575085903,
                    false
                )
            ) > 1) 1 else 0] = context
        val ctl1 =
            ApiCodeTable.invokeByCode(
                null,
                i6,
                os2
            ) as V3MobilePlusCtl

        val i7 =
            ApiCodeTable.setDetectListenerCode
        val os3 = arrayOfNulls<Any>(if (Integer.parseInt(
                StringDecoder.decodeStringC(
                    375469911,
                    byteArrayOf(),
                    1637933378,
                    false
                )
            ) > 0) 1 else 0)
        os3[if (Integer.parseInt(
                StringDecoder.decodeStringD(
                    byteArrayOf(),
                    1694770566,
                    1145216330,
                    1575085903,
                    false
                )
            ) > 1) 1 else 0] = MalwareDetectListener
        // The Boolean result is ignored. checkInstall uses setDetectListenerCode, while
        // startDetection uses setMalwareListenerCode.
        ApiCodeTable.invokeByCode(
            ctl1,
            i7,
            os3
        ) as Boolean

        val i8 =
            ApiCodeTable.createCtlCode
        val os4 = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringC(
                        375469911,
                        byteArrayOf(),
                        1637933378,
                        false
                    )
                ) > 0) 1 else 0)
        // Here the context is stored at the fixed index 0, while the other arrays compute their
        // slot.
        os4[0] = context
        val ctl2 =
            ApiCodeTable.invokeByCode(
                null,
                i8,
                os4
            ) as V3MobilePlusCtl

        // A builder is created from the context, one of its flags is set to true, and it is then
        // built into an OptionsElement.
        val options =
            ApiCodeTable.invokeByCode(
                ApiCodeTable.invokeByCode(
                    OptionsElement.Builder(context),
                    ApiCodeTable.builderFlagCode,
                    arrayOf<Any?>(true)
                ) as OptionsElement.Builder,
                ApiCodeTable.buildCode,
                arrayOfNulls<Any>(0)
            ) as OptionsElement

        val i9 =
            ApiCodeTable.setOptionsCode

        // Applies the options. The Int result is ignored.
        ApiCodeTable.invokeByCode(
            ctl2,
            i9,
            arrayOf<Any?>(options)
        ) as Int

        // Controller for the status query, created with a literal one-element argument array.
        val v3 = ApiCodeTable.invokeByCode(
            null,
            ApiCodeTable.createCtlCode,
            arrayOf<Any?>(context)
        ) as V3MobilePlusCtl

        // 백신 상태 체크
        val logEvent = when (ApiCodeTable.invokeByCode(
            v3,
            ApiCodeTable.getStatusCode,
            arrayOf<Any?>(
                1,
                LicenseSettings.getLicenseKeyType().v3mobilePlus
            )
        ) as Int) {
            // Status 101 is logged with a decoded message and mapped to V3MobilePlusNotInstall.
            101 -> {
                ConstantTable.invokeByCode(
                    Timber.Forest,
                    ConstantTable.timberLogCode,
                    arrayOf<Any?>(
                        StringDecoder.decodeStringD(
                            byteArrayOf(),
                            -504877910,
                            972136640,
                            1111848879,
                            false
                        ),
                        arrayOfNulls<Any>(0)
                    )
                )
                SecurityThreatEvent.V3MobilePlusNotInstall
            }
            // Status 107 is logged with a different decoded message and mapped to
            // V3MobilePlusNotUsable.
            107 -> {
                ConstantTable.invokeByCode(
                    Timber.Forest,
                    ConstantTable.timberLogCode,
                    arrayOf<Any?>(
                        StringDecoder.decodeStringI(
                            -1507263026,
                            byteArrayOf(),
                            1948969843,
                            1514044962,
                            828889457,
                            false
                        ),
                        arrayOfNulls<Any>(0)
                    )
                )
                SecurityThreatEvent.V3MobilePlusNotUsable
            }

            else -> {
                // Any other status gives null, so no event is sent. For example, a status of 0
                // publishes nothing.
                null
            }
        }

        // Each call publishes at most one event.
        if (logEvent != null) sendEvent(logEvent)
    }

    /**
     * Obtains a controller and calls its shutdown routine. enabled and the listener registrations
     * are left unchanged.
     */
    fun shutdown() {
        val os = arrayOfNulls<Any>(if (Integer.parseInt(
                StringDecoder.decodeStringC(
                    375469911,
                    byteArrayOf(),
                    1637933378,
                    false
                )
            ) > 0) 1 else 0)
        os[if (Integer.parseInt(
                StringDecoder.decodeStringD(
                    byteArrayOf(),
                    1694770566,
                    1145216330,
                    1575085903,
                    false
                )
            ) > 1) 1 else 0] = context
        val v3 = ApiCodeTable.invokeByCode(
            null,
            ApiCodeTable.createCtlCode,
            os
        ) as V3MobilePlusCtl

        // The Int result of shutdown is ignored.
        ApiCodeTable.invokeByCode(
            v3,
            ApiCodeTable.shutdownCode,
            arrayOfNulls<Any>(if (Integer.parseInt(
                    StringDecoder.decodeStringD(
                        byteArrayOf(),
                        1694770566,
                        1145216330,
                        1575085903,
                        false
                    )
                ) <= 1) 0 else 1)
        ) as Int
    }

    /**
     * Runs in this order: remove ResultListener, set MalwareDetectListener, then query status with
     * 2.
     */
    fun startDetection() {
        // If checkInstall has not run, or its comparison was false, nothing is called.
        if (!enabled) return

        // 백신 결과 해제 : 상태 확인
        val os = arrayOfNulls<Any>(if (Integer.parseInt(
                StringDecoder.decodeStringC(
                    375469911,
                    byteArrayOf(),
                    1637933378,
                    false
                )
            ) > 0) 1 else 0)
        os[if (Integer.parseInt(
                StringDecoder.decodeStringD(
                    byteArrayOf(),
                    1694770566,
                    1145216330,
                    1575085903,
                    false
                )
            ) > 1) 1 else 0] = context
        // Fresh controller lookup for the listener removal.
        val ctl =
            ApiCodeTable.invokeByCode(
                null,
                ApiCodeTable.createCtlCode,
                os
            ) as V3MobilePlusCtl

        val os1 = arrayOfNulls<Any>(if (Integer.parseInt(
                StringDecoder.decodeStringC(
                    375469911,
                    byteArrayOf(),
                    1637933378,
                    false
                )
            ) > 0) 1 else 0)
        os1[if (Integer.parseInt(
                StringDecoder.decodeStringD(
                    byteArrayOf(),
                    1694770566,
                    1145216330,
                    1575085903,
                    false
                )
            ) > 1) 1 else 0] = ResultListener
        // Removal passes the same ResultListener object that checkInstall registered. The result
        // is neither cast nor used.
        ApiCodeTable.invokeByCode(
            ctl,
            ApiCodeTable.removeResultListenerCode,
            os1
        )

        val os2 = arrayOfNulls<Any>(if (Integer.parseInt(
                StringDecoder.decodeStringC(
                    375469911,
                    byteArrayOf(),
                    1637933378,
                    false
                )
            ) > 0) 1 else 0)
        os2[if (Integer.parseInt(
                StringDecoder.decodeStringD(
                    byteArrayOf(),
                    1694770566,
                    1145216330,
                    1575085903,
                    false
                )
            ) > 1) 1 else 0] = context
        val ctl1 =
            ApiCodeTable.invokeByCode(
                null,
                ApiCodeTable.createCtlCode,
                os2
            ) as V3MobilePlusCtl

        val os3 = arrayOfNulls<Any>(if (Integer.parseInt(
                StringDecoder.decodeStringC(
                    375469911,
                    byteArrayOf(),
                    1637933378,
                    false
                )
            ) > 0) 1 else 0)
        os3[if (Integer.parseInt(
                StringDecoder.decodeStringD(
                    byteArrayOf(),
                    1694770566,
                    1145216330,
                    1575085903,
                    false
                )
            ) > 1) 1 else 0] = MalwareDetectListener
        // Attaches the malware listener. The Boolean result is ignored.
        ApiCodeTable.invokeByCode(
            ctl1,
            ApiCodeTable.setMalwareListenerCode,
            os3
        ) as Boolean

        // These length and index tests are written with <= but produce the same 1-or-0 and 0-or-1
        // choices as the tests elsewhere.
        val os4 = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringC(
                        375469911,
                        byteArrayOf(),
                        1637933378,
                        false
                    )
                ) <= 0) 0 else 1)
        os4[if (Integer.parseInt(
                StringDecoder.decodeStringD(
                    byteArrayOf(),
                    1694770566,
                    1145216330,
                    1575085903,
                    false
                )
            ) <= 1) 0 else 1] = context
        // Controller for the status query below. Its result is discarded, so unlike in
        // checkInstall no event follows, whatever the status.
        val v3 = ApiCodeTable.invokeByCode(
            null,
            ApiCodeTable.createCtlCode,
            os4
        ) as V3MobilePlusCtl

        // 백신 상태 체크
        ApiCodeTable.invokeByCode(
            v3,
            ApiCodeTable.getStatusCode,
            arrayOf<Any?>(
                2,
                LicenseSettings.getLicenseKeyType().v3mobilePlus
            )
        ) as Int
    }
}
