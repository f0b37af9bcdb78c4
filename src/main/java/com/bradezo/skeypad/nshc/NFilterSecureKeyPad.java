/*
 * Recovers a password from the legacy nFilter keypad by passing the stored encrypted string to
 * NFilterUtils.nSaferDecryptWithBase64. The constructor decrypts once and discards the result, so
 * a bad value fails at construction. getPassword decrypts on each call, decodes UTF-8 and zeroes
 * buffers, and matchPassword compares two keypads' passwords.
 */
package com.bradezo.skeypad.nshc;

import com.melvivio.nfilter.util.NFilterUtils;
import com.bradezo.skeypad.WSecureKeyPad;
import com.bradezo.skeypad.WSecureKeyPadException;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * nFilter Legacy SecureKeypad 지원
 */
public class NFilterSecureKeyPad implements WSecureKeyPad {
    String encryptedPassword;

    /**
     * Any decryption failure is wrapped in WSecureKeyPadException, and the trial plaintext is
     * zeroed at once.
     */
    public NFilterSecureKeyPad(String encryptedPassword) throws WSecureKeyPadException {
        this.encryptedPassword = encryptedPassword;
        // 유효성 체크
        try {
            byte[] decryptedPW = decryptPassword();
            Arrays.fill(decryptedPW, (byte) 0);
        } catch (Exception ex) {
            throw new WSecureKeyPadException(ex);
        }
    }

    /**
     * Copies only position to limit since the decoder's array can be longer; finally clears
     * buffers even on failure, and the caller must clear the result.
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
     * Both arrays are wiped in finally, including pw1 when the other keypad throws.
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
     * nFilter Legacy 비밀번호 복호화
     * @return 복호화된 비밀번호
     */
    private byte[] decryptPassword() throws WSecureKeyPadException {
        // Runs on every call, so no plaintext is kept in a field.
        return NFilterUtils.getInstance().nSaferDecryptWithBase64(encryptedPassword);
    }

}
