/*
 * Implements Signer by producing CMS SignedData with the content embedded, or by signing raw
 * bytes. sign parses the signer's certificate and builds a SignerInfo around the store-backed
 * PinsignContentSigner, using digests from WIZ_PROVIDER. It attaches that one certificate and
 * returns the DER encoding in standard Base64. signBase64Url skips CMS and returns the store's raw
 * signature over data in Base64url. Failures surface as SignException.
 */
package com.bradezo.pinsign25.signing;

import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.CMSTypedData;
import org.bouncycastle.cms.SignerInfoGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DigestCalculatorProvider;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.SignOption;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.callback2.X509CertificateBerry;
import com.bradezo.pinsign25.signer2.PinsignContentSigner;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.token.BerryParseException;
import com.bradezo.wcrypto.WBase64;
import com.bradezo.wcrypto.WBase64Url;
import com.bradezo.wcrypto.WizConstants;

import java.io.IOException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public final class CmsSigner implements Signer {

    @Override
    public final String signBase64Url(IPINsignStore store, Berry signer, byte[] data, byte[] pin) throws SignException {
        try {
            // The null second argument and the pin go straight to the store, and
            // AndroidPINsignException is rewrapped so callers see only SignException.
            return WBase64Url.encode(store.sign(BerryInfo.getAlias(signer), null, pin, data));
        } catch (AndroidPINsignException exception) {
            throw new SignException(exception.getMessage(), exception);
        }
    }

    @Override
    public final String sign(IPINsignStore store, Berry signer, byte[] payload, long signedAt, String contentType, byte[] pin, String papiData, SignOption signOption) throws SignException {
        try {
            // The certificate is built from the Berry's encoded bytes and serves both as the
            // signer identity in SignerInfo and as the only certificate embedded.
            X509Certificate x509Certificate = X509CertificateBerry.parseCertificate(signer.getEncoded());
            CMSTypedData content = new CMSProcessableByteArray(payload);
            CMSSignedDataGenerator cmsSignedDataGenerator = new CMSSignedDataGenerator();
            List<X509Certificate> certificateList = new ArrayList<>();
            certificateList.add(x509Certificate);
            JcaCertStore certStore = new JcaCertStore(certificateList);
            // Signature bytes come from the store through this ContentSigner, selected by the
            // Berry's alias and unlocked with the PIN.
            ContentSigner contentSigner = new PinsignContentSigner(store, signer.getAlias(), pin);
            DigestCalculatorProvider digestCalculatorProvider = new JcaDigestCalculatorProviderBuilder().setProvider(WizConstants.WIZ_PROVIDER).build();
            SignerInfoGenerator signerInfoGenerator = new JcaSignerInfoGeneratorBuilder(digestCalculatorProvider).build(contentSigner, x509Certificate);
            cmsSignedDataGenerator.addSignerInfoGenerator(signerInfoGenerator);
            cmsSignedDataGenerator.addCertificates(certStore);
            // Passing true encapsulates the payload, so the result is attached rather than
            // detached signed data.
            CMSSignedData signedData = cmsSignedDataGenerator.generate(content, true);
            // This is standard Base64, unlike the Base64url that signBase64Url returns.
            return WBase64.encode(signedData.toASN1Structure().getEncoded("DER"));
        } catch (BerryParseException | CertificateEncodingException | OperatorCreationException | CMSException | IOException exception) {
            throw new SignException(exception.getMessage(), exception);
        }
    }

}
