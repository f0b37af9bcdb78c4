package com.unboundid.cmp;

import org.bouncycastle.cert.cmp.CMPException;
import org.bouncycastle.cert.cmp.GeneralPKIMessage;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cmp.CMPCertificate;
import org.bouncycastle.asn1.cmp.CertOrEncCert;
import org.bouncycastle.asn1.cmp.ErrorMsgContent;
import org.bouncycastle.asn1.crmf.EncryptedValue;
import com.bradezo.provider.jce.provider.BradezoProvider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * CA Server 와의 CMP 통신 시에 복잡한 내부 로직을 편하게 하기 위한
 * utility library
 */
public abstract class CmpHelper {
	public static final BradezoProvider provider = new BradezoProvider();
	
	 /**
     * CMPCertificate 객체를 X509Certificate 형태로 변환한다.
     *
     * @param  certificate  CMPCertificate 객체
     *
     * @return  X509Certificate 객체
     * @throws CertificateException 잘못된 인증서 객체가 전달되어 X509Certificate 객체로 변환할 수 없을때
     */
    public static X509Certificate toX509Certificate (CMPCertificate certificate) 
                throws CertificateException {
        try {
            byte[] certBits = certificate.getEncoded("DER");

            CertificateFactory cf = CertificateFactory.getInstance("X.509", provider);

            return (X509Certificate)cf.generateCertificate(new ByteArrayInputStream(certBits));
        }
        catch (IOException e) {
            throw new CertificateException(e);
        }
    }
	
    /**
     * 서버로부터 전달된 CertOrEncCert 객체가 인증서를 포함하고 있다면 이를 리턴한다.
     * 암호화된 상태로 전달된다면, 이를 복호화 한뒤 리턴한다.
     *
     * @param  certOrEncCert 서버가 전송한 Decrypt를 위한 CertOrEncCert 객체
     * @param  privateKey 인증서를 Decrypt할 때 사용할 비밀키
     *
     * @return  복호화된 X509Certificate 객체
     * @throws CertificateException 복호화된 정보가 유효한 인증서가 아닌 경우
     * @throws CMPException 복호화 과정에 문제가 있을 때
     */
	@SuppressWarnings("unused")
	public static X509Certificate decryptCertificate (CertOrEncCert certOrEncCert, PrivateKey privateKey)
			throws CMPException, CertificateException {
		int type = -1;

		DERTaggedObject taggedObject = (DERTaggedObject)certOrEncCert.toASN1Primitive();
		type = taggedObject.getTagNo();

		switch (type) {
		case 0:
			if (certOrEncCert.getCertificate() != null) {
				return toX509Certificate(certOrEncCert.getCertificate());
			}

			break;
		case 1: {
			if (privateKey == null) {
				return null;
			}
			
			EncryptedValue encryptedValue = EncryptedValue.getInstance(certOrEncCert.getEncryptedCert().getValue());
            String keyAlg = "RSA/ECB/PKCS1Padding";
			if(encryptedValue.getKeyAlg() != null){
                keyAlg = encryptedValue.getKeyAlg().getAlgorithm().getId();
            }
            
			String symmAlg;
			byte[] symmParameter;

            // 공개키 알고리즘을 이용하여 대칭키 복호화(common)
            if (keyAlg.contains("RSA") || keyAlg.contains("DSA")) {
                
                // 대칭키 알고리즘 파라미터
                if (encryptedValue.getSymmAlg() != null) {
                    try {
                        symmParameter = encryptedValue.getSymmAlg().getParameters().toASN1Primitive().getEncoded();
                        symmAlg = encryptedValue.getSymmAlg().getAlgorithm().getId();
                    } catch (IOException e) {
                        throw new CMPException("Read Key Algorithm ("+ keyAlg +")");
                    }
                }else{
                    symmAlg = "DES/OFB/NoPadding";
                    symmParameter = "0123456789012345".getBytes();
                }
                
                // RSA decrypt
                byte[] symmKey = null;
                try {
                    Cipher cipher = Cipher.getInstance(keyAlg, provider);
                    cipher.init(Cipher.DECRYPT_MODE, privateKey);
                    symmKey = cipher.doFinal(encryptedValue.getEncSymmKey().getBytes());
                    
                } catch (GeneralSecurityException e) {
                    throw new CMPException("PrivateKey decrypt exception : " + e.getMessage());
                }

                // Symm decrypt
                byte[] value = encryptedValue.getEncValue().getBytes();
                byte[] cert = null;
                if(symmKey != null){
                    try{
                        Cipher cipher = Cipher.getInstance(symmAlg);
                        int keyBlockSize = cipher.getBlockSize();
                        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(symmKey, symmAlg), new IvParameterSpec(symmParameter, 0,
                                keyBlockSize));
                        cert = cipher.doFinal(value);
                    }catch(GeneralSecurityException e){
                        throw new CMPException("Certificate decrypt exception : " + e.getMessage());
                    }
                }
                
                CertificateFactory cf = CertificateFactory.getInstance("X.509", provider);
                return (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(cert));
                
			}  else {
				throw new CMPException("Unknown Key Algorithm ("+ keyAlg +")");
			}
		}
	    default:
            break;
		}

		return null;
	}
	
    /**
     * CMP Response 객체가 오류 메세지인지 검사하여, 오류라면 예외를 발생시킨다.
     *
     * @param  result CMP 연산 결과 값
     * @param  encoding 그 결과 값을 어떤 인코딩으로 변환할 것인지
     *
     * @throws PkiException 서버가 오류 메세지를 응답하였을 경우 그 오류 정보를 감싸고 있는 예외 객체  
     */
	public static void checkError(final GeneralPKIMessage result, String encoding) throws PkiException {
		// Error Check (body type 23: error message)
        if (result.getBody().getType() == 23) {
            ErrorMsgContent strContent = (ErrorMsgContent)result.getBody().getContent();

            PkiErrorInfo erinfo = new PkiErrorInfo(strContent, encoding);
            throw new PkiException(erinfo);
        }
	}

	public static String signatureAlgorithm(final int keySize) {
	    return keySize < 2048 ? "SHA1withRSA" : "SHA256withRSA";
	}
}
