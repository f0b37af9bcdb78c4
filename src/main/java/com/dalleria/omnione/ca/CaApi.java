/*
 * Gathers DID lookup, key extraction and crypto helpers behind one entry point. DID documents are
 * fetched through DidResolver and parsed with Gson to pull out verification-method keys, and those
 * Base58 keys feed EcdsaVerifier in verifySign. verifySignFromDidDoc ties these together by
 * listing a document's keys and trying each one against a single signature. Symmetric, hybrid and
 * RSA calls all go through the one shared HybridCipher field. Algorithm and JSON member names come
 * from CAException.decode rather than literals, so pairs such as encryptRSA and encryptRSAByOaep
 * differ only in the name they pass on.
 */
package com.dalleria.omnione.ca;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalleria.omnione.ca.data.EncData;
import com.dalleria.omnione.ca.data.VerificationMethod2;
import com.dalleria.omnione.ca.encoding.Base58;
import com.dalleria.omnione.ca.exception.CAErrorCode;
import com.dalleria.omnione.ca.exception.CAException;
import com.dalleria.omnione.ca.j.DidResolver;
import com.dalleria.omnione.ca.j.EcdsaVerifier;
import com.dalleria.omnione.ca.j.HybridCipher;
import com.dalleria.omnione.ca.key.IWDidKeyInfo;
import com.dalleria.omnione.ca.key.IWRSAKey;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CaApi {
    /**
     * One HybridCipher is created per CaApi and reused by every AES, hybrid, RSA, parse and
     * random-bytes call below, so those calls share this single object.
     */
    HybridCipher crypto = new HybridCipher();

    /**
     * Collects the public key infos of the DID document whose keys decode to 33 bytes.
     *
     * @param didDocContent
     * @return public key info list
     * @throws CAException
     */
    public List<IWDidKeyInfo> getAllPublicKeyInfoForVerifySign(String didDocContent) throws CAException {
        List<IWDidKeyInfo> keyInfoList = new ArrayList<>();

        // Check if DID document content is valid
        if (didDocContent == null || didDocContent.trim().isEmpty()) {
            throw new CAException(CAErrorCode.ERR_CODE_INVALID_DID_DOCUMENT);
        }

        // Parse the JSON content
        JsonElement element = JsonParser.parseString(didDocContent);
        if (!element.isJsonObject()) {
            throw new CAException(CAErrorCode.ERR_CODE_INVALID_DID_DOCUMENT);
        }

        JsonObject jsonObject = element.getAsJsonObject();

        // The member named by the decoded key must exist and be a JSON array; a missing member or
        // a non-array value is reported as an invalid document before any entry is read.
        if (!jsonObject.has(CAException.decode("")) || !jsonObject.get(CAException.decode("")).isJsonArray()) {
            throw new CAException(CAErrorCode.ERR_CODE_INVALID_DID_DOCUMENT);
        }

        JsonArray verificationMethodArray = jsonObject.getAsJsonArray(CAException.decode(""));

        // Iterate through each verification method in the array
        for (int i = 0; i < verificationMethodArray.size(); i++) {
            // Each entry is turned back into text so VerificationMethod2 can bind it by its own
            // Gson field names, and it is then converted into an IWDidKeyInfo.
            JsonElement verificationMethodElement = verificationMethodArray.get(i);
            VerificationMethod2 verificationMethod = new VerificationMethod2();
            verificationMethod.loadFromJson(verificationMethodElement.toString());

            IWDidKeyInfo didKeyInfo = (new IWDidKeyInfo()).from(verificationMethod);
            byte[] decodedKey = Base58.decode(didKeyInfo.getPublicKeyBase58());

            // Keys are not skipped here. Base58.decode returns null for a character outside its
            // alphabet, and a null result or any length other than 33 bytes fails the whole call,
            // so the list holds every entry or nothing. An empty array passes and yields an empty
            // list.
            if (decodedKey == null || decodedKey.length != 33) {
                throw new CAException(CAErrorCode.ERR_CODE_INVALID_DID_DOCUMENT);
            }

            keyInfoList.add(didKeyInfo);
        }

        return keyInfoList;
    }

    /**
     * Generate a 2048-bit RSA key pair.
     *
     * @return IWRSAKey object contains public key and private key.
     */
    public IWRSAKey generateRSAKey() throws CAException {
        try {
            // The algorithm name comes from CAException.decode. If the runtime lacks that
            // algorithm, the NoSuchAlgorithmException is reported under the hash-algorithm error
            // code, the same code that sha256 uses.
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance(CAException.decode(""));
            keyGen.initialize(2048);

            KeyPair rsakp = keyGen.generateKeyPair();

            PublicKey publicKey = rsakp.getPublic();
            PrivateKey privateKey = rsakp.getPrivate();
            return new IWRSAKey(publicKey, privateKey);
        } catch (NoSuchAlgorithmException e) {
            throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_HASH_ALGORITHM, e);
        }
    }

    /**
     * Scans entries in order and returns the first field read from the first entry whose second
     * field equals a decoded constant, or null when none match. Both fields are read from every
     * entry before the comparison, so each scanned entry must carry both. There is no null or
     * shape check, so the input must be a JSON object that holds the array.
     */
    public String getPublicKeyForVerifySign(String didDocumentObject) {
        JsonObject obj = new JsonParser().parse(didDocumentObject).getAsJsonObject();
        JsonArray verificationMethodList = obj.getAsJsonArray(CAException.decode(""));

        for (int i = 0 ; i < verificationMethodList.size() ; i++) {
            JsonObject object = verificationMethodList.get(i).getAsJsonObject();
            String publicKeyBse58Value = object.get(CAException.decode("")).getAsString();
            String fieldValue = object.get(CAException.decode("")).getAsString();

            if (CAException.decode("") .equals(fieldValue)) {
                return publicKeyBse58Value;
            }
        }
        return null;
    }

    /**
     * Each call builds a new DidResolver over the given endpoints and passes the headers through;
     * the two-argument overload below does the same without headers.
     */
    public String getDidDoc(String did, List<String> ServiceEndpoints, Map<String, String> headers) throws CAException {
        DidResolver didResolver = new DidResolver(ServiceEndpoints);
        return didResolver.resolveDidWithParams(did, headers);
    }

    /**
     * Digests 20 fresh random bytes, so the result length is the digest's output size rather than
     * 20. Any CAException raised inside, including one for a missing digest algorithm, is
     * rewrapped as ERR_CODE_CRYPTO_GENSRANDOM_FAIL with the original exception as its cause.
     */
    public byte[] generateKdfData() throws CAException {
        try {
            byte[] randVal = crypto.generateRandomBytes(20);

            MessageDigest digest = null;

            try {
                digest = MessageDigest.getInstance(CAException.decode(""));
            } catch (NoSuchAlgorithmException e) {
                throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_HASH_ALGORITHM, e);
            }

            return digest.digest(randVal);

        } catch (CAException e) {
            throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_GENSRANDOM_FAIL, e);
        }
    }

    public byte[] aesEncrypt(byte[] key, byte[] data) throws CAException {
        return crypto.aesEncrypt(key, data);
    }

    /**
     * Matches entries against a decoded constant like getPublicKeyForVerifySign, but reads the
     * returned field only from the matching entry, so entries that don't match need only the
     * compared field.
     */
    public String getRsaPublicKey(String didDocumentObject) {
        JsonObject obj = new JsonParser().parse(didDocumentObject).getAsJsonObject();
        JsonArray verificationMethodList = obj.getAsJsonArray(CAException.decode(""));

        for (int i = 0 ; i < verificationMethodList.size() ; i++) {
            JsonObject object = verificationMethodList.get(i).getAsJsonObject();
            String fieldValue = object.get(CAException.decode("")).getAsString();

            if (CAException.decode("") .equals(fieldValue)) {
                return object.get(CAException.decode("")).getAsString();
            }
        }
        return null;
    }

    /**
     * Returns false only when an argument is null. Otherwise it Base58-decodes the key and the
     * signature, takes the plaintext bytes in the platform default charset, and calls
     * EcdsaVerifier.verify. Any CAException from that call propagates; if none is thrown, the
     * method returns true.
     */
    public boolean verifySign(String publicKeyBase58Value, String plaintext, String cipherTextForBase58) throws CAException {
        if (publicKeyBase58Value == null || plaintext == null || cipherTextForBase58 == null) {
            return false;
        }

        EcdsaVerifier esv = new EcdsaVerifier();

        byte[] publicKey = Base58.decode(publicKeyBase58Value);
        byte[] data = plaintext.getBytes();
        byte[] signature = Base58.decode(cipherTextForBase58);

        esv.verify(publicKey, data, signature);

        return true;
    }

    /**
     * Delegates to HybridCipher.hybridEncrypt; encryptRSA passes the same arguments and differs
     * only in the decoded name given as the last argument.
     */
    public byte[] encryptRSAByOaep(String rsaPublicKeyStr, byte[] kdf, byte[] editedData) throws CAException {
        return crypto.hybridEncrypt(rsaPublicKeyStr, kdf, editedData, CAException.decode(""));
    }

    public byte[] aesDecrypt(byte[] key, byte[] data) throws CAException {
        return crypto.aesDecrypt(key, data);
    }

    public String getDidDoc(String did, List<String> ServiceEndpoints) throws CAException {
        DidResolver didResolver = new DidResolver(ServiceEndpoints);
        return didResolver.resolveDid(did);
    }

    /**
     * decryptRSAForKDFByOaep makes the same rsaDecrypt call and differs only in the decoded name
     * it passes.
     */
    public byte[] decryptRSAForKDF(byte[] rsaEncryptedData, PrivateKey rsaPrivateKey) throws CAException {
        return crypto.rsaDecrypt(rsaEncryptedData, rsaPrivateKey, CAException.decode(""));
    }

    public EncData splitEncData(byte[] encData) {
        return crypto.parseEncData(encData);
    }

    /**
     * Tries every key from getAllPublicKeyInfoForVerifySign in document order and returns the
     * first one for which verifySign returns true. A CAException from one key does not stop the
     * loop: each new one replaces the last, and only the most recent is rethrown if no key
     * succeeds. Invalid documents fail earlier, inside the key-collecting call.
     */
    public IWDidKeyInfo verifySignFromDidDoc(String didDoc, String signedData, String signature) throws CAException {
        List<IWDidKeyInfo> keyInfoList = getAllPublicKeyInfoForVerifySign(didDoc);
        CAException caException = null;

        for (IWDidKeyInfo keyInfo : keyInfoList) {
            try {
                if (verifySign(keyInfo.getPublicKeyBase58(), signedData, signature)) {
                    return keyInfo;
                };
            } catch (CAException e) {
                caException = e;
                continue;
            }
        }
        // No key in the document to try
        if (caException == null) {
            // Besides an empty key list, this is reached when every key gave false without an
            // exception, which verifySign does only for null arguments such as a null signedData
            // or signature.
            throw new CAException(CAErrorCode.ERR_CODE_INVALID_DID_DOCUMENT);
        }
        throw caException;
    }

    /**
     * Unlike in generateKdfData, a missing digest algorithm surfaces here directly as
     * ERR_CODE_CRYPTO_HASH_ALGORITHM, without rewrapping.
     */
    public byte[] sha256(byte[] data) throws CAException {
        MessageDigest digest = null;

        try {
            digest = MessageDigest.getInstance(CAException.decode(""));
        } catch (NoSuchAlgorithmException e) {
            throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_HASH_ALGORITHM, e);
        }

        return digest.digest(data);
    }

    public byte[] encryptRSA(String rsaPublicKey, byte[] kdf, byte[] editedData) throws CAException {
        return crypto.hybridEncrypt(rsaPublicKey, kdf, editedData, CAException.decode(""));
    }

    public byte[] decryptRSAForKDFByOaep(byte[] rsaEncryptedData, PrivateKey rsaPrivateKey) throws CAException {
        return crypto.rsaDecrypt(rsaEncryptedData, rsaPrivateKey, CAException.decode(""));
    }
}
