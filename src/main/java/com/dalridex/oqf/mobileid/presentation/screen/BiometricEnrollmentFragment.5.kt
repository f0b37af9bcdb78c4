/*
 * Builds the result that this dialog hands back to its caller, and decides when repeated biometric
 * failures count as exceeded. setResult puts a success flag, a message, a pin-required flag and an
 * optional error code into one Bundle, with each put handed to a call dispatcher. It then
 * publishes the bundle through CallDispatcher2 with a request key and dismisses the dialog. The
 * resultSent field stops setResult from running again once it is set. shouldHandleBioExceeded
 * checks bioFailureCount and the error code first, and matches the message against knownKeys only
 * when those tests do not decide.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import unnamed.NativeCallDispatcher
import unnamed.CallDispatcher2
import unnamed.ConstantTable
import unnamed.CodeDispatcher
import unnamed.StringDecoder
import unnamed.CallDispatcher4

class BiometricEnrollmentFragment : DialogFragment() {

    /**
     * While this is true, every call to setResult returns before it builds or publishes anything.
     */
    var resultSent = false
    /**
     * shouldHandleBioExceeded compares this with a threshold of 5 or 6.
     */
    var bioFailureCount = 0
    /**
     * pinRequired defaults to the result of comparing a decoded integer with 1, and a caller can
     * override it.
     */
    private fun setResult(
        success: Boolean,
        message: String?,
        errorCode: Int? = null,
        pinRequired: Boolean = Integer.parseInt(StringDecoder.decodeStringB(1365601241, byteArrayOf(-88), 996921428, 1050452279, 620904627, false)) > 1
    ) {
        if (resultSent) return
        // The flag takes the result of a decoded comparison, not a literal true, so the guard
        // above blocks later calls only when that comparison is true.
        resultSent = Integer.parseInt(StringDecoder.decodeStringC(-1702168942, byteArrayOf(-13), 918906384, 800091393, false)) > 0

        // This runs before the bundle is built, so it has already happened if a later dispatch
        // throws.
        notifyGuideClosedIfNeeded(success = success, message = message)

        val fragment: Fragment = this
        val requestKey = StringDecoder.decodeStringD(byteArrayOf(), -1836604941, -1606981416, false)
        val bundle = Bundle()
        // The value is discarded, but parseInt still throws NumberFormatException if the decoded
        // text is not a decimal integer.
        Integer.parseInt(StringDecoder.decodeStringB(1365601241, byteArrayOf(-88), 996921428, 1050452279, 620904627, false))

        // Each value goes into the result bundle through the call dispatchers: arguments are [key, value].
        val successKey = StringDecoder.decodeStringF(byteArrayOf(), -1916725489, -1490887941, 2012662727, false)
        val putSuccessCode = NativeCallDispatcher.BUNDLE_PUT_BOOLEAN
        // The size is 3 or 2, and each index chosen below is 0 or 1, so every write stays in
        // range.
        val successArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(104), 1900719750, 693865237, 920040483, -1825617923, false)) > 3) 3 else 2)
        successArgs[if (Integer.parseInt(StringDecoder.decodeStringB(1365601241, byteArrayOf(-88), 996921428, 1050452279, 620904627, false)) > 1) 1 else 0] = successKey
        successArgs[if (Integer.parseInt(StringDecoder.decodeStringC(-1702168942, byteArrayOf(-13), 918906384, 800091393, false)) > 0) 1 else 0] = success
        NativeCallDispatcher.dispatch(bundle, putSuccessCode, successArgs)

        val messageKey = StringDecoder.decodeStringH(-184489050, 1499723208, byteArrayOf(), 1622703111, -1994966158, false)
        val putMessageCode = ConstantTable.BUNDLE_PUT_STRING
        val messageArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(104), 1900719750, 693865237, 920040483, -1825617923, false)) > 3) 3 else 2)
        messageArgs[if (Integer.parseInt(StringDecoder.decodeStringB(1365601241, byteArrayOf(-88), 996921428, 1050452279, 620904627, false)) > 1) 1 else 0] = messageKey
        messageArgs[if (Integer.parseInt(StringDecoder.decodeStringC(-1702168942, byteArrayOf(-13), 918906384, 800091393, false)) > 0) 1 else 0] = message
        ConstantTable.dispatch(bundle, putMessageCode, messageArgs)

        val pinRequiredKey = StringDecoder.decodeStringJ(1179725679, -1920318433, byteArrayOf(), false)
        val putPinRequiredCode = NativeCallDispatcher.BUNDLE_PUT_BOOLEAN
        val pinRequiredArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(104), 1900719750, 693865237, 920040483, -1825617923, false)) > 3) 3 else 2)
        pinRequiredArgs[if (Integer.parseInt(StringDecoder.decodeStringB(1365601241, byteArrayOf(-88), 996921428, 1050452279, 620904627, false)) > 1) 1 else 0] = pinRequiredKey
        // Index 1 is fixed here, and the array always has at least two slots.
        pinRequiredArgs[1] = pinRequired
        NativeCallDispatcher.dispatch(bundle, putPinRequiredCode, pinRequiredArgs)

        if (errorCode != null) {
            val errorArgs = arrayOfNulls<Any>(2)
            // The boxed code goes through the dispatcher to get a plain Int, which is stored at
            // slot 1 with its key at slot 0.
            val intValue = ConstantTable.dispatch(errorCode, ConstantTable.NUMBER_INT_VALUE, arrayOfNulls<Any>(0)) as Int
            errorArgs[0] = StringDecoder.decodeStringJ(-865649943, 199921899, byteArrayOf(), false)
            val putErrorCode = CallDispatcher4.BUNDLE_PUT_INT
            errorArgs[1] = intValue
            CallDispatcher4.dispatch(bundle, putErrorCode, errorArgs)
        }

        // The call has a null receiver, and the fragment, request key and bundle are passed as
        // arguments. The dismissal that follows uses dismissAllowingStateLoss, which does not
        // throw when the fragment's state has already been saved.
        CallDispatcher2.dispatch(null, CallDispatcher2.SET_FRAGMENT_RESULT, arrayOf<Any?>(fragment, requestKey, bundle))
        dismissAllowingStateLoss()
    }

    /**
     * The tests run in order and the first one that decides returns. No PIN fallback gives false,
     * while reaching the failure threshold or error code 7 or 9 gives true. Only after that is the
     * message matched against knownKeys.
     */
    private fun shouldHandleBioExceeded(
        errorCode: Int,
        message: String
    ): Boolean {
        if (!isPinFallbackAllowed()) return false
        // The threshold is 5 when the decoded value is 6 or less, and 6 otherwise. For example,
        // with 5 failures the first case returns true, and the second goes on to the error-code
        // test.
        if (bioFailureCount >= (if (Integer.parseInt(StringDecoder.decodeStringI(-787195598, -466936440, byteArrayOf(52), -1200166378, false)) <= 6) 5 else 6)) return true
        if (errorCode == 7 || errorCode == 9) return true

        val keys: Iterable<String> = knownKeys
        Integer.parseInt(StringDecoder.decodeStringB(1365601241, byteArrayOf(-88), 996921428, 1050452279, 620904627, false))
        if (keys is Collection<*> && ConstantTable.dispatch(keys, ConstantTable.COLLECTION_IS_EMPTY,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(1365601241, byteArrayOf(-88), 996921428, 1050452279, 620904627, false)) > 1) 1 else 0)) as Boolean) {
            // When the collection of keys is empty, the answer comes from a decoded comparison and
            // not from the loop, which would find no match.
            return Integer.parseInt(StringDecoder.decodeStringB(1365601241, byteArrayOf(-88), 996921428, 1050452279, 620904627, false)) > 1
        }

        // True as soon as the message contains one of the known keys.
        val iterator = ConstantTable.dispatch(keys, ConstantTable.ITERABLE_ITERATOR,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(1365601241, byteArrayOf(-88), 996921428, 1050452279, 620904627, false)) > 1) 1 else 0)) as Iterator<*>
        while (ConstantTable.dispatch(iterator, ConstantTable.ITERATOR_HAS_NEXT,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(1365601241, byteArrayOf(-88), 996921428, 1050452279, 620904627, false)) > 1) 1 else 0)) as Boolean) {
            val key = ConstantTable.dispatch(iterator, ConstantTable.ITERATOR_NEXT,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(1365601241, byteArrayOf(-88), 996921428, 1050452279, 620904627, false)) > 1) 1 else 0)) as String
            Integer.parseInt(StringDecoder.decodeStringB(1365601241, byteArrayOf(-88), 996921428, 1050452279, 620904627, false))
            // A decoded comparison sets whether matching ignores case, and the same setting holds
            // for every key.
            val ignoreCase = Integer.parseInt(StringDecoder.decodeStringC(-1702168942, byteArrayOf(-13), 918906384, 800091393, false)) > 0
            val containsCode = CodeDispatcher.CHAR_SEQUENCE_CONTAINS
            // The array has three or four slots, and only the first three are filled: message, key
            // and the case flag.
            val containsArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(-755489705, -261573101, byteArrayOf(), 418513109, -578485578, false)) <= 4) 3 else 4)
            containsArgs[0] = message
            containsArgs[1] = key
            containsArgs[2] = ignoreCase
            if (CodeDispatcher.dispatch(null, containsCode, containsArgs) as Boolean) return true
        }
        // This is reached only when no key matched the message.
        return false
    }

}
