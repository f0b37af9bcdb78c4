package com.unboundid.cmp;

import com.unboundid.crypto2.KeyPairLoader;
import com.unboundid.crypto2.PkcsPrivateKey;
import org.bouncycastle.cert.cmp.CMPException;
import org.bouncycastle.cert.crmf.CRMFException;
import org.bouncycastle.operator.OperatorCreationException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 통신 관련한 로직은 {@link CertRequestClient#requestCertificate(String, String, boolean)} 코드로 대행하고, 그
 * 결과를 스마트폰에 저장할 용도의 document 객체 형태로 포장한다.
 */
public abstract class CertificateFetcher {
    
	/**
	 * 신규 인증서를 CA 서버로부터 다운받은 뒤, {@link KeyPairLoader} 객체 형태로 만들어 가져온다. 
	 * @param clientTemplate 신규 인증서 발급을 위한 템플릿 (CMP 요청 시에 자동 입력되는 Certificate 필드외의 항목을 맞추기 위해 사용)
	 * @param referenceCode CA 서버에서 발급된 referenceCode
	 * @param authCode CA 서버에서 발급된 authCode
	 * @return 발급받은 인증서 정보
	 * @throws CmpException CMP 프로토콜 오류 발생
	 * @throws PkiException 서버가 fail status를 응답한 경우
	 * @throws TransportException2 통신 오류 발생
	 */
	public static KeyPairLoader fetchCertificate(CertRequestClient clientTemplate,
			String referenceCode, String authCode) throws CmpException, PkiException, TransportException2 {
		clientTemplate.requestCertificate(referenceCode, authCode, false);
		
		X509Certificate sigCert = clientTemplate.certificate;
        
        PkcsPrivateKey sigKey = clientTemplate.getPrivateKeyInfo();
        X509Certificate kmCert = clientTemplate.encCertificate;
        
        PkcsPrivateKey kmKey = clientTemplate.getEncPrivateKeyInfo();
        
        KeyPairLoader result = new KeyPairLoader();
        result.signCert = sigCert;
        result.signKey = sigKey;
        
        if(kmCert != null && kmKey != null) {
        	result.kmCert = kmCert;
        	result.kmKey = kmKey;
        }
	    
	    return result;
	}
	
	/**
	 * 이전 인증서를 이용하여 만료된 인증서를 복구한 뒤, {@link KeyPairLoader} 객체 형태로 만들어 가져온다.
	 * @param clientTemplate 신규 인증서 발급을 위한 템플릿 (CMP 요청 시에 자동 입력되는 Certificate 필드외의 항목을 맞추기 위해 사용)
	 * @param prevKeyPairLoad 만료되거나 분실된 인증서 정보
	 * @return 발급받은 인증서 정보
	 * @throws CmpException CMP 프로토콜 오류 발생
	 * @throws PkiException 서버가 fail status를 응답한 경우
	 * @throws TransportException2 통신 오류 발생
	 */
	public static KeyPairLoader recoverKeyPair(final CertRequestClient clientTemplate,
	        final KeyPairLoader prevKeyPairLoad) throws CmpException, PkiException, TransportException2 {
		
	    try {
	        CertRequestClient client = clientTemplate;
	        client.transport.connect();
	        client.fetchCaCertificates(prevKeyPairLoad.signCert, null);
	        
	        client.requestKeyUpdate(prevKeyPairLoad);
	        client.transport.close();
		} catch (CertificateException e) {
			throw new CmpException(e);
		} catch (CMPException e) {
			throw new CmpException(e);
		} catch (CRMFException e) {
			throw new CmpException(e);
		} catch (IOException e) {
			throw new CmpException(e);
		} catch (InvalidKeyException e) {
			throw new CmpException(e);
		} catch (NoSuchAlgorithmException e) {
			throw new CmpException(e);
		} catch (NoSuchPaddingException e) {
			throw new CmpException(e);
		} catch (IllegalBlockSizeException e) {
			throw new CmpException(e);
		} catch (BadPaddingException e) {
			throw new CmpException(e);
		} catch (OperatorCreationException e) {
			throw new CmpException(e);
		}
            
        X509Certificate sigCert = clientTemplate.certificate;
        
        PkcsPrivateKey sigKey = clientTemplate.getPrivateKeyInfo();
        X509Certificate kmCert = clientTemplate.encCertificate;
        
        PkcsPrivateKey kmKey = clientTemplate.getEncPrivateKeyInfo();
        
        KeyPairLoader result = new KeyPairLoader();
        result.signCert = sigCert;
        result.signKey = sigKey;
        
        if(kmCert != null && kmKey != null) {
        	result.kmCert = kmCert;
        	result.kmKey = kmKey;
        }
	    
	    return result;
	}

	
	
	/**
	 * 복구 요청으로 인증서를 CA 서버로부터 다운받은 뒤, {@link KeyPairLoader} 객체 형태로 만들어 가져온다.
	 * @param clientTemplate 인증서 발급을 위한 템플릿
	 * @param referenceCode CA 서버에서 발급된 referenceCode
	 * @param authCode CA 서버에서 발급된 authCode
	 * @return 발급받은 인증서 정보
	 * @throws CmpException CMP 프로토콜 오류 발생
	 * @throws PkiException 서버가 fail status를 응답한 경우
	 * @throws TransportException2 통신 오류 발생
	 */
	public static KeyPairLoader fetchRecoveredCertificate(CertRequestClient clientTemplate, String referenceCode, String authCode) 
            throws CmpException, PkiException, TransportException2 {
	    
	    clientTemplate.requestCertificate(referenceCode, authCode, true);
	    
        X509Certificate sigCert = clientTemplate.certificate;
        PkcsPrivateKey sigKey = clientTemplate.getPrivateKeyInfo();
        X509Certificate kmCert = clientTemplate.encCertificate;
        PkcsPrivateKey kmKey = clientTemplate.getEncPrivateKeyInfo();
        
        KeyPairLoader result = new KeyPairLoader();
        result.signCert = sigCert;
        result.signKey = sigKey;
        
        if(kmCert != null && kmKey != null) {
            result.kmCert = kmCert;
            result.kmKey = kmKey;
        }
        
        return result;
    }
	
}
