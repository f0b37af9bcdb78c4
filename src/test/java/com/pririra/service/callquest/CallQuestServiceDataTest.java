/*
 * Checks that CallQuestServiceData keeps every field it was given across writeToParcel and
 * CREATOR.createFromParcel. It also checks that note, which is never set, comes back as an empty
 * string.
 */
package com.pririra.service.callquest;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallQuestServiceDataTest {

    @Test
    public void payloadSurvivesParcelAndReadsRank() {
        CallQuestServiceData data = new CallQuestServiceData();
        data.callId = "call-7";
        data.subscriberId = "sub-1";
        data.flags = 5;
        data.setMessage("hello");
        data.setRankText("42");
        data.code = 200;
        data.tail = "end";

        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it must be rewound before reading.
        parcel.setDataPosition(0);
        CallQuestServiceData copy = CallQuestServiceData.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("call-7", copy.callId);
        assertEquals("sub-1", copy.getSubscriberId());
        assertEquals(5, copy.flags);
        assertEquals("hello", copy.getMessage());
        // The rank, stored as the text "42", reads back as the number 42.
        assertEquals(42, copy.getRankValue());
        assertEquals(200, copy.code);
        assertEquals("end", copy.tail);
        // The unset note comes back as an empty string, not null.
        assertEquals("", copy.note);
    }
}
