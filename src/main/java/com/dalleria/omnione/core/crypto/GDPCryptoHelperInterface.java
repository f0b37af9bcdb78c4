/*
 * Wraps java.security.Signature for signing and verifying byte arrays, turning each checked
 * exception it catches into an IWException with a sign- or verify-specific error code. A static
 * initializer adjusts the JCA provider list once, when the class is first loaded, before any
 * instance method can request a Signature by provider name. Subclasses must supply
 * generateKeyPair. The class has no fields, so the concrete methods share no instance state.
 */
package com.dalleria.omnione.core.crypto;

import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.util.AesGcmSoft;
import com.dalleria.omnione.core.util.http.HttpException;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public abstract class GDPCryptoHelperInterface {
    static {
        // Security.addProvider does nothing when a provider with the same name is already
        // installed, so removing the decoded name first lets the new BouncyCastleProvider take its
        // place if the names match.
        Security.removeProvider(AesGcmSoft.decode(""));
        Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * Returns false without verifying when _sign is null, but only after the provider lookup, key
     * initialisation and data update have all succeeded. A failure in any of those steps raises
     * ERR_CODE_CRYPTOHELPER_VERIFY instead.
     */
    public boolean verify(String _signatureAlgorithm, byte[] _sign, PublicKey _publicKey, byte[] _data) throws IWException {
        Signature sig = null;
        try {
            sig = Signature.getInstance(_signatureAlgorithm, HttpException.decodeString(""));
        } catch (NoSuchAlgorithmException e) {
            throw new IWException(IWErrorCode.ERR_CODE_CRYPTOHELPER_VERIFY, e);
        } catch (NoSuchProviderException e) {
            throw new IWException(IWErrorCode.ERR_CODE_CRYPTOHELPER_VERIFY, e);
        }

        try {
            sig.initVerify(_publicKey);
        } catch (InvalidKeyException e) {
            throw new IWException(IWErrorCode.ERR_CODE_CRYPTOHELPER_VERIFY, e);
        }

        try {
            sig.update(_data);
        } catch (SignatureException e) {
            throw new IWException(IWErrorCode.ERR_CODE_CRYPTOHELPER_VERIFY, e);
        }

        if(_sign!=null) {
            try {
                return sig.verify(_sign);
            } catch (SignatureException e) {
                throw new IWException(IWErrorCode.ERR_CODE_CRYPTOHELPER_VERIFY, e);
            }
        }
        return false;
    }

    /**
     * Produces a signature over _data in one update-and-sign pass. An unknown algorithm or
     * provider, an unusable key or a signing failure each surfaces as ERR_CODE_CRYPTOHELPER_SIGN
     * with the cause attached.
     */
    public byte[] sign(String _signatureAlgorithm, byte[] _data, PrivateKey _privateKey) throws IWException {
        Signature sig = null;
        try {
            sig = Signature.getInstance(_signatureAlgorithm, AesGcmSoft.decode(""));
        } catch (NoSuchAlgorithmException e) {
            throw new IWException(IWErrorCode.ERR_CODE_CRYPTOHELPER_SIGN, e);
        } catch (NoSuchProviderException e) {
            throw new IWException(IWErrorCode.ERR_CODE_CRYPTOHELPER_SIGN, e);
        }

        try {
            sig.initSign(_privateKey);
        } catch (InvalidKeyException e) {
            throw new IWException(IWErrorCode.ERR_CODE_CRYPTOHELPER_SIGN, e);
        }

        try {
            sig.update(_data);
            return sig.sign();
        } catch (SignatureException e) {
            throw new IWException(IWErrorCode.ERR_CODE_CRYPTOHELPER_SIGN, e);
        }
    }

    public boolean verify(String _signatureAlgorithm, byte[] _sign, byte[] origin, byte[] _data) throws IWException {
        return false;
    }

    /**
     * Subclasses decide how a key pair is produced and what kind of key pair it is.
     */
    public abstract KeyPair generateKeyPair();
}
