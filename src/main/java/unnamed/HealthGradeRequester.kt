/*
 * Routes an incoming method name to one of six private helpers, and each helper starts a
 * background task built from this requester and the request data. launch hashes the name, requires
 * StringCallTable.MATCHES to return true, pulls a CoroutineScope out of the supplied Lazy and
 * passes the scope, the caller string and usually the event JSON to the helper. Names that match
 * nothing end in onUnhandled. Each helper wraps its inputs in a task object, fills a six-slot
 * argument array whose indexes come from decoded numbers, and starts the task through
 * CallTable.LAUNCH.
 */
package unnamed

import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.json.JSONObject

/**
 * Receives the host once and passes it both to the PluginBridge constructor and to the ahma field,
 * so both refer to the same instance.
 */
class HealthGradeRequester(host: ModuleHost) : PluginBridge(host) {
    /**
     * Holds the same host instance handed to the superclass, exposed as a plain JVM field with no
     * getter.
     */
    @JvmField
    val ahma: ModuleHost = host

    /**
     * Each value is produced by EncodedStrings.decode when the companion object is first
     * initialized, so decoding runs once per class load and every instance shares the results.
     */
    companion object {
        @JvmField
        val turva = EncodedStrings.decode(515232267, 1369961404, byteArrayOf(), -1219920813, 1374024261, false)
        @JvmField
        val crusk = EncodedStrings.decode(byteArrayOf(), -1053470684, 505359044, -1232177932, false)
        @JvmField
        val karkki = EncodedStrings.decode(-1111060910, byteArrayOf(), -1803267477, -1397243118, 233973524, false)
        @JvmField
        val hitas = EncodedStrings.decode(-1938996347, 229137056, -1004020508, byteArrayOf(), false)
        @JvmField
        val ouk = EncodedStrings.decode(791349561, 680688385, byteArrayOf(), false)
        @JvmField
        val laski = EncodedStrings.decode(byteArrayOf(), 1399778928, -1842862333, -231992314, false)
        @JvmField
        val auk = EncodedStrings.decode(-1847177615, 457245967, 1989709159, byteArrayOf(), false)
        @JvmField
        val tehdakiol = EncodedStrings.decode(byteArrayOf(), 1530330526, -1235992820, false)
        @JvmField
        val korjata = EncodedStrings.decode(1514932939, byteArrayOf(), 1353996990, 1064232629, false)
        @JvmField
        val virkkaus = EncodedStrings.decode(-1965301868, -1472292911, -1475639827, -727344623, byteArrayOf(), false)
        @JvmField
        val puhunut = EncodedStrings.decode(-1512598324, 2142506615, 278535601, 1556890804, byteArrayOf(), false)
        @JvmField
        val tulleet = EncodedStrings.decode(318306588, 197967830, 1562311573, byteArrayOf(), -1796210786, false)
        @JvmField
        val on = EncodedStrings.decode(byteArrayOf(), -1693010080, -1748114797, -588825976, -915765742, false)
        @JvmField
        val enteratarchitecturesinduction =
            EncodedStrings.decode(-424575065, 1865922981, 947694489, 1450554693, byteArrayOf(), false)
        @JvmField
        val testament = EncodedStrings.decode(byteArrayOf(), 85119113, 1009124652, -1927836350, false)
        @JvmField
        val list = EncodedStrings.decode(-512719742, -436926511, byteArrayOf(), -1522803374, false)
        @JvmField
        val instead = EncodedStrings.decode(-2141313778, 1396585001, -1978751376, byteArrayOf(), false)
        @JvmField
        val deployment = EncodedStrings.decode(byteArrayOf(), -2051442804, -570335206, -1643174834, false)
        @JvmField
        val anywereacceptation =
            EncodedStrings.decode(1002859062, 308163758, byteArrayOf(), 720616297, 1392289925, false)
        @JvmField
        val isotope = EncodedStrings.decode(byteArrayOf(), 1573568058, -1667877801, -968086709, false)
        @JvmField
        val memory = EncodedStrings.decode(-355616574, byteArrayOf(), 1394071651, -387566911, false)
        @JvmField
        val siilit = EncodedStrings.decode(1009783451, byteArrayOf(), -1286454437, 1341216878, -1090859333, false)
        @JvmField
        val military = EncodedStrings.decode(-1197277529, byteArrayOf(), 1560219548, false)
        @JvmField
        val regarding = EncodedStrings.decode(1282860236, 627915165, byteArrayOf(), 911382807, false)
        @JvmField
        val nicht = EncodedStrings.decode(-1891823954, -1718734060, byteArrayOf(), -1715671244, false)
        @JvmField
        val lumi = EncodedStrings.decode(-684616706, 884353079, byteArrayOf(), -428020204, false)
        @JvmField
        val kivi = EncodedStrings.decode(436177674, -144647014, byteArrayOf(), 2076392489, false)
        @JvmField
        val vesi = EncodedStrings.decode(byteArrayOf(), 75310984, 491130770, 1164818169, false)
        @JvmField
        val tuuli = EncodedStrings.decode(-1622475010, 281768640, 1871079458, byteArrayOf(), false)
        @JvmField
        val metsa = EncodedStrings.decode(-1795641500, 226948591, byteArrayOf(), false)
    }

    /**
     * peremiheyodin supplies the scope lazily, syntaaniApuni is passed through unchanged to the
     * chosen helper, theMonarchExodusHypothesis selects the helper, and event is the JSON payload
     * most helpers receive.
     */
    override fun launch(peremiheyodin: Lazy<CoroutineScope>, syntaaniApuni: String, theMonarchExodusHypothesis: String, event: JSONObject) {
        // The Int hash obtained through CallTable picks a case. A case whose MATCHES check returns
        // false does not try the other cases. Control leaves the when and reaches onUnhandled.
        when (CallTable.dispatch(theMonarchExodusHypothesis, CallTable.HASH_CODE, arrayOf<Any?>()) as Int) {
            -2008186629 -> {
                if (StringCallTable.dispatch(theMonarchExodusHypothesis, StringCallTable.MATCHES, arrayOf<Any?>()) as Boolean) {
                    // The scope is requested from the Lazy only inside a matching branch, so a
                    // name that matches nothing never asks for it. The cast throws
                    // ClassCastException if the dispatch returns something other than a
                    // CoroutineScope.
                    val chsYxfhsa = CallTable.dispatch(peremiheyodin, CallTable.GET_VALUE, arrayOf<Any?>()) as CoroutineScope
                    getUserStepInfo(chsYxfhsa, syntaaniApuni, event)
                    // Returning here keeps onUnhandled from also running after a successful
                    // dispatch.
                    return
                }
            }

            -561602078 -> {
                if (StringCallTable.dispatch(theMonarchExodusHypothesis, StringCallTable.MATCHES, arrayOf<Any?>()) as Boolean) {
                    val chsYxfhsa = CallTable.dispatch(peremiheyodin, CallTable.GET_VALUE, arrayOf<Any?>()) as CoroutineScope
                    requestSimpleAuthForGHC(chsYxfhsa, syntaaniApuni, event)
                    return
                }
            }

            38055850 -> {
                if (StringCallTable.dispatch(theMonarchExodusHypothesis, StringCallTable.MATCHES, arrayOf<Any?>()) as Boolean) {
                    val chsYxfhsa = CallTable.dispatch(peremiheyodin, CallTable.GET_VALUE, arrayOf<Any?>()) as CoroutineScope
                    requestHealthGradeByStepWithoutScraping(chsYxfhsa, syntaaniApuni, event)
                    return
                }
            }

            369412108 -> {
                if (StringCallTable.dispatch(theMonarchExodusHypothesis, StringCallTable.MATCHES, arrayOf<Any?>()) as Boolean) {
                    val chsYxfhsa = CallTable.dispatch(peremiheyodin, CallTable.GET_VALUE, arrayOf<Any?>()) as CoroutineScope
                    getUserRunningInfo(chsYxfhsa, syntaaniApuni, event)
                    return
                }
            }

            413311419 -> {
                if (StringCallTable.dispatch(theMonarchExodusHypothesis, StringCallTable.MATCHES, arrayOf<Any?>()) as Boolean) {
                    val chsYxfhsa = CallTable.dispatch(peremiheyodin, CallTable.GET_VALUE, arrayOf<Any?>()) as CoroutineScope
                    // This is the only branch that passes no event, because
                    // requestHealthGradeToGHC takes only the scope and the string.
                    requestHealthGradeToGHC(chsYxfhsa, syntaaniApuni)
                    return
                }
            }

            1250150896 -> {
                if (StringCallTable.dispatch(theMonarchExodusHypothesis, StringCallTable.MATCHES, arrayOf<Any?>()) as Boolean) {
                    val chsYxfhsa = CallTable.dispatch(peremiheyodin, CallTable.GET_VALUE, arrayOf<Any?>()) as CoroutineScope
                    getSimpleAuthTermsForGHC(chsYxfhsa, syntaaniApuni, event)
                    return
                }
            }
        }
        // Reached when the hash equals no case constant, or when it does but MATCHES returns
        // false.
        onUnhandled()
    }

    /**
     * Builds a UserStepInfoCoroutine from this requester, the string and the event, with null as
     * its last constructor argument, and starts it through CallTable.LAUNCH with a null receiver.
     * The returned Job is cast and then dropped, so the caller gets no handle to await or cancel
     * the task.
     */
    private fun getUserStepInfo(chs: CoroutineScope, syntaaniApuni: String, event: JSONObject) {
        val night = UserStepInfoCoroutine(this, syntaaniApuni, event, null)
        // mask is computed from the same decoded value that chooses the task's index below: above
        // 2 gives 3, otherwise 2. For example, a decoded 5 gives mask 3 and also puts night at
        // index 4. toInt throws NumberFormatException if the decoded text is not a decimal
        // integer, before anything is launched.
        val mask = if (EncodedStrings.decode(-911756531, byteArrayOf(), 1006003445, -1645552766, -472335754, false).toInt() > 2) 3 else 2
        // Argument positions of the dispatched launch are computed at run time from encoded strings
        val args = arrayOfNulls<Any>(6)
        // The slots are assigned in order, and a later write to the same index replaces an earlier
        // one, so the final array depends on all six decoded numbers together. For example, a
        // value of 0 here places the scope at index 0, and a following value of 1 then nulls index
        // 1 without touching it.
        args[if (EncodedStrings.decode(736337778, byteArrayOf(), 1931194108, 1192129, 366777975, false).toInt() > 1) 1 else 0] = chs
        args[if (EncodedStrings.decode(byteArrayOf(), -2045933758, 1212919804, 1551338544, -765683142, false).toInt() > 0) 1 else 0] = null
        args[if (EncodedStrings.decode(-786157543, -260986829, -273259081, -805175071, byteArrayOf(), false).toInt() <= 1) 1 else 2] = null
        args[if (EncodedStrings.decode(-911756531, byteArrayOf(), 1006003445, -1645552766, -472335754, false).toInt() > 4) 4 else 3] = night
        args[if (EncodedStrings.decode(-460805125, -211129965, -981225411, byteArrayOf(), false).toInt() > 3) 4 else 3] = mask
        args[if (EncodedStrings.decode(-1118346170, byteArrayOf(), 2083986568, -134757900, -660817561, false).toInt() > 4) 5 else 4] = null
        // Any slot that is never written keeps the null from arrayOfNulls(6). The Job cast throws
        // ClassCastException if the dispatch returns anything else.
        CallTable.dispatch(null, CallTable.LAUNCH, args) as Job
    }

    /**
     * Same launch pattern as getUserStepInfo, with a UserRunningInfoFetcher as the task. The only
     * other difference is that the mask's slot uses a threshold of 5 instead of 3.
     */
    private fun getUserRunningInfo(chs: CoroutineScope, syntaaniApuni: String, event: JSONObject) {
        val forgste = UserRunningInfoFetcher(this, syntaaniApuni, event, null)
        val mask = if (EncodedStrings.decode(-911756531, byteArrayOf(), 1006003445, -1645552766, -472335754, false).toInt() > 2) 3 else 2
        // Argument positions of the dispatched launch are computed at run time from encoded strings
        val args = arrayOfNulls<Any>(6)
        args[if (EncodedStrings.decode(736337778, byteArrayOf(), 1931194108, 1192129, 366777975, false).toInt() > 1) 1 else 0] = chs
        args[if (EncodedStrings.decode(byteArrayOf(), -2045933758, 1212919804, 1551338544, -765683142, false).toInt() > 0) 1 else 0] = null
        args[if (EncodedStrings.decode(-786157543, -260986829, -273259081, -805175071, byteArrayOf(), false).toInt() <= 1) 1 else 2] = null
        args[if (EncodedStrings.decode(-911756531, byteArrayOf(), 1006003445, -1645552766, -472335754, false).toInt() > 4) 4 else 3] = forgste
        // A decoded value above 5 puts mask at index 5. Otherwise it goes to index 4, for example
        // with a value of 5.
        args[if (EncodedStrings.decode(-460805125, -211129965, -981225411, byteArrayOf(), false).toInt() > 5) 5 else 4] = mask
        args[if (EncodedStrings.decode(-1118346170, byteArrayOf(), 2083986568, -134757900, -660817561, false).toInt() > 4) 5 else 4] = null
        CallTable.dispatch(null, CallTable.LAUNCH, args) as Job
    }

    /**
     * SimpleAuthTermsFetcher takes the event before the string, the reverse of the two helpers
     * above. The mask here uses the higher thresholds.
     */
    private fun getSimpleAuthTermsForGHC(chs: CoroutineScope, syntaaniApuni: String, event: JSONObject) {
        val cuntt = SimpleAuthTermsFetcher(this, event, syntaaniApuni, null)
        // Above 4 gives mask 4, otherwise 3. For example, a decoded 4 gives 3, while in
        // getUserStepInfo the same 4 would give 3 by its own rule and 5 would give 3 there but 4
        // here.
        val mask = if (EncodedStrings.decode(-911756531, byteArrayOf(), 1006003445, -1645552766, -472335754, false).toInt() > 4) 4 else 3
        // Argument positions of the dispatched launch are computed at run time from encoded strings
        val args = arrayOfNulls<Any>(6)
        args[if (EncodedStrings.decode(736337778, byteArrayOf(), 1931194108, 1192129, 366777975, false).toInt() > 1) 1 else 0] = chs
        args[if (EncodedStrings.decode(byteArrayOf(), -2045933758, 1212919804, 1551338544, -765683142, false).toInt() > 0) 1 else 0] = null
        // Unlike the other helpers, this null goes to index 2 when its value exceeds 1, and to
        // index 1 otherwise.
        args[if (EncodedStrings.decode(-786157543, -260986829, -273259081, -805175071, byteArrayOf(), false).toInt() > 1) 2 else 1] = null
        args[if (EncodedStrings.decode(-911756531, byteArrayOf(), 1006003445, -1645552766, -472335754, false).toInt() > 4) 4 else 3] = cuntt
        args[if (EncodedStrings.decode(-460805125, -211129965, -981225411, byteArrayOf(), false).toInt() > 5) 5 else 4] = mask
        args[if (EncodedStrings.decode(-1118346170, byteArrayOf(), 2083986568, -134757900, -660817561, false).toInt() > 4) 5 else 4] = null
        CallTable.dispatch(null, CallTable.LAUNCH, args) as Job
    }

    /**
     * Builds a RequestSimpleAuthForGhcCoroutine with the event before the string and launches it
     * the same way. The job is not kept.
     */
    private fun requestSimpleAuthForGHC(chs: CoroutineScope, syntaaniApuni: String, event: JSONObject) {
        val henryxfdf = RequestSimpleAuthForGhcCoroutine(this, event, syntaaniApuni, null)
        val mask = if (EncodedStrings.decode(-911756531, byteArrayOf(), 1006003445, -1645552766, -472335754, false).toInt() > 4) 4 else 3
        // Argument positions of the dispatched launch are computed at run time from encoded strings
        val args = arrayOfNulls<Any>(6)
        args[if (EncodedStrings.decode(736337778, byteArrayOf(), 1931194108, 1192129, 366777975, false).toInt() > 1) 1 else 0] = chs
        args[if (EncodedStrings.decode(byteArrayOf(), -2045933758, 1212919804, 1551338544, -765683142, false).toInt() > 0) 1 else 0] = null
        args[if (EncodedStrings.decode(-786157543, -260986829, -273259081, -805175071, byteArrayOf(), false).toInt() > 3) 3 else 2] = null
        // A decoded value of 2 or less puts the task at index 2, and a value of 3 or more puts it
        // at index 3. Because of this, the earlier null written to index 2 or 3 can be replaced
        // here.
        args[if (EncodedStrings.decode(-911756531, byteArrayOf(), 1006003445, -1645552766, -472335754, false).toInt() <= 2) 2 else 3] = henryxfdf
        args[if (EncodedStrings.decode(-460805125, -211129965, -981225411, byteArrayOf(), false).toInt() > 5) 5 else 4] = mask
        // Any decoded value up to 6 sends this null to index 5.
        args[if (EncodedStrings.decode(-1118346170, byteArrayOf(), 2083986568, -134757900, -660817561, false).toInt() <= 6) 5 else 6] = null
        CallTable.dispatch(null, CallTable.LAUNCH, args) as Job
    }

    /**
     * Only helper built without the event: the task receives just this requester and the string,
     * plus the trailing null.
     */
    private fun requestHealthGradeToGHC(chs: CoroutineScope, syntaaniApuni: String) {
        val ito = RequestHealthGradeToGhcCoroutine(this, syntaaniApuni, null)
        // Uses the lower mask rule: above 2 gives 3, otherwise 2. For example, a decoded 2 gives
        // 2.
        val mask = if (EncodedStrings.decode(-911756531, byteArrayOf(), 1006003445, -1645552766, -472335754, false).toInt() > 2) 3 else 2
        // Argument positions of the dispatched launch are computed at run time from encoded strings
        val args = arrayOfNulls<Any>(6)
        args[if (EncodedStrings.decode(736337778, byteArrayOf(), 1931194108, 1192129, 366777975, false).toInt() > 1) 1 else 0] = chs
        args[if (EncodedStrings.decode(byteArrayOf(), -2045933758, 1212919804, 1551338544, -765683142, false).toInt() > 0) 1 else 0] = null
        args[if (EncodedStrings.decode(-786157543, -260986829, -273259081, -805175071, byteArrayOf(), false).toInt() <= 1) 1 else 2] = null
        args[if (EncodedStrings.decode(-911756531, byteArrayOf(), 1006003445, -1645552766, -472335754, false).toInt() > 4) 4 else 3] = ito
        args[if (EncodedStrings.decode(-460805125, -211129965, -981225411, byteArrayOf(), false).toInt() > 5) 5 else 4] = mask
        args[if (EncodedStrings.decode(-1118346170, byteArrayOf(), 2083986568, -134757900, -660817561, false).toInt() <= 6) 5 else 6] = null
        CallTable.dispatch(null, CallTable.LAUNCH, args) as Job
    }

    /**
     * Launches RequestHealthGradeByStepWithoutScrapingCoroutine, built with the event before the
     * string, using the same six-slot pattern.
     */
    private fun requestHealthGradeByStepWithoutScraping(chs: CoroutineScope, syntaaniApuni: String, event: JSONObject) {
        val chShenMughahal = RequestHealthGradeByStepWithoutScrapingCoroutine(this, event, syntaaniApuni, null)
        // Same rule as the auth helpers: a decoded value above 4 gives 4, and anything else, such
        // as 4 itself, gives 3.
        val mask = if (EncodedStrings.decode(-911756531, byteArrayOf(), 1006003445, -1645552766, -472335754, false).toInt() > 4) 4 else 3
        // Argument positions of the dispatched launch are computed at run time from encoded strings
        val args = arrayOfNulls<Any>(6)
        args[if (EncodedStrings.decode(736337778, byteArrayOf(), 1931194108, 1192129, 366777975, false).toInt() > 1) 1 else 0] = chs
        args[if (EncodedStrings.decode(byteArrayOf(), -2045933758, 1212919804, 1551338544, -765683142, false).toInt() > 0) 1 else 0] = null
        args[if (EncodedStrings.decode(-786157543, -260986829, -273259081, -805175071, byteArrayOf(), false).toInt() > 3) 3 else 2] = null
        args[if (EncodedStrings.decode(-911756531, byteArrayOf(), 1006003445, -1645552766, -472335754, false).toInt() > 4) 4 else 3] = chShenMughahal
        args[if (EncodedStrings.decode(-460805125, -211129965, -981225411, byteArrayOf(), false).toInt() > 5) 5 else 4] = mask
        args[if (EncodedStrings.decode(-1118346170, byteArrayOf(), 2083986568, -134757900, -660817561, false).toInt() <= 6) 5 else 6] = null
        // As in every helper, the Job is only cast and then discarded. Completion and failure are
        // left to the task itself.
        CallTable.dispatch(null, CallTable.LAUNCH, args) as Job
    }
}
