/*
 * Pins DataSplitter's format. split cuts data into two parts, each led by an index byte, and join
 * puts them back by index whatever their order in the list. join also refuses two parts with the
 * same index, with a specific error code.
 */
package com.dalleria.omnione.core.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataSplitterTest {

    @Test
    public void splitIntoIndexedHalvesAndJoinInAnyOrder() throws IWException {
        byte[] secret = {10, 20, 30, 40, 50};
        DataSplitter splitter = new DataSplitter();

        // The clone keeps secret unchanged for the final comparison, even if split alters the
        // array it is given.
        List<byte[]> parts = splitter.split(secret.clone());
        assertEquals(2, parts.size());
        // Five bytes split as 2 and 3: index 0 leads {10, 20} and index 1 leads {30, 40, 50}.
        assertArrayEquals(new byte[] {0, 10, 20}, parts.get(0));
        assertArrayEquals(new byte[] {1, 30, 40, 50}, parts.get(1));

        // The parts are in reversed order. A join that simply concatenated them in list order
        // would give {30, 40, 50, 10, 20}.
        List<byte[]> reversed = new ArrayList<>(Arrays.asList(parts.get(1), parts.get(0)));
        assertArrayEquals(secret, splitter.join(reversed));
    }

    @Test
    public void joinRefusesTwoPartsWithTheSameIndex() {
        DataSplitter splitter = new DataSplitter();
        // Both parts lead with index 0.
        List<byte[]> parts = new ArrayList<>(Arrays.asList(new byte[] {0, 1, 2}, new byte[] {0, 3, 4}));
        try {
            splitter.join(parts);
            fail("duplicated index accepted");
        } catch (IWException e) {
            assertEquals(IWErrorCode.ERR_CODE_SPLITTER_DUPLICATED_INDEX.getCode(), e.getErrorCode());
        }
    }
}
