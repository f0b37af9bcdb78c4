/*
 * Builds a SystemStatus.Details from the maintenance-schedule fields of a source, after the same
 * dispatcher check the other mappers use. Every field falls back to one decoded default string, so
 * a missing maintenanceStatus yields a Details whose six fields all hold that default.
 */
package unnamed

object SystemStatusMapper {
    @JvmStatic
    fun toSystemStatus(source: SystemMaintenanceSource): SystemStatus {
        // Hands the argument and a decoded label to the dispatcher before use
        val checkLabel = StringDecoder.decodeB(-20076304, byteArrayOf(), -1195689633, -1378887855, false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumber(-280650911, 1328452206, byteArrayOf(1), 499508834, -275711133, false).toInt() > 1) 2 else 1)
        checkArgs[if (StringDecoder.decodeNumber(877721964, 823420275, byteArrayOf(31), 1321041174, -1858050700, false).toInt() > 1) 1 else 0] = source
        checkArgs[if (StringDecoder.decodeNumber(383239939, 304402022, byteArrayOf(-81), 1363703761, 1062132549, false).toInt() <= 0) 0 else 1] = checkLabel
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant001, checkArgs)
        // The schedule id, name and description feed the walletId, walletName and
        // walletDescription parameters. Because of the safe calls, a null maintenanceStatus and a
        // single null field are treated alike.
        return (with(source) { SystemStatus.Details(
            walletId = maintenanceStatus?.scheduleId ?: StringDecoder.decodeA(byteArrayOf(), 470975186, -1093169228, -585848029, 938525390, false),
            walletName = maintenanceStatus?.scheduleName ?: StringDecoder.decodeA(byteArrayOf(), 470975186, -1093169228, -585848029, 938525390, false),
            walletDescription = maintenanceStatus?.scheduleDescription ?: StringDecoder.decodeA(byteArrayOf(), 470975186, -1093169228, -585848029, 938525390, false),
            startTime = maintenanceStatus?.systemMaintenanceStartDateTime ?: StringDecoder.decodeA(byteArrayOf(), 470975186, -1093169228, -585848029, 938525390, false),
            endTime = maintenanceStatus?.systemMaintenanceEndDateTime ?: StringDecoder.decodeA(byteArrayOf(), 470975186, -1093169228, -585848029, 938525390, false),
            message = maintenanceStatus?.systemMaintenanceMessage ?: StringDecoder.decodeA(byteArrayOf(), 470975186, -1093169228, -585848029, 938525390, false)
        ) })
    }
}
