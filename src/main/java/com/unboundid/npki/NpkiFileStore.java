package com.unboundid.npki;

import com.unboundid.crypto.EncryptedFile;
import com.unboundid.crypto.FileUtil;
import com.unboundid.crypto2.KeyPairException;
import com.unboundid.crypto2.KeyPairLoader;
import com.unboundid.crypto2.Pkcs8Store;
import com.unboundid.pkcs.EncryptedKeyBag;
import com.unboundid.pkcs.OidConstants;
import com.bradezo.delfino.android.WCertKeyPair;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WDelfino;
import com.bradezo.delfino.android.WPassword;
import com.bradezo.delfino.android.constants.WCertStoreType;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;
import com.bradezo.dolphin.crypto.CertUtil;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

/**
 * file based certificate store
 */
public final class NpkiFileStore implements CertStore
{
    public final File npkiFolder;
    public final WCertStoreType storeType;
    public final ArrayList entries;

    public NpkiFileStore(File folder, WCertStoreType type)
    {
        if ( folder == null ) throw new NullPointerException("npkiFolder is null");
        if ( type == null ) throw new NullPointerException("StoreType is null");
        npkiFolder = folder;
        storeType = type;
        if ( !npkiFolder.exists() ) npkiFolder.mkdir();
        entries = new ArrayList<>();
    }

    public void saveEntry(CertKeyEntry entry) throws WCryptoException, IOException
    {
        File certLocation = new File(npkiFolder, CertUtil.getSubjectO(entry.signCert));
        File userCertFolder = new File(certLocation,"USER");
        File detailCertFolder = new File(userCertFolder,CertUtil.getSubjectDN(entry.signCert));
        String storeRoot = npkiFolder.getCanonicalPath() + File.separator;
        if ( !detailCertFolder.getCanonicalPath().startsWith(storeRoot) )
        {
            throw new IOException("certificate folder is outside the store: " + detailCertFolder.getPath());
        }

        entry.signCertFile = new File(detailCertFolder,"signCert.der");
        entry.signKeyFile = new File(detailCertFolder,"signPri.key");
        FileUtil.writeFile(entry.signCertFile,entry.signCertEncoded);
        EncryptedFile.writeEncrypted(entry.signKeyFile,entry.signKeyEncoded);

        entry.kmCertFile = new File(detailCertFolder,"kmCert.der");
        entry.kmKeyFile = new File(detailCertFolder,"kmPri.key");
        if ( entry.certEncoded != null && entry.keyEncoded != null )
        {
            FileUtil.writeFile(entry.kmCertFile,entry.certEncoded);
            EncryptedFile.writeEncrypted(entry.kmKeyFile,entry.keyEncoded);
        }
    }

    public CertKeyEntry createEntryFromKeyStore(KeyPairLoader keyPair, WPassword password) throws KeyPairException, WCryptoException, IOException
    {
        X509Certificate signCert = keyPair.signCert;
        byte[] signKeyRaw;
        if ( isCertPinMode() )
        {
            Pkcs8Store pkcs8 = new Pkcs8Store();
            PrivateKeyInfo keyInfo = keyPair.signKey.privateKeyInfo;
            pkcs8.encryptAndStore(password.getType().toASN1ObjectIdentifier(),keyInfo,password.getSecret());
            signKeyRaw = pkcs8.keyBag.getEncoded();
        }
        else
        {
            if ( password.getType() == WPasswordType.Password )
            {
                signKeyRaw = keyPair.signKey.encrypt(password.getSecret());
            }
            else throw new KeyPairException("npki not support PasswordType:" + password.getType().toASN1ObjectIdentifier().getId());
        }

        CertKeyEntry entry;
        try
        {
            entry = new CertKeyEntry(signCert,signKeyRaw);
            if ( keyPair.kmCert != null && keyPair.kmKey != null )
            {
                byte[] keyEncoded;
                if ( isCertPinMode() )
                {
                    Pkcs8Store pkcs8 = new Pkcs8Store();
                    PrivateKeyInfo keyInfo = keyPair.kmKey.privateKeyInfo;
                    pkcs8.encryptAndStore(password.getType().toASN1ObjectIdentifier(),keyInfo,password.getSecret());
                    keyEncoded = pkcs8.keyBag.getEncoded();
                }
                else
                {
                    if ( password.getType() == WPasswordType.Password )
                    {
                        keyEncoded = keyPair.kmKey.encrypt(password.getSecret());
                    }
                    else throw new KeyPairException("npki not support PasswordType:" + password.getType().toASN1ObjectIdentifier().getId());
                }

                try
                {
                    byte[] certEncoded = keyPair.kmCert.getEncoded();
                    entry.certEncoded = certEncoded;
                    entry.keyEncoded = keyEncoded;
                    entry.kmCert = CertUtil.generateCertificate(certEncoded);
                }
                catch (CertificateException e)
                {
                    throw new WCryptoException(e, WErrorCode.WERR_INVALID_PKCS12_DATA);
                }
            }
        }
        catch (CertificateEncodingException e)
        {
            throw new KeyPairException("CertificateEncodingException", e);
        }
        saveEntry(entry);
        return entry;
    }

    public CertKeyEntry createEntryFromKeyPair(WCertKeyPair keyPair) throws KeyPairException, WCryptoException, IOException
    {
        X509Certificate signCert = keyPair.getSignCert();
        byte[] signKeyRaw;
        if ( isCertPinMode() )
        {
            Pkcs8Store pkcs8 = new Pkcs8Store();
            ByteArrayInputStream in = new ByteArrayInputStream(keyPair.getSignPri());
            EncryptedPrivateKeyInfo keyInfo = EncryptedPrivateKeyInfo.getInstance(new ASN1InputStream(in).readObject());
            ASN1ObjectIdentifier algorithm = keyInfo.getEncryptionAlgorithm().getAlgorithm();
            // algorithms outside the supported set are stored under the password OID
            ASN1ObjectIdentifier keyOid = !EncryptedKeyBag.supportedAlgorithms.contains(algorithm) ? OidConstants.passwordOid : algorithm;
            pkcs8.keyBag.keyInfos.put(keyOid, keyInfo);
            signKeyRaw = pkcs8.keyBag.getEncoded();
        }
        else signKeyRaw = keyPair.getSignPri();

        CertKeyEntry entry;
        try
        {
            entry = new CertKeyEntry(signCert,signKeyRaw);
            if ( keyPair.getKmCert() != null && keyPair.getKmPri() != null )
            {
                byte[] keyEncoded;
                if ( isCertPinMode() )
                {
                    Pkcs8Store pkcs8 = new Pkcs8Store();
                    ByteArrayInputStream in = new ByteArrayInputStream(keyPair.getKmPri());
                    EncryptedPrivateKeyInfo keyInfo = EncryptedPrivateKeyInfo.getInstance(new ASN1InputStream(in).readObject());
                    ASN1ObjectIdentifier algorithm = keyInfo.getEncryptionAlgorithm().getAlgorithm();
                    ASN1ObjectIdentifier keyOid = !EncryptedKeyBag.supportedAlgorithms.contains(algorithm) ? OidConstants.passwordOid : algorithm;
                    pkcs8.keyBag.keyInfos.put(keyOid, keyInfo);
                    keyEncoded = pkcs8.keyBag.getEncoded();
                }
                else
                {
                    keyEncoded = keyPair.getKmPri();
                }

                try
                {
                    byte[] certEncoded = keyPair.getKmCert().getEncoded();
                    entry.certEncoded = certEncoded;
                    entry.keyEncoded = keyEncoded;
                    entry.kmCert = CertUtil.generateCertificate(certEncoded);
                }
                catch (CertificateException e)
                {
                    throw new WCryptoException(e,WErrorCode.WERR_INVALID_PKCS12_DATA);
                }
            }
        }
        catch (CertificateEncodingException e)
        {
            throw new KeyPairException("CertificateEncodingException", e);
        }
        saveEntry(entry);
        return entry;
    }

    public boolean isCertPinMode()
    {
        if ( WDelfino.getCertPinConfig() == null) return false;
        else if ( storeType.getType() == 0 || storeType.getType() == 2 ) return true;
        return false;
    }
}
