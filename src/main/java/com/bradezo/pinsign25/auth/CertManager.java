/*
 * Requests certificates over CMP through WCmp and an HttpURLConnection-based client. issueCert2
 * obtains a new certificate, and renewCert replaces the berry's current one. Each method first has
 * the store generate a key pair whose public key goes into the request. Library failures map to
 * AndroidPINsignException codes: 1209 (issue) or 1210 (renew) for crypto errors, 1211 for CMP
 * errors and 1212 for HTTP or malformed-URL errors.
 */
package com.bradezo.pinsign25.auth;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.callback2.X509CertificateBerry;
import com.bradezo.pinsign25.signer2.PinsignContentSigner;
import com.bradezo.wcrypto.WBase64;
import com.bradezo.wcrypto.WCertificate;
import com.bradezo.wcrypto.WCmp;
import com.bradezo.wcrypto.WCmpException;
import com.bradezo.wcrypto.WCryptoException;
import com.bradezo.wcrypto.WHttpClientException;
import com.bradezo.wcrypto.WHttpURLConnectionHttpClient;
import com.bradezo.wcrypto.key.WPublicKey;

import java.net.MalformedURLException;
import java.net.URL;

public abstract class CertManager {

	public static WCertificate issueCert2(IPINsignStore pinSignStore,
										  String url,
										  String encodedCertificate,
										  String requestData,
										  String password) throws AndroidPINsignException {

		try {
			// Decoding comes before key generation here, so if it throws, the store has not
			// generated a new key pair.
			WCertificate wCertificate = new WCertificate(WBase64.decode(encodedCertificate));

			PinsignContentSigner mgmtProtSigner = null;
			// 키 생성
			pinSignStore.generateKeyPair();

			// generateKeyPair must run first, because this reads the key pair it just produced.
			WPublicKey publicKey = pinSignStore.getGeneratedPublicKey();

			// 내부 유지 Signer
			mgmtProtSigner = new PinsignContentSigner(pinSignStore, null, null);

			WHttpURLConnectionHttpClient httpClient = new WHttpURLConnectionHttpClient();

			WCmp cmp = new WCmp(new URL(url), wCertificate, httpClient);
			// requestData is converted with the platform default charset, and the password is
			// passed as a char array.
			WCertificate certificate = cmp.issueCert(requestData.getBytes(), password.toCharArray(), publicKey, mgmtProtSigner);

			certificate.subject();

			return certificate;
		} catch (WCryptoException e) {
			throw new AndroidPINsignException(1209, e.getMessage(), e);
		} catch (WCmpException e) {
			throw new AndroidPINsignException(1211, e.getMessage(), e);
		} catch (WHttpClientException | MalformedURLException e) {
			throw new AndroidPINsignException(1212, e.getMessage(), e);
		}
	}

	public static WCertificate renewCert(IPINsignStore store,
										 BerryInfo berryInfo,
										 byte[] unsignedToken,
										 String url,
										 String certificateBase64) throws AndroidPINsignException {

		try {
			// 새로운 키 쌍 생성
			store.generateKeyPair();
			// Unlike issueCert2, the key pair is generated before the certificate is decoded.
			WCertificate wCertificate = new WCertificate(WBase64.decode(certificateBase64));
			WPublicKey wPublicKey = store.getGeneratedPublicKey();
			// newSigner is tied to the berry's alias and the unsigned token, while mgmtSigner,
			// like the issue path, has neither.
			PinsignContentSigner newSigner = new PinsignContentSigner(store, berryInfo.getAlias(), unsignedToken);
			PinsignContentSigner mgmtSigner = new PinsignContentSigner(store, null, null);
			// 요청 호출
			WHttpURLConnectionHttpClient httpClient = new WHttpURLConnectionHttpClient();
			WCmp cmp = new WCmp(new URL(url), wCertificate, httpClient);

			// The current certificate is taken from the berry, which this cast requires to be an
			// X509CertificateBerry.
			WCertificate newCert = cmp.renewCert(new WCertificate(((X509CertificateBerry) berryInfo.getBerry()).certificate), newSigner, wPublicKey, mgmtSigner);

			newCert.subject();

			return newCert;

		} catch (com.bradezo.wcrypto.WCryptoException e) {
			throw new AndroidPINsignException(1210, e.getMessage(), e);
		} catch (com.bradezo.wcrypto.WCmpException e) {
			// Reports the cause's message rather than the WCmpException's own message.
			throw new AndroidPINsignException(1211, e.getCause().getMessage(), e);
		} catch (com.bradezo.wcrypto.WHttpClientException | MalformedURLException e) {
			throw new AndroidPINsignException(1212, e.getMessage(), e);
		}
	}
}
