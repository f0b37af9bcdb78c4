/*
 * Checks that a KOSCOM BriefSign, after generateKey, signs bytes into a Base64url signature. The
 * signature must verify for exactly those bytes and fail for changed ones.
 */
package com.bradezo.pinsign25.rsasign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bradezo.pinsign25.briefsign.BriefSign;
import com.bradezo.pinsign25.briefsign.BriefSignProvider;

import org.jose4j.base64url.Base64Url;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class RsaBriefSignTest {

    @Test
    public void briefSignatureVerifiesOnlyForItsPayload() throws Exception {
        BriefSign brief = BriefSign.createInstance(BriefSignProvider.KOSCOM);
        brief.generateKey();

        byte[] payload = "transfer 10000 KRW".getBytes(StandardCharsets.UTF_8);
        byte[] signature = Base64Url.decode(brief.sign(payload));

        // 256 bytes is the length that a 2048-bit RSA key gives, since an RSA signature is as long
        // as the modulus.
        assertEquals(256, signature.length);
        assertTrue(brief.verify(signature, payload));
        // Only the amount differs, so the check fails unless verify covers the whole payload.
        assertFalse(brief.verify(signature, "transfer 99999 KRW".getBytes(StandardCharsets.UTF_8)));
    }
}
