/*
 * Loads a native library once, on first use of the object, and declares four native functions that
 * each take a key, an IV and data and return a nullable byte array. process hashes its input with
 * a MessageDigest obtained through CallDispatcher2. It reports the input before hashing, and the
 * hash afterwards, to ConstantTable.updateByCode, each paired with a decoded tag. The length of
 * every argument array, and each slot written into it, is picked by comparing a decoded numeric
 * string with a threshold.
 */
package com.dalleria.omnione.wallet.demo.ic.util

import java.security.MessageDigest

import kotlin.jvm.JvmStatic

import unnamed.CallDispatcher2
import unnamed.ConstantTable
import unnamed.StringDecoder

object CryptoUtil {

    // -- 라이브러리 로드
    init {
        val decodedText = StringDecoder.decodeTable(
            147337964,
            1011671031,
            byteArrayOf(),
            2106035525,
            1396372527,
            false
        )
        // This runs inside init, so a missing library fails initialization of the whole object,
        // and every later call to it throws as well.
        System.loadLibrary(decodedText)
    }

    // 크립토 라이브러리 사용을 위한 Native 함수 선언
    @JvmStatic external fun ariaEncrypt(key: ByteArray, iv: ByteArray, plainData: ByteArray): ByteArray?
    @JvmStatic external fun ariaDecrypt(key: ByteArray, iv: ByteArray, encData: ByteArray): ByteArray?
    @JvmStatic external fun ariaEncryptNoPadding(key: ByteArray, iv: ByteArray, plainData: ByteArray): ByteArray?
    @JvmStatic external fun ariaDecryptNoPadding(key: ByteArray, iv: ByteArray, encData: ByteArray): ByteArray?

    fun process(data: ByteArray): ByteArray {
        // Argument slots are sized and indexed through decoded numeric strings
        val inputTag = StringDecoder.decodeBlock(
            byteArrayOf(),
            1460266880,
            673083133,
            -1280193960,
            -1270887453,
            false
        )
        // The length is 2 when the decoded number exceeds 1, else 1; the writes below stay in
        // bounds only if the indices they choose fit this length.
        val inputArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeTable(414931410, 1264782701, byteArrayOf(), -731178773, -917784545, false)) > 1) 2 else 1
        )
        inputArgs[if (Integer.parseInt(StringDecoder.decodeDigits(294649774, -651498722, 1611955981, byteArrayOf(-27), false)) > 1) 1 else 0] = data
        // data and inputTag land in separate slots only when this check and the one above pick
        // different indices; otherwise inputTag replaces data.
        inputArgs[if (Integer.parseInt(StringDecoder.decodeDigits(2002960509, 538988234, 2085674560, byteArrayOf(-56), false)) > 0) 1 else 0] = inputTag
        // It is called with a null receiver and its result is ignored, so this step matters only
        // for its effect.
        ConstantTable.updateByCode(null, ConstantTable.inputCallId, inputArgs)

        val digestArgument = StringDecoder.decodeArray(
            411416941,
            byteArrayOf(),
            -1677193947,
            -2051840082,
            2109856679,
            false
        )
        val digestArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeDigits(2002960509, 538988234, 2085674560, byteArrayOf(-56), false)) > 0) 1 else 0
        )
        digestArgs[if (Integer.parseInt(StringDecoder.decodeDigits(294649774, -651498722, 1611955981, byteArrayOf(-27), false)) > 1) 1 else 0] = digestArgument
        // A null result or any other type fails this cast with an exception, so hashing never
        // starts.
        val messageDigest = CallDispatcher2.dispatch(null, CallDispatcher2.digestInstanceCallId, digestArgs) as MessageDigest

        val hashArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeDigits(2002960509, 538988234, 2085674560, byteArrayOf(-56), false)) > 0) 1 else 0
        )
        hashArgs[if (Integer.parseInt(StringDecoder.decodeDigits(294649774, -651498722, 1611955981, byteArrayOf(-27), false)) > 1) 1 else 0] = data
        // The digest instance itself is the receiver here; the returned array is both reported
        // below and returned to the caller.
        val hashedData = CallDispatcher2.dispatch(messageDigest, CallDispatcher2.digestCallId, hashArgs) as ByteArray

        val outputTag = StringDecoder.decodeFlag(
            968265053,
            byteArrayOf(),
            -1624121364,
            1044830034,
            false
        )
        val outputArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeTable(414931410, 1264782701, byteArrayOf(), -731178773, -917784545, false)) > 1) 2 else 1
        )
        outputArgs[if (Integer.parseInt(StringDecoder.decodeDigits(294649774, -651498722, 1611955981, byteArrayOf(-27), false)) > 1) 1 else 0] = hashedData
        outputArgs[if (Integer.parseInt(StringDecoder.decodeDigits(2002960509, 538988234, 2085674560, byteArrayOf(-56), false)) <= 0) 0 else 1] = outputTag
        ConstantTable.updateByCode(null, ConstantTable.outputCallId, outputArgs)
        // It is returned only after the output report, so an exception from updateByCode loses the
        // hash.
        return hashedData
    }
}
