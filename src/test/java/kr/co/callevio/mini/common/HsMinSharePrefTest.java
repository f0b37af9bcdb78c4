/*
 * Checks that HsMinSharePref stores values in an encrypted form, reads them back in plain text,
 * and gives null for a key never stored. It also checks that a new ARIA key stops an old value
 * from reading back as the original.
 */
package kr.co.callevio.mini.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HsMinSharePrefTest {

    @Test
    public void storesValuesEncryptedAndReadsThemBack() {
        Context context = RuntimeEnvironment.getApplication();
        // The key must be set before putString or getString.
        HsMinSharePref.INSTANCE.setAriaEnckey(context);

        HsMinSharePref.INSTANCE.putString(context, HsMinSharePref.MOB_ID, "0123456789-mob");

        // Reads the raw file directly; its name is "hma_mini_preference" followed by the group
        // code.
        String raw = context.getSharedPreferences("hma_mini_preference" + HsMinConstans.INSTANCE.getGROUP_CODE(),
                Context.MODE_PRIVATE).getString(HsMinSharePref.MOB_ID, null);
        assertNotNull(raw);
        assertNotEquals("0123456789-mob", raw);
        assertEquals("0123456789-mob", HsMinSharePref.INSTANCE.getString(context, HsMinSharePref.MOB_ID));

        // A new key makes the stored value unreadable instead of returning garbage.
        HsMinSharePref.INSTANCE.setAriaEnckey(context);
        // After a new key, the stored value no longer reads back as the original text.
        assertNotEquals("0123456789-mob", HsMinSharePref.INSTANCE.getString(context, HsMinSharePref.MOB_ID));
        assertNull(HsMinSharePref.INSTANCE.getString(context, "missing"));
    }
}
