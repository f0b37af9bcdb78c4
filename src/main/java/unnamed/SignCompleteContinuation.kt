/*
 * Adapts PINsign's callback-based SignCompleteListener to a coroutine by resuming the stored
 * Continuation from whichever callback fires. Success resumes it with SignOutcome.Success2 holding
 * the SignResult. Failure resumes it with SignOutcome.Failure, whose error is built by
 * SignErrorFactory. On both paths the outcome is first passed through resultBoxCode, and the boxed
 * value is then handed to cont through resumeWithCode. A Continuation is meant to be resumed once,
 * so each instance should serve a single sign call.
 */
package unnamed

import com.bradezo.pinsign25.android.AndroidPINsignException
import com.bradezo.pinsign25.android.PINsign
import com.bradezo.pinsign25.android.SignResult
import kotlin.coroutines.Continuation

/**
 * listener → suspend 변환 브릿지. 성공/실패를 각각 다른 SignOutcome 케이스로 재개한다.
 */
class SignCompleteContinuation(
    val cont: Continuation<SignOutcome<SignResult>>,
    val storeBrokenErrorCodes: List<String>,
) : PINsign.SignCompleteListener {
    /**
     * resultCode and result are each checked through paramCheckCode with their own decoded string.
     * After that check resultCode is not used, and only result reaches the outcome.
     */
    override fun success(resultCode: PINsign.SignCompleteListener.ResultCode?, result: SignResult?) {
        val s = StringDecoder.decodeBytesFirstOf4(byteArrayOf(), 495751226, 1460825939, -87910785, false)
        val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFourthOf5(-6081415, -691330491, -234682654, byteArrayOf(107), 707724734, false)) > 3) 3 else 2)
        os[if (Integer.parseInt(StringDecoder.decodeBytesLastOf4(-1992080920, -1313021881, 844135676, byteArrayOf(-88), false)) > 1) 1 else 0] = resultCode
        os[if (Integer.parseInt(StringDecoder.decodeBytesLastOf5(-1689318354, 1353700727, -1205511576, 1826015654, byteArrayOf(-74), false)) > 0) 1 else 0] = s
        ConstantTable.invokeByCode(null, ConstantTable.paramCheckCode, os)
        val s1 = StringDecoder.decodeBytesSecondOf5(776376228, byteArrayOf(), 1624412945, -934103603, 2125782607, false)
        val os1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFourthOf5(-6081415, -691330491, -234682654, byteArrayOf(107), 707724734, false)) > 3) 3 else 2)
        os1[if (Integer.parseInt(StringDecoder.decodeBytesLastOf4(-1992080920, -1313021881, 844135676, byteArrayOf(-88), false)) > 1) 1 else 0] = result
        os1[if (Integer.parseInt(StringDecoder.decodeBytesLastOf5(-1689318354, 1353700727, -1205511576, 1826015654, byteArrayOf(-74), false)) > 0) 1 else 0] = s1
        ConstantTable.invokeByCode(null, ConstantTable.paramCheckCode, os1)
        // result is declared nullable and is placed into Success2 as received.
        val outcome = SignOutcome.Success2(result)
        val os2 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesLastOf5(-1689318354, 1353700727, -1205511576, 1826015654, byteArrayOf(-74), false)) > 0) 1 else 0)
        os2[if (Integer.parseInt(StringDecoder.decodeBytesLastOf4(-1992080920, -1313021881, 844135676, byteArrayOf(-88), false)) > 1) 1 else 0] = outcome
        // The outcome is boxed by resultBoxCode first, and that boxed value, not the raw outcome,
        // is the single argument used to resume cont.
        val boxed = ConstantTable.invokeByCode(null, ConstantTable.resultBoxCode, os2)
        val os3 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesLastOf5(-1689318354, 1353700727, -1205511576, 1826015654, byteArrayOf(-74), false)) > 0) 1 else 0)
        os3[if (Integer.parseInt(StringDecoder.decodeBytesLastOf4(-1992080920, -1313021881, 844135676, byteArrayOf(-88), false)) > 1) 1 else 0] = boxed
        ConstantTable.invokeByCode(cont, ConstantTable.resumeWithCode, os3)
        return Unit
    }

    /**
     * Only the exception is checked here; resultCode is not used on this path. The message and
     * exception, possibly null, are passed to SignErrorFactory.create along with
     * storeBrokenErrorCodes.
     */
    override fun fail(resultCode: PINsign.SignCompleteListener.ResultCode?, resultMesage: String?, excepiton: AndroidPINsignException?) {
        val s = StringDecoder.decodeBytesThirdOf5(-1468759390, -2067195763, byteArrayOf(-9), -1805433144, -487534027, false)
        val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFourthOf5(-6081415, -691330491, -234682654, byteArrayOf(107), 707724734, false)) > 1) 2 else 1)
        os[if (Integer.parseInt(StringDecoder.decodeBytesLastOf4(-1992080920, -1313021881, 844135676, byteArrayOf(-88), false)) > 1) 1 else 0] = excepiton
        os[if (Integer.parseInt(StringDecoder.decodeBytesLastOf5(-1689318354, 1353700727, -1205511576, 1826015654, byteArrayOf(-74), false)) > 0) 1 else 0] = s
        ConstantTable.invokeByCode(null, ConstantTable.paramCheckCode, os)

        // The failure travels as a SignOutcome.Failure value and is resumed through the same
        // boxing path as success, so the caller's outcome type is the same on both paths.
        val outcome = SignOutcome.Failure(SignErrorFactory.create(excepiton, storeBrokenErrorCodes, resultMesage))
        val os1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesLastOf5(-1689318354, 1353700727, -1205511576, 1826015654, byteArrayOf(-74), false)) > 0) 1 else 0)
        os1[if (Integer.parseInt(StringDecoder.decodeBytesLastOf4(-1992080920, -1313021881, 844135676, byteArrayOf(-88), false)) > 1) 1 else 0] = outcome
        val boxed = ConstantTable.invokeByCode(null, ConstantTable.resultBoxCode, os1)
        val os2 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesLastOf5(-1689318354, 1353700727, -1205511576, 1826015654, byteArrayOf(-74), false)) > 0) 1 else 0)
        os2[if (Integer.parseInt(StringDecoder.decodeBytesLastOf4(-1992080920, -1313021881, 844135676, byteArrayOf(-88), false)) <= 1) 0 else 1] = boxed
        ConstantTable.invokeByCode(cont, ConstantTable.resumeWithCode, os2)
        return Unit
    }

}
