/*
 * Supplies an ActivityResultContract that takes and returns Unit. createIntent runs two dispatcher
 * calls through ConstantTable.invokeByCode with a null receiver: the first gets the context and a
 * decoded string, the second gets the input and another decoded string. It then builds an empty
 * Intent and passes it, with a third decoded string, under setActionCode, and returns that same
 * Intent object. parseResult forwards to handleResult, whose body is empty, so every launch yields
 * Unit whatever the result code.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class LauncherResultContract : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        val targetAction = StringDecoder.decodeStringA(-392715508, -1171378717, byteArrayOf(), false)
        val actionResult = ConstantTable.setterCode
        // The array has one or two slots depending on a decoded value. The index expressions below
        // pick slot 0 or 1 from separate decoded comparisons, so the context and the string land
        // in different slots only when those comparisons disagree.
        val os = arrayOfNulls<Any>(if(StringDecoder.decodeStringF(byteArrayOf(42), 38751482, 1738773483, false).toInt() > 1) 2 else 1)
        os[
                if(StringDecoder.decodeStringG(-673340031, byteArrayOf(83), 469414968, false).toInt() > 1) 1 else 0] =
            context
        os[if(StringDecoder.decodeStringI(511955810, byteArrayOf(), -1245694890, 887116851,false).toInt() > 0)
            1 else 0] =
            targetAction
        // With a null receiver, the call under setterCode sees only the argument array.
        ConstantTable.invokeByCode(null, actionResult, os)

        // Repeats the step above with the Unit input in place of the context, using the same
        // length and index expressions.
        val targetInput = StringDecoder.decodeStringI(-1149583266, byteArrayOf(), 592016673, 1987409738, false)
        val inputResult = ConstantTable.setterCode
        val os1 = arrayOfNulls<Any>(if(StringDecoder.decodeStringF(byteArrayOf(42), 38751482, 1738773483, false).toInt() > 1) 2 else 1)
        os1[
                if(StringDecoder.decodeStringG(-673340031, byteArrayOf(83), 469414968, false).toInt() > 1) 1 else 0] =
            input
        os1[if(StringDecoder.decodeStringI(511955810, byteArrayOf(), -1245694890, 887116851,false).toInt() > 0)
            1 else 0] =
            targetInput
        ConstantTable.invokeByCode(null, inputResult, os1)
        val intent = Intent()

        // The decoded result is converted and then discarded; nothing reads it.
        StringDecoder.decodeStringG(-673340031, byteArrayOf(83), 469414968, false).toInt()
        val go = StringDecoder.decodeStringA(908338843, 952760235, byteArrayOf(), false)
        val setGo = ConstantTable.setActionCode
        // The store below needs this comparison to give a length of 1. A length of 0 makes any
        // index out of bounds.
        val stp1 =
            arrayOfNulls<Any>(if(StringDecoder.decodeStringI(511955810, byteArrayOf(), -1245694890, 887116851,false).toInt() > 0) 1 else 0)
        stp1[
                if(StringDecoder.decodeStringG(-673340031, byteArrayOf(83), 469414968, false).toInt() > 1) 1 else 0] =
            go
        // The returned value is cast to Intent and dropped, so the method returns the original
        // intent instance. A non-Intent result throws ClassCastException here.
        ConstantTable.invokeByCode(intent, setGo, stp1) as Intent
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {
        // Forwards both the code and the possibly null intent to handleResult unchanged.
        handleResult(resultCode, intent)
    }

    fun handleResult(resultCode: Int, intent: Intent?) {
    }
}
