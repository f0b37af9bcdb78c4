/*
 * Converts between PKCS#12 bytes and key material through m. changePassword re-encodes a container
 * under a new password, checkPassword tests whether it loads, create encodes a WCertKeyPair, and
 * parse reads the sign certificate and private key back. Reading goes through m.a and writing
 * through kp.a into an in-memory ByteArrayOutputStream. The checked exceptions each method catches
 * become WErrorCode values inside a WCryptoException.
 */
package com.bradezo.delfino.android;

import com.unboundid.crypto2.f;
import com.unboundid.crypto2.m;
import com.unboundid.crypto2.r;
import com.unboundid.crypto2.s;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.spec.InvalidKeySpecException;

public class WPKCS12 {

    public static byte[] changePassword(byte[] p12Data, WPKCS12Password oldPassword, WPKCS12Password newPassword) throws WCryptoException {
        try
        {
            WPassword oldPwd = oldPassword.getPassword();
            WPassword newPwd = newPassword.getPassword();
            // Both passwords must be Password type; otherwise the method fails with
            // WERR_NOT_SUPPORT_PASSWORD_TYPE before any parsing.
            if(oldPwd.getType() != WPasswordType.Password || newPwd.getType() != WPasswordType.Password) {
                throw new WCryptoException("not support password type",WErrorCode.WERR_NOT_SUPPORT_PASSWORD_TYPE);
            }
            // s.a receives the old and new secrets and 1 before p12Data is read, so anything it
            // throws stops the change before parsing.
            s.a(oldPwd.getSecret(), newPwd.getSecret(), 1);


            ByteArrayInputStream inputStream = new ByteArrayInputStream(p12Data);
            // The container is opened with the old secret; a null result becomes
            // WERR_INVALID_PKCS12_DATA.
            m kp = m.a(inputStream, oldPwd.getSecret());

            if (kp == null) {
                throw new WCryptoException("fail to load pkcs12",WErrorCode.WERR_INVALID_PKCS12_DATA);
            }

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Writes the same key pair encoded with the new secret. p12Data is left as it was, and
            // the new bytes are returned.
            kp.a(newPwd.getSecret(), output);
            return output.toByteArray();
        } catch (r padding) {
            throw new WCryptoException(padding, WErrorCode.WERR_PASSWORD_INCORRECT);
        } catch (f exception) {
            throw new WCryptoException(exception,WErrorCode.WERR_INVALID_PKCS12_DATA);
        } catch (NoSuchAlgorithmException exception) {
            throw new WCryptoException(exception, WErrorCode.WERR_NO_SUCH_ALGORITHM);
        } catch (CertificateEncodingException exception) {
            throw new WCryptoException(exception, WErrorCode.WERR_INVALID_CERT_DATA);
        } catch (KeyStoreException exception) {
            throw new WCryptoException(exception, WErrorCode.WERR_KEYSTORE_FAIL);
        } catch (IOException exception) {
            throw new WCryptoException(exception, WErrorCode.WERR_FILE_WRITE_FAIL);
        }
    }


    /**
     * @param p12Data PKCS#12 바이너리 데이터
     * @param password 확인할 비밀번호
     *
     * @throws WCryptoException
     * @return PKCS#12 데이터를 읽으면 true
     */
    public static boolean checkPassword(byte[] p12Data, WPKCS12Password password) throws WCryptoException {

        try {
            WPassword pwd = password.getPassword();
            // Returns false only when m.a returns null. An r or f is thrown as a WCryptoException
            // instead, so callers must handle both a false result and an exception.
            if(pwd.getType() != WPasswordType.Password) {
                throw new WCryptoException("not support password type",WErrorCode.WERR_NOT_SUPPORT_PASSWORD_TYPE);
            }
            ByteArrayInputStream inputStream = new ByteArrayInputStream(p12Data);
            m kp = m.a(inputStream, pwd.getSecret());

            if(kp != null) {
                return true;
            }
            else {
                return false;
            }

        } catch (r padding) {
            throw new WCryptoException(padding, WErrorCode.WERR_PASSWORD_INCORRECT);
        } catch (f exception) {
            throw new WCryptoException(exception, WErrorCode.WERR_INVALID_PKCS12_DATA);
        }
    }

	public static byte[] create(WCertKeyPair pkcs12, WPKCS12Password password) throws WCryptoException {
		try {
            // m.a builds the key pair from both the WCertKeyPair and the password, and the same
            // password's secret then encodes the output.
            m kp = m.a(pkcs12, password);

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            kp.a(password.getPassword().getSecret(), output);
            return output.toByteArray();
        } catch (r padding) {
            throw new WCryptoException(padding, WErrorCode.WERR_PASSWORD_INCORRECT);
        } catch (f exception) {
            throw new WCryptoException(exception,WErrorCode.WERR_PKCS12_CREATE_FAIL);
        } catch (NoSuchAlgorithmException exception) {
            throw new WCryptoException(exception, WErrorCode.WERR_NO_SUCH_ALGORITHM);
        } catch (IOException exception) {
            throw new WCryptoException(exception, WErrorCode.WERR_PKCS12_CREATE_FAIL);
        } catch (InvalidKeySpecException exception) {
            throw new WCryptoException(exception, WErrorCode.WERR_PKCS12_CREATE_FAIL);
        } catch (CertificateEncodingException exception) {
            throw new WCryptoException(exception, WErrorCode.WERR_PKCS12_CREATE_FAIL);
        } catch (KeyStoreException exception) {
            throw new WCryptoException(exception, WErrorCode.WERR_PKCS12_CREATE_FAIL);
        }
	}

	public static WCertKeyPair parse(byte[] p12Data, WPKCS12Password password) throws WCryptoException {
		try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(p12Data);
            m kp = m.a(inputStream, password.getPassword().getSecret());

            WCertKeyPair certKeyPair = new WCertKeyPair();

            // Only the sign certificate and sign private key are filled in. The private key comes
            // from kp.b.a with the same secret that opened the container.
            certKeyPair.setSignCert(kp.a);
            certKeyPair.setSignPri(kp.b.a(password.getPassword().getSecret()));

            return certKeyPair;

        } catch (r padding) {
            throw new WCryptoException(padding, WErrorCode.WERR_PASSWORD_INCORRECT);
        } catch (f exception) {
            throw new WCryptoException(exception,WErrorCode.WERR_INVALID_PKCS12_DATA);
        }
	}
}
