package nftf.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AESTest {

    @Test
    public void passportNumberIsSentEncryptedAndWiped() {
        // As FOcrPassportInfoViewModel does it: chars to bytes, AES with the 16-char key, bytes wiped.
        String key = "apc1230000000000";
        byte[] plain = UT.toByte("M12345678".toCharArray());

        String sent = AES.aes_encode_base64(key, plain);

        byte[] wiped = new byte[9];
        Arrays.fill(wiped, (byte) 96);
        assertArrayEquals(wiped, plain);
        assertEquals(24, sent.length()); // one 16-byte block, Base64 without wrap
        assertEquals("M12345678", new String(AES.aes_decode(key, sent), StandardCharsets.UTF_8));
    }
}
