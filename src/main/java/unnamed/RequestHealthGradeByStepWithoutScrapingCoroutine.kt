/*
 * Reads four text fields and three arrays of objects from a JSON request and turns each array
 * element into a typed record with one of three private builders. It packs everything into a
 * HealthAssetUserData and submits it to the health grade repository. The flow that comes back is
 * collected to its end, and each emission is handed to a collector bound to callbackId. The
 * builders use the same requester that reads the top-level fields.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Builds the health grade request from the fields of [request] and forwards
 * every result of the repository flow to the pending callback.
 */
class RequestHealthGradeByStepWithoutScrapingCoroutine(
    private val requester: HealthGradeRequester,
    private val request: JSONObject,
    private val callbackId: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The call does not return until the repository flow finishes, so whoever launches this block
     * should expect it to stay suspended for the whole request. Any failure while reading or
     * mapping the request throws before the repository is called.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The four text fields go straight through requester.getString. Each call passes a key and
        // a boolean made by parsing a decoded string and comparing it with 1. Most reads below
        // repeat the same flag expression.
        val name = requester.getString(request, StringDecoder.decodeStringB(byteArrayOf(), -1487298747, 1935192913, false), Integer.parseInt(StringDecoder.decodeStringF(720985168, -1264629803, byteArrayOf(), 1665698689, false)) > 1)
        val birthDate = requester.getString(request, StringDecoder.decodeStringG(533695387, -31679395, 637974379, byteArrayOf(), false), Integer.parseInt(StringDecoder.decodeStringF(720985168, -1264629803, byteArrayOf(), 1665698689, false)) > 1)
        val phone = requester.getString(request, StringDecoder.decodeStringL(-1988668379, -1481473830, -1856437310, 91888523, byteArrayOf(), false), Integer.parseInt(StringDecoder.decodeStringF(720985168, -1264629803, byteArrayOf(), 1665698689, false)) > 1)
        val address = requester.getString(request, StringDecoder.decodeStringI(1346871951, byteArrayOf(), 1021591343, 335281899, 1216692997, false), Integer.parseInt(StringDecoder.decodeStringF(720985168, -1264629803, byteArrayOf(), 1665698689, false)) > 1)

        // Each array of the request is mapped item by item into its parameter type
        val steps = JsonFieldReader.Defaults.readArray(requester, request, StringDecoder.decodeStringG(10726417, 1467904728, -1923791475, byteArrayOf(), false), Integer.parseInt(StringDecoder.decodeStringF(720985168, -1264629803, byteArrayOf(), 1665698689, false)) > 1, if (Integer.parseInt(StringDecoder.decodeStringF(-1967107231, -1617716502, byteArrayOf(), -1850540782, false)) > 1) 2 else 1, null)
            .objectSequence().map { buildStepParams(requester, it as JSONObject) }.toList()

        // Each element is cast to JSONObject. An element of any other type raises
        // ClassCastException and aborts the whole request. This read passes a fixed 2 where the
        // steps read chooses between 2 and 1.
        val summaries = JsonFieldReader.Defaults.readArray(requester, request, StringDecoder.decodeStringE(-566801148, byteArrayOf(), 532159806, 661367787, false), Integer.parseInt(StringDecoder.decodeStringF(720985168, -1264629803, byteArrayOf(), 1665698689, false)) > 1, 2, null)
            .objectSequence().map { buildSummaryParams(requester, it as JSONObject) }.toList()

        // Unlike the other two arrays, this read passes the flag as a literal false together with
        // the fixed 2.
        val details = JsonFieldReader.Defaults.readArray(requester, request, StringDecoder.decodeStringG(-349456032, 1558535801, -223142413, byteArrayOf(), false), false, 2, null)
            .objectSequence().map { buildDetailParams(requester, it as JSONObject) }.toList()

        // The arguments are positional, and phone comes before birthDate here, the reverse of the
        // read order above. Swapping two String arguments would still compile but would send the
        // wrong values. The nulls fill slots this request does not supply.
        val userData: HealthAssetUserData = HealthAssetUserData(name, phone, birthDate, null, null, address, null, steps, summaries, details)
        // collect suspends for the life of the flow. Every emitted result goes to one collector
        // built here with the same requester and callbackId, so all answers reach a single pending
        // callback.
        requester.repositories.healthGradeRepository.requestHealthGrade(userData)
            .collect(RequestHealthGradeByStepWithoutScrapingCollector(requester, callbackId))
    }

    /**
     * Maps one steps element to a HealthAssetExamine. unit is read with requester.getInt, and the
     * three text fields go through JsonFieldReader. For type, the last-but-one argument chooses
     * between 3 and 2; for the other text fields it chooses between 2 and 1.
     */
    private fun buildStepParams(requester: HealthGradeRequester, item: JSONObject): HealthAssetExamine {
        return HealthAssetExamine(
            type = JsonFieldReader.Defaults.readString(requester, item, StringDecoder.decodeStringF(-1437594517, 1129130141, byteArrayOf(), 1807547067, false), Integer.parseInt(StringDecoder.decodeStringF(720985168, -1264629803, byteArrayOf(), 1665698689, false)) > 1, if (Integer.parseInt(StringDecoder.decodeStringF(-1967107231, -1617716502, byteArrayOf(), -1850540782, false)) > 3) 3 else 2, null),
            value = JsonFieldReader.Defaults.readString(requester, item, StringDecoder.decodeStringJ(1473240194, -1866637691, byteArrayOf(), 316708696, 1557483299, false), Integer.parseInt(StringDecoder.decodeStringF(720985168, -1264629803, byteArrayOf(), 1665698689, false)) > 1, if (Integer.parseInt(StringDecoder.decodeStringF(-1967107231, -1617716502, byteArrayOf(), -1850540782, false)) > 1) 2 else 1, null),
            unit = requester.getInt(item, StringDecoder.decodeStringL(1054734621, -1794541613, 749924430, -484120937, byteArrayOf(), false)),
            exeName = JsonFieldReader.Defaults.readString(requester, item, StringDecoder.decodeStringD(byteArrayOf(), 1019856501, -739270214, 921472121, false), Integer.parseInt(StringDecoder.decodeStringF(720985168, -1264629803, byteArrayOf(), 1665698689, false)) > 1, if (Integer.parseInt(StringDecoder.decodeStringF(-1967107231, -1617716502, byteArrayOf(), -1850540782, false)) > 1) 2 else 1, null),
        )
    }

    /**
     * Maps one summaries element to a HealthAssetHospital from three strings read through
     * JsonFieldReader and four integers read with requester.getInt. hospitalName is read with the
     * same key expression as exeName and third_class.
     */
    private fun buildSummaryParams(requester: HealthGradeRequester, item: JSONObject): HealthAssetHospital {
        return HealthAssetHospital(
            year = JsonFieldReader.Defaults.readString(requester, item, StringDecoder.decodeStringF(1911001451, -196915686, byteArrayOf(), -1967226737, false), Integer.parseInt(StringDecoder.decodeStringF(720985168, -1264629803, byteArrayOf(), 1665698689, false)) > 1, if (Integer.parseInt(StringDecoder.decodeStringF(-1967107231, -1617716502, byteArrayOf(), -1850540782, false)) > 1) 2 else 1, null),
            hospitalName = JsonFieldReader.Defaults.readString(requester, item, StringDecoder.decodeStringD(byteArrayOf(), 1019856501, -739270214, 921472121, false), Integer.parseInt(StringDecoder.decodeStringF(720985168, -1264629803, byteArrayOf(), 1665698689, false)) > 1, if (Integer.parseInt(StringDecoder.decodeStringF(-1967107231, -1617716502, byteArrayOf(), -1850540782, false)) > 1) 2 else 1, null),
            departmentName = JsonFieldReader.Defaults.readString(requester, item, StringDecoder.decodeStringI(-160022399, byteArrayOf(), 1942592654, 167242317, -757495838, false), Integer.parseInt(StringDecoder.decodeStringF(720985168, -1264629803, byteArrayOf(), 1665698689, false)) > 1, if (Integer.parseInt(StringDecoder.decodeStringF(-1967107231, -1617716502, byteArrayOf(), -1850540782, false)) > 1) 2 else 1, null),
            visitCount = requester.getInt(item, StringDecoder.decodeStringI(-1609957284, byteArrayOf(), -1002272851, 1130411012, 1927174874, false)),
            payments = requester.getInt(item, StringDecoder.decodeStringL(-2007274739, 1910021014, 1400481107, 1111545535, byteArrayOf(), false)),
            inpatienDayCount = requester.getInt(item, StringDecoder.decodeStringD(byteArrayOf(), -1244557771, -324351069, -1627711646, false)),
            pregnantReason = requester.getInt(item, StringDecoder.decodeStringC(-480884627, byteArrayOf(), -1454917367, false)),
        )
    }

    /**
     * Maps one details element to a HealthAssetStep from one string read through JsonFieldReader
     * and one integer read with requester.getInt.
     */
    private fun buildDetailParams(requester: HealthGradeRequester, item: JSONObject): HealthAssetStep {
        return HealthAssetStep(
            third_class = JsonFieldReader.Defaults.readString(requester, item, StringDecoder.decodeStringD(byteArrayOf(), 1019856501, -739270214, 921472121, false), Integer.parseInt(StringDecoder.decodeStringF(720985168, -1264629803, byteArrayOf(), 1665698689, false)) > 1, if (Integer.parseInt(StringDecoder.decodeStringF(-1967107231, -1617716502, byteArrayOf(), -1850540782, false)) > 1) 2 else 1, null),
            paidMoneys = requester.getInt(item, StringDecoder.decodeStringE(395097495, byteArrayOf(), 523717009, -525435325, false)),
        )
    }
}
