/*
 * Converts a domain resource-type value into the presentation enum, first passing the input
 * through the shared dispatcher call.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.domain.model.ResourceTypeModel
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.ResourceType

object ResourceTypeMapper {
    @JvmStatic
    fun toResourceType(modelValue: ResourceTypeModel): ResourceType {
        // Hands the argument and a decoded label to the dispatcher before use
        val checkLabel = StringDecoder.decodeC(414560492, 1367564478, byteArrayOf(), -1326441262, false)
        // The array size and both slot indexes come from decoded numbers compared with thresholds,
        // so the slots for the argument and the label are fixed only at run time.
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeB(-1285074351, byteArrayOf(30), -1716910072, 41009549, false).toInt() > 1) 2 else 1)
        checkArgs[if (StringDecoder.decodeA(byteArrayOf(-108), 961183955, 1105085745, -509484991, 250421466, false).toInt() > 1) 1 else 0] = modelValue
        checkArgs[if (StringDecoder.decodeE(byteArrayOf(-72), 1433448557, 1865244540, 1341550879, false).toInt() > 0) 1 else 0] = checkLabel
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant001, checkArgs)

        // This when has no else branch, so a new ResourceTypeModel case stops compiling until it
        // gets a mapping here.
        return when (modelValue) {
            ResourceTypeModel.Lottie -> ResourceType.LOTTIE
            ResourceTypeModel.Image -> ResourceType.IMAGE
        }
    }
}
