/*
 * Turns a drawn pattern into a cert PIN password. Either constructor checks the pattern against
 * the configured minimum length and stores b.a(1, ...) of its bytes as the seed. createPassword
 * derives the secret from that seed on a background thread, and clear zeroes the seed.
 */
package com.bradezo.delfino.android.certpin;

import com.unboundid.crypto.b;
import com.bradezo.delfino.android.WCertID;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WDelfino;
import com.bradezo.delfino.android.WPasswordComplete;
import com.bradezo.delfino.android.WPasswordGenerator;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;
import org.bouncycastle.crypto.PBEParametersGenerator;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CertPinWithPattern extends CertPin {
    private WPasswordGenerator.Mode mode;
    private byte[] secretSeed;

    public CertPinWithPattern(byte[] pattern, WPasswordGenerator.Mode mode) throws WCryptoException {
        // Rejects a null pattern or one shorter than getCheckPatternLength(); for example, with a
        // minimum of 4, a 3-byte pattern throws WERR_CERTPIN_INVALID_PATTERN_LENGTH.
        checkPattern(pattern);
        this.secretSeed = b.a(1, new byte[][]{pattern});
        this.mode = mode;
    }

    private void checkPattern(byte[] pattern) throws WCryptoException {
        int minSize = WDelfino.getCertPinConfig().getCheckPatternLength();
        if(pattern == null || pattern.length < minSize)
            throw new WCryptoException("pattern length < " + minSize, WErrorCode.WERR_CERTPIN_INVALID_PATTERN_LENGTH);
    }

    @Override
    public void clear() {
        Arrays.fill(this.secretSeed, (byte)0);
    }

    @Override
    public void createPassword(WCertID cid, WPasswordComplete complete) {
        // Each call makes a new single-thread executor to run the derivation off the caller's
        // thread. shutdown lets that thread end after this one task, so complete is called on that
        // worker thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                char[] secret = generateSecret(mode, cid, this.secretSeed);
                CertPinPassword password = new CertPinPassword(getPasswordType(), secret, this);
                // Only this local array is zeroed; the seed stays until clear.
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
        return "PATTERN";
    }

    @Override
    public WPasswordType getPasswordType() {
        return WPasswordType.Pattern;
    }

    public CertPinWithPattern(char[] pattern, WPasswordGenerator.Mode mode) throws WCryptoException {
        // PKCS5PasswordToBytes gives one byte per char, so the check and the seed use the same
        // byte form as the byte[] constructor.
        byte[] rawPattern = PBEParametersGenerator.PKCS5PasswordToBytes(pattern);
        checkPattern(rawPattern);
        this.secretSeed = b.a(1, new byte[][]{rawPattern});
        this.mode = mode;
    }
}
