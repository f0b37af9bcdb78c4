package com.unboundid.npki;

import com.unboundid.crypto.EncryptedFile;
import com.unboundid.crypto2.KeyPairException;
import com.unboundid.crypto2.KeyPairLoader;
import com.unboundid.crypto2.Pkcs8Store;
import com.unboundid.pkcs.EncryptedKeyBag;
import com.unboundid.pkcs.OidConstants;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WPassword;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;
import com.bradezo.dolphin.crypto.CertUtil;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Iterator;

/**
 * pair of a certificate and a private key.
 */
public final class CertKeyEntry
{
    public boolean initialized;
    public final X509Certificate signCert;
    public byte[] signCertEncoded;
    public byte[] signKeyEncoded;
    public X509Certificate kmCert;
    public byte[] keyEncoded;
    public byte[] certEncoded;
    public File signCertFile;
    public File signKeyFile;
    public File kmCertFile;
    public File kmKeyFile;

    public static File findFile(File folder, String fileName)
    {
        File[] files = folder.listFiles(new NameFilter(fileName));
        if ( files == null || files.length == 0 ) return null;
        return files[0];
    }

    public CertKeyEntry(File location) throws FileNotFoundException, CertificateException
    {
        this.initialized = false;
        this.signCertFile = findFile(location,"signCert.der");
        this.signKeyFile = findFile(location,"signPri.key");
        if ( this.signCertFile == null || !this.signCertFile.exists() ) throw new FileNotFoundException("signCert.der");
        if ( this.signKeyFile == null || !this.signKeyFile.exists() ) throw new FileNotFoundException("signCert.der");
        this.signCert = CertUtil.generateCertificate(this.signCertFile);

        this.kmCertFile = findFile(location,"kmCert.der");
        this.kmKeyFile = findFile(location,"kmPri.key");
        if ( this.kmCertFile != null && this.kmCertFile.exists() )
        {
            this.kmCert = CertUtil.generateCertificate(this.kmCertFile);
            if ( kmKeyFile != null && this.kmKeyFile.exists() )
            {
                try
                {
                this.keyEncoded = EncryptedFile.readDecrypted(this.kmKeyFile);
                }
                catch (WCryptoException e)
                {
                    // the km key is left unloaded when it can't be read
                }
            }
        }
    }

    public CertKeyEntry(X509Certificate signCert, byte[] signKeyEncoded) throws CertificateEncodingException
    {
        this.signCert = signCert;
        this.signCertEncoded = signCert.getEncoded();
        this.signKeyEncoded = signKeyEncoded;
    }

    public CertKeyEntry(KeyPairLoader keyPair, char[] password) throws KeyPairException, CertificateException
    {
        this(keyPair.signCert,keyPair.signKey.encrypt(password));
        if ( keyPair.kmCert != null && keyPair.kmKey != null )
        {
            certEncoded = keyPair.kmCert.getEncoded();
            keyEncoded = keyPair.kmKey.encrypt(password);
            kmCert = CertUtil.generateCertificate(certEncoded);
        }
    }

    public void saveSignKey(Pkcs8Store certPin) throws WCryptoException
    {
        try
        {
            signKeyEncoded = certPin.keyBag.getEncoded();
            EncryptedFile.writeEncrypted(signKeyFile,signKeyEncoded);
        }
        catch (IOException e)
        {
            throw new WCryptoException(e, WErrorCode.WERR_FILE_WRITE_FAIL);
        }
    }

    public void saveKmKey(Pkcs8Store certPin) throws WCryptoException
    {
        try
        {
            keyEncoded = certPin.keyBag.getEncoded();
            EncryptedFile.writeEncrypted(kmKeyFile,keyEncoded);
        }
        catch (IOException e)
        {
            throw new WCryptoException(e, WErrorCode.WERR_FILE_WRITE_FAIL);
        }
    }

    public byte[] getSignKeyBytes() throws WCryptoException
    {
        if ( signKeyEncoded != null ) return signKeyEncoded;

        signKeyEncoded = EncryptedFile.readDecrypted(signKeyFile);
        return signKeyEncoded;
    }

    public static Pkcs8Store parsePrivateKey(byte[] privateKey, WPasswordType type) throws WCryptoException
    {
        try
        {
            return new Pkcs8Store(privateKey);
        }
        catch (Exception e)
        {
            if ( type == WPasswordType.Password )
            {
                Pkcs8Store pkcs8 = new Pkcs8Store();
                try
                {
                    ByteArrayInputStream in = new ByteArrayInputStream(privateKey);
                    EncryptedPrivateKeyInfo keyInfo = EncryptedPrivateKeyInfo.getInstance(new ASN1InputStream(in).readObject());
                    ASN1ObjectIdentifier algorithm = keyInfo.getEncryptionAlgorithm().getAlgorithm();
                    // algorithms outside the supported set are stored under the password OID
                    ASN1ObjectIdentifier keyOid = !EncryptedKeyBag.supportedAlgorithms.contains(algorithm) ? OidConstants.passwordOid : algorithm;
                    pkcs8.keyBag.keyInfos.put(keyOid, keyInfo);
                }
                catch (IOException e1)
                {
                    throw new WCryptoException(e1,WErrorCode.WERR_INVALID_PRIKEY_DATA);
                }

                return pkcs8;
            }
            else
            {
                throw new WCryptoException(e,WErrorCode.WERR_INVALID_PRIKEY_DATA);
            }
        }
    }

    public byte[] getEncryptedPrivateKey(byte[] base64Password, WPasswordType type) throws WCryptoException
    {
        try
        {
            Pkcs8Store pkcs8 = new Pkcs8Store(this.getSignKeyBytes());
            ASN1ObjectIdentifier oid = type.toASN1ObjectIdentifier();
            EncryptedPrivateKeyInfo encryptedKeyInfo = pkcs8.keyBag.getEncryptedInfo(oid);
            if ( encryptedKeyInfo == null && oid.equals(OidConstants.passwordOid) )
            {
                // fall back to the key under the password OID, else to the first key of an unsupported algorithm
                encryptedKeyInfo = (EncryptedPrivateKeyInfo) pkcs8.keyBag.keyInfos.get(OidConstants.passwordOid);
                if ( encryptedKeyInfo == null )
                {
                    Iterator iterator = pkcs8.keyBag.keyInfos.keySet().iterator();
                    while ( iterator.hasNext() )
                    {
                        ASN1ObjectIdentifier keyOid = (ASN1ObjectIdentifier) iterator.next();
                        if ( !EncryptedKeyBag.supportedAlgorithms.contains(keyOid) )
                        {
                            encryptedKeyInfo = (EncryptedPrivateKeyInfo) pkcs8.keyBag.keyInfos.get(keyOid);
                            break;
                        }
                    }
                }
            }
            // a missing key fails here and is handled by the catch below
            byte[] derEncoded = encryptedKeyInfo.getEncoded();
            return derEncoded;
        }
        catch (Exception e)
        {
            if ( type == WPasswordType.Password )
            {
                try
                {
                    ByteArrayInputStream in = new ByteArrayInputStream(base64Password);
                    ASN1InputStream ain = new ASN1InputStream(in);
                    EncryptedPrivateKeyInfo encryptedKeyInfo = EncryptedPrivateKeyInfo.getInstance(ain.readObject());
                    return encryptedKeyInfo.getEncoded();
                }
                catch (IOException e1)
                {
                    throw new WCryptoException(e1,WErrorCode.WERR_INVALID_PRIKEY_DATA);
                }
            }
            else
            {
                throw new WCryptoException(e,WErrorCode.WERR_INVALID_PRIKEY_DATA);
            }
        }
    }

    public KeyPairLoader exportKeyPair(WPassword password) throws KeyPairException, WCryptoException
    {
        char[] passBytes = password.getSecret();
        WPasswordType type = password.getType();
        KeyPairLoader keyPair = new KeyPairLoader();
        keyPair.signCert = this.signCert;
        keyPair.signKey = KeyPairLoader.fromBytes(this.getSignKeyBytes(),passBytes, type);
        if ( kmCert != null && keyEncoded != null )
        {
            if ( keyEncoded == null ) keyEncoded = EncryptedFile.readDecrypted(kmKeyFile);
            keyPair.kmCert = kmCert;
            keyPair.kmKey = KeyPairLoader.fromBytes(keyEncoded,passBytes, type);
        }
        return keyPair;
    }
}
