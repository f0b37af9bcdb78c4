/*
 * Provides the OneSign face checker to Dagger under the name oneSign.Face. Before building it, the
 * provider sends each dependency, paired with a decoded name, through the dispatch table using the
 * same code. It then casts the host to OneSignActivity and builds a permissions array filled from
 * a decoded string. These feed OneSignFaceImpl.
 */
package unnamed

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class OneSignFaceModule {

    @Provides
    @Named("oneSign.Face")
    fun provideOneSignFace(
        activityHost: ActivityHost,
        config: OneSignConfig,
    ): SuspendBooleanChecker {
        // Hands each dependency together with its name to the dispatch table
        val activityHostName = StringDecoder.decode(161548978, -228032882, byteArrayOf(), 519856071, false)
        // Both dependencies go through this same dispatch code.
        val activityHostCode = ConstantTable.codeCheckParameter
        // The size is 2 or 3, depending on a decoded number.
        val activityHostArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(1765106374, -324885907, 1405390471, byteArrayOf(30), false).toInt() > 3) 3 else 2
        )
        // The dependency lands in slot 0 or 1, so a third slot, when allocated, stays null.
        activityHostArgs[
            if (StringDecoder.decode(-1692179241, byteArrayOf(109), -782666354, -1384885039, -1625668377, false)
                    .toInt() > 1
            ) 1 else 0
        ] = activityHost
        activityHostArgs[
            if (StringDecoder.decode(1809706308, byteArrayOf(), -998901410, 626499526, false).toInt() > 0) 1 else 0
        ] = activityHostName
        // With a null receiver, the dispatch works only from the arguments, and its return value
        // is discarded.
        ConstantTable.invokeByCode(null, activityHostCode, activityHostArgs)

        // This repeats the same steps for config, with its own decoded name.
        val configName = StringDecoder.decode(-115039481, byteArrayOf(), -1706805287, -1697809796, false)
        val configCode = ConstantTable.codeCheckParameter
        val configArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(1765106374, -324885907, 1405390471, byteArrayOf(30), false).toInt() > 3) 3 else 2
        )
        configArgs[
            if (StringDecoder.decode(-1692179241, byteArrayOf(109), -782666354, -1384885039, -1625668377, false)
                    .toInt() > 1
            ) 1 else 0
        ] = config
        configArgs[
            if (StringDecoder.decode(1809706308, byteArrayOf(), -998901410, 626499526, false).toInt() > 0) 1 else 0
        ] = configName
        ConstantTable.invokeByCode(null, configCode, configArgs)

        // If the host is not a OneSignActivity, this throws ClassCastException.
        val oneSignActivity = activityHost as OneSignActivity
        // The size is 1 or 0, and the slot below is 0 or 1, each chosen from decoded numbers.
        val permissions = arrayOfNulls<String>(
            if (StringDecoder.decode(1809706308, byteArrayOf(), -998901410, 626499526, false).toInt() > 0) 1 else 0
        )
        permissions[
            if (StringDecoder.decode(-1692179241, byteArrayOf(109), -782666354, -1384885039, -1625668377, false)
                    .toInt() > 1
            ) 1 else 0
        ] = StringDecoder.decode(byteArrayOf(), -874214797, 1437948046, -1132759190, 1127482508, false)
        // On the JVM, both array types compile to String[], so the cast does not check the
        // elements for null.
        @Suppress("UNCHECKED_CAST")
        return OneSignFaceImpl(
            activityHost = oneSignActivity,
            permissions = permissions as Array<String>,
            oneSignConfig = config,
        )
    }
}
