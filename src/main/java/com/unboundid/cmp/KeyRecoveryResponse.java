/*
 * Checks a key recovery reply from the CA and pulls certificates out of it. A non-zero status
 * aborts with a PkiException, and the new signing certificate is converted to X509Certificate. The
 * key pair history is then scanned for the first entry that yields a certificate with the given
 * private key; recoveredCert stays null when no entry succeeds.
 */
package com.unboundid.cmp;

import android.util.Log;

import org.bouncycastle.cert.cmp.CMPException;
import org.bouncycastle.asn1.cmp.CertOrEncCert;
import org.bouncycastle.asn1.cmp.CertifiedKeyPair;
import org.bouncycastle.asn1.cmp.KeyRecRepContent;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;

import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * CA 서버가 내려준 키 복구 결과를 분석하는 로직
 */
public final class KeyRecoveryResponse {
	public final X509Certificate newSigCert;
	public X509Certificate recoveredCert;

    public KeyRecoveryResponse(final KeyRecRepContent krp,
                               final PrivateKey privateKey,
                               final String encoding)
            throws PkiException, CertificateException {
    	final PKIStatusInfo status = krp.getStatus();
    	// Zero is the CMP accepted status; any other value, including granted-with-mods, is
    	// treated as an error.
    	if(status.getStatus().intValue() != 0) {
    		throw new PkiException(new PkiErrorInfo(status, encoding));
    	}
    	
    	this.newSigCert = CmpHelper.toX509Certificate(krp.getNewSigCert());
        if(null != newSigCert){
            Log.d("KeyRecoveryRep", "certificate serial["+newSigCert.getSerialNumber().toString()+"]");
        }
        CertifiedKeyPair certifiedKeyPairs[] = krp.getKeyPairHist();
        
        if(null != certifiedKeyPairs && certifiedKeyPairs.length > 0){
            Log.d("KeyRecoveryRep", String.format("certifiedKeyPairs size[%d]", certifiedKeyPairs.length));
            
            for(CertifiedKeyPair ckp :certifiedKeyPairs){
                CertOrEncCert certOrEncCert = ckp.getCertOrEncCert();
                // A CMPException moves on to the next entry, and so does a null result, such as an
                // encrypted entry with a null privateKey; a CertificateException from an invalid
                // decrypted certificate leaves the constructor.
                try {
                    recoveredCert = CmpHelper.decryptCertificate(certOrEncCert, privateKey);
                    if(null != recoveredCert){
                        break;
                    }
                }  catch (CMPException e) {
                    // any exception, not publish.
                }
            }
        }
    }
}
