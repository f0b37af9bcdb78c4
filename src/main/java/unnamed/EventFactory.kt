/*
 * Produces PluginEvent values, each made of two decoded strings and a JSONObject payload, from
 * JSON objects, plain strings, DeepLink and DeepLinkData inputs, or from nothing at all. Every
 * factory in a nested object passes, as its first PluginEvent string, a value decoded with the
 * same arguments as that object's eventName field, so all events from one object share that
 * leading value. Several factories first hand their input and a decoded key to
 * ConstantTable.invokeByCode, then copy the input into a fresh JSONObject through putString or
 * putObject. The eventName fields are read-only vals, set when their enclosing object is first
 * initialised.
 */
package unnamed

import org.json.JSONObject

// Builders for PluginEvents, one nested object per event name.
object EventFactory {
    /**
     * Its four producers all lead with the same decoded name as eventName below, and differ only
     * in the second string and in how the payload is filled.
     */
    object PluginEventFactory {
        /**
         * The payload is a new, empty JSONObject, so callers that read keys from it find none.
         */
        fun emptyEvent(): PluginEvent = PluginEvent(StringDecoder.decode(byteArrayOf(), 1334611867, 1303085244, false), StringDecoder.decode(byteArrayOf(), -1624146694, -2105518837, -196920072, false), JSONObject())

        /**
         * Nests the caller's object under one key of a new wrapper instead of using it as the
         * payload, so the caller's own keys sit one level down.
         */
        fun wrapObject(jsonObject: JSONObject): PluginEvent {
            val name = StringDecoder.decode(byteArrayOf(), 1334611867, 1303085244, false)
            val arg = StringDecoder.decode(byteArrayOf(), 994770545, 1178812760, false)
            val jsonData = JSONObject()
            Integer.parseInt(StringDecoder.decode(-1977556273, byteArrayOf(), -1665632580, 1881959158, false))
            // The key is decoded with the same arguments as dataKey in wrapFull, so both factories
            // file the nested object under a matching key.
            putObject(jsonData, StringDecoder.decode(byteArrayOf(), 1970438015, -1958233070, -875709630, 183834555, false), jsonObject)
            return PluginEvent(name, arg, jsonData)
        }

        /**
         * Takes two routes: first it passes action and then jsonObject to
         * ConstantTable.invokeByCode, each paired with its decoded key, and only afterwards builds
         * the four-entry payload that the returned event carries.
         */
        fun wrapFull(action: String, target: String?, param: String?, jsonObject: JSONObject): PluginEvent {
            val actionKey = StringDecoder.decode(1630853265, -1078154282, 161617606, byteArrayOf(), false)
            // The array gets two slots when the parsed number exceeds 1 and one slot otherwise;
            // the two writes below then pick slots 1 or 0 by their own comparisons.
            val actionArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1487653210, 1402537245, byteArrayOf(), false)) > 1) 2 else 1)
            // For instance, if this string parses to 2 and the one on the next line parses to 0,
            // action lands in slot 1 and actionKey in slot 0.
            actionArgs[if (Integer.parseInt(StringDecoder.decode(-1977556273, byteArrayOf(), -1665632580, 1881959158, false)) > 1) 1 else 0] = action
            actionArgs[if (Integer.parseInt(StringDecoder.decode(1473129253, 931704752, byteArrayOf(), -1532464599, false)) > 0) 1 else 0] = actionKey
            // The spread array becomes the trailing varargs, after null and ConstantTable.index;
            // the second call below uses the same three comparisons and therefore the same slot
            // layout.
            ConstantTable.invokeByCode(null, ConstantTable.index, *actionArgs)
            val dataKey = StringDecoder.decode(byteArrayOf(), 1970438015, -1958233070, -875709630, 183834555, false)
            val dataArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1487653210, 1402537245, byteArrayOf(), false)) > 1) 2 else 1)
            dataArgs[if (Integer.parseInt(StringDecoder.decode(-1977556273, byteArrayOf(), -1665632580, 1881959158, false)) > 1) 1 else 0] = jsonObject
            dataArgs[if (Integer.parseInt(StringDecoder.decode(1473129253, 931704752, byteArrayOf(), -1532464599, false)) > 0) 1 else 0] = dataKey
            ConstantTable.invokeByCode(null, ConstantTable.index, *dataArgs)
            val name = StringDecoder.decode(byteArrayOf(), 1334611867, 1303085244, false)
            val arg = StringDecoder.decode(-116745593, 372859111, 1417084355, -1346400782, byteArrayOf(), false)
            val jsonObject1 = JSONObject()
            Integer.parseInt(StringDecoder.decode(-1977556273, byteArrayOf(), -1665632580, 1881959158, false))
            // Decoded with the same arguments as actionKey, so the key passed beside action to
            // invokeByCode is also the payload's key for action.
            putString(jsonObject1, StringDecoder.decode(1630853265, -1078154282, 161617606, byteArrayOf(), false), action)
            // A null target is replaced by a decoded fallback string, so this entry is always
            // stored as a string; param below gets the same fallback.
            putString(jsonObject1, StringDecoder.decode(810904186, 995740867, byteArrayOf(), false), target ?: StringDecoder.decode(-1102302116, ByteArray(0), -206439177, false))
            putString(jsonObject1, StringDecoder.decode(-1920858757, byteArrayOf(), -288774746, false), param ?: StringDecoder.decode(-1102302116, ByteArray(0), -206439177, false))
            // The caller's object goes in last, under the same key that dataKey used in the second
            // invokeByCode call.
            putObject(jsonObject1, StringDecoder.decode(byteArrayOf(), 1970438015, -1958233070, -875709630, 183834555, false), jsonObject)
            return PluginEvent(name, arg, jsonObject1)
        }

        /**
         * Matches the first string of emptyEvent, wrapObject and wrapFull.
         */
        @JvmField
        val eventName: String = StringDecoder.decode(byteArrayOf(), 1334611867, 1303085244, false)
    }

    /**
     * Wraps one JSONObject and, like wrapFull, first passes it and its decoded key to
     * ConstantTable.invokeByCode.
     */
    object ObjectWrapper {
        fun wrapObject(jsonObject: JSONObject): PluginEvent {
            val name = StringDecoder.decode(-1028137098, byteArrayOf(), 833944846, -1760570685, false)
            // The array has two slots when the parsed number is at most 3 and three otherwise;
            // only slots 0 and 1 are written, so any third slot stays null.
            val arg = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1411709125, -175903885, -1590627635, -452929481, false)) <= 3) 2 else 3)
            arg[if (Integer.parseInt(StringDecoder.decode(88229896, -240641899, 971088839, byteArrayOf(), -362272483, false)) > 1) 1 else 0] = jsonObject
            arg[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 486631376, 985909790, 2071379058, false)) > 0) 1 else 0] = name
            ConstantTable.invokeByCode(null, ConstantTable.index, *arg)
            val type = StringDecoder.decode(1549980849, -1793514448, byteArrayOf(), -216721424, false)
            val method = StringDecoder.decode(525583283, -1759991423, 1892788423, -1239375619, byteArrayOf(), false)
            val jsonData = JSONObject()
            Integer.parseInt(StringDecoder.decode(88229896, -240641899, 971088839, byteArrayOf(), -362272483, false))
            // The payload key is decoded with the same arguments as name above, so the key paired
            // with the object in the invokeByCode call also labels it here.
            putObject(jsonData, StringDecoder.decode(-1028137098, byteArrayOf(), 833944846, -1760570685, false), jsonObject)
            return PluginEvent(type, method, jsonData)
        }

        @JvmField
        val eventName: String = StringDecoder.decode(1549980849, -1793514448, byteArrayOf(), -216721424, false)
    }

    /**
     * Turns one message string into an event whose payload holds only that string.
     */
    object MessageWrapper {
        fun wrapMessage(message: String): PluginEvent {
            val key = StringDecoder.decode(1138130265, -781897306, byteArrayOf(), false)
            val name = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1281845270, -1893416692, 1917653589, -1643784735, false)) > 1) 2 else 1)
            name[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 465196574, 2004619176, -1371856389, 154225645, false)) > 1) 1 else 0] = message
            name[if (Integer.parseInt(StringDecoder.decode(-1998437945, -1593962995, -944372411, 1626642794, byteArrayOf(), false)) > 0) 1 else 0] = key
            ConstantTable.invokeByCode(null, ConstantTable.index, *name)
            // The value putString returns becomes the event's payload, so putString has to yield
            // the object it wrote to; its key matches the one passed with message to invokeByCode.
            return PluginEvent(
                StringDecoder.decode(594966098, byteArrayOf(), 550347501, -1227353840, false), StringDecoder.decode(398870316, 1877478773, byteArrayOf(), 1427511858, 892498722, false),
                putString(JSONObject(), StringDecoder.decode(1138130265, -781897306, byteArrayOf(), false), message),
            )
        }

        @JvmField
        val eventName: String = StringDecoder.decode(594966098, byteArrayOf(), 550347501, -1227353840, false)
    }

    /**
     * Splits a DeepLink into two payload entries: its uri as a string and its paramMap as a nested
     * object.
     */
    object ProfileWrapper {
        fun wrapProfile(deepLink: DeepLink): PluginEvent {
            val name = StringDecoder.decode(byteArrayOf(), -1842438821, -252410966, false)
            val arg = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(174507548, 33080060, -345686499, byteArrayOf(), 1198941374, false)) <= 3) 2 else 3)
            arg[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1018305786, 739876042, -1111150846, false)) > 1) 1 else 0] = deepLink
            arg[if (Integer.parseInt(StringDecoder.decode(1443378802, 1320874015, 199793419, byteArrayOf(), false)) > 0) 1 else 0] = name
            // The DeepLink itself, not its fields, is what goes into the varargs array.
            ConstantTable.invokeByCode(null, ConstantTable.index, *arg)
            val type = StringDecoder.decode(byteArrayOf(), 1855326173, 1842722445, 727376423, false)
            val method = StringDecoder.decode(-594189701, byteArrayOf(), 323113579, -1419107285, false)
            val jsonData = JSONObject()
            Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1018305786, 739876042, -1111150846, false))
            putString(jsonData, StringDecoder.decode(520567883, 1237891611, -581255474, byteArrayOf(), 698976187, false), deepLink.uri)
            // JSONObject(Map) builds a JSON object whose entries come from paramMap, so each map
            // entry appears as a key in the nested object.
            putObject(jsonData, StringDecoder.decode(-1987279254, -1886960077, byteArrayOf(), false), JSONObject(deepLink.paramMap))
            return PluginEvent(type, method, jsonData)
        }

        /**
         * Equals the first string that wrapProfile passes to PluginEvent.
         */
        @JvmField
        val eventName: String = StringDecoder.decode(byteArrayOf(), 1855326173, 1842722445, 727376423, false)
    }

    /**
     * The three status events share one first string and an empty payload; only the second string
     * tells them apart.
     */
    object StatusResults {
        fun successStatus(): PluginEvent = PluginEvent(StringDecoder.decode(-2051166419, 100857043, byteArrayOf(), -1456186639, 1235211982, false), StringDecoder.decode(573115295, byteArrayOf(), 410904519, -139834002, false), JSONObject())

        fun failureStatus(): PluginEvent = PluginEvent(StringDecoder.decode(-2051166419, 100857043, byteArrayOf(), -1456186639, 1235211982, false), StringDecoder.decode(byteArrayOf(), 1765393741, -1812895544, -437935166, 1158137337, false), JSONObject())

        fun unknownStatus(): PluginEvent = PluginEvent(StringDecoder.decode(-2051166419, 100857043, byteArrayOf(), -1456186639, 1235211982, false), StringDecoder.decode(588543856, byteArrayOf(), -2140468217, -816247215, false), JSONObject())

        /**
         * Decoded with the same arguments as the first string of successStatus, failureStatus and
         * unknownStatus.
         */
        @JvmField
        val eventName: String = StringDecoder.decode(-2051166419, 100857043, byteArrayOf(), -1456186639, 1235211982, false)
    }

    /**
     * Works like ProfileWrapper, reading command instead of uri; the key given to invokeByCode is
     * decoded from arguments different from either payload key.
     */
    object RequestWrapper {
        fun wrapRequest(event: DeepLinkData): PluginEvent {
            val key = StringDecoder.decode(byteArrayOf(), 2094165508, -2071110889, 1266188664, 1827786898, false)
            val name = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1194921144, 1330905201, false)) > 1) 2 else 1)
            name[if (Integer.parseInt(StringDecoder.decode(-206447757, byteArrayOf(), -1257161183, false)) > 1) 1 else 0] = event
            name[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 346760965, 1603258186, -2050717459, -298791805, false)) > 0) 1 else 0] = key
            ConstantTable.invokeByCode(null, ConstantTable.index, *name)
            val eventName = StringDecoder.decode(-169440723, 2048160097, -1782118919, 1982192327, byteArrayOf(), false)
            val method = StringDecoder.decode(byteArrayOf(), 1315619464, 578428183, false)
            val finalName = JSONObject()
            Integer.parseInt(StringDecoder.decode(-206447757, byteArrayOf(), -1257161183, false))
            putString(finalName, StringDecoder.decode(-143883643, -702150498, byteArrayOf(), 1090605825, false), event.command)
            // paramMap is stored as a nested JSONObject under its own key, next to the command
            // string.
            putObject(finalName, StringDecoder.decode(592594530, -1303851599, 340058332, byteArrayOf(), -175162441, false), JSONObject(event.paramMap))
            return PluginEvent(eventName, method, finalName)
        }

        /**
         * Equals the first string of the event that wrapRequest returns.
         */
        @JvmField
        val eventName: String = StringDecoder.decode(-169440723, 2048160097, -1782118919, 1982192327, byteArrayOf(), false)
    }

    /**
     * Holds one string-carrying producer and two producers with empty payloads, all sharing a
     * single first string.
     */
    object StringWrapper {
        fun wrapString(message: String): PluginEvent {
            val name = StringDecoder.decode(-2027347846, byteArrayOf(), 1963783782, -1250090860, false)
            // The array has three slots when the parsed number exceeds 3 and two otherwise; only
            // slots 0 and 1 are written.
            val arg = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1219672519, byteArrayOf(), 1159264821, false)) > 3) 3 else 2)
            arg[if (Integer.parseInt(StringDecoder.decode(-1317008848, 1735543799, -1100329649, byteArrayOf(), false)) > 1) 1 else 0] = message
            arg[if (Integer.parseInt(StringDecoder.decode(-1675966481, byteArrayOf(), 400364879, false)) > 0) 1 else 0] = name
            ConstantTable.invokeByCode(null, ConstantTable.index, *arg)
            val key = StringDecoder.decode(325124954, -345492342, 1280693182, 877921337, byteArrayOf(), false)
            val method = StringDecoder.decode(byteArrayOf(), -638028187, 1438284661, 75302074, 143108692, false)
            val jsonData = JSONObject()
            Integer.parseInt(StringDecoder.decode(-1317008848, 1735543799, -1100329649, byteArrayOf(), false))
            // The payload key matches name above, so the same decoded string pairs with message in
            // both the invokeByCode call and the payload.
            putString(jsonData, StringDecoder.decode(-2027347846, byteArrayOf(), 1963783782, -1250090860, false), message)
            return PluginEvent(key, method, jsonData)
        }

        /**
         * Differs from emptyTextEvent only in its second string; neither carries any data.
         */
        fun emptyStringEvent(): PluginEvent = PluginEvent(StringDecoder.decode(325124954, -345492342, 1280693182, 877921337, byteArrayOf(), false), StringDecoder.decode(-1367133840, 1250400947, 2066690433, byteArrayOf(), -976952493, false), JSONObject())

        fun emptyTextEvent(): PluginEvent = PluginEvent(StringDecoder.decode(325124954, -345492342, 1280693182, 877921337, byteArrayOf(), false), StringDecoder.decode(byteArrayOf(), 1891064056, -144038745, -1266469443, 266376515, false), JSONObject())

        @JvmField
        val eventName: String = StringDecoder.decode(325124954, -345492342, 1280693182, 877921337, byteArrayOf(), false)
    }

    /**
     * Unlike the other wrappers, it makes no invokeByCode call; it only nests the caller's object
     * under one key of a fresh payload.
     */
    object DataWrapper {
        fun wrapData(jsonObject: JSONObject): PluginEvent {
            val name = StringDecoder.decode(1915890445, 1352672770, 681501869, byteArrayOf(), false)
            val arg = StringDecoder.decode(738829547, byteArrayOf(), 194689358, -1296853155, false)
            val jsonData = JSONObject()
            Integer.parseInt(StringDecoder.decode(-412457799, byteArrayOf(), -1776010191, false))
            putObject(jsonData, StringDecoder.decode(2031923395, 883619578, 1082183287, 203562658, byteArrayOf(), false), jsonObject)
            return PluginEvent(name, arg, jsonData)
        }

        @JvmField
        val eventName: String = StringDecoder.decode(1915890445, 1352672770, 681501869, byteArrayOf(), false)
    }

    /**
     * Both results share one first string and an empty payload; the second string is the only
     * thing that tells ok from error.
     */
    object SimpleResults {
        fun okResult(): PluginEvent = PluginEvent(StringDecoder.decode(-1687129423, byteArrayOf(), -393194533, -2089977988, -26553839, false), StringDecoder.decode(-2093634796, -1507742293, byteArrayOf(), -1948879872, -1338943130, false), JSONObject())

        fun errorResult(): PluginEvent = PluginEvent(StringDecoder.decode(-1687129423, byteArrayOf(), -393194533, -2089977988, -26553839, false), StringDecoder.decode(-1675115281, -970398488, 1707771943, byteArrayOf(), -1451660491, false), JSONObject())

        /**
         * Matches the first string of okResult and errorResult.
         */
        @JvmField
        val eventName: String = StringDecoder.decode(-1687129423, byteArrayOf(), -393194533, -2089977988, -26553839, false)
    }
}
