/*
 * Holds the outcome of a certificate request: either a message text, or a result code with its
 * certificate.
 */
package com.unboundid.cmp;

import java.security.cert.X509Certificate;

/**
 * 인증서 요청 과정의 결과
 */
public final class CertResult {
	public int code;
	public X509Certificate certificate;
	public String text;
	
	public CertResult(String text) {
		this.text = text;
	}
	
	public CertResult(int code, X509Certificate certificate) {
		this.code = code;
		this.certificate = certificate;
	}
}
