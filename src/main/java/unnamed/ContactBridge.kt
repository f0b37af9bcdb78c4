package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlin.Lazy
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

class ContactBridge(host: ModuleHost) : PluginBridge(host) {

    private fun getSingleContact(scope: CoroutineScope, callbackId: String, obj: JSONObject) {
        val function: suspend CoroutineScope.() -> Unit = {
            val permissionChecker = getHost().getDeviceInfo().getPermissionChecker()
            if (permissionChecker.checkEnabled()) {
                val bridge = this@ContactBridge
                val destination = Destination.Navigate(ContactUriRequest { handleSingleContact(bridge, callbackId, it) })
                getHost().navigate(destination)
            } else {
                sendError(
                    callbackId,
                    PluginError.PermissionError,
                    StringDecoder.decodeStringJ(-1083317998, 941981687, byteArrayOf(), -1513954356, -722904665, false)
                )
            }
        }

        // Starts the coroutine through the call dispatcher
        val mask = if (StringDecoder.decodeStringH(byteArrayOf(67), -1306040104, -1957038943, -1625071115, 186328334, false).toInt() > 4) 4 else 3
        val op = ConstantTable.launchOp
        val args = arrayOfNulls<Any?>(6)
        args[if (StringDecoder.decodeStringL(-1273768920, -330783686, 1788971393, 916970823, byteArrayOf(), false).toInt() > 1) 1 else 0] = scope
        args[if (StringDecoder.decodeStringH(byteArrayOf(-85), -1992864226, 691587259, 128986402, -1261851087, false).toInt() > 0) 1 else 0] = null
        args[if (StringDecoder.decodeStringF(-2037274138, 47241475, byteArrayOf(), 1485127621, false).toInt() > 1) 2 else 1] = null
        args[if (StringDecoder.decodeStringH(byteArrayOf(67), -1306040104, -1957038943, -1625071115, 186328334, false).toInt() <= 2) 2 else 3] = function
        args[if (StringDecoder.decodeStringK(1763816104, -129925149, 1518261593, byteArrayOf(), 1832354336, false).toInt() > 5) 5 else 4] = mask
        args[if (StringDecoder.decodeStringC(-1351712460, byteArrayOf(), 210334443, false).toInt() <= 6) 5 else 6] = null
        ConstantTable.invokeByCode(null, op, args)
    }

    private fun useContact(scope: CoroutineScope, callbackId: String, obj: JSONObject) {
        val function: suspend CoroutineScope.() -> Unit = {
            val permissionChecker = getHost().getDeviceInfo().getPermissionChecker()
            val resultData: (JSONObject) -> Unit = if (permissionChecker.checkEnabled()) {
                { o: JSONObject -> putPermissionGranted(o) }
            } else {
                { o: JSONObject -> putPermissionDenied(o) }
            }

            respond(callbackId, resultData = resultData)
        }

        // Starts the coroutine through the call dispatcher
        val mask = if (StringDecoder.decodeStringH(byteArrayOf(67), -1306040104, -1957038943, -1625071115, 186328334, false).toInt() > 4) 4 else 3
        val op = ConstantTable.launchOp
        val args = arrayOfNulls<Any?>(6)
        args[if (StringDecoder.decodeStringL(-1273768920, -330783686, 1788971393, 916970823, byteArrayOf(), false).toInt() > 1) 1 else 0] = scope
        args[if (StringDecoder.decodeStringH(byteArrayOf(-85), -1992864226, 691587259, 128986402, -1261851087, false).toInt() > 0) 1 else 0] = null
        args[if (StringDecoder.decodeStringF(-2037274138, 47241475, byteArrayOf(), 1485127621, false).toInt() > 1) 2 else 1] = null
        args[if (StringDecoder.decodeStringH(byteArrayOf(67), -1306040104, -1957038943, -1625071115, 186328334, false).toInt() > 2) 3 else 2] = function
        args[if (StringDecoder.decodeStringK(1763816104, -129925149, 1518261593, byteArrayOf(), 1832354336, false).toInt() > 3) 4 else 3] = mask
        args[if (StringDecoder.decodeStringC(-1351712460, byteArrayOf(), 210334443, false).toInt() > 4) 5 else 4] = null
        ConstantTable.invokeByCode(null, op, args)
    }

    private fun getAllContacts(scope: CoroutineScope, callbackId: String) {
        val function: suspend CoroutineScope.() -> Unit = {
            val permissionChecker = getHost().getDeviceInfo().getPermissionChecker()
            if (!permissionChecker.checkEnabled()) {
                sendError(
                    callbackId,
                    PluginError.PermissionError,
                    StringDecoder.decodeStringJ(-994846429, 1138835123, byteArrayOf(), 934930977, -1762064966, false)
                )
            } else {
                val loader = getSession().getVcItemsLoader()
                val contacts = loader.loadItems()
                val contactArray = contacts.mapToJsonArray(::toContactJson)
                respond(callbackId, resultData = { json: JSONObject -> putArrayField(json, contactArray) })
            }
        }

        // Starts the coroutine through the call dispatcher
        val mask = if (StringDecoder.decodeStringH(byteArrayOf(67), -1306040104, -1957038943, -1625071115, 186328334, false).toInt() > 4) 4 else 3
        val op = ConstantTable.launchOp
        val args = arrayOfNulls<Any?>(6)
        args[if (StringDecoder.decodeStringL(-1273768920, -330783686, 1788971393, 916970823, byteArrayOf(), false).toInt() > 1) 1 else 0] = scope
        args[if (StringDecoder.decodeStringH(byteArrayOf(-85), -1992864226, 691587259, 128986402, -1261851087, false).toInt() > 0) 1 else 0] = null
        args[if (StringDecoder.decodeStringF(-2037274138, 47241475, byteArrayOf(), 1485127621, false).toInt() > 1) 2 else 1] = null
        args[if (StringDecoder.decodeStringH(byteArrayOf(67), -1306040104, -1957038943, -1625071115, 186328334, false).toInt() > 4) 4 else 3] = function
        args[if (StringDecoder.decodeStringK(1763816104, -129925149, 1518261593, byteArrayOf(), 1832354336, false).toInt() > 5) 5 else 4] = mask
        args[if (StringDecoder.decodeStringC(-1351712460, byteArrayOf(), 210334443, false).toInt() <= 6) 5 else 6] = null
        ConstantTable.invokeByCode(null, op, args)
    }

    private fun toContactJson(contact: SimpleContact): JSONObject {
        val json = JSONObject().putField(
            StringDecoder.decodeStringB(byteArrayOf(), 1048579988, -354090780, false),
            contact.component1()
        )

        return json.putField(
            StringDecoder.decodeStringD(byteArrayOf(), -137499858, 1829871632, -182300546, false),
            contact.getMobile()
        )
    }

    private fun putArrayField(obj: JSONObject, array: JSONArray) {
        obj.putArray(
            StringDecoder.decodeStringK(1652898740, 134367983, 1577439946, byteArrayOf(), 1878643626, false),
            array
        )
    }

    private fun fillContactJson(
        outcome: ContactLookupResult,
        obj: JSONObject
    ) {
        val s = StringDecoder.decodeStringD(
            byteArrayOf(),
            1302005886,
            739828213,
            1570792684,
            false
        )
        val s2 =
            StringDecoder.decodeStringD(
                byteArrayOf(),
                287060271,
                -639949927,
                882883627,
                false
            )
        val success = outcome as ContactLookupResult.Success
        val name: String = success.getName()
        obj.putField(s, name)
        val mobile: String = success.getMobile()
        obj.putField(s2, mobile)
    }

    private fun handleSingleContact(bridge: ContactBridge, callbackId: String, uri: UriResult) {
        val failureKind = UriResult.Kind.Default
        val op = ConstantTable.equalsOp
        val args = arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringE(
                    489092689,
                    byteArrayOf(-60), -252194744, 1713971901, false
                ).toInt() <= 3
            ) 2 else 3
        )
        args[if (StringDecoder.decodeStringF(-1980941051, -1348934534, byteArrayOf(-106), 623969337, false).toInt() > 1) 1 else 0] = uri
        args[if (StringDecoder.decodeStringB(byteArrayOf(), 577067773, 1017471228, false)
                .toInt() > 0
        ) 1 else 0] = failureKind

        if (ConstantTable.invokeByCode(null, op, args) as Boolean) {
            bridge.sendError(callbackId, PluginError.Unexpected)
        } else {
            if (uri !is UriResult.Success) {
                throw NoWhenBranchMatchedException()
            }
            val request = ContactInfoRequest(uri.getResultUriString())
            val outcome = bridge.getSession()
                .getContactInfoService()
                .query(request)

            val outcomeFailureKind = ContactLookupResult.Kind.Default

            val outcomeOp = ConstantTable.equalsOp
            val outcomeArgs = arrayOfNulls<Any?>(
                if (StringDecoder.decodeStringE(
                        489092689,
                        byteArrayOf(-60),
                        -252194744,
                        1713971901,
                        false
                    ).toInt() > 1
                ) 2 else 1
            )
            outcomeArgs[if (StringDecoder.decodeStringF(-1980941051, -1348934534, byteArrayOf(-106), 623969337, false).toInt() > 1) 1 else 0] = outcome
            outcomeArgs[if (StringDecoder.decodeStringB(byteArrayOf(), 577067773, 1017471228, false)
                    .toInt() > 0
            ) 1 else 0] = outcomeFailureKind

            if (ConstantTable.invokeByCode(null, outcomeOp, outcomeArgs) as Boolean) {
                bridge.sendError(callbackId, PluginError.Unexpected)
            } else {
                if (outcome !is ContactLookupResult.Success) {
                    throw NoWhenBranchMatchedException()
                }

                bridge.respond(
                    callbackId,
                    resultData = { json: JSONObject -> fillContactJson(outcome, json) }
                )
            }
        }
    }


    private fun putPermissionDenied(obj: JSONObject) {
        obj.putField(
            StringDecoder.decodeStringC(
                1271582019,
                byteArrayOf(),
                -169593801,
                false
            ),
            StringDecoder.decodeStringO(
                -624743881,
                -766477853,
                byteArrayOf(-12),
                false
            )
        )
    }

    private fun putPermissionGranted(obj: JSONObject) {
        obj.putField(
            StringDecoder.decodeStringC(
                1271582019,
                byteArrayOf(),
                -169593801,
                false
            ),
                StringDecoder.decodeStringE(
                    -68916555,
                    byteArrayOf(-52),
                    -147635387,
                    1737617581,
                    false
                )
            )
    }

    override fun launch(lazy: Lazy<CoroutineScope>, callbackId: String, action: String, obj: JSONObject) {
        val lazyLabel = StringDecoder.decodeStringK(-1589525196, 2118111749, 1560407708, byteArrayOf(), 1296677997, false)
        val lazyOp = ConstantTable.logConstant
        val lazyArgs = arrayOfNulls<Any?>(if (StringDecoder.decodeStringF(-2037274138, 47241475, byteArrayOf(), 1485127621, false).toInt() > 1) 2 else 1)
        lazyArgs[if (StringDecoder.decodeStringL(-1273768920, -330783686, 1788971393, 916970823, byteArrayOf(), false).toInt() > 1) 1 else 0] = lazy
        lazyArgs[if (StringDecoder.decodeStringH(byteArrayOf(-85), -1992864226, 691587259, 128986402, -1261851087, false).toInt() > 0) 1 else 0] = lazyLabel
        ConstantTable.invokeByCode(null, lazyOp, lazyArgs)

        val callbackLabel = StringDecoder.decodeStringB(
            byteArrayOf(),
            -1853044172,
            420072537,
            false
        )
        val callbackOp = ConstantTable.logConstant
        val callbackArgs = arrayOfNulls<Any?>(if (StringDecoder.decodeStringF(-2037274138, 47241475, byteArrayOf(), 1485127621, false).toInt() > 3) 3 else 2)
        callbackArgs[if (StringDecoder.decodeStringL(-1273768920, -330783686, 1788971393, 916970823, byteArrayOf(), false).toInt() > 1) 1 else 0] = callbackId
        callbackArgs[if (StringDecoder.decodeStringH(byteArrayOf(-85), -1992864226, 691587259, 128986402, -1261851087, false).toInt() > 0) 1 else 0] = callbackLabel
        ConstantTable.invokeByCode(null, callbackOp, callbackArgs)

        val actionLabel = StringDecoder.decodeStringB(
            byteArrayOf(),
            705923076,
            1336419687,
            false
        )

        val actionOp = ConstantTable.logConstant
        val actionArgs = arrayOfNulls<Any?>(if (StringDecoder.decodeStringF(-2037274138, 47241475, byteArrayOf(), 1485127621, false).toInt() > 3) 3 else 2)
        actionArgs[if (StringDecoder.decodeStringL(-1273768920, -330783686, 1788971393, 916970823, byteArrayOf(), false).toInt() > 1) 1 else 0] = action
        actionArgs[if (StringDecoder.decodeStringH(byteArrayOf(-85), -1992864226, 691587259, 128986402, -1261851087, false).toInt() > 0) 1 else 0] = actionLabel
        ConstantTable.invokeByCode(null, actionOp, actionArgs)

        val dataLabel = StringDecoder.decodeStringL(
            -180722395,
            -2057953461,
            -490952997,
            1840638666,
            byteArrayOf(),
            false
        )
        val dataOp = ConstantTable.logConstant
        val dataArgs = arrayOfNulls<Any?>(if (StringDecoder.decodeStringF(-2037274138, 47241475, byteArrayOf(), 1485127621, false).toInt() > 1) 2 else 1)
        dataArgs[0] = obj
        dataArgs[1] = dataLabel
        ConstantTable.invokeByCode(null, dataOp, dataArgs)

        // Dispatches on the hash of the action name, then confirms the match
        when (ConstantTable.invokeByCode(action, ConstantTable.hashCodeOp, arrayOf<Any?>()) as Int) {
            -1033874466 -> {
                val matchArgs = arrayOf<Any?>()
                if (StringDecoder.let { StringDispatcher.invokeCode(action, StringDispatcher.matchesOp, matchArgs) } as Boolean) {
                    val scope: CoroutineScope =
                        ConstantTable.invokeByCode(lazy, ConstantTable.lazyValueOp, arrayOf<Any?>()) as CoroutineScope
                    getAllContacts(scope, callbackId)
                    return
                }
            }

            -669712231 -> {
                val matchArgs = arrayOf<Any?>()
                if (StringDispatcher.invokeCode(action, StringDispatcher.matchesOp, matchArgs) as Boolean) {
                    val scope: CoroutineScope =
                        ConstantTable.invokeByCode(lazy, ConstantTable.lazyValueOp, arrayOf<Any?>()) as CoroutineScope
                    useContact(scope, callbackId, obj)
                    return
                }
            }

            1921979138 -> {
                val matchArgs = arrayOf<Any?>()
                if (StringDispatcher.invokeCode(action, StringDispatcher.matchesOp, matchArgs) as Boolean) {
                    val scope: CoroutineScope =
                        ConstantTable.invokeByCode(lazy, ConstantTable.lazyValueOp, arrayOf<Any?>()) as CoroutineScope
                    getSingleContact(scope, callbackId, obj)
                    return
                }
            }
        }

        abort()
    }


    companion object {
        val encodedKeyOne: String = StringDecoder.decodeStringK(
            -543278752,
            1369622524,
            -2030749111,
            byteArrayOf(),
            651920996,
            false
        )

        val encodedKeyTwo: String = StringDecoder.decodeStringF(-1438818375, -2075512289, byteArrayOf(), 1636393629, false)

        val encodedKeyThree: String = StringDecoder.decodeStringB(
            byteArrayOf(),
            -169127852,
            1666026424,
            false
        )

        val encodedKeyFour: String = StringDecoder.decodeStringF(-800812791, -1103316845, byteArrayOf(), 874554800, false)

        val encodedKeyFive: String = StringDecoder.decodeStringC(-192824579, byteArrayOf(), -742912708, false)

        val encodedKeySix: String = StringDecoder.decodeStringK(-1420097301, 1313692473, -393405740, byteArrayOf(), 1157012523, false)

        val encodedKeySeven: String = StringDecoder.decodeStringF(855973575, 958563248, byteArrayOf(), 1318470390, false)

        val encodedKeyEight: String = StringDecoder.decodeStringG(2132223210, 868646525, 764639279, byteArrayOf(), false)

        val encodedKeyNine: String = StringDecoder.decodeStringJ(-1360521377, 1814282427, byteArrayOf(), -800536017, 18382126, false)
    }
}
