/*
 * Recovers a password typed on an nFilter keypad by deriving an AES key from the keypad's public
 * key and decrypting hex-encoded ciphertext. The key comes from two codes computed from the public
 * key bytes, XORed with a fixed code and hashed to hex MD5. The constructor decrypts once to
 * reject bad input early. getPassword decrypts again on each call, decodes UTF-8 and wipes
 * intermediate buffers, and matchPassword compares two keypads' passwords. setCBCMode switches the
 * cipher from ECB to CBC for later calls.
 */
package com.bradezo.skeypad.nshc;

import com.bradezo.skeypad.WSecureKeyPad;
import com.bradezo.skeypad.WSecureKeyPadException;
import org.bouncycastle.util.encoders.Hex;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * nFilter AES 비밀번호 입위 방식 지원
 */
public class NFilterAesSecureKeyPad implements WSecureKeyPad {
    private final String nFilterPublicKey;
    private final String aesEncData;

    private boolean aesCBCMode = false;
    /**
     * Must be exactly 32 bytes, the length of the hex MD5 output it is XORed with, or xor throws.
     */
    private static final byte[] Coworker_Code = "COWORKER_CODE_PLACEHOLDER_32CHAR".getBytes();

    /**
     * Any failure is wrapped in WSecureKeyPadException, including the RuntimeException from a
     * length mismatch; this check runs before setCBCMode can be called, so it always decrypts in
     * ECB mode.
     */
    public NFilterAesSecureKeyPad(String nFilterPublicKey, String aesEncData) throws WSecureKeyPadException {
        this.nFilterPublicKey = nFilterPublicKey;
        this.aesEncData = aesEncData;
        // 유효성 체크
        try {
            // Only success matters here, so the plaintext is zeroed at once.
            byte[] decryptedPW = decryptPassword();
            Arrays.fill(decryptedPW, (byte) 0);
        } catch (Exception ex) {
            throw new WSecureKeyPadException(ex);
        }
    }

    public byte[] decryptPassword() throws IllegalBlockSizeException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        // PubCode and Secret are each 32 bytes of hex text, so the XOR chain stays 32 bytes and
        // the final md5 gives a 32-byte key, which AES takes as a 256-bit key.
        byte[] PubCode = genPubCode(nFilterPublicKey.getBytes());
        byte[] Secret = genSecretCode(nFilterPublicKey.getBytes());
        byte[] keybyte = md5(xor(Coworker_Code, xor(PubCode, Secret)));

        /** AES 복호화 **/
        SecretKeySpec sksSpec = new SecretKeySpec(keybyte, "AES");

        byte[] iv16 = new byte[16];
        Arrays.fill(iv16, (byte) 0);

        Cipher cipher;
        if (aesCBCMode) {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, sksSpec, new IvParameterSpec(iv16));
        }
        else {
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, sksSpec);
        }
        // Hex.decode rejects non-hex input, and doFinal throws BadPaddingException when the key is
        // wrong or the data is not PKCS5-padded.
        return cipher.doFinal(Hex.decode(aesEncData));
    }

    /**
     * Cuts the first 64 bytes into eight 8-byte chunks, ANDs the first four, ORs the last four,
     * XORs the two 8-byte results and returns their 32-byte hex MD5; a 56 to 63 byte key gets zero
     * padding from copyOfRange, a shorter one makes it throw.
     */
    private byte[] genSecretCode(byte[] pubkey) throws NoSuchAlgorithmException {
        ArrayList<byte[]> secret = new ArrayList<byte[]>();
        for (int index = 0; index < 8; index++) {
            secret.add(Arrays.copyOfRange(pubkey, index * 8, index * 8 + 8));
        }

        byte[] first = xor(and(and(secret.get(0), secret.get(1)), and(secret.get(2), secret.get(3))),
                or(or(secret.get(4), secret.get(5)), or(secret.get(6), secret.get(7))));

        MessageDigest md = MessageDigest.getInstance("MD5");
        return Hex.encode(md.digest(first));
    }

    /**
     * XORs the 32-byte hex MD5 of the whole key with its first 32 bytes, zero-padded when the key
     * is shorter.
     */
    private byte[] genPubCode(byte[] pubkey) throws NoSuchAlgorithmException {
        return xor(md5(pubkey), Arrays.copyOfRange(pubkey, 0, 32));
    }

    /**
     * Returns the digest as lowercase hex ASCII, so 16 digest bytes become 32.
     */
    private byte[] md5(byte[] data) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        return Hex.encode(md.digest(data));
    }

    /**
     * Like or and xor, requires equal lengths and throws an unchecked exception otherwise, which
     * the constructor and getPassword wrap.
     */
    private byte[] and(byte[] a, byte[] b) {
        if (a.length != b.length)
            throw new RuntimeException("a.length != b.length");

        byte[] result = new byte[a.length];
        for (int i = 0; i < a.length; i++) {
            result[i] = (byte) (a[i] & b[i]);
        }
        return result;
    }

    private byte[] or(byte[] a, byte[] b) {
        if (a.length != b.length)
            throw new RuntimeException("a.length != b.length");

        byte[] result = new byte[a.length];
        for (int i = 0; i < a.length; i++) {
            result[i] = (byte) (a[i] | b[i]);
        }
        return result;
    }

    private byte[] xor(byte[] a, byte[] b) {
        if (a.length != b.length)
            throw new RuntimeException("a.length != b.length");

        byte[] result = new byte[a.length];
        for (int i = 0; i < a.length; i++) {
            result[i] = (byte) (a[i] ^ b[i]);
        }
        return result;
    }


    /**
     * Only position to limit is copied because the decoder's backing array can be longer than the
     * text, and malformed bytes become replacement characters rather than failing; finally zeroes
     * the plaintext and decoder array even on failure, leaving the caller to clear the returned
     * copy.
     */
    @Override
    public char[] getPassword() throws WSecureKeyPadException {
        byte[] decryptedPW = null;
        ByteBuffer byteBuffer = null;
        CharBuffer charBuffer = null;
        try {
            decryptedPW = decryptPassword();
            byteBuffer = ByteBuffer.wrap(decryptedPW);
            charBuffer = Charset.forName("UTF-8").decode(byteBuffer);
            char[] password = Arrays.copyOfRange(charBuffer.array(), charBuffer.position(), charBuffer.limit());
            return password;
        } catch (Exception ex) {
            throw new WSecureKeyPadException(ex);
        } finally {
            // 사용 메모리 내용 수정
            if (decryptedPW != null)
                Arrays.fill(decryptedPW, (byte) 0);
            if (byteBuffer != null )
                Arrays.fill(byteBuffer.array(), (byte) 0);
            if (charBuffer != null)
                Arrays.fill(charBuffer.array(), (char) 0);
        }
    }

    /**
     * The finally block clears whichever arrays were obtained, so pw1 is still wiped if the other
     * keypad's getPassword throws.
     */
    @Override
    public boolean matchPassword(WSecureKeyPad secureKeyPad) throws WSecureKeyPadException {
        char[] pw1= null;
        char[] pw2= null;
        try {
            pw1 = getPassword();
            pw2 = secureKeyPad.getPassword();
            boolean matched = Arrays.equals(pw1, pw2);
            return matched;
        } finally {
            if ( pw1 != null )
                Arrays.fill(pw1, (char) 0);
            if ( pw2 != null )
                Arrays.fill(pw2, (char) 0);
        }

    }

    /**
     * AES 복호화 CBC모드 사용, 미설정 시 ECB 모드 사용
     */
    public void setCBCMode() {
        // Affects only later decrypt calls; there is no way back to ECB.
        this.aesCBCMode = true;
    }

}
