/*
 * Turns a six-character PIN into a cert PIN password. In SET mode the constructor first enforces
 * checkPin's rules, then keeps the PIN's PKCS5 bytes as the seed. createPassword derives the
 * secret from that seed on a background thread, and clear zeroes the seed.
 */
package com.bradezo.delfino.android.certpin;

import com.bradezo.delfino.android.WCertID;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WPasswordComplete;
import com.bradezo.delfino.android.WPasswordGenerator;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;
import org.bouncycastle.crypto.PBEParametersGenerator;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CertPinWithPin extends CertPin {
    private WPasswordGenerator.Mode mode;
    private byte[] secretSeed;

    public CertPinWithPin(char[] pin, WPasswordGenerator.Mode mode) throws WCryptoException {
        // The rules apply only in SET mode; other modes take the PIN unchecked.
        if(mode == WPasswordGenerator.Mode.SET) {
            checkPin(pin);
        }
        this.mode = mode;
        this.secretSeed = PBEParametersGenerator.PKCS5PasswordToBytes(pin);
    }

    public static void checkPin(char[] pin) throws WCryptoException {
        // pin의 길이는 6자리다.
        if(pin == null || pin.length != 6) {
            throw new WCryptoException("pin length != 6", WErrorCode.WERR_CERTPIN_INVALID_PIN_LENGTH);
        }

        // 동일숫자 3자리 사용 금지
        {
            char prev = pin[0];
            int sameCount = 0;
            // sameCount counts repeats of prev, and reaching 2 means three equal chars in a row;
            // for example, "100012" throws at the third '0'.
            for(int i=1; i<pin.length; i++) {
                char curValue = pin[i];
                if(prev == curValue) {
                    sameCount++;
                } else {
                    sameCount = 0;
                    prev = curValue;
                }

                if(sameCount >= 2) {
                    throw new WCryptoException("No more than 3 identical digits", WErrorCode.WERR_CERTPIN_INVALID_PIN_3_SAME_NUMBER);
                }
            }
        }

        // 숫자 3자리 연속 순서 사용금지: 감소
        {
            // Counts steps where each char is one less than the one before, and two such steps in
            // a row mean a run like "987"; for example, "198765" throws at the '7'. The test
            // compares char codes, so letters such as "cba" are caught too.
            char prev = pin[0];
            int continousCount = 0;
            for(int i=1; i<pin.length; i++) {
                char curValue = pin[i];
                if(prev == curValue + 1) {
                    continousCount++;
                } else {
                    continousCount = 0;
                }

                if(continousCount >= 2) {
                    throw new WCryptoException("Prohibit more than 3 consecutive digits", WErrorCode.WERR_CERTPIN_INVALID_PIN_3_SEQ_NUMBER);
                }

                prev = curValue;
            }
        }

        // 숫자 3자리 연속 순서 사용금지: 증가
        {
            // Mirror of the loop above for rising runs; for example, "501234" throws at the '2'
            // that completes "012".
            char prev = pin[0];
            int continousCount = 0;
            for(int i=1; i<pin.length; i++) {
                char curValue = pin[i];
                if(prev == curValue - 1) {
                    continousCount++;
                } else {
                    continousCount = 0;
                }

                if(continousCount >= 2) {
                    throw new WCryptoException("Prohibit more than 3 consecutive digits", WErrorCode.WERR_CERTPIN_INVALID_PIN_3_SEQ_NUMBER);
                }

                prev = curValue;
            }
        }
    }

    @Override
    public void clear() {
        Arrays.fill(this.secretSeed, (byte)0);
    }

    @Override
    public void createPassword(WCertID cid, WPasswordComplete complete) {
        // Runs the derivation on a fresh single-thread executor that is shut down after this one
        // task, so complete is called on that worker thread. The local secret is zeroed after the
        // password is built, while the seed is kept until clear.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                char[] secret = generateSecret(mode, cid, this.secretSeed);
                CertPinPassword password = new CertPinPassword(getPasswordType(), secret, this);
                Arrays.fill(secret, '\0');
                complete.complete(cid, password, null);
            } catch(CertPinResponseException ex) {
                complete.complete(cid, null, new WCryptoException(ex.getMessage(), ex.getErrorCode(), ex));
            } catch(CertPinException ex) {
                complete.complete(cid, null, new WCryptoException(ex.getMessage(), ex.getError()));
            } catch(WCryptoException ex) {
                complete.complete(cid, null, new WCryptoException(ex.getMessage(), WErrorCode.WERR_CERTPIN_ERROR));
            }
        });
        executor.shutdown();
    }

    @Override
    public String getCertPinType() {
        return "PIN";
    }

    @Override
    public WPasswordType getPasswordType() {
        return WPasswordType.PIN;
    }
}
