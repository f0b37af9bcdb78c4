/*
 * Checks that SsiMessage, after its data has crossed a parcel, still gives the event id and
 * message id. It also checks that flowOutcome classifies each reply: a FAIL verdict, a successful
 * PIN check, a PIN check that deleted the wallet, and a common error response.
 */
package com.samsung.android.ssiframework.sdk.commonsdk

import android.os.Bundle
import android.os.Message
import android.os.Parcel
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.CommonErrorResponse
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseAuthPin
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseWalletInformation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowOutcomeTest {

    // Sends the message's data across a parcel, as the framework app's reply arrives over IPC.
    private fun overIpc(sent: Message): SsiMessage {
        val parcel = Parcel.obtain()
        // Only the data Bundle is written. what is copied by hand below, and other Message fields
        // do not cross.
        sent.data.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val received = Message.obtain()
        received.what = sent.what
        // The payload objects must survive being rebuilt from the parcel.
        received.data = Bundle.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        return SsiMessage.of(received)
    }

    @Test
    fun repliesAreClassifiedAfterCrossingIpc() {
        val event = SsiServiceEvent.EVENT_GET_WALLET_INFORMATION
        val failed = overIpc(
            Message.obtain().setEventId(event.id).setMessageId("msg-1")
                .setPayload(ResponseWalletInformation(null, Verdict.FAIL.id, 17, "locked"))
        )
        assertEquals(event, SsiServiceEvent.from(failed.eventId))
        assertEquals("msg-1", failed.messageId)
        // A FAIL verdict yields Fail carrying the response's code, 17.
        assertEquals(FlowOutcome.Fail(17), failed.flowOutcome())

        val pinOk = overIpc(Message.obtain().setPayload(ResponseAuthPin(isSuccess = true, failCount = 0)))
        // isSuccess with no fail count gives Ok.
        assertEquals(FlowOutcome.Ok, pinOk.flowOutcome())

        val walletDeleted = overIpc(Message.obtain().setPayload(ResponseAuthPin(isSuccess = true, isWalletDeleted = true)))
        // A deleted wallet makes the outcome Fail even though isSuccess is true, and no code is
        // carried.
        assertEquals(FlowOutcome.Fail(null), walletDeleted.flowOutcome())

        val commonError = overIpc(Message.obtain().setCommonErrorResponse(CommonErrorResponse(42, "denied")))
        // A common error response gives Fail with its own code, 42.
        assertEquals(FlowOutcome.Fail(42), commonError.flowOutcome())
    }
}
