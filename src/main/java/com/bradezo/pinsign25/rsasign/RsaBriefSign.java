/*
 * Implements BriefSign with a 2048-bit RSA key pair held in the inherited keyPair field.
 * generateKey must run first; until then getPop, getPubKey, sign and verify throw
 * BriefSignException 1001. getPop signs text with SHA256withRSA through RsaSigner, while sign
 * builds a fixed prefix plus SHA-256 digest and encrypts it with the private key under PKCS#1
 * padding, and verify reverses that with the public key. Signatures and the public key are
 * returned Base64url-encoded; crypto errors are wrapped as 1003, 1004 or 1005.
 */
package com.bradezo.pinsign25.rsasign;

import android.util.Log;

import com.bradezo.pinsign25.briefsign.BriefSign;
import com.bradezo.pinsign25.briefsign.error.BriefSignException;
import com.bradezo.pinsign25.signer.RsaSigner;
import com.bradezo.provider.jce.provider.BradezoProvider;
import com.bradezo.wcrypto.WBase64Url;
import com.bradezo.wcrypto.WHex;
import org.jose4j.lang.ByteUtil;

import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class RsaBriefSign extends BriefSign {
    @Override
    public final String getPop(String plain) throws BriefSignException {
        if (keyPair == null) {
            throw new BriefSignException(1001, "키쌍이 생성되지 않았습니다.");
        }
        try {
            // getBytes uses the platform default charset, so a verifier has to hash the same
            // bytes.
            byte[] sig = RsaSigner.signSha256(plain.getBytes(), keyPair.getPrivate());

            WHex.encode(keyPair.getPublic().getEncoded());
            WHex.encode(plain.getBytes());
            WHex.encode(sig);

            return WBase64Url.encode(sig);
        } catch (NoSuchAlgorithmException e) {
            throw new BriefSignException(1003, e);
        } catch (InvalidKeyException e) {
            throw new BriefSignException(1003, e);
        } catch (SignatureException e) {
            throw new BriefSignException(1003, e);
        }
    }

    @Override
    public final void generateKey() throws BriefSignException {
        try {
            // The BradezoProvider instance is passed directly, so it need not be registered
            // globally with the JCA.
            KeyPairGenerator keyGen = java.security.KeyPairGenerator.getInstance("RSA", new BradezoProvider());
            keyGen.initialize(2048);
            keyPair = keyGen.generateKeyPair();

            keyPair.getPublic().getEncoded();
            keyPair.getPrivate().getEncoded();
        } catch (NoSuchAlgorithmException e) {
            // Clearing keyPair drops any earlier pair, so later calls fail with 1001 instead of
            // using old keys.
            keyPair = null;
            Log.e("ContosoBriefSign", e.getMessage());
            throw new BriefSignException(1004, e);
        }
    }

    @Override
    public final String getPubKey() throws BriefSignException {
        if (keyPair == null) {
            throw new BriefSignException(1001, "키쌍이 생성되지 않았습니다.");
        }
        return WBase64Url.encode(keyPair.getPublic().getEncoded());
    }

    @Override
    public final String sign(byte[] plain) throws BriefSignException {
        if (keyPair == null) {
            throw new BriefSignException(1001, "키쌍이 생성되지 않았습니다.");
        }
        try {
            // The fixed prefix goes before the 32-byte SHA-256 digest; verify checks the same
            // constant, so the two must change together.
            byte[] hashAlgorithmOid = WHex.decode("30393015060960864801650304020104080f321f32453637380420");
            byte[] oid_plusHash = ByteUtil.concat(hashAlgorithmOid,  MessageDigest.getInstance("SHA-256").digest(plain));


            // RSA 서명 생성
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", new BradezoProvider());
            //키쌍으로 암호화 한다.
            cipher.init(Cipher.ENCRYPT_MODE, keyPair.getPrivate());

            // 메세지를 암호화한다.
            byte[] signedBA = cipher.doFinal(oid_plusHash);

            WHex.encode(keyPair.getPublic().getEncoded());
            WHex.encode(plain);
            WHex.encode(hashAlgorithmOid);
            WHex.encode(oid_plusHash);
            WHex.encode(signedBA);

            // With a 2048-bit key the raw signature is 256 bytes before Base64url encoding.
            return WBase64Url.encode(signedBA);
        } catch (NoSuchAlgorithmException e) {
            throw new BriefSignException(1003, e);
        } catch (InvalidKeyException e) {
            throw new BriefSignException(1003, e);
        } catch (NoSuchPaddingException e) {
            throw new BriefSignException(1003, e);
        } catch (BadPaddingException e) {
            throw new BriefSignException(1003, e);
        } catch (IllegalBlockSizeException e) {
            throw new BriefSignException(1003, e);
        }
    }

    @Override
    public final boolean verify(byte[] sig, byte[] payload) throws BriefSignException {
        if (keyPair == null) {
            throw new BriefSignException(1001, "키쌍이 생성되지 않았습니다.");
        }
        try {
            // The digest of the received payload is what gets compared with the block recovered
            // from sig.
            byte[] payloadHash = MessageDigest.getInstance("SHA-256").digest(payload);

            // RSA 서명 검증
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", new BradezoProvider());
            //키쌍으로 복호화한다.
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPublic());
            // A signature whose padding does not check out throws BadPaddingException, reported as
            // code 1005 rather than as false.
            byte[] signedBA = cipher.doFinal(sig);

            byte[] algoOid = WHex.decode("30393015060960864801650304020104080f321f32453637380420");

            // Checking the length first keeps both loops inside signedBA; a recovered block even
            // one byte short returns false here.
            if (signedBA.length != algoOid.length + payloadHash.length) {
                return false;
            }
            // 수신한 plain 해쉬와  서명검증된 해쉬  두개를 비교함
            for (int i=0; i<algoOid.length; i++){
                if(algoOid[i] != signedBA[i] ){
                    return false;
                }
            }

            // The digest must follow the prefix exactly, from offset algoOid.length onward; the
            // first differing byte ends the check with false.
            for (int i=0; i<payloadHash.length; i++){
                if(payloadHash[i] != signedBA[algoOid.length +i]){
                    return false;
                }
            }

            return true;
        } catch (NoSuchAlgorithmException | InvalidKeyException | BadPaddingException |
                IllegalBlockSizeException | NoSuchPaddingException e) {
            throw new BriefSignException(1005, e);
        }
    }    
}
