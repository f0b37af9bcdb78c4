/*
 * Holds shared constants: a timeout in milliseconds, thirteen strings and Integer values named for
 * the numbers they hold. The strings are computed once, when the class is first initialized, by
 * two decoding helpers used in turn.
 */
package com.dalleria.omnione.wallet.crypto;

import com.dalleria.omnione.wallet.data.http.response.ResponseIsUsableWallet;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;

public class WalletConstants {
    /**
     * 120000 ms is two minutes.
     */
    public static final long timeoutMillis = 120000L;
    /**
     * Odd-numbered texts come from UserPrivacyInfo.unscramble and even-numbered ones from
     * ResponseIsUsableWallet.decodeString. Since each is a static final computed by a call, a
     * failure in either helper surfaces as a class initialization error.
     */
    public static final String constText1 = UserPrivacyInfo.unscramble("");
    public static final String constText2 = ResponseIsUsableWallet.decodeString("");
    public static final String constText3 = UserPrivacyInfo.unscramble("");
    public static final String constText4 = ResponseIsUsableWallet.decodeString("");
    public static final String constText5 = UserPrivacyInfo.unscramble("");
    public static final String constText6 = ResponseIsUsableWallet.decodeString("");
    public static final String constText7 = UserPrivacyInfo.unscramble("");
    public static final String constText8 = ResponseIsUsableWallet.decodeString("");
    public static final String constText9 = UserPrivacyInfo.unscramble("");
    public static final String constText10 = ResponseIsUsableWallet.decodeString("");
    public static final String constText11 = UserPrivacyInfo.unscramble("");
    public static final String constText12 = ResponseIsUsableWallet.decodeString("");
    public static final String constText13 = UserPrivacyInfo.unscramble("");
    /**
     * These are boxed Integers, so comparing them with == against other Integer objects compares
     * references, not values.
     */
    public static final Integer zeroValue = 0;
    public static final Integer threeValue = 3;
    public static final Integer fiveValue = 5;
    public static final Integer oneValue = 1;
    public static final Integer twoValue = 2;
}
