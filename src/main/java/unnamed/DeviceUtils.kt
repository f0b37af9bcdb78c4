/*
 * Extension functions on Context and Activity for device queries: a one-shot vibration, the screen
 * size, the current Display, an app's label, icon and installer, a resource value and the
 * navigation bar height. Each public function first passes its receiver and a decoded text to
 * ConstantTable.invokeByCode under argCheckCode, and only then does its work. Platform calls go
 * through MethodDispatcher, CallDispatcher1-3, ReflectiveDispatcher or ConstantTable by numeric
 * code, with argument array sizes and slot indices computed from parsed decoded strings.
 * Build.VERSION checks pick the newer or older platform path, and the three package lookups turn
 * any exception into null.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.Display
import android.view.WindowManager
import android.view.WindowMetrics
import timber.log.Timber

/**
 * Only vibrate uses this. On API 31 (S) and later it gets a service, casts it to VibratorManager
 * and asks that for a Vibrator; on older releases the service result itself is cast to Vibrator.
 * In both branches the Kotlin casts throw ClassCastException if the dispatcher returns another
 * type, so failures surface here rather than in vibrate.
 */
private fun Context.getVibrator(): Vibrator {
    val vibrator: Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val serviceName = StringDecoder.decodeStringB(byteArrayOf(),-390952049,1535064318,false)
        // The array size and the index written on the next line both come from parsed decoded text
        // and must agree: a size of 0, or index 1 into a one-slot array, throws
        // ArrayIndexOutOfBoundsException. The same pairing rule holds for every size/index
        // expression in this file.
        val serviceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0)
        serviceArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = serviceName
        // The service is fetched through CallDispatcher3 with the Context as receiver and the
        // decoded service name as the only argument.
        val vibratorManager = CallDispatcher3.invokeCode(this, CallDispatcher3.serviceCode, serviceArgs)
        val checkText = StringDecoder.decodeStringC(byteArrayOf(),1179298774,137974043,1250379167,false)
        val castArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) > 3) 3 else 2)
        castArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = vibratorManager
        castArgs[if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0] = checkText
        // The untyped manager and checkText go to castCheckCode before the cast on the next
        // statement, so this check always runs before the cast can throw.
        ConstantTable.invokeByCode(null, ConstantTable.castCheckCode, castArgs)
        // The argument array here is sized 0 or 1 by parsed text and is never filled, so any slot
        // it has stays null.
        vibrator =
            CallDispatcher1.dispatch(vibratorManager as VibratorManager, CallDispatcher1.getVibratorCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0))
                as Vibrator
        val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0)
        checkArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) <= 1) 0 else 1] = vibrator
        // The Vibrator is handed to consumeCode before the branch ends; its return value is
        // ignored.
        ConstantTable.invokeByCode(null, ConstantTable.consumeCode, checkArgs)
    } else {
        val serviceName = StringDecoder.decodeStringF(1041275676,-1404336009,-1591614354,byteArrayOf(),false)
        val serviceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0)
        serviceArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) <= 1) 0 else 1] = serviceName
        // Unlike the S+ branch, this array has a fixed size of 2 and its slots are set by literal
        // index.
        val castArgs = arrayOfNulls<Any>(2)
        val service = CallDispatcher3.invokeCode(this, CallDispatcher3.serviceCode, serviceArgs)
        castArgs[0] = service
        castArgs[1] = StringDecoder.decodeStringI(-743327349,-60258459,byteArrayOf(),-1522882398,1843604716,false)
        ConstantTable.invokeByCode(null, ConstantTable.castCheckCode, castArgs)
        // The cast happens after castCheckCode has seen the same service object and its text.
        vibrator = service as Vibrator
    }
    return vibrator
}

/**
 * Returns whatever valueCode yields for this Context and resId. The `as Int` cast throws if that
 * result is null or not an Int, so callers get either an Int or an exception, never null. Nothing
 * else in this file calls it.
 */
fun Context.getResourceValue(resId: Int): Int {
    val receiverName = StringDecoder.decodeStringG(byteArrayOf(),-1583017318,-646121142,582467391,663925025,false)
    // Two slots are written below, so this size must come out as 2 for the writes to succeed.
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) > 1) 2 else 1)
    checkArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = this
    checkArgs[if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0] = receiverName
    ConstantTable.invokeByCode(null, ConstantTable.argCheckCode, checkArgs)
    val valueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) > 3) 3 else 2)
    valueArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = this
    valueArgs[if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) <= 0) 0 else 1] = resId
    return ConstantTable.invokeByCode(null, ConstantTable.valueCode, valueArgs) as Int
}

// Plays a one-shot vibration; without an amplitude the platform default is used.
fun Context.vibrate(duration: Long = 500, amplitude: Int? = null) {
    val receiverName = StringDecoder.decodeStringG(byteArrayOf(),-1583017318,-646121142,582467391,663925025,false)
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) > 3) 3 else 2)
    checkArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = this
    checkArgs[if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0] = receiverName
    ConstantTable.invokeByCode(null, ConstantTable.argCheckCode, checkArgs)
    val vibrator = getVibrator()
    // A given amplitude is converted through intValueCode, with the boxed Int as receiver. A null
    // amplitude yields VibrationEffect.DEFAULT_AMPLITUDE or -2, depending on the parsed text on
    // the following line.
    val amp = if (amplitude != null) ConstantTable.invokeByCode(amplitude, ConstantTable.intValueCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0)) as Int else
        if (Integer.parseInt(StringDecoder.decodeStringH(-1668781394,byteArrayOf(),1144815772,-818133231,323339525,false)) > -2) VibrationEffect.DEFAULT_AMPLITUDE else -2
    val effectArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) > 3) 3 else 2)
    effectArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = duration
    effectArgs[if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0] = amp
    // Called with a null receiver, so the one-shot effect is built from the effectArgs slots
    // alone, with duration and amp placed by the index expressions above. With the default
    // arguments that means 500 ms at the chosen default amplitude.
    val vibrationEffect = CallDispatcher1.dispatch(null, CallDispatcher1.createOneShotCode, effectArgs) as VibrationEffect
    val vibrateArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0)
    vibrateArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) <= 1) 0 else 1] = vibrationEffect
    // The effect is played on the Vibrator from getVibrator; the dispatcher's return value is
    // discarded.
    CallDispatcher1.dispatch(vibrator, CallDispatcher1.vibrateEffectCode, vibrateArgs)
}

/**
 * Returns a new Point. On API 30 (R) and later, x and y are the width and height of the bounds
 * from the window metrics. Before that, the Point is filled by a call on the default Display. The
 * WindowManager cast throws if the service lookup yields another type.
 */
fun Activity.getScreenSize(): Point {
    val receiverName = StringDecoder.decodeStringG(byteArrayOf(),-1583017318,-646121142,582467391,663925025,false)
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) > 1) 2 else 1)
    checkArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = this
    checkArgs[if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0] = receiverName
    ConstantTable.invokeByCode(null, ConstantTable.argCheckCode, checkArgs)
    val serviceName = StringDecoder.decodeStringG(byteArrayOf(),1706211130,-2049048173,-1051089117,-598392915,false)
    val serviceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0)
    serviceArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = serviceName
    val service = MethodDispatcher.invokeByCode(this, MethodDispatcher.systemServiceCode, serviceArgs)
    val checkText = StringDecoder.decodeStringI(-485513621,-1500672844,byteArrayOf(),-281658217,1100996358,false)
    val castArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) > 1) 2 else 1)
    castArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = service
    castArgs[if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0] = checkText
    ConstantTable.invokeByCode(null, ConstantTable.castCheckCode, castArgs)
    val windowManager = service as WindowManager
    // Inside apply, `this` is the new Point, so the plain x and y assignments below write into the
    // returned object.
    return Point().apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = MethodDispatcher.invokeByCode(windowManager, MethodDispatcher.currentMetricsCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0)) as WindowMetrics
            val metricsText = StringDecoder.decodeStringJ(-1468564148,381288398,-1839593001,-890161129,byteArrayOf(),false)
            val metricsArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) > 1) 2 else 1)
            // Slots 0 and 1 are set by literal index, so the size on the line above must evaluate
            // to 2.
            metricsArgs[0] = metrics
            metricsArgs[1] = metricsText
            // The metrics and metricsText go through metricsCode before any bounds are read.
            ConstantTable.invokeByCode(null, ConstantTable.metricsCode, metricsArgs)
            // Bounds are fetched from the metrics once for the width here and again for the height
            // on the next line. Each Rect is measured through ReflectiveDispatcher with no
            // arguments, and the result is cast to Int.
            x = ReflectiveDispatcher.invokeByCode(MethodDispatcher.invokeByCode(metrics, MethodDispatcher.boundsCode, emptyArray()) as Rect, ReflectiveDispatcher.widthCode, emptyArray()) as Int
            y = ReflectiveDispatcher.invokeByCode(MethodDispatcher.invokeByCode(metrics, MethodDispatcher.boundsCode, emptyArray()) as Rect, ReflectiveDispatcher.heightCode, emptyArray()) as Int
        } else {
            // Before API 30 the size comes from the default display
            val display =
                MethodDispatcher.invokeByCode(windowManager, MethodDispatcher.defaultDisplayCode, emptyArray()) as Display
            // Here `this` is the Point under construction, not the Activity, so the call fills the
            // Point it is given. Its return value is dropped, so x and y come only from that side
            // effect.
            MethodDispatcher.invokeByCode(display, MethodDispatcher.sizeCode, arrayOf<Any?>(this))
        }
    }
}

/**
 * On API 30 (R) and later, the display comes from a DisplayManager service queried with a display
 * id. Older releases ask the Activity's WindowManager for its default display. Both results are
 * cast to the nullable Display type, so a null result is returned as null, while an object of
 * another type throws.
 */
fun Activity.getDisplay(): Display? {
    val receiverName = StringDecoder.decodeStringG(byteArrayOf(),-1583017318,-646121142,582467391,663925025,false)
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) > 1) 2 else 1)
    checkArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = this
    checkArgs[if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0] = receiverName
    ConstantTable.invokeByCode(null, ConstantTable.argCheckCode, checkArgs)
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val serviceName = StringDecoder.decodeStringB(byteArrayOf(),-1821515177,893945339,false)
        val serviceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0)
        serviceArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = serviceName
        val service = MethodDispatcher.invokeByCode(this, MethodDispatcher.systemServiceCode, serviceArgs)
        val checkText = StringDecoder.decodeStringA(1419636473,1747945171,byteArrayOf(),false)
        val castArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) > 3) 3 else 2)
        castArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = service
        castArgs[if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0] = checkText
        ConstantTable.invokeByCode(null, ConstantTable.castCheckCode, castArgs)
        val displayManager = service as DisplayManager
        // The id passed to the DisplayManager call is 0 or 1, chosen by parsed decoded text.
        val displayId = if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0
        // Slot 0 is written on the next line, so this size must evaluate to 1 or the write throws.
        val displayArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) <= 0) 0 else 1)
        displayArgs[0] = displayId
        MethodDispatcher.invokeByCode(displayManager, MethodDispatcher.displayCode, displayArgs)
    } else {
        // The WindowManager is obtained from the Activity through windowManagerCode, and the
        // default display is then read from it; both calls take empty argument arrays.
        MethodDispatcher.invokeByCode(MethodDispatcher.invokeByCode(this, MethodDispatcher.windowManagerCode, emptyArray()) as WindowManager, MethodDispatcher.defaultDisplayCode,
            emptyArray())
    }.let { it as Display? }
        .also { ConstantTable.invokeByCode(null, ConstantTable.consumeCode, arrayOf<Any?>(it)) }
}

/**
 * Besides the receiver, packageName is also passed with its own decoded text through argCheckCode.
 * The label is loaded from the ApplicationInfo and converted to String.
 */
fun Context.getAppName(packageName: String): String? {
    val receiverName = StringDecoder.decodeStringG(byteArrayOf(),-1583017318,-646121142,582467391,663925025,false)
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) > 3) 3 else 2)
    checkArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = this
    checkArgs[if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0] = receiverName
    ConstantTable.invokeByCode(null, ConstantTable.argCheckCode, checkArgs)
    val paramName = StringDecoder.decodeStringF(1804902179,420687084,1098263848,byteArrayOf(),false)
    val paramArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) <= 3) 2 else 3)
    paramArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = packageName
    paramArgs[if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0] = paramName
    ConstantTable.invokeByCode(null, ConstantTable.argCheckCode, paramArgs)
    // Any Exception, including PackageManager.NameNotFoundException for a package that is not
    // installed, is turned into a null return instead of propagating.
    return try {
        // The flags argument is 0 or 1, chosen by parsed decoded text.
        packageManager.getApplicationInfo(packageName, if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) <= 1) 0 else 1).loadLabel(packageManager).toString()
    } catch (e: Exception) {
        null
    }
}

/**
 * Follows the same checks and lookup as getAppName but returns the icon Drawable. Any exception
 * from the lookup or from loadIcon yields null.
 */
fun Context.getAppIcon(packageName: String): Drawable? {
    val receiverName = StringDecoder.decodeStringG(byteArrayOf(),-1583017318,-646121142,582467391,663925025,false)
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) > 1) 2 else 1)
    checkArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = this
    checkArgs[if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0] = receiverName
    ConstantTable.invokeByCode(null, ConstantTable.argCheckCode, checkArgs)
    val paramName = StringDecoder.decodeStringF(1804902179,420687084,1098263848,byteArrayOf(),false)
    val paramArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) > 1) 2 else 1)
    paramArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = packageName
    paramArgs[if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0] = paramName
    ConstantTable.invokeByCode(null, ConstantTable.argCheckCode, paramArgs)
    return try {
        packageManager.getApplicationInfo(packageName, if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) <= 1) 0 else 1).loadIcon(packageManager)
    } catch (e: Exception) {
        null
    }
}

/**
 * On API 30 (R) and later, getInstallSourceInfo is read for installingPackageName; earlier
 * releases use PackageManager.getInstallerPackageName. Both paths can return null when no
 * installer is recorded. Exceptions, such as an unknown package, also become null.
 */
fun Context.getInstallerPackageName(packageName: String): String? {
    val receiverName = StringDecoder.decodeStringG(byteArrayOf(),-1583017318,-646121142,582467391,663925025,false)
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) > 3) 3 else 2)
    checkArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = this
    checkArgs[if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0] = receiverName
    ConstantTable.invokeByCode(null, ConstantTable.argCheckCode, checkArgs)
    val paramName = StringDecoder.decodeStringF(1804902179,420687084,1098263848,byteArrayOf(),false)
    val paramArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) <= 3) 2 else 3)
    paramArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = packageName
    paramArgs[if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) <= 0) 0 else 1] = paramName
    ConstantTable.invokeByCode(null, ConstantTable.argCheckCode, paramArgs)
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) packageManager.getInstallSourceInfo(packageName).installingPackageName
        else packageManager.getInstallerPackageName(packageName)
    } catch (e: Exception) {
        null
    }
}

/**
 * Looks up a resource identifier from three decoded strings (name, type, package). When the
 * identifier is positive, it returns the pixel size of that dimension; otherwise it returns the
 * initial value set below.
 */
fun Context.getNavigationBarHeight(): Int {
    val receiverName = StringDecoder.decodeStringG(byteArrayOf(),-1583017318,-646121142,582467391,663925025,false)
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) > 3) 3 else 2)
    checkArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = this
    checkArgs[if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0] = receiverName
    ConstantTable.invokeByCode(null, ConstantTable.argCheckCode, checkArgs)
    // This starting value, 0 or 1 depending on parsed text, is returned unchanged whenever the
    // identifier lookup gives no positive id.
    var height = if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0
    val resources = CallDispatcher2.dispatch(this, CallDispatcher2.resourcesCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0)) as Resources
    val name = StringDecoder.decodeStringH(-1140222854,byteArrayOf(),-2111254966,-1553261472,-244348978,false)
    val defType = StringDecoder.decodeStringB(byteArrayOf(),-869053354,939804368,false)
    val defPackage = StringDecoder.decodeStringD(1687359339,byteArrayOf(),579310803,-740127620,false)
    // The array size here depends on a different decoded value, 3 or 4, while only slots 0 to 2
    // are filled. If it comes out as 4, the last argument slot stays null.
    val identifierArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(),-1383182171,-1487107401,false)) <= 4) 3 else 4)
    identifierArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) > 1) 1 else 0] = name
    identifierArgs[if (Integer.parseInt(StringDecoder.decodeStringE(152961330,-1859833242,byteArrayOf(-67),1783265640,false)) > 0) 1 else 0] = defType
    identifierArgs[if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(),-942980859,1368344470,-602829185,false)) > 1) 2 else 1] = defPackage
    // The identifier comes back through identifierCode and is cast to Int, so a null or non-Int
    // result throws here.
    val resourceId: Int = MethodDispatcher.invokeByCode(resources, MethodDispatcher.identifierCode, identifierArgs) as Int
    // An id of zero or below skips the dimension lookup entirely, so the method never reads a
    // dimension for an unresolved name.
    if (resourceId > 0) {
        // Resources are fetched from the Context a second time, not reused from above, and the
        // pixel size for resourceId is read through dimenPixelSizeCode and cast to Int.
        height = CallDispatcher1.dispatch(CallDispatcher2.dispatch(this, CallDispatcher2.resourcesCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(-294563857,byteArrayOf(),84732129,-454577672,2104234416,false)) <= 1) 0 else 1)) as Resources
            , CallDispatcher1.dimenPixelSizeCode, arrayOf<Any?>(resourceId)
        ) as Int
        // Logged only when an identifier was found, so a missing log entry means the initial
        // height was returned.
        Timber.d("getNavigationBarHeight >>> height:$height")
    }
    return height
}
