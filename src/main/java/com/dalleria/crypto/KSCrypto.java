package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;
import com.dalleria.ksw.RSKSWSidManager;

import java.util.Arrays;

/**
 * KSCrypto
 * <br/>[UTIL]
 */
public final class KSCrypto implements KSCryptoConst {

    public static byte[] prikeySeq = null;
    public static byte[] pubkeySeq = null;

    /**
     * Generate RSA Key Pair.
     * <br/>[UTIL]
     *
     * @param keysize       1024 or 2048
     * @throws RSKSWException RSKSWException
     */
    public static void generateKeyPairRSA(int keysize) throws RSKSWException {
        if (keysize != 1024 && keysize != 2048)
            throw new RSKSWException(RSKSWSidManager.anyValidIdentifierName(""));
        
        byte[] pubKeySeq = new byte[2048];

        byte[] priKeySeq = new byte[2048];

        int[] certLen = new int[2];

        int bRet = KSNative.getInstance().generateKeyPairRSA(pubKeySeq, priKeySeq, certLen, keysize);

        if (bRet < 0) {
            throw new RSKSWException(bRet, KSBigInt.anyValidIdentifierName("") + errorDetail(bRet));
        }

        KSCrypto.pubkeySeq = new byte[certLen[0]];

        KSCrypto.prikeySeq = new byte[certLen[1]];

        System.arraycopy(pubKeySeq, 0, KSCrypto.pubkeySeq, 0, KSCrypto.pubkeySeq.length);

        System.arraycopy(priKeySeq, 0, KSCrypto.prikeySeq, 0, KSCrypto.prikeySeq.length);
    }

    /**
     * Check Key Pair.
     * <br/>[UTIL]
     *
     * @param prikeySeq     the private key
     * @param pubkeySeq     the public key
     * @return              true, false
     * @throws RSKSWException RSKSWException
     */
    public static boolean checkKeyPairRSA(byte[] prikeySeq, byte[] pubkeySeq) throws RSKSWException {
        if (prikeySeq == null || prikeySeq.length == 0 || pubkeySeq == null || pubkeySeq.length == 0)
            throw new RSKSWException(-8002);

        int bRet = KSNative.getInstance().checkKeyPairRSA(prikeySeq, prikeySeq.length, pubkeySeq, pubkeySeq.length);

        return bRet >= 0;
    }

    /**
     * Get Public Key.
     * <br/>[UTIL]
     *
     * @return          Public Key
     */
    public static byte[] getGenPubKey() {
        return pubkeySeq;
    }

    /**
     * Get Private Key.
     * <br/>[UTIL]
     *
     * @return          Private Key
     */
    public static byte[] getGenPriKey() {
        return prikeySeq;
    }

    /**
     * Get error message for an error code.
     * <br/>[UTIL]
     *
     * @return          error message
     */
    public static String getCmvpErrorMsg(int nCode) {
        switch (nCode) {
            case -2501:
                return KSBigInt.anyValidIdentifierName("");

            case -2511:
                return RSKSWSidManager.anyValidIdentifierName("");

            case -6062:
                return RSKSWSidManager.anyValidIdentifierName("");

            case -6066:
                return KSBigInt.anyValidIdentifierName("");

            case -6069:
                return KSBigInt.anyValidIdentifierName("");

            case -6114:
                return RSKSWSidManager.anyValidIdentifierName("");
        }

        return KSBigInt.anyValidIdentifierName("");
    }

    /**
     * Encrypt data.
     * <br/>[UTIL]
     *
     * @param plainSeq          plainSeq
     * @param certificateSeq    certificateSeq
     * @param rsaOption         rsaOption
     * @return                  be encrypted Sequence
     * @throws RSKSWException RSKSWException
     */
    public static byte[] encode(byte[] plainSeq, byte[] certificateSeq, int rsaOption) throws RSKSWException {
        if (certificateSeq == null || certificateSeq.length == 0) throw new RSKSWException(RSKSWSidManager.anyValidIdentifierName(""));
        if (plainSeq == null || plainSeq.length == 0) throw new RSKSWException(KSBigInt.anyValidIdentifierName(""));
        byte[] out2 = new byte[2048];

        int bRet = KSNative.getInstance().asym_encrypt(out2, plainSeq, plainSeq.length,
                certificateSeq, certificateSeq.length, rsaOption);

        if (bRet < 0) {
            throw new RSKSWException(bRet, RSKSWSidManager.anyValidIdentifierName("") + errorDetail(bRet));
        }

        byte[] encSeq = new byte[bRet];

        System.arraycopy(out2, 0, encSeq, 0, bRet);

        return encSeq;
    }

    /**
     * Decrypt data.
     * <br/>[UTIL]
     *
     * @param encSeq            encrypted sequence
     * @param prikeySeq         the private key
     * @param rsaOption         encryption Option
     * @return                  decrypted data
     * @throws RSKSWException RSKSWException
     */
    public static byte[] decode(byte[] encSeq, byte[] prikeySeq, int rsaOption) throws RSKSWException {
        if (encSeq == null || encSeq.length == 0 || prikeySeq == null || prikeySeq.length == 0)
            throw new RSKSWException(-8002);

        byte[] out = new byte[2048];

        int dret = KSNative.getInstance().asym_decrypt(out, encSeq, encSeq.length, prikeySeq,
                prikeySeq.length, rsaOption);

        if (dret < 0) {
            throw new RSKSWException(dret, KSBigInt.anyValidIdentifierName("") + errorDetail(dret));
        }

        byte[] decSeq = new byte[dret];

        System.arraycopy(out, 0, decSeq, 0, decSeq.length);

        return decSeq;
    }

    /**
     * Sign data.
     * <br/>[UTIL]
     *
     * @param msgSeq            sequence data
     * @param prikeySeq         the private key
     * @param hashOption        hash Option
     * @param rsaOption         encryption Option
     * @return                  signed data
     * @throws RSKSWException RSKSWException
     */
    public static byte[] sign(byte[] msgSeq, byte[] prikeySeq, int hashOption, int rsaOption) throws RSKSWException {
        if (msgSeq == null || msgSeq.length == 0 || prikeySeq == null || prikeySeq.length == 0)
            throw new RSKSWException(-8002);

        byte[] output = new byte[2048];

        int nRet2 = KSNative.getInstance().asym_sign(output, msgSeq, msgSeq.length, prikeySeq, prikeySeq.length,
                hashOption, rsaOption);

        if (nRet2 < 0) {
            throw new RSKSWException(nRet2, RSKSWSidManager.anyValidIdentifierName("") + errorDetail(nRet2));
        }

        byte[] signSeq = new byte[nRet2];

        System.arraycopy(output, 0, signSeq, 0, signSeq.length);

        return signSeq;
    }

    /**
     * Sign data with KCDSA.
     * <br/>[UTIL]
     *
     * @param msgSeq            sequence data
     * @param prikeySeq         the private key
     * @param parameterSeq      the parameter
     * @param userIdSeq         user id
     * @param hashOption        hash Option
     * @param rsaOption         encryption Option
     * @return                  signed data
     * @throws RSKSWException RSKSWException
     */
    public static byte[] kcdsaSign(byte[] msgSeq, byte[] prikeySeq, byte[] parameterSeq, byte[] userIdSeq, int hashOption, int rsaOption) throws RSKSWException {
        if (msgSeq == null || msgSeq.length == 0 || prikeySeq == null || prikeySeq.length == 0 || parameterSeq == null || parameterSeq.length == 0 || userIdSeq == null || userIdSeq.length == 0)
            throw new RSKSWException(-8002);

        byte[] output = new byte[2048];

        int nRet = KSNative.getInstance().asym_sign_kcdsa(output, msgSeq, msgSeq.length, prikeySeq,
                prikeySeq.length, parameterSeq, parameterSeq.length, userIdSeq, userIdSeq.length, hashOption, rsaOption);

        if (nRet < 0) {
            throw new RSKSWException(nRet, KSBigInt.anyValidIdentifierName("") + errorDetail(nRet));
        }

        byte[] signSeq = new byte[nRet];

        System.arraycopy(output, 0, signSeq, 0, signSeq.length);

        return signSeq;
    }

    /**
     * Verify data.
     * <br/>[UTIL]
     *
     * @param msgSeq            sequence data
     * @param pubkeySeq         Public key
     * @param signSeq           signed sequence
     * @param hashOption        hash Option
     * @param rsaOption         encryption Option
     * @return                  result (true, false)
     * @throws RSKSWException RSKSWException
     */
    public static boolean verify(byte[] msgSeq, byte[] pubkeySeq, byte[] signSeq, int hashOption, int rsaOption) throws RSKSWException {
        if (msgSeq == null || msgSeq.length == 0 || pubkeySeq == null || pubkeySeq.length == 0 || signSeq == null || signSeq.length == 0)
            throw new RSKSWException(RSKSWSidManager.anyValidIdentifierName(""));

        int nRet = KSNative.getInstance().asym_verify(msgSeq, msgSeq.length, pubkeySeq, pubkeySeq.length, signSeq,
                signSeq.length, hashOption, rsaOption);

        if (nRet == -3033 || nRet == -3041 || nRet == -5001) {
            return false;
        }

        if (nRet < 0)
            throw new RSKSWException(nRet, KSBigInt.anyValidIdentifierName("") + errorDetail(nRet));

        return true;
    }

    /**
     * Verify data with KCDSA.
     * <br/>[UTIL]
     *
     * @param msgSeq            sequence data
     * @param pubkeySeq         the public key
     * @param parameterSeq      the parameter
     * @param userIdSeq         user id
     * @param hashOption        hash Option
     * @param rsaOption         encryption Option
     * @return                  result (true, false)
     * @throws RSKSWException RSKSWException
     */
    public static boolean kcdsaVerify(byte[] msgSeq, byte[] pubkeySeq, byte[] parameterSeq, byte[] userIdSeq, int hashOption, int rsaOption) throws RSKSWException {
        if (msgSeq == null || msgSeq.length == 0 || pubkeySeq == null || pubkeySeq.length == 0 || parameterSeq == null || parameterSeq.length == 0 || userIdSeq == null || userIdSeq.length == 0)
            throw new RSKSWException(-8002);

        int ret = KSNative.getInstance().asym_verify_kcdsa(msgSeq, msgSeq.length, pubkeySeq, pubkeySeq.length,
                            parameterSeq, parameterSeq.length, userIdSeq, userIdSeq.length,
                            hashOption, rsaOption);

        if (ret == -3033 || ret == -3041 || ret == -5001) {
            return false;
        }

        if (ret < 0)
            throw new RSKSWException(ret, RSKSWSidManager.anyValidIdentifierName("") + errorDetail(ret));

        return true;
    }

    /**
     * Hash.
     * <br/>[UTIL]
     *
     * @param msgSeq        sequence data
     * @param option        Hash Option
     * @return              Hashed data
     * @throws RSKSWException RSKSWException
     */
    public static byte[] hash(byte[] msgSeq, int option) throws RSKSWException {
        if (msgSeq == null || msgSeq.length == 0) {
            throw new RSKSWException(-8002);
        }

        byte[] out = new byte[1024];

        int nRetHash = KSNative.getInstance().hash(out, msgSeq, msgSeq.length, option);

        if (nRetHash <= 0)
            throw new RSKSWException(nRetHash, RSKSWSidManager.anyValidIdentifierName("") + errorDetail(nRetHash));

        byte[] resultSeq = new byte[nRetHash];

        System.arraycopy(out, 0, resultSeq, 0, nRetHash);

        return resultSeq;
    }

    /**
     * HMAC.
     * <br/>[UTIL]
     *
     * @param hmacTargetSeq sequence data
     * @param user_key      UserKey
     * @param option        hmac Option
     * @return              Hashed data
     * @throws RSKSWException RSKSWException
     */
    public static byte[] hmac(byte[] hmacTargetSeq, byte[] user_key, int option) throws RSKSWException {
        if (hmacTargetSeq == null || hmacTargetSeq.length == 0 || user_key == null || user_key.length == 0) {
            throw new RSKSWException(-8002);
        }

        byte[] out = new byte[1024];

        int nRetHmac = KSNative.getInstance().hmac(out, hmacTargetSeq, hmacTargetSeq.length, user_key, user_key.length, option);

        if (nRetHmac <= 0)
            throw new RSKSWException(nRetHmac, RSKSWSidManager.anyValidIdentifierName("") + errorDetail(nRetHmac));

        byte[] resultSeq = new byte[nRetHmac];

        System.arraycopy(out, 0, resultSeq, 0, nRetHmac);

        return resultSeq;
    }

    /**
     * HASH Init.
     * <br/>[UTIL]
     *
     * @param option        hash Option
     * @throws RSKSWException RSKSWException
     */
    public static void hashInit(int option) throws RSKSWException {
        int nRetHashInit = KSNative.getInstance().hash_init(option);

        if (nRetHashInit < 0) {
            throw new RSKSWException(nRetHashInit, KSBigInt.anyValidIdentifierName("") + errorDetail(nRetHashInit));
        }
    }

    /**
     * HASH Update.
     * <br/>[UTIL]
     *
     * @param msgSeq        sequence data
     * @throws RSKSWException RSKSWException
     */
    public static void hashUpdate(byte[] msgSeq) throws RSKSWException {
        if (msgSeq == null || msgSeq.length == 0) {
            throw new RSKSWException(-8002);
        }

        int nRetHashUpdate = KSNative.getInstance().hash_update(msgSeq, msgSeq.length);

        if (nRetHashUpdate < 0) {
            throw new RSKSWException(nRetHashUpdate, RSKSWSidManager.anyValidIdentifierName("") + errorDetail(nRetHashUpdate));
        }
    }

    /**
     * HASH Final.
     * <br/>[UTIL]
     *
     * @return              Hashed data
     * @throws RSKSWException RSKSWException
     */
    public static byte[] hashFinal() throws RSKSWException {
        byte[] out = new byte[1024];

        int nRetHashFinal = KSNative.getInstance().hash_final(out);

        if (nRetHashFinal <= 0) {
            throw new RSKSWException(nRetHashFinal, KSBigInt.anyValidIdentifierName("") + errorDetail(nRetHashFinal));
        }

        byte[] resultSeq = new byte[nRetHashFinal];

        System.arraycopy(out, 0, resultSeq, 0, nRetHashFinal);

        return resultSeq;
    }

    /**
     * HMAC Init.
     * <br/>[UTIL]
     *
     * @param user_key     User Key
     * @param option       hmac Option
     * @throws RSKSWException RSKSWException
     */
    public static void hmacInit(byte[] user_key, int option) throws RSKSWException {
        if (user_key == null || user_key.length == 0) {
            throw new RSKSWException(-8002);
        }

        int nRetHmacInit = KSNative.getInstance().hmac_init(user_key, user_key.length, option);

        if (nRetHmacInit < 0) {
            throw new RSKSWException(nRetHmacInit, KSBigInt.anyValidIdentifierName("") + errorDetail(nRetHmacInit));
        }
    }

    /**
     * HMAC Update.
     * <br/>[UTIL]
     *
     * @param hmacUpdateSeq   sequence data
     * @throws RSKSWException RSKSWException
     */
    public static void hmacUpdate(byte[] hmacUpdateSeq) throws RSKSWException {
        if (hmacUpdateSeq == null || hmacUpdateSeq.length == 0) {
            throw new RSKSWException(-8002);
        }

        int nRetHmacUpdate = KSNative.getInstance().hmac_update(hmacUpdateSeq, hmacUpdateSeq.length);

        if (nRetHmacUpdate < 0) {
            throw new RSKSWException(nRetHmacUpdate, RSKSWSidManager.anyValidIdentifierName("") + errorDetail(nRetHmacUpdate));
        }
    }

    /**
     * HMAC Final.
     * <br/>[UTIL]
     *
     * @return              Hashed data
     * @throws RSKSWException RSKSWException
     */
    public static byte[] hmacFinal() throws RSKSWException {
        byte[] out = new byte[1024];

        int nRetHashFinal = KSNative.getInstance().hmac_final(out);

        if (nRetHashFinal <= 0) {
            throw new RSKSWException(nRetHashFinal, KSBigInt.anyValidIdentifierName("") + errorDetail(nRetHashFinal));
        }

        byte[] resultSeq = new byte[nRetHashFinal];

        System.arraycopy(out, 0, resultSeq, 0, nRetHashFinal);

        return resultSeq;
    }

    /**
     * Symmetric key encryption.
     * <br/>[UTIL]
     *
     * @param input         sequence data
     * @param userKey       User Key
     * @param iv            the initial vector value
     * @param option        Symmetric Key Option
     * @param pMode         the mode
     * @param padType       the padding
     * @return              encrypted sequence
     * @throws RSKSWException RSKSWException
     */
    public static byte[] symEncrypt(byte[] input, byte[] userKey, byte[] iv, int option, int pMode, int padType ) throws RSKSWException {
        if (input == null || input.length == 0
                || userKey == null || userKey.length == 0
                || iv == null || iv.length == 0)
            throw new RSKSWException(-8002);

        byte[] buffer = new byte[input.length + 256];

        int nRetSymEnc = KSNative.getInstance().sym_encrypt(buffer, input, input.length,
                userKey, userKey.length, iv, iv.length, option, pMode, padType);

        if (nRetSymEnc <= 0)
            throw new RSKSWException(nRetSymEnc, RSKSWSidManager.anyValidIdentifierName("") + errorDetail(nRetSymEnc));

        byte[] resultSeq = new byte[nRetSymEnc];

        System.arraycopy(buffer, 0, resultSeq, 0, nRetSymEnc);

        return resultSeq;
    }

    /**
     * Symmetric key decryption.
     * <br/>[UTIL]
     *
     * @param encSeq        encrypted sequence
     * @param userKey       User Key
     * @param iv            the initial vector value
     * @param option        Symmetric Key Option
     * @param pMode         the mode
     * @param padType       the padding
     * @return              decrypted sequence
     * @throws RSKSWException RSKSWException
     */
    public static byte[] symDecrypt(byte[] encSeq, byte[] userKey, byte[] iv, int option, int pMode, int padType) throws RSKSWException {
        if (encSeq == null
                || encSeq.length == 0
                || userKey == null
                || userKey.length == 0
                || iv == null
                || iv.length == 0
                )
            throw new RSKSWException(-8002);

        byte[] buffer = new byte[encSeq.length + 256];

        int nRetSymDec = KSNative.getInstance().sym_decrypt(buffer, encSeq, encSeq.length,
                userKey, userKey.length, iv, iv.length, option, pMode, padType);

        if (nRetSymDec <= 0)
            throw new RSKSWException(nRetSymDec, KSBigInt.anyValidIdentifierName("") + errorDetail(nRetSymDec));

        byte[] resultSeq = new byte[nRetSymDec];

        System.arraycopy(buffer, 0, resultSeq, 0, nRetSymDec);

        Arrays.fill(buffer, (byte) 0x00);
        return resultSeq;
    }

    /**
     * random number.
     * <br/>[UTIL]
     *
     * @param len            length of random number
     * @return               generated random number
     * @throws RSKSWException    RSKSWException
     */
    public static byte[] generateRandom(int len) throws RSKSWException {
        if (len <= 0) {
            throw new RSKSWException(-8002);
        }

        byte[] rnd = new byte[len];

        int nRetRandom = KSNative.getInstance().getRandom(rnd, len);

        if (nRetRandom < 0) {
            throw new RSKSWException(nRetRandom, KSBigInt.anyValidIdentifierName("") + errorDetail(nRetRandom));
        }

        return rnd;
    }

    /**
     * CMVP.
     * <br/>[UTIL]
     *
     * @param state         CMVP State
     * @throws RSKSWException RSKSWException
     */
    public static void changeCmvpState(int state) throws RSKSWException {
        int nRet = KSNative.getInstance().changeState(state);

        if (nRet < 0)
            throw new RSKSWException(-8002);
    }

    /**
     * getCmvp.
     * <br/>[UTIL]
     *
     * @return          CMVP State
     */
    public static int getCmvpState() {
        return KSNative.getInstance().getState();
    }

    /**
     * Error details.
     * <br/>[UTIL]
     *
     * @param errorCode     error code
     * @return              error detail
     */
    private static String errorDetail(int errorCode) {
        return new StringBuilder().insert(0, RSKSWSidManager.anyValidIdentifierName("")).append(KSCrypto.getCmvpErrorMsg(errorCode))
                .append(KSBigInt.anyValidIdentifierName("")).append(errorCode).append(RSKSWSidManager.anyValidIdentifierName("")).toString();
    }
}
