/*
 * Builds the CMP certificate confirmation (pkiconf, body type 19) that echoes the exchange's
 * nonces, protected either by an RSA signature or by a password-based MAC. The constructor decides
 * which: the KeyPairLoader constructor leaves password null, the password constructor leaves
 * signerConfig null, and build2 prefers signerConfig when set. Each build2 call stamps the current
 * time, so repeated calls give different messages.
 */
package com.unboundid.cmp;

import com.unboundid.crypto2.CryptoProviders;
import com.unboundid.crypto2.KeyPairLoader;
import org.bouncycastle.cert.cmp.CMPException;
import org.bouncycastle.cert.cmp.ProtectedPKIMessage;
import org.bouncycastle.cert.cmp.ProtectedPKIMessageBuilder;
import com.bradezo.dolphin.crypto.CertUtil;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIConfirmContent;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.x509.GeneralName;

import java.util.Date;

public final class PkiConfirmBuilder {
	
	public final byte[] recipNonce;
	public final byte[] senderNonce;
	
	public String password;
	public KeyPairLoader signerConfig;

	/**
	 * Chooses MAC protection; password must be non-null by the time build2 runs, since it is
	 * converted with toCharArray.
	 */
	public PkiConfirmBuilder(String password, byte[] senderNonce,
			byte[] recipNonce) {
		this.password = password;
		this.senderNonce = senderNonce;
		this.recipNonce = recipNonce;
	}

	/**
	 * Chooses signature protection with signerConfig.signKey.privateKey, and the RSA key size of
	 * signCert picks the digest.
	 */
	public PkiConfirmBuilder(KeyPairLoader signerConfig, byte[] senderNonce, byte[] recipNonce) {
	    this.signerConfig = signerConfig;
	    this.senderNonce = senderNonce;
	    this.recipNonce = recipNonce;
	}

    /* CertConfirm CMP 요청전문
    PKIMessage {
        header:PKIHeader {...}
        body:PKIBody {
            CHOICE[19] {
                PKIConfirmContent {
                    SEQUENCE{
                    }
                }
            }
        }
    }
     */
    /**
     * CertConfirm 메시지를 PKIMessage 객체로 만들어준다.
     * @return PKIMessage 객체
     * @throws CMPException
     * @throws OperatorCreationException
     */
    public final PKIMessage build2 ()
                throws CMPException, OperatorCreationException {

        // 송신자/수신자는 공백 문자열의 rfc822Name(1) 형식으로 채운다.
        GeneralName sender = new GeneralName(1, " ");
        GeneralName recp = new GeneralName(1, " ");

        // The first argument is the protocol version number given to ProtectedPKIMessageBuilder.
        ProtectedPKIMessageBuilder builder =
                new ProtectedPKIMessageBuilder(1, sender, recp);
        builder.setMessageTime(new Date());
        builder.setSenderNonce(senderNonce);
        builder.setRecipNonce(recipNonce);
        builder.setBody(new PKIBody(19,
                                          new PKIConfirmContent()));

        ProtectedPKIMessage pMsg = null;
        if(signerConfig != null){
            String signatureAlgorithm;

            int rsaKeySize = 2048; // 기본은 2048이고, 로딩에 실패할 경우 2048로 대체한다.
            try {
                rsaKeySize = CertUtil.getRSAKeySize(signerConfig.signCert);
            }catch(Exception e){
            }
            // For example, a 1024-bit key yields SHA1withRSA, while 2048 bits or more yields
            // SHA256withRSA.
            signatureAlgorithm = CmpHelper.signatureAlgorithm(rsaKeySize);

            pMsg = builder.build(new JcaContentSignerBuilder(signatureAlgorithm)
            .setProvider(CryptoProviders.provider).build(signerConfig.signKey.privateKey));
        } else {
            pMsg = builder.build(new PbmMacBuilder().build(password.toCharArray()));
        }

        // CMP request 전문 생성
        return pMsg.toASN1Structure();
    }
	
}
