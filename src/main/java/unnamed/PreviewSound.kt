/*
 * Plays a sound resource once and suspends until playback ends, giving back a Boolean outcome.
 * previewSound first looks up the resource's entry name for a debug log. It then builds a
 * callbackFlow in which a MediaPlayer is created for the given context and sound id, completion
 * and error listeners are attached, and playback starts. Each listener hands a boxed Boolean and
 * the flow's producer scope to dispatcher calls. firstOrNull waits for the first value delivered,
 * and ending the flow runs the awaitClose cleanup.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.media.MediaPlayer

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull

import timber.log.Timber

object PreviewSound {

    /**
     * Suspends the caller until the flow yields its first value. If the flow closes without
     * sending one, firstOrNull gives null and the method returns false. sound serves both as the
     * resource id to name and as the argument for creating the player.
     */
    suspend fun previewSound(context: Context, sound: Int): Boolean {
        // Resources is fetched through CallDispatcher2. The argument array has length 0 or 1,
        // chosen by comparing a number parsed from StringDecoder output against 1.
        val resources = (CallDispatcher2.dispatch(context, CallDispatcher2.getResourcesCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeStringF(-1797153402, 190252768, byteArrayOf(-84), 504017045, 134588904, false)) > 1) 1 else 0)) as Resources?)
        val nameArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(65), -1686016357, 1333455819, false)) > 0) 1 else 0)
        nameArgs[if (Integer.parseInt(StringDecoder.decodeStringF(-1797153402, 190252768, byteArrayOf(-84), 504017045, 134588904, false)) > 1) 1 else 0] = sound
        // The entry name is used only in the debug log below. A null resources or name is passed
        // on without a check.
        val name = NativeCallDispatcher.dispatch(resources, NativeCallDispatcher.resourceEntryNameCode, nameArgs) as String?
        Timber.d("Preview sound : " + name, *arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeStringF(-1797153402, 190252768, byteArrayOf(-84), 504017045, 134588904, false)) > 1) 1 else 0))
        return callbackFlow<Boolean> {

            // The creation arguments hold context and sound, and their slots are picked at run
            // time from parsed StringDecoder values. The two assignments must land in distinct
            // indexes for both values to reach the player factory.
            val createArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeString(-1674635956, -895237580, byteArrayOf(7), false)) > 1) 2 else 1)
            createArgs[if (Integer.parseInt(StringDecoder.decodeString(-631502232, 255025121, -950474423, byteArrayOf(-62), -904108229, false)) > 1) 1 else 0] = context
            createArgs[if (Integer.parseInt(StringDecoder.decodeString(-1508712424, 1075328704, -495943618, 1058729807, byteArrayOf(-105), false)) > 0) 1 else 0] = sound
            // The call uses a null receiver, and its result is cast to a non-null MediaPlayer. A
            // null return would therefore throw inside the flow builder.
            val player = CallDispatcher5.dispatch(null, CallDispatcher5.createMediaPlayerCode, createArgs) as MediaPlayer
            player.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer?) {
                    // The Boolean reported on completion comes from a parsed StringDecoder value
                    // compared against 0. It is boxed through CodeDispatcher before being passed
                    // on.
                    val rootValue = Integer.parseInt(StringDecoder.decodeString(-1508712424, 1075328704, -495943618, 1058729807, byteArrayOf(-105), false)) > 0
                    val boxArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeString(-1508712424, 1075328704, -495943618, 1058729807, byteArrayOf(-105), false)) > 0) 1 else 0)
                    boxArgs[if (Integer.parseInt(StringDecoder.decodeString(-631502232, 255025121, -950474423, byteArrayOf(-62), -904108229, false)) > 1) 1 else 0] = rootValue
                    val args = CodeDispatcher.dispatchByCode(null, CodeDispatcher.boxBooleanCode, boxArgs) as Boolean?
                    val sendArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeString(-1508712424, 1075328704, -495943618, 1058729807, byteArrayOf(-105), false)) > 0) 1 else 0)
                    sendArgs[if (Integer.parseInt(StringDecoder.decodeString(-631502232, 255025121, -950474423, byteArrayOf(-62), -904108229, false)) > 1) 1 else 0] = args
                    // The boxed value is handed to ConstantTable together with this@callbackFlow,
                    // the producer scope whose channel the outer firstOrNull reads from.
                    ConstantTable.invokeByCode(this@callbackFlow, ConstantTable.decodedIntConstant063, sendArgs)
                    val closeFlag = if (Integer.parseInt(StringDecoder.decodeString(-1508712424, 1075328704, -495943618, 1058729807, byteArrayOf(-105), false)) > 0) 1 else 0
                    val e = CallDispatcher3.trySendCode
                    // The array has four or five slots, sized from another parsed value. Index 3
                    // is always set to null directly, while the other slots use computed indexes.
                    val closeArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeString(1086703309, byteArrayOf(69), -337523222, 1422563657, false)) <= 5) 4 else 5)
                    closeArgs[if (Integer.parseInt(StringDecoder.decodeString(-631502232, 255025121, -950474423, byteArrayOf(-62), -904108229, false)) > 1) 1 else 0] = this@callbackFlow
                    closeArgs[if (Integer.parseInt(StringDecoder.decodeString(-1508712424, 1075328704, -495943618, 1058729807, byteArrayOf(-105), false)) > 0) 1 else 0] = null
                    closeArgs[if (Integer.parseInt(StringDecoder.decodeString(-1674635956, -895237580, byteArrayOf(7), false)) > 3) 3 else 2] = closeFlag
                    closeArgs[3] = null
                    // The Boolean result of this call is cast but never read.
                    CallDispatcher3.dispatchByCode(null, e, closeArgs) as Boolean
                }
            })

            player.setOnErrorListener(object : MediaPlayer.OnErrorListener {
                override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                    // This Boolean comes from a different StringDecoder value than in
                    // onCompletion, compared against 1, so an error can report a different outcome
                    // than a finished playback.
                    val rootValue = Integer.parseInt(StringDecoder.decodeString(-631502232, 255025121, -950474423, byteArrayOf(-62), -904108229, false)) > 1
                    val boxArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeString(-1508712424, 1075328704, -495943618, 1058729807, byteArrayOf(-105), false)) > 0) 1 else 0)
                    boxArgs[if (Integer.parseInt(StringDecoder.decodeString(-631502232, 255025121, -950474423, byteArrayOf(-62), -904108229, false)) > 1) 1 else 0] = rootValue
                    val args = CodeDispatcher.dispatchByCode(null, CodeDispatcher.boxBooleanCode, boxArgs) as Boolean?
                    val sendArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeString(-1508712424, 1075328704, -495943618, 1058729807, byteArrayOf(-105), false)) > 0) 1 else 0)
                    sendArgs[if (Integer.parseInt(StringDecoder.decodeString(-631502232, 255025121, -950474423, byteArrayOf(-62), -904108229, false)) > 1) 1 else 0] = args
                    ConstantTable.invokeByCode(this@callbackFlow, ConstantTable.decodedIntConstant063, sendArgs)
                    val closeFlag = if (Integer.parseInt(StringDecoder.decodeString(-1508712424, 1075328704, -495943618, 1058729807, byteArrayOf(-105), false)) > 0) 1 else 0
                    val e = CallDispatcher3.trySendCode
                    val closeArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeString(1086703309, byteArrayOf(69), -337523222, 1422563657, false)) > 3) 4 else 3)
                    closeArgs[if (Integer.parseInt(StringDecoder.decodeString(-631502232, 255025121, -950474423, byteArrayOf(-62), -904108229, false)) > 1) 1 else 0] = this@callbackFlow
                    closeArgs[if (Integer.parseInt(StringDecoder.decodeString(-1508712424, 1075328704, -495943618, 1058729807, byteArrayOf(-105), false)) > 0) 1 else 0] = null
                    closeArgs[if (Integer.parseInt(StringDecoder.decodeString(-1674635956, -895237580, byteArrayOf(7), false)) > 1) 2 else 1] = closeFlag
                    closeArgs[3] = null
                    CallDispatcher3.dispatchByCode(null, e, closeArgs) as Boolean
                    // Returning true marks the error as handled, so MediaPlayer does not also
                    // invoke the completion listener for it.
                    return true
                }
            })


            // Playback starts only after both listeners are set, so a sound that ends or fails at
            // once still reaches a listener.
            player.start()
            // Stops and releases the player once the flow is closed
            awaitClose {
                // This block also runs when firstOrNull cancels collection after receiving the
                // first value, so the player does not outlive the previewSound call.
                CallDispatcher5.dispatch(player, CallDispatcher5.stopCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeString(-631502232, 255025121, -950474423, byteArrayOf(-62), -904108229, false)) > 1) 1 else 0))
                CallDispatcher5.dispatch(player, CallDispatcher5.releaseCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeString(-631502232, 255025121, -950474423, byteArrayOf(-62), -904108229, false)) <= 1) 0 else 1))
            }
        }.firstOrNull() ?: false
    }


}
