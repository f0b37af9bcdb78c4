/*
 * Round-trips 0x01AB02FE through ByteUtils. By default the bytes are big-endian and print as
 * upper-case hex. With false they come out reversed and print lower-case, and parsing accepts
 * lower-case hex.
 */
package com.lorvadex.secure.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByteUtilsTest {

    @Test
    public void hexAndIntegerPackingRoundTrip() {
        byte[] packed = ByteUtils.ByteArray(0x01AB02FE);
        assertEquals("01AB02FE", ByteUtils.BytesToHexString(packed));
        // Reversed order gives the bytes FE 02 AB 01.
        assertEquals("fe02ab01", ByteUtils.BytesToHexString(ByteUtils.ByteArray(0x01AB02FE, false), false));
        assertArrayEquals(packed, ByteUtils.HexStringToBytes("01ab02fe"));
        assertEquals(0x01AB02FE, ByteUtils.ByteArray2Integer(packed));
    }
}
