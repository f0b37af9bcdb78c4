/*
 * Checks that isAuthExpired is true only when a sign error wraps HanaSessionExpired, both for a
 * nonce failure and for a certificate-registration network failure. It is false for a plain HTTP
 * error and for a OneSign signing failure. pinSignErrorOrNull gives the OneSignError only for
 * SignFailed.
 */
package com.dalridex.oqf.core.domain.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignErrorAuthExpiryTest {

    @Test
    public void onlyExpiredSessionNonceFailureReportsAuthExpiry() {
        NetworkError expired = new NetworkError.HanaSessionExpired(401, "local", "", null, null, null);
        NetworkError http = new NetworkError.Http(500, "server");

        assertTrue(new OneSignSignWithPinError.GetNonceFailed(expired).isAuthExpired());
        assertFalse(new OneSignSignWithPinError.GetNonceFailed(http).isAuthExpired());
        // The same rule holds across error types, here for the GetCertRegistrationCode phase.
        assertTrue(new PinSign25IssueError.NetworkFailed(PinSign25IssueError.NetworkPhase.GetCertRegistrationCode, expired).isAuthExpired());

        OneSignError signError = new OneSignError(0, 1203, "", "wrong", 1, 5, false);
        OneSignSignWithPinError signFailed = new OneSignSignWithPinError.SignFailed(signError);
        assertFalse(signFailed.isAuthExpired());
        assertEquals(signError, signFailed.pinSignErrorOrNull());
        // The display code is built from the second constructor argument, 1203.
        assertEquals("OneSign(1203)", signFailed.pinSignErrorOrNull().getDisplayCode());
        assertNull(new OneSignSignWithPinError.GetNonceFailed(expired).pinSignErrorOrNull());
    }
}
