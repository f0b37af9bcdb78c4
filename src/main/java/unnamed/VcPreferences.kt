/*
 * Keeps two boolean flags in a named SharedPreferences file and starts an in-package activity that
 * carries one of them as an extra. The key names, the file name, the intent action and the extra
 * key all come from StringDecoder. Framework steps are routed by numeric id through
 * ConstantTable.invokeByCode and the dispatchers, with a cast on each result. Every public method
 * first sends its context and a decoded name to the LOG_CALL_ID call, then resolves the
 * application context before touching preferences. launch writes the flag through storeFlag before
 * starting the activity, so the stored FLAG_KEY_B matches the extra the activity receives.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

object VcPreferences {
    /**
     * Intent action used by launch, which repeats the same decode arguments instead of reading
     * this field.
     */
    @JvmField
    val ACTION_NAME: String = StringDecoder.decodeString(byteArrayOf(), 1788857837, -349014269, 577598636, false)

    /**
     * Extra key under which launch puts the flag. launch decodes it again with these same
     * arguments.
     */
    @JvmField
    val EXTRA_KEY: String = StringDecoder.decodeString(byteArrayOf(), 763629729, 1955744472, false)

    /**
     * Name of the preferences file used by all four methods, each of which re-decodes it with
     * these arguments.
     */
    @JvmField
    val PREFS_NAME: String = StringDecoder.decodeString(-922498291, -303615276, -60513391, 1863861109, byteArrayOf(), false)

    /**
     * Key written by storeFlags with flagA, and by storeFlag only as true when its flag is set.
     * readFlag never reads it.
     */
    @JvmField
    val FLAG_KEY_A: String = StringDecoder.decodeString(1910630689, byteArrayOf(), -2015417124, 385443646, -565638674, false)

    /**
     * Key written by storeFlags and storeFlag and read back by readFlag.
     */
    @JvmField
    val FLAG_KEY_B: String = StringDecoder.decodeString(byteArrayOf(), 2025830477, 1964016768, false)

    /**
     * Writes flagA under FLAG_KEY_A and flagB under FLAG_KEY_B on one editor chain, ending with a
     * single APPLY_ID dispatch after both puts.
     */
    fun storeFlags(context: Context, flagA: Boolean, flagB: Boolean) {
        val checkedName = StringDecoder.decodeString(1113577106, byteArrayOf(), 194975748, false)
        // Array sizes and argument slots come from decoded values
        val checkArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString(-1550770339, -1550765599, byteArrayOf(7), -962285137, -237355465, false)) > 1) 2 else 1
        )
        // Slot choice depends on a parsed decoded number: a value above 1 puts context at index 1,
        // otherwise at 0. The name's slot uses the same pattern with a threshold of 0.
        checkArgs[if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0] = context
        checkArgs[if (Integer.parseInt(StringDecoder.decodeString(-47232191, -597896971, byteArrayOf(-54), 775884526, false)) > 0) 1 else 0] = checkedName
        ConstantTable.invokeByCode(null, ConstantTable.LOG_CALL_ID, checkArgs)

        // Resolves the application context from the caller's context. The argument array length
        // also comes from a decoded number, and the cast throws ClassCastException if the result
        // is not a Context.
        val appContext = ConstantTable.invokeByCode(
            context,
            ConstantTable.GET_APP_CONTEXT_ID,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0)
        ) as Context
        // Same decode arguments as PREFS_NAME, so this names the file the other methods open.
        val prefsName = StringDecoder.decodeString(-922498291, -303615276, -60513391, 1863861109, byteArrayOf(), false)
        // Mode is 1 when the parsed decoded number exceeds 1, otherwise 0. It fills the second
        // preferences argument.
        val mode = if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0
        val prefsArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString(-1550770339, -1550765599, byteArrayOf(7), -962285137, -237355465, false)) <= 3) 2 else 3
        )
        prefsArgs[if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0] = prefsName
        prefsArgs[if (Integer.parseInt(StringDecoder.decodeString(-47232191, -597896971, byteArrayOf(-54), 775884526, false)) > 0) 1 else 0] = mode
        // Opens the preferences file and then an editor on it. Both dispatch results are cast, so
        // a wrong return type throws before any put is made.
        val editor = CallDispatcher.dispatch(
            CallDispatcher.dispatch(appContext, CallDispatcher.GET_SHARED_PREFERENCES_ID, prefsArgs) as SharedPreferences,
            CallDispatcher.EDIT_ID,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0)
        ) as SharedPreferences.Editor

        // Same decode arguments as FLAG_KEY_A.
        val keyA = StringDecoder.decodeString(1910630689, byteArrayOf(), -2015417124, 385443646, -565638674, false)
        val flagAArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString(-1550770339, -1550765599, byteArrayOf(7), -962285137, -237355465, false)) > 1) 2 else 1
        )
        flagAArgs[0] = keyA
        flagAArgs[1] = flagA
        // The next put is chained on the editor this dispatch returns.
        val editorWithA = CallDispatcher.dispatch(editor, CallDispatcher.PUT_BOOLEAN_ID, flagAArgs) as SharedPreferences.Editor

        // Fixed two-slot array: key at index 0, flagB at index 1.
        val flagBArgs = arrayOfNulls<Any>(2)
        flagBArgs[0] = StringDecoder.decodeString(byteArrayOf(), 2025830477, 1964016768, false)
        flagBArgs[1] = flagB
        // The APPLY_ID dispatch comes last, after both puts have been made along the editor chain.
        CallDispatcher.dispatch(
            CallDispatcher.dispatch(editorWithA, CallDispatcher.PUT_BOOLEAN_ID, flagBArgs) as SharedPreferences.Editor,
            CallDispatcher.APPLY_ID,
            arrayOfNulls<Any>(0)
        )
    }

    /**
     * Unlike storeFlags, this writes FLAG_KEY_A only when flag is true, so a false call leaves any
     * earlier FLAG_KEY_A value in place. FLAG_KEY_B is always overwritten with flag. For example,
     * storeFlag(ctx, true) followed by storeFlag(ctx, false) leaves FLAG_KEY_A true and FLAG_KEY_B
     * false.
     */
    fun storeFlag(context: Context, flag: Boolean) {
        val checkedName = StringDecoder.decodeString(1113577106, byteArrayOf(), 194975748, false)
        val checkArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString(-1550770339, -1550765599, byteArrayOf(7), -962285137, -237355465, false)) > 1) 2 else 1
        )
        checkArgs[if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0] = context
        checkArgs[if (Integer.parseInt(StringDecoder.decodeString(-47232191, -597896971, byteArrayOf(-54), 775884526, false)) > 0) 1 else 0] = checkedName
        ConstantTable.invokeByCode(null, ConstantTable.LOG_CALL_ID, checkArgs)

        val appContext = ConstantTable.invokeByCode(
            context,
            ConstantTable.GET_APP_CONTEXT_ID,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0)
        ) as Context
        val prefsName = StringDecoder.decodeString(-922498291, -303615276, -60513391, 1863861109, byteArrayOf(), false)
        val mode = if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0
        val prefsArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString(-1550770339, -1550765599, byteArrayOf(7), -962285137, -237355465, false)) <= 3) 2 else 3
        )
        prefsArgs[if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0] = prefsName
        prefsArgs[if (Integer.parseInt(StringDecoder.decodeString(-47232191, -597896971, byteArrayOf(-54), 775884526, false)) > 0) 1 else 0] = mode
        val editor = CallDispatcher.dispatch(
            CallDispatcher.dispatch(appContext, CallDispatcher.GET_SHARED_PREFERENCES_ID, prefsArgs) as SharedPreferences,
            CallDispatcher.EDIT_ID,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0)
        ) as SharedPreferences.Editor
        Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false))

        // FLAG_KEY_A only ever receives true here. The returned editor is discarded, and the later
        // put goes on the original editor.
        if (flag) {
            val flagAArgs = arrayOfNulls<Any>(2)
            flagAArgs[0] = StringDecoder.decodeString(1910630689, byteArrayOf(), -2015417124, 385443646, -565638674, false)
            flagAArgs[1] = true
            CallDispatcher.dispatch(editor, CallDispatcher.PUT_BOOLEAN_ID, flagAArgs) as SharedPreferences.Editor
        }

        // FLAG_KEY_B always mirrors the flag argument, whatever happened to FLAG_KEY_A.
        val flagBArgs = arrayOfNulls<Any>(2)
        flagBArgs[0] = StringDecoder.decodeString(byteArrayOf(), 2025830477, 1964016768, false)
        flagBArgs[1] = flag
        // APPLY_ID is dispatched on the editor returned by the FLAG_KEY_B put, after the optional
        // FLAG_KEY_A put.
        CallDispatcher.dispatch(
            CallDispatcher.dispatch(editor, CallDispatcher.PUT_BOOLEAN_ID, flagBArgs) as SharedPreferences.Editor,
            CallDispatcher.APPLY_ID,
            arrayOfNulls<Any>(0)
        )
    }

    /**
     * Reads FLAG_KEY_B from the same file as the writers. It opens no editor and only fetches the
     * preferences object.
     */
    fun readFlag(context: Context): Boolean {
        val checkedName = StringDecoder.decodeString(1113577106, byteArrayOf(), 194975748, false)
        val checkArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString(-1550770339, -1550765599, byteArrayOf(7), -962285137, -237355465, false)) <= 3) 2 else 3
        )
        checkArgs[if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0] = context
        checkArgs[if (Integer.parseInt(StringDecoder.decodeString(-47232191, -597896971, byteArrayOf(-54), 775884526, false)) > 0) 1 else 0] = checkedName
        ConstantTable.invokeByCode(null, ConstantTable.LOG_CALL_ID, checkArgs)

        val appContext = ConstantTable.invokeByCode(
            context,
            ConstantTable.GET_APP_CONTEXT_ID,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0)
        ) as Context
        val prefsName = StringDecoder.decodeString(-922498291, -303615276, -60513391, 1863861109, byteArrayOf(), false)
        val mode = if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0
        val prefsArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString(-1550770339, -1550765599, byteArrayOf(7), -962285137, -237355465, false)) > 1) 2 else 1
        )
        prefsArgs[if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0] = prefsName
        prefsArgs[if (Integer.parseInt(StringDecoder.decodeString(-47232191, -597896971, byteArrayOf(-54), 775884526, false)) > 0) 1 else 0] = mode
        val prefs = CallDispatcher.dispatch(appContext, CallDispatcher.GET_SHARED_PREFERENCES_ID, prefsArgs) as SharedPreferences

        val keyB = StringDecoder.decodeString(byteArrayOf(), 2025830477, 1964016768, false)
        // Default used when FLAG_KEY_B is absent: true only if the parsed decoded number exceeds
        // 1.
        val defaultValue = Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1
        val readArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString(-1550770339, -1550765599, byteArrayOf(7), -962285137, -237355465, false)) > 1) 2 else 1
        )
        readArgs[0] = keyB
        readArgs[1] = defaultValue
        // The dispatch result is cast to Boolean. If FLAG_KEY_B has never been written, the
        // decoded-derived default comes back.
        return CallDispatcher.dispatch(prefs, CallDispatcher.GET_BOOLEAN_ID, readArgs) as Boolean
    }

    /**
     * Checks the application context and records flag via storeFlag. It then starts an activity
     * with the decoded action, restricted to this app's package name, carrying flag under the
     * decoded extra key.
     */
    fun launch(context: Context, flag: Boolean) {
        val checkedName = StringDecoder.decodeString(1113577106, byteArrayOf(), 194975748, false)
        val checkArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString(-1550770339, -1550765599, byteArrayOf(7), -962285137, -237355465, false)) > 1) 2 else 1
        )
        checkArgs[if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0] = context
        checkArgs[if (Integer.parseInt(StringDecoder.decodeString(-47232191, -597896971, byteArrayOf(-54), 775884526, false)) > 0) 1 else 0] = checkedName
        ConstantTable.invokeByCode(null, ConstantTable.LOG_CALL_ID, checkArgs)

        val appContext = ConstantTable.invokeByCode(
            context,
            ConstantTable.GET_APP_CONTEXT_ID,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0)
        ) as Context
        // The single argument for the CHECK_CONTEXT_ID call is the application context rather than
        // the caller's context. Its array length and slot come from decoded numbers.
        val contextArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString(-47232191, -597896971, byteArrayOf(-54), 775884526, false)) > 0) 1 else 0
        )
        contextArgs[if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0] = appContext
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_CONTEXT_ID, contextArgs)

        // Storing before starting keeps the saved FLAG_KEY_B equal to the extra the new activity
        // receives. storeFlag logs and resolves the application context again on its own.
        storeFlag(appContext, flag)

        // Action string built from the same decode arguments as ACTION_NAME.
        val intent = Intent(StringDecoder.decodeString(byteArrayOf(), 1788857837, -349014269, 577598636, false))
        // The app's own package name, used next to limit the intent to this package.
        val packageName = CallDispatcher.dispatch(
            appContext,
            CallDispatcher.GET_PACKAGE_NAME_ID,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0)
        ) as String
        val packageArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString(-47232191, -597896971, byteArrayOf(-54), 775884526, false)) > 0) 1 else 0
        )
        packageArgs[if (Integer.parseInt(StringDecoder.decodeString(287787429, 1136369429, byteArrayOf(-128), -931471030, false)) > 1) 1 else 0] = packageName
        // The SET_PACKAGE_ID result is cast back to Intent and carries the remaining steps.
        val packageIntent = CallDispatcher2.dispatch(intent, CallDispatcher2.SET_PACKAGE_ID, packageArgs) as Intent

        // Same decode arguments as EXTRA_KEY. The flag goes in under this key as a boolean.
        val extraKey = StringDecoder.decodeString(byteArrayOf(), 763629729, 1955744472, false)
        val extraSize = if (Integer.parseInt(StringDecoder.decodeString(-1550770339, -1550765599, byteArrayOf(7), -962285137, -237355465, false)) > 1) 2 else 1
        val startArgs = arrayOfNulls<Any>(1)
        val extraArgs = arrayOfNulls<Any>(extraSize)
        extraArgs[0] = extraKey
        extraArgs[1] = flag
        // The intent returned by PUT_EXTRA_ID becomes the only argument for the START_ACTIVITY_ID
        // call on the application context.
        startArgs[0] = CallDispatcher.dispatch(packageIntent, CallDispatcher.PUT_EXTRA_ID, extraArgs) as Intent
        CallDispatcher.dispatch(appContext, CallDispatcher.START_ACTIVITY_ID, startArgs)
    }
}
