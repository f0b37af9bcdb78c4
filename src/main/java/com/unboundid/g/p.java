package com.unboundid.g;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.EncryptionScheme;
import org.bouncycastle.asn1.pkcs.KeyDerivationFunc;
import org.bouncycastle.asn1.pkcs.PBEParameter;
import org.bouncycastle.asn1.pkcs.PBES2Parameters;
import org.bouncycastle.asn1.pkcs.PBKDF2Params;
import org.bouncycastle.asn1.pkcs.PKCS12PBEParams;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.params.KeyParameter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password-based encryption/decryption of PKCS#8 keys.
 */
public abstract class p {
    // Key sizes in bits, keyed by PBES2 encryption scheme OID
    public static final HashMap a = new HashMap();
    // PKCS#5 v1 PBE algorithm OIDs
    public static final HashSet b = new HashSet();
    // OIDs decrypted as PBES2
    public static final HashSet c = new HashSet();

    static {
        b.add(PKCSObjectIdentifiers.pbeWithMD2AndDES_CBC);
        b.add(PKCSObjectIdentifiers.pbeWithMD2AndRC2_CBC);
        b.add(PKCSObjectIdentifiers.pbeWithMD5AndDES_CBC);
        b.add(PKCSObjectIdentifiers.pbeWithMD5AndRC2_CBC);
        b.add(PKCSObjectIdentifiers.pbeWithSHA1AndDES_CBC);
        b.add(PKCSObjectIdentifiers.pbeWithSHA1AndRC2_CBC);
        c.add(PKCSObjectIdentifiers.id_PBES2);
        c.add(PKCSObjectIdentifiers.des_EDE3_CBC);
        c.add(NISTObjectIdentifiers.id_aes128_CBC);
        c.add(NISTObjectIdentifiers.id_aes192_CBC);
        c.add(NISTObjectIdentifiers.id_aes256_CBC);
        c.add(com.unboundid.h.g.f);
        a.put(PKCSObjectIdentifiers.des_EDE3_CBC.getId(), new Integer(192));
        a.put(NISTObjectIdentifiers.id_aes128_CBC.getId(), new Integer(128));
        a.put(NISTObjectIdentifiers.id_aes192_CBC.getId(), new Integer(192));
        a.put(NISTObjectIdentifiers.id_aes256_CBC.getId(), new Integer(256));
        a.put(com.unboundid.h.g.f.getId(), new Integer(128));
    }

    /**
     * Encrypts a PKCS#8 private key using a PKCS#12 PBE algorithm.
     *
     * @param algorithm  PBE algorithm.
     * @param keyInfo    Key to encrypt.
     * @param password   PBE password
     * @return DER-encoded PKCS#8.
     * @throws IOException                        Implementation error.
     * @throws InvalidAlgorithmParameterException Implementation error.
     * @throws InvalidKeyException                PBE key invalid.
     * @throws NoSuchAlgorithmException           PBE algorithm not implemented.
     * @throws InvalidKeySpecException            PBE key unusable.
     * @throws BadPaddingException                PKCS#8 padding error.
     * @throws IllegalBlockSizeException          PKCS#8 encryption implementation error.
     * @throws NoSuchPaddingException             PBE algorithm no implemented.
     */
    public static byte[] a(
            ASN1ObjectIdentifier algorithm, PrivateKeyInfo keyInfo, char[] password)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        byte[] salt = new byte[20];
        t.a().nextBytes(salt);
        PBEKeySpec keySpec = new PBEKeySpec(password);
        try {
            PBEParameterSpec paramSpec = new PBEParameterSpec(salt, 1024);
            Cipher c = Cipher.getInstance(algorithm.getId(),
                    t.a);
            c.init(Cipher.ENCRYPT_MODE, SecretKeyFactory
                    .getInstance(algorithm.getId(), t.a)
                    .generateSecret(keySpec), paramSpec);

            PKCS12PBEParams pkcs12Params = new PKCS12PBEParams(salt, 1024);
            EncryptedPrivateKeyInfo epki =
                    new EncryptedPrivateKeyInfo(new AlgorithmIdentifier(algorithm,
                            pkcs12Params), c.doFinal(keyInfo.getEncoded()));
            return epki.getEncoded();
        } finally {
            keySpec.clearPassword();
        }
    }

    /**
     * Decrypts an obj containing an {@link PKCS12PBEParams} in the algorithm parameters.
     *
     * @param epki     PKCS#8 key to decrypt.
     * @param password PBE password.
     * @return plaintext PKCS#8.
     * @throws IOException                        Implementation error.
     * @throws InvalidAlgorithmParameterException Implementation error.
     * @throws InvalidKeyException                PBE key invalid.
     * @throws NoSuchAlgorithmException           PBE algorithm not implemented.
     * @throws InvalidKeySpecException            PBE key unusable.
     * @throws BadPaddingException                PKCS#8 padding error.
     * @throws IllegalBlockSizeException          PKCS#8 encryption implementation error.
     * @throws NoSuchPaddingException             PBE algorithm no implemented.
     */
    public static PrivateKeyInfo b(EncryptedPrivateKeyInfo epki, char[] password) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        AlgorithmIdentifier encScheme = epki.getEncryptionAlgorithm();

        PKCS12PBEParams pbeParams = PKCS12PBEParams.getInstance(encScheme.getParameters());
        String algorithm = encScheme.getAlgorithm().getId();

        PBEKeySpec keySpec = new PBEKeySpec(password);
        try {
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm, t.a);
            PBEParameterSpec algParams = new PBEParameterSpec(pbeParams.getIV(), pbeParams.getIterations().intValue());
            Cipher c = Cipher.getInstance(algorithm, t.a);
            c.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(keySpec), algParams);
            return PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(c.doFinal(epki.getEncryptedData())));
        } finally {
            keySpec.clearPassword();
        }
    }

    /**
     * Decrypts an obj containing an {@link PBEParameter} in the algorithm parameters.
     *
     * @param epki     PKCS#8 key to decrypt.
     * @param password PBE password.
     * @return plaintext PKCS#8.
     * @throws IOException                        Implementation error.
     * @throws InvalidAlgorithmParameterException Implementation error.
     * @throws InvalidKeyException                PBE key invalid.
     * @throws NoSuchAlgorithmException           PBE algorithm not implemented.
     * @throws InvalidKeySpecException            PBE key unusable.
     * @throws BadPaddingException                PKCS#8 padding error.
     * @throws IllegalBlockSizeException          PKCS#8 encryption implementation error.
     * @throws NoSuchPaddingException             PBE algorithm no implemented.
     */
    public static PrivateKeyInfo c(EncryptedPrivateKeyInfo epki, char[] password) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        AlgorithmIdentifier encScheme = epki.getEncryptionAlgorithm();

        PBEParameter pbeParams = PBEParameter.getInstance(encScheme.getParameters());
        String algorithm = encScheme.getAlgorithm().getId();

        PBEKeySpec keySpec = new PBEKeySpec(password);
        try {
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm, t.a);
            PBEParameterSpec algParams =
                    new PBEParameterSpec(pbeParams.getSalt(), pbeParams.getIterationCount().intValue());
            Cipher c = Cipher.getInstance(algorithm, t.a);
            c.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(keySpec), algParams);
            return PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(c.doFinal(epki.getEncryptedData())));
        } finally {
            keySpec.clearPassword();
        }
    }

    /**
     * Decrypt a PKCS#8 key encrypted with SEED, using an iterated SHA-1 key and a fixed IV.
     *
     * @param epki     PKCS#8 key to decrypt.
     * @param password PBE password.
     * @return plaintext PKCS#8.
     * @throws IOException                        Implementation error.
     * @throws InvalidAlgorithmParameterException Implementation error.
     * @throws InvalidKeyException                PBE key invalid.
     * @throws NoSuchAlgorithmException           PBE algorithm not implemented.
     * @throws BadPaddingException                PKCS#8 padding error.
     * @throws IllegalBlockSizeException          PKCS#8 encryption implementation error.
     * @throws NoSuchPaddingException             PBE algorithm no implemented.
     */
    public static PrivateKeyInfo d(EncryptedPrivateKeyInfo epki, char[] password) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        PBEParameter pbeParams = PBEParameter.getInstance(epki.getEncryptionAlgorithm().getParameters());

        byte[] tempKeyBytes = PBEParametersGenerator.PKCS5PasswordToBytes(password);
        try {
            byte[] salt = pbeParams.getSalt();
            int iterationCount = pbeParams.getIterationCount().intValue();

            // Perform iterative hashing
            MessageDigest md = MessageDigest.getInstance("SHA1", t.a);
            md.update(tempKeyBytes);
            md.update(salt);
            byte[] hashVal = md.digest();

            for (int i = 1; i < iterationCount; i++) {
                hashVal = md.digest(hashVal);
            }

            // Use iterative hash value as SEED master key
            byte[] keyBytes = new byte[16];
            System.arraycopy(hashVal, 0, keyBytes, 0, 16);

            // Fixed IV
            byte[] ivBytes = new byte[16];
            System.arraycopy("0123456789012345".getBytes(), 0, ivBytes, 0, 16);

            Cipher c = Cipher.getInstance("SEED/CBC/PKCS5Padding", t.a);
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "SEED"), new IvParameterSpec(ivBytes));
            return PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(c.doFinal(epki.getEncryptedData())));
        } finally {
            Arrays.fill(tempKeyBytes, (byte) 0);
        }
    }

    /**
     * Decrypt a PKCS#8 key encrypted with the SEED with SHA algorithm.
     *
     * @param epki     PKCS#8 key to decrypt.
     * @param password PBE password.
     * @return plaintext PKCS#8.
     * @throws IOException                        Implementation error.
     * @throws InvalidAlgorithmParameterException Implementation error.
     * @throws InvalidKeyException                PBE key invalid.
     * @throws NoSuchAlgorithmException           PBE algorithm not implemented.
     * @throws BadPaddingException                PKCS#8 padding error.
     * @throws IllegalBlockSizeException          PKCS#8 encryption implementation error.
     * @throws NoSuchPaddingException             PBE algorithm no implemented.
     */
    public static PrivateKeyInfo e(EncryptedPrivateKeyInfo epki, char[] password)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        PBEParameter pbeParams = PBEParameter.getInstance(epki.getEncryptionAlgorithm().getParameters());
        Cipher c = a(Cipher.DECRYPT_MODE, password, pbeParams);
        return PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(c.doFinal(epki.getEncryptedData())));
    }

    /**
     * Decrypt a PKCS#8 key encrypted with PBES2.
     *
     * @param epki     PKCS#8 key to decrypt.
     * @param password PBE password.
     * @return plaintext PKCS#8.
     * @throws IOException                        Implementation error.
     * @throws InvalidAlgorithmParameterException Implementation error.
     * @throws InvalidKeyException                PBE key invalid.
     * @throws NoSuchAlgorithmException           PBE algorithm not implemented.
     * @throws BadPaddingException                PKCS#8 padding error.
     * @throws IllegalBlockSizeException          PKCS#8 encryption implementation error.
     * @throws NoSuchPaddingException             PBE algorithm no implemented.
     */
    public static PrivateKeyInfo f(EncryptedPrivateKeyInfo epki, char[] password)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        PBES2Parameters encParams =
                PBES2Parameters.getInstance(epki.getEncryptionAlgorithm().getParameters());
        KeyDerivationFunc keyDerivParams = encParams.getKeyDerivationFunc();
        EncryptionScheme encScheme = encParams.getEncryptionScheme();
        PBKDF2Params kdfParams = (PBKDF2Params) keyDerivParams.getParameters();
        String algorithm = encScheme.getAlgorithm().getId();
        SecretKeySpec key = a(algorithm, password, kdfParams);
        Cipher c = Cipher.getInstance(algorithm, t.a);
        AlgorithmParameters algParams =
                AlgorithmParameters.getInstance(algorithm, t.a);
        algParams.init(encScheme.getParameters().toASN1Primitive().getEncoded());
        c.init(Cipher.DECRYPT_MODE, key, algParams);
        return PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(c.doFinal(epki.getEncryptedData())));
    }

    /**
     * Encrypt a key into PKCS#8 using PBES2.
     *
     * @param pki         Key to encrypt.
     * @param password    PBE password.
     * @param algorithm   Encryption algorithm OID.
     * @param pbIterCount PBE iteration count.
     * @return PKCS#8 encrypted key.
     * @throws IOException                        Implementation error.
     * @throws InvalidAlgorithmParameterException Implementation error.
     * @throws InvalidKeyException                PBE key invalid.
     * @throws NoSuchAlgorithmException           PBE algorithm not implemented.
     * @throws BadPaddingException                PKCS#8 padding error.
     * @throws IllegalBlockSizeException          PKCS#8 encryption implementation error.
     * @throws NoSuchPaddingException             PBE algorithm no implemented.
     */
    public static EncryptedPrivateKeyInfo a(
            PrivateKeyInfo pki,
            char[] password,
            ASN1ObjectIdentifier algorithm,
            int pbIterCount
    )
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        if (pbIterCount <= 0) {
            pbIterCount = 2048;
        }
        byte[] salt = new byte[8];
        t.a().nextBytes(salt);
        PBKDF2Params kdfParams = new PBKDF2Params(salt, pbIterCount);
        SecretKeySpec key = a(algorithm.getId(), password, kdfParams);

        AlgorithmParameterGenerator paramsGen = AlgorithmParameterGenerator
                .getInstance(algorithm.getId(), t.a);
        AlgorithmParameters encParams = paramsGen.generateParameters();
        Cipher c = Cipher.getInstance(algorithm.getId(), t.a);
        c.init(Cipher.ENCRYPT_MODE, key, encParams);
        EncryptionScheme encScheme = new EncryptionScheme(algorithm,
                ASN1Primitive.fromByteArray(encParams.getEncoded()));
        KeyDerivationFunc keyDerivParams =
                new KeyDerivationFunc(PKCSObjectIdentifiers.id_PBKDF2, kdfParams);
        PBES2Parameters pbes2Params = new PBES2Parameters(keyDerivParams, encScheme);
        return new EncryptedPrivateKeyInfo(
            new AlgorithmIdentifier(
                    PKCSObjectIdentifiers.id_PBES2, pbes2Params
            ), c.doFinal(pki.getEncoded())
        );
    }

    /**
     * Encrypt a key into PKCS#8 using SEED with an iterated SHA-1 key and IV.
     *
     * @param pki      Key to encrypt.
     * @param password PBE password
     * @return DER-encoded PKCS#8.
     * @throws IOException                        Implementation error.
     * @throws InvalidAlgorithmParameterException Implementation error.
     * @throws InvalidKeyException                PBE key invalid.
     * @throws NoSuchAlgorithmException           PBE algorithm not implemented.
     * @throws BadPaddingException                PKCS#8 padding error.
     * @throws IllegalBlockSizeException          PKCS#8 encryption implementation error.
     * @throws NoSuchPaddingException             PBE algorithm no implemented.
     */
    public static byte[] a(PrivateKeyInfo pki, char[] password)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // Initialise random salt
        byte[] salt = new byte[8];
        t.a().nextBytes(salt);

        // Create SEED cipher
        PBEParameter pbeParams = new PBEParameter(salt, 1024);
        Cipher c = a(Cipher.ENCRYPT_MODE, password, pbeParams);

        byte[] encKey = c.doFinal(pki.getEncoded());
        AlgorithmIdentifier encScheme =
                new AlgorithmIdentifier(com.unboundid.h.g.e, pbeParams);
        return new EncryptedPrivateKeyInfo(encScheme, encKey).getEncoded();
    }

    public static PrivateKeyInfo a(byte[] installPass, char[] password) throws f {
        ByteArrayInputStream is = new ByteArrayInputStream(installPass);
        try {
            ASN1Primitive derObj = new ASN1InputStream(is).readObject();
            Objects.toString(derObj);
            return a(EncryptedPrivateKeyInfo.getInstance(derObj), password);
        } catch (IOException e) {
            throw new f("PKCS8 decrypt fail: " + e.toString(), e);
        }
    }

    /**
     * Decrypt a PKCS#8 key.
     *
     * @param epki     Encrypted PKCS#8 key.
     * @param password PBE password
     * @return plaintext PKCS#8.
     * @throws f Decryption failed or PBE algorithm not implemented.
     */
    public static PrivateKeyInfo a(EncryptedPrivateKeyInfo epki, char[] password) throws f {
        try {
            AlgorithmIdentifier encScheme = epki.getEncryptionAlgorithm();
            PrivateKeyInfo pki = null;
            if (com.unboundid.h.g.e.getId().equals(encScheme.getAlgorithm().getId())) {
                pki = e(epki, password);
            } else if (com.unboundid.h.g.f.getId().equals(encScheme.getAlgorithm().getId())) {
                pki = d(epki, password);
            } else if (c.contains(encScheme.getAlgorithm())) {
                pki = f(epki, password);
            } else if (encScheme.getAlgorithm().getId()
                    .startsWith(PKCSObjectIdentifiers.pkcs_12PbeIds.getId())) {
                pki = b(epki, password);
            } else if (b.contains(encScheme.getAlgorithm())) {
                pki = c(epki, password);
            } else {
                throw new NoSuchAlgorithmException("Unknown algorithm: " + encScheme.getAlgorithm());
            }
            return pki;
        } catch (IOException e) {
            throw new f("PKCS8 decrypt fail: " + e.toString(), e);
        } catch (BadPaddingException e) {
            throw new r("PKCS8 decrypt fail: " + e.toString(), e);
        } catch (GeneralSecurityException e) {
            throw new f("PKCS8 decrypt fail: " + e.toString(), e);
        }
    }

    // Derives a PBKDF2 key sized for the given encryption scheme OID
    public static SecretKeySpec a(String algorithm, char[] password, PBKDF2Params kdfParams) {
        byte[] tempKeyBytes = PBEParametersGenerator.PKCS5PasswordToBytes(password);
        try {
            PBEParametersGenerator gen = new PKCS5S2ParametersGenerator();
            gen.init(tempKeyBytes, kdfParams.getSalt(), kdfParams.getIterationCount().intValue());
            if (!a.containsKey(algorithm)) {
                throw new IllegalStateException("no key size for algorithm: " + algorithm);
            }
            int keySize = ((Integer) a.get(algorithm)).intValue();
            KeyParameter keyParam = (KeyParameter) gen.generateDerivedParameters(keySize);
            return new SecretKeySpec(keyParam.getKey(), algorithm);
        } finally {
            Arrays.fill(tempKeyBytes, (byte) 0);
        }
    }

    // Builds a SEED/CBC cipher whose key and IV come from iterated SHA-1 of password and salt
    public static Cipher a(int mode, char[] password, PBEParameter pbeParams)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        byte[] tempKeyBytes = PBEParametersGenerator.PKCS5PasswordToBytes(password);
        try {
            byte[] salt = pbeParams.getSalt();
            int iterationCount = pbeParams.getIterationCount().intValue();

            // Perform iterative hashing
            MessageDigest md = MessageDigest.getInstance("SHA1", t.a);
            md.update(tempKeyBytes);
            md.update(salt);
            byte[] hashVal = md.digest();

            for (int i = 1; i < iterationCount; i++) {
                hashVal = md.digest(hashVal);
            }

            // Use iterative hash value as SEED master key
            byte[] keyBytes = new byte[16];
            System.arraycopy(hashVal, 0, keyBytes, 0, 16);

            // IV from the hash of the remaining bytes
            md.update(hashVal, 16, hashVal.length - 16);
            hashVal = md.digest();

            byte[] ivBytes = new byte[16];
            System.arraycopy(hashVal, 0, ivBytes, 0, 16);

            // Initialise cipher
            Cipher c = Cipher.getInstance("SEED/CBC/PKCS5Padding", t.a);
            c.init(mode, new SecretKeySpec(keyBytes, "SEED"), new IvParameterSpec(ivBytes));
            return c;
        } finally {
            Arrays.fill(tempKeyBytes, (byte) 0);
        }
    }
}
