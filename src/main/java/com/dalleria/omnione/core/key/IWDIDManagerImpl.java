/*
 * Builds, signs and checks DID documents and DID assertions for one DID whose document is kept in
 * a local file. The request builders read the stored document and return JSON. They add or remove
 * paired public-key and authentication entries, each identified by the DID joined with a key id,
 * and they stamp an updated time. Signing goes through the key manager given to each call and
 * through abstract hooks that subclasses supply; assertion signing uses getSign, which first
 * requires the key to be listed in the stored document. A DID is first created with
 * makeRequestDIDsCreate or makeRequestDIDsCreateWithProof and stored with saveToFile, and the add,
 * delete and assertion builders then throw unless that file exists.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.crypto.GDPCryptoHelperClient;
import com.dalleria.omnione.core.data.did.AddSignData;
import com.dalleria.omnione.core.data.did.Authentication;
import com.dalleria.omnione.core.data.did.DIDAssertion;
import com.dalleria.omnione.core.data.did.DIDAssertionType;
import com.dalleria.omnione.core.data.did.DIDDefaultAssertion;
import com.dalleria.omnione.core.data.did.DIDToken;
import com.dalleria.omnione.core.data.did.DIDTokenAssertion;
import com.dalleria.omnione.core.data.did.DIDVaultAssertion;
import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.data.did.Proof;
import com.dalleria.omnione.core.data.did.PublicKey;
import com.dalleria.omnione.core.data.did.Vault;
import com.dalleria.omnione.core.data.iw.KeyObject;
import com.dalleria.omnione.core.data.iw.VerifiableClaim;
import com.dalleria.omnione.core.eoscommander.crypto.digest.Sha256;
import com.dalleria.omnione.core.eoscommander.crypto.ec.EcDsa;
import com.dalleria.omnione.core.eoscommander.crypto.ec.EcSignature;
import com.dalleria.omnione.core.eoscommander.crypto.ec.EosPublicKey;
import com.dalleria.omnione.core.eoscommander.crypto.util.Base58;
import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.data.IWKey;
import com.dalleria.omnione.core.key.store.IWDIDFile;
import com.dalleria.omnione.core.WipeableByteStream;
import com.dalleria.omnione.core.util.GDPBase58;
import com.dalleria.omnione.core.util.GDPLogger;
import com.dalleria.omnione.core.util.http.HttpClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Abstract base: subclasses supply the concrete signing and verification through verifyWithKey,
 * getKeyBytes and signWithKey2, while this class assembles the documents and proofs around them.
 */
public abstract class IWDIDManagerImpl extends ProofHelper implements IWDIDManagerInterface {
    private static final String encodedLiteral = WipeableByteStream.decodeXor("");
    /**
     * Store for the single local DID document, bound to the path given to the constructor; every
     * existence check and every read of the current document goes through it.
     */
    private IWDIDFile didFile;

    @Override
    public String genDidWithMethodName(String method) throws IWException {
        // The method name must match a decoded pattern and be 1 to 20 characters long. For
        // example, a 21-character name passes the pattern test but is rejected by the length check
        // below.
        if(!method.matches(WipeableByteStream.decodeXor(""))){
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_INVALID_METHODNAME);
        }
        if (method == null || method.length() < 1 || method.length() > 20) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_INVALID_METHODNAME);
        }
        GDPCryptoHelperClient cryptoHelperClient = new GDPCryptoHelperClient();
        StringBuilder  sb = new StringBuilder();
        // The DID is a decoded prefix, the method name, a decoded separator and then a Base58
        // encoding of a fresh nonce. Two calls with the same method therefore give different DIDs.
        sb.append(ProofHelper.xorDecode((Object) ""));
        sb.append(method);
        sb.append(WipeableByteStream.decodeXor(""));
        sb.append(GDPBase58.encode(cryptoHelperClient.generateNonce()));
        return sb.toString();
    }

    /**
     * Only binds the file store to the path; nothing is read until a method asks for the document.
     */
    public IWDIDManagerImpl(String path) throws IWException {
        didFile = new IWDIDFile(path);
    }

    /**
     * genDID creates a did using the given prefix
     * @param method prefix
     * @return did string
     * @throws IWException
     */
    @Override
    public String genDID(String method) throws IWException {
        // Unlike genDidWithMethodName, no length limit is applied here, only the pattern check.
        if(!method.matches(WipeableByteStream.decodeXor(""))){
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_INVALID_PREFIX);
        }
        GDPCryptoHelperClient cryptoHelperClient = new GDPCryptoHelperClient();
        String base58Id = GDPBase58.encode(cryptoHelperClient.generateNonce());
        // An empty method name leaves out both the method and the separator, which gives the same
        // form as genDID().
        if (method != null && method.length() > 0) {
            return ProofHelper.xorDecode((Object) "") + method + WipeableByteStream.decodeXor("") + base58Id;
        }
        return ProofHelper.xorDecode((Object) "") + base58Id;
    }

    /**
     * genDID generates a did
     * @return did string
     * @throws IWException
     */
    @Override
    public String genDID() throws IWException {
        GDPCryptoHelperClient cryptoHelperClient = new GDPCryptoHelperClient();
        String base58Id = GDPBase58.encode(cryptoHelperClient.generateNonce());
        return ProofHelper.xorDecode((Object) "") + base58Id;
    }

    /**
     *
     * @param did DID string
     * @param keyIds Collection of key ID strings
     * @param keyManager Key Manager
     * @return DID document JSON string
     * @throws IWException
     */
    @Override
    public String makeRequestDIDsCreate(String did, List<String> keyIds, IWKeyManagerInterface keyManager) throws IWException {
        if(did == null){
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_INVALID_DID);
        }
        // Creation is refused while a local DID file exists, so an existing DID has to be deleted
        // before a new one can be built here.
        if(isExistDID()){
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_FILE_ALREADY_EXIST);
        }
        // Duplicates are found by comparing the set size with the list size. For example,
        // ["a","b","a"] gives a set of 2 against a list of 3, so DUPLICATE_KEYID is thrown.
        Set<String> unique = new HashSet<>(keyIds);
        if(unique.size() != keyIds.size()){
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_DUPLICATE_KEYID);
        }
        if (keyIds == null || keyIds.size() == 0) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_ADD_KEY_FAIL);
        }
        List<PublicKey> publicKeys = new ArrayList<>();
        List<Authentication> authentications = new ArrayList<>();
        // Each key id gets one PublicKey and one Authentication that share the same combined id,
        // so the two lists stay aligned entry for entry; every key must already exist in the key
        // manager.
        for (int i = 0; i < keyIds.size(); i++) {
            String keyId = keyIds.get(i);
            if (!keyManager.isExistKey(keyId)) {
                throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_KEYID_NOT_EXIST);
            }
            String algorithm = keyManager.getAlgoType(keyId);
            String kid = concatWithSeparator(did, keyId);
            PublicKey publicKey = new PublicKey();
            publicKey.setId(kid);
            publicKey.setType(algorithm+ProofHelper.xorDecode((Object) ""));
            publicKey.setPublicKeyBase58(keyManager.getPublicKey(keyId));
            publicKeys.add(publicKey);
            Authentication authentication = new Authentication();
            authentication.setId(kid);
            authentications.add(authentication);
        }
        DIDs didDocument = new DIDs();
        didDocument.setId(did);
        didDocument.setPublicKey(publicKeys);
        didDocument.setAuthentication(authentications);
        // Only the document JSON is returned; nothing is written to the local file here, and
        // saveToFile must be called to store it.
        didDocument.setUpdated(VerifiableClaim.dateToString(new Date()));
        return didDocument.toJson();
    }

    @Override
    public byte[] getSign(String keyId, byte[] data, IWKeyManagerInterface keyManager) throws IWException {
        // The key must appear in the stored DID document, not just in the key manager, before the
        // subclass hook is asked to sign.
        if (!hasKeyId(keyId)) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_KEYID_NOT_EXIST);
        }
        return signWithKey2(data, keyId, keyManager);
    }

    @Override
    public boolean isExistDID(){
        return didFile.isExist();
    }

    @Override
    public String makeRequestDIDsRead() throws IWException {
        if (!isExistDID()) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_FILE_NOT_EXIST);
        }
        DIDs didDoc = didFile.getData();
        // A file that exists but yields no document gives null instead of an exception.
        if (didDoc == null) {
            return null;
        }
        return didDoc.toJson();
    }

    @Override
    public void verifySign(String keyId, byte[] data, byte[] sign, IWKeyManagerInterface keyManager) throws IWException {
        // Uses the same membership rule as getSign; the actual check is done by the subclass's
        // verifyWithKey.
        if (!hasKeyId(keyId)) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_KEYID_NOT_EXIST);
        }
        verifyWithKey(keyId, data, sign, keyManager);
    }

    @Override
    public String makeRequestDIDsAdd(String keyId, IWKeyManagerInterface keyManager) throws IWException {
        if (!isExistDID()) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_FILE_NOT_EXIST);
        }
        // The key must be new to the stored document but already present in the key manager. Both
        // checks run before any entry is appended.
        if (hasKeyId(keyId)) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_KEYID_ALREADY_EXIST);
        }
        DIDs didDocument = didFile.getData();
        // These lists come from the document read out of the store and are extended in place; the
        // set calls below store them back on that document before serializing.
        List<PublicKey> publicKeys = didDocument.getPublicKey();
        List<Authentication> authentications = didDocument.getAuthentication();

        if (!keyManager.isExistKey(keyId)) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_KEYID_NOT_EXIST);
        }
        String algorithm = keyManager.getAlgoType(keyId);
        String kid = concatWithSeparator(didDocument.getId(), keyId);
        PublicKey publicKey = new PublicKey();
        publicKey.setId(kid);
        publicKey.setType(algorithm + WipeableByteStream.decodeXor(""));
        publicKey.setPublicKeyBase58(keyManager.getPublicKey(keyId));
        publicKeys.add(publicKey);
        Authentication authentication = new Authentication();
        authentication.setId(kid);
        authentications.add(authentication);
        didDocument.setPublicKey(publicKeys);
        didDocument.setAuthentication(authentications);
        didDocument.setUpdated(VerifiableClaim.dateToString(new Date()));
        return didDocument.toJson();
    }

    @Override
    public String makeRequestDIDsModify(String document, String keyId, IWKeyManagerInterface keyManager) throws IWException {
        // Works on a document supplied by the caller, not on the stored file, so no local DID file
        // is needed.
        DIDs didDocument = new DIDs(document);
        String id = didDocument.getId() ;
        List<PublicKey> publicKeys = didDocument.getPublicKey();
        List<Authentication> authentications = didDocument.getAuthentication();
        // Rejected only when id, public keys and authentications are all empty. A document with
        // any one of them present passes.
        if ( (id == null  || id.length() <= 0 ) && (publicKeys == null  || publicKeys.size() <= 0 ) && (authentications == null  || authentications.size() <= 0 ) ) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_INVALID_DID_DOCUMENT);
        }

        if (!keyManager.isExistKey(keyId)) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_KEYID_NOT_EXIST);
        }
        String kid = concatWithSeparator(didDocument.getId(), keyId);
        // Removes at most the first entry whose id matches. The break right after remove is
        // required, because continuing a for-each loop after removing from the list would throw
        // ConcurrentModificationException.
        for (PublicKey  publicKey : publicKeys) {
            if (kid.equals(publicKey.getId())) {
                publicKeys.remove(publicKey);
                break;
            }
        }

        for (Authentication authentication : authentications) {
            if (kid.equals(authentication.getId())) {
                authentications.remove(authentication);
                break;
            }
        }

        // The removed entry is replaced by a fresh one built from the key manager's current
        // algorithm and public key. A key that was not listed yet is simply appended.
        String algorithm = keyManager.getAlgoType(keyId);
        PublicKey publicKey = new PublicKey();
        publicKey.setId(kid);
        publicKey.setType(algorithm+ProofHelper.xorDecode((Object) ""));
        publicKey.setPublicKeyBase58(keyManager.getPublicKey(keyId));
        publicKeys.add(publicKey);
        Authentication authentication = new Authentication();
        authentication.setId(kid);
        authentications.add(authentication);
        didDocument.setPublicKey(publicKeys);
        didDocument.setAuthentication(authentications);
        didDocument.setUpdated(VerifiableClaim.dateToString(new Date()));
        // Any earlier proof is cleared, because the changed content would no longer match its
        // signature.
        didDocument.setProof(null);
        return didDocument.toJson();
    }

    @Override
    public String makeMultipleProof(String document, List<String> keyIds, List<byte[]> nonces, IWKeyManagerInterface keyManager) throws IWException {
        DIDs didDocument = new DIDs();
        didDocument.fromJson(document);

        boolean exist = false;
        // Passes if at least one key id exists in the key manager. For example, ["k1","missing"]
        // passes when k1 exists, and the missing key then fails later when it is used to sign.
        for (int i = 0; i < keyIds.size(); i++) {
            if (keyManager.isExistKey(keyIds.get(i))) {
                exist = true;
            }
        }
        if (!exist) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_KEYID_NOT_EXIST);
        }
        if (nonces.size() != keyIds.size()) {
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_WRONG_NUMBER_OF_NONCE);
        }

        List<Proof> proofList = new ArrayList<>();
        for (int i = 0; i < keyIds.size(); i++) {
            // Each proof is attached to the document before serializing, so the signed bytes
            // include that proof's metadata but not its signature value or type. Both are set only
            // after signing.
            Proof proof = buildProofNoDate(concatWithSeparator(didDocument.getId(), keyIds.get(i)), nonces.get(i));
            didDocument.setProof(proof);
            byte[] signatureValue = signWithKey2(didDocument.toJson().getBytes(), keyIds.get(i), keyManager);
            proof.setSignatureValue(Base58.encode(signatureValue));
            String algorithm = keyManager.getAlgoType(keyIds.get(i));
            proof.setType(algorithm + ProofHelper.xorDecode((Object) ""));
            proofList.add(proof);
        }
        // The proof list replaces any earlier proofs, and the entries keep the same order as
        // keyIds.
        didDocument.setProofs(proofList);
        return didDocument.toJson();
    }

    @Override
    public boolean isExistKeyId(String document, String keyId) throws IWException {
        DIDs didDocument = new DIDs();
        List<String> tmpKeyIdList = new ArrayList<>();

        // A null or empty document is rejected before parsing; any other input goes to
        // DIDs.fromJson.
        if (document == null || document.equals("")) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_INVALID_DID_DOCUMENT);
        }
        didDocument.fromJson(document);
        List<PublicKey> publicKeys = didDocument.getPublicKey();
        // Key ids are taken from the public-key entries only, and entries whose ids give null are
        // compared as null and never match.
        for (int i = 0; i < publicKeys.size(); i++) {
            tmpKeyIdList.add(extractKeyId(publicKeys.get(i).getId()));
        }

        for (int i = 0; i < tmpKeyIdList.size(); i++) {
            if (keyId.equals(tmpKeyIdList.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String makeProof(String document, String keyId, byte[] nonce, IWKeyManagerInterface keyManager) throws IWException {
        // A missing or empty nonce is rejected before any parsing or key lookup.
        if (nonce == null || nonce.length == 0) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_INVALID_NONCE);
        }
        DIDs didDocument = new DIDs();
        didDocument.fromJson(document);
        if (!keyManager.isExistKey(keyId)) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_KEYID_NOT_EXIST);
        }
        // The proof is placed on the document before serialization, so the signature covers the
        // document together with the proof's creator and nonce fields. verifyWithLocal rebuilds
        // the same bytes by stripping a proof back to created, creator and nonce.
        Proof proof = buildProofNoDate(concatWithSeparator(didDocument.getId(), keyId), nonce);
        didDocument.setProof(proof);

        byte[] signatureValue = signWithKey2(didDocument.toJson().getBytes(), keyId, keyManager);
        proof.setSignatureValue(Base58.encode(signatureValue));

        String algorithm = keyManager.getAlgoType(keyId);
        proof.setType(algorithm + WipeableByteStream.decodeXor(""));
        // Setting the proof again after filling in the signature value and type makes sure the
        // returned JSON shows the completed proof.
        didDocument.setProof(proof);
        return didDocument.toJson();
    }

    @Override
    public String makeRequestDIDsDelete(String keyId) throws IWException {
        if (!isExistDID()) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_FILE_NOT_EXIST);
        }

        DIDs didDocument = didFile.getData();
        List<PublicKey> publicKeys = didDocument.getPublicKey();
        List<Authentication> authentications = didDocument.getAuthentication();

        // A key id that is not in the document removes nothing, and the result differs from the
        // stored document only in its updated time. No rule here stops the last key from being
        // removed.
        String kid = concatWithSeparator(didDocument.getId(), keyId);
        for (PublicKey  publicKey : publicKeys) {
            if (kid.equals(publicKey.getId())) {
                publicKeys.remove(publicKey);
                break;
            }
        }

        for (Authentication authentication : authentications) {
            if (kid.equals(authentication.getId())) {
                authentications.remove(authentication);
                break;
            }
        }

        didDocument.setPublicKey(publicKeys);
        didDocument.setAuthentication(authentications);
        didDocument.setUpdated(VerifiableClaim.dateToString(new Date()));

        return didDocument.toJson();
    }

    @Override
    public String makeMultipleProof(String document, List<KeyObject> keyObjects, IWKeyManagerInterface keyManager) throws IWException {
        DIDs didDocument = new DIDs();
        didDocument.fromJson(document);

        // Key ids and nonces are split out of each KeyObject into two lists of equal length,
        // keeping index i paired.
        List<String> keyIds = new ArrayList<>();
        List<byte[]> nonces = new ArrayList<>();
        for (int i = 0; i < keyObjects.size(); i++) {
            keyIds.add(keyObjects.get(i).getKeyId());
            nonces.add(keyObjects.get(i).getNonce());
        }

        boolean exist = false;
        for (int i = 0; i < keyIds.size(); i++) {
            if (keyManager.isExistKey(keyIds.get(i))) {
                exist = true;
            }
        }
        if (!exist) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_KEYID_NOT_EXIST);
        }
        if (nonces.size() != keyIds.size()) {
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_WRONG_NUMBER_OF_NONCE);
        }

        List<Proof> proofList = new ArrayList<>();
        // In this overload the proofs are not placed on the document before signing, so every key
        // signs the same serialized document. The proof fields themselves are not covered by the
        // signatures.
        for (int i = 0; i < keyIds.size(); i++) {
            Proof proof = buildProofNoDate(concatWithSeparator(didDocument.getId(), keyIds.get(i)), nonces.get(i));
            byte[] signatureValue = signWithKey2(didDocument.toJson().getBytes(), keyIds.get(i), keyManager);
            proof.setSignatureValue(Base58.encode(signatureValue));
            String algorithm = keyManager.getAlgoType(keyIds.get(i));
            proof.setType(algorithm + WipeableByteStream.decodeXor(""));
            proofList.add(proof);
        }
        didDocument.setProofs(proofList);
        return didDocument.toJson();
    }

    @Override
    public String makeDIDAssertion(DIDAssertionType type, String keyId, byte[] nonce, String signData, IWKeyManagerInterface keyManager) throws IWException {
        DIDAssertion didAssertion;
        if (!isExistDID()) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_FILE_NOT_EXIST);
        }
        // DEFAULT signs a default assertion and can add a second signature over signData. VAULT
        // treats signData as vault JSON embedded in the assertion. Any other type is rejected.
        if (type.equals(DIDAssertionType.DEFAULT)) {
            DIDDefaultAssertion defaultAssertion = createDefaultAssertion(keyId, nonce, keyManager);
            if (signData != null && signData.length() != 0) {
                AddSignData addSignData = new AddSignData();
                addSignData.setData(signData);
                // This extra signature is made directly by the key manager, so it skips the
                // stored-document membership check that getSign applies.
                addSignData.setSignature(Base58.encode(keyManager.getSign(keyId, signData.getBytes())));
                defaultAssertion.setAddSignData(addSignData);
            }
            didAssertion = defaultAssertion;
        } else if (type.equals(DIDAssertionType.VAULT)) {
            DIDVaultAssertion vaultAssertion = createVaultAssertion(keyId, nonce, signData, keyManager);
            didAssertion = vaultAssertion;
        } else {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_DID_ASSERITON_TYPE_NOT_CORRECT);
        }
        return didAssertion.toJson();
    }

    @Override
    public String makeDIDAssertion(String keyId, byte[] nonce, List<String> signData, IWKeyManagerInterface keyManager) throws IWException {
        if (!isExistDID()) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_FILE_NOT_EXIST);
        }
        DIDDefaultAssertion defaultAssertion = createDefaultAssertion(keyId, nonce, keyManager);
        // With no sign data, only the signed default assertion is returned and no AddSignData list
        // is attached.
        if (signData == null || signData.size() == 0) {
            return defaultAssertion.toJson();
        }
        List<AddSignData> addSignDataList = new ArrayList<>();
        // Each string is signed on its own with the same key, and the list keeps the input order.
        for (int i = 0; i < signData.size(); i++) {
            AddSignData addSignData = new AddSignData();
            addSignData.setData(signData.get(i));
            byte[] signDataBytes = keyManager.getSign(keyId, signData.get(i).getBytes());
            addSignData.setSignature(Base58.encode(signDataBytes));
            addSignDataList.add(addSignData);
        }
        defaultAssertion.setAddSignDataList(addSignDataList);
        return defaultAssertion.toJson();
    }

    @Override
    public String makeDIDAssertionMultipleProof(List<String> keyIds, List<byte[]> nonces, List<String> signData, IWKeyManagerInterface keyManager) throws IWException {
        DIDDefaultAssertion defaultAssertion;
        if (!isExistDID()) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_FILE_NOT_EXIST);
        }

        boolean exist = false;
        for (int i = 0; i < keyIds.size(); i++) {
            if (keyManager.isExistKey(keyIds.get(i))) {
                exist = true;
            }
        }
        if (!exist) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_KEYID_NOT_EXIST);
        }
        if (nonces.size() != keyIds.size()) {
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_WRONG_NUMBER_OF_NONCE);
        }

        defaultAssertion = createMultiProofAssertion(keyIds, nonces, keyManager);
        // When signData is non-empty it is read by the same index as keyIds, so it must have at
        // least as many entries as keyIds. For example, three keys with two strings would fail on
        // the third index.
        for (int i = 0; i < keyIds.size(); i++) {
            if (signData == null || signData.size() == 0) {
                continue;
            }
            AddSignData addSignData = new AddSignData();
            addSignData.setData(signData.get(i));
            addSignData.setSignature(Base58.encode(keyManager.getSign(keyIds.get(i), signData.get(i).getBytes())));
            defaultAssertion.setAddSignData(addSignData);
        }
        return defaultAssertion.toJson();
    }

    /**
     * addKeys builds the DID document JSON with the given keys added
     * @param keyIds Collection of key ID strings
     * @param keyManager Key Manager
     * @throws IWException
     */
    private String addKeys(ArrayList<String> keyIds, IWKeyManagerInterface keyManager) throws IWException {
        // Used by makeRequestDIDsAddWithProof. It requires a stored document and a non-empty list
        // with no duplicates, but unlike makeRequestDIDsAdd it does not ask the key manager
        // whether each key exists.
        if (!isExistDID()) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_FILE_NOT_EXIST);
        }
        if (keyIds.isEmpty()) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_ADD_KEY_FAIL);
        }
        Set<String> tmpKeyIds = new HashSet<>(keyIds);
        if (tmpKeyIds.size() != keyIds.size()) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_DUPLICATE_KEYID);
        }
        DIDs didDocument = didFile.getData();
        List<PublicKey> publicKeys = didDocument.getPublicKey();
        List<Authentication> authentications = didDocument.getAuthentication();
        for ( int i = 0; i < keyIds.size(); i++) {
            String algorithm = keyManager.getAlgoType(keyIds.get(i));
            String kid = concatWithSeparator(didDocument.getId(), keyIds.get(i));
            PublicKey  publicKey = new PublicKey();
            publicKey.setId(kid);
            publicKey.setType(algorithm+ProofHelper.xorDecode((Object) ""));
            publicKey.setPublicKeyBase58( keyManager.getPublicKey(keyIds.get(i)));
            publicKeys.add(publicKey);
            Authentication authentication = new Authentication();
            authentication.setId(kid);
            authentications.add(authentication);
        }
        didDocument.setPublicKey(publicKeys);
        didDocument.setAuthentication(authentications);
        didDocument.setUpdated(VerifiableClaim.dateToString(new Date()));
        return didDocument.toJson();
    }

    private DIDDefaultAssertion createDefaultAssertion(String keyId, byte[] nonce, IWKeyManagerInterface keyManager) throws IWException {
        // The assertion's id and the proof's creator both come from the stored document, so a DID
        // file must exist before this is called.
        DIDs didDocument = didFile.getData();
        DIDDefaultAssertion defaultAssertion = new DIDDefaultAssertion();
        defaultAssertion.setType(DIDAssertionType.DEFAULT.getType());
        defaultAssertion.setId(didDocument.getId());
        // The proof is attached before signing, so the signed JSON carries type, id and the
        // unsigned proof. This is the layout verifyWithLocal reconstructs when it checks a default
        // assertion.
        Proof proof = buildProofNoDate(concatWithSeparator(didDocument.getId(), keyId), nonce);
        defaultAssertion.setProof(proof);
        GDPLogger.print(ProofHelper.xorDecode((Object) ""), defaultAssertion.toJson());

        // Signing goes through getSign, so the key must be listed in the stored document as well
        // as in the key manager.
        byte[] signatureValue = getSign(keyId, defaultAssertion.toJson().getBytes(), keyManager);
        proof.setSignatureValue(Base58.encode(signatureValue));
        String algorithm = keyManager.getAlgoType(keyId);
        proof.setType(algorithm + WipeableByteStream.decodeXor(""));
        defaultAssertion.setProof(proof);
        return defaultAssertion;
    }

    @Override
    public void sendToServer(String urlString, String request, IWDIDManagerInterface.Callback callback) {
        HttpClient httpClient = new HttpClient();
        String response = "";
        try {
            // An empty or null response is turned into an exception, so the callback runs only for
            // a non-empty response and gets no call on any failure.
            response = httpClient.send(urlString, request);
            if (response == null || response.length() <= 0) {
                throw new Exception (ProofHelper.xorDecode((Object) ""));
            }
            callback.processServerResponse(response);
        } catch (Exception e) {
            // failures are silently ignored
        }
    }

    @Override
    public DIDs verifyWithLocal(String assertion, DIDs oldDidDocument) throws IWException {
        // Checks a default assertion against a DID document the caller already holds, without any
        // local file or key manager.
        DIDDefaultAssertion defaultAssertion = DIDAssertion.parsingDidAuth(assertion);
        defaultAssertion.getId();
        Proof proof = defaultAssertion.getProof();
        // The proof is rebuilt with only created, creator and nonce to reproduce the exact bytes
        // that were signed, because the signature value and type were added after signing.
        Proof reusedProof = new Proof();
        reusedProof.setCreated(proof.getCreated());
        reusedProof.setCreator(proof.getCreator());
        reusedProof.setNonce(proof.getNonce());
        defaultAssertion.setProof(reusedProof);
        Sha256 messageHash = Sha256.from(defaultAssertion.toJson().getBytes());
        EcSignature ecSignature = new EcSignature(Base58.decode(proof.getSignatureValue()));
        // The signer's public key is recovered from the signature over the SHA-256 hash, rather
        // than verified against a given key.
        EosPublicKey eosPublicKey = EcDsa.recoverPubKey(messageHash.getBytes(), ecSignature);

        EosPublicKey targetPublicKey = null;
        // Looks for the public key whose id equals the proof's creator, and a later match
        // overwrites an earlier one. With no match, targetPublicKey stays null and the comparison
        // below fails, which throws.
        for (PublicKey pk : oldDidDocument.getPublicKey()) {
            if (proof.getCreator().equals(pk.getId())) {
                targetPublicKey = new EosPublicKey(Base58.decode(pk.getPublicKeyBase58()));
            }
        }
        if (!eosPublicKey.equals(targetPublicKey)) {
            throw new IWException(IWErrorCode.ERR_USER_SIGNATURE_VERIFICATION_FAILED);
        }
        // On success the given document is returned unchanged.
        return oldDidDocument;
    }

    private DIDVaultAssertion createVaultAssertion(String keyId, byte[] nonce, String vault, IWKeyManagerInterface keyManager) throws IWException {
        DIDs didDocument = didFile.getData();
        DIDVaultAssertion vaultAssertion = new DIDVaultAssertion();
        vaultAssertion.setType(DIDAssertionType.VAULT.getType());
        vaultAssertion.setId(didDocument.getId());
        Proof proof = buildProofNoDate(concatWithSeparator(didDocument.getId(), keyId), nonce);
        vaultAssertion.setProof(proof);
        Vault v = new Vault();
        // The vault is parsed from the caller's JSON string and embedded before signing, so the
        // signature covers the vault contents as well as the proof metadata.
        v.fromJson(vault);
        vaultAssertion.setVault(v);
        GDPLogger.print(ProofHelper.xorDecode((Object) ""), vaultAssertion.toJson());

        byte[] signatureValue = getSign(keyId, vaultAssertion.toJson().getBytes(), keyManager);
        proof.setSignatureValue(Base58.encode(signatureValue));
        String algorithm = keyManager.getAlgoType(keyId);
        proof.setType(algorithm + WipeableByteStream.decodeXor(""));
        vaultAssertion.setProof(proof);
        return vaultAssertion;
    }

    @Override
    public String makeDIDAssertionMultipleProof(List<KeyObject> keyObjects, List<String> signData, IWKeyManagerInterface keyManager) throws IWException {
        DIDDefaultAssertion defaultAssertion;
        if (!isExistDID()) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_FILE_NOT_EXIST);
        }
        // Same flow as the keyIds overload, with ids and nonces taken from KeyObjects in matching
        // order; the same index rule for signData applies below.
        List<String> keyIds = new ArrayList<>();
        List<byte[]> nonces = new ArrayList<>();
        for (int i = 0; i < keyObjects.size(); i++) {
            keyIds.add(keyObjects.get(i).getKeyId());
            nonces.add(keyObjects.get(i).getNonce());
        }
        boolean exist = false;
        for (int i = 0; i < keyIds.size(); i++) {
            if (keyManager.isExistKey(keyIds.get(i))) {
                exist = true;
            }
        }
        if (!exist) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_KEYID_NOT_EXIST);
        }
        if (nonces.size() != keyIds.size()) {
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_WRONG_NUMBER_OF_NONCE);
        }

        defaultAssertion = createMultiProofAssertion(keyIds, nonces, keyManager);
        for (int i = 0; i < keyIds.size(); i++) {
            if (signData == null || signData.size() == 0) {
                continue;
            }
            AddSignData addSignData = new AddSignData();
            addSignData.setData(signData.get(i));
            addSignData.setSignature(Base58.encode(keyManager.getSign(keyIds.get(i), signData.get(i).getBytes())));
            defaultAssertion.setAddSignData(addSignData);
        }
        return defaultAssertion.toJson();
    }

    /**
     * removeKeys builds the DID document JSON with the given keys removed
     * @param keyIds Collection of key ID strings
     * @throws IWException
     */
    private String removeKeys(ArrayList<String> keyIds) throws IWException {
        if (!isExistDID()) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_FILE_NOT_EXIST);
        }
        // An empty list is rejected with the same error code that addKeys uses for an empty list.
        if (keyIds.isEmpty()) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_ADD_KEY_FAIL);
        }
        DIDs didDocument = didFile.getData();
        List<PublicKey> publicKeys = didDocument.getPublicKey();
        List<Authentication> authentications = didDocument.getAuthentication();

        Set<String> tmpKeyIds = new HashSet<>(keyIds);
        if (tmpKeyIds.size() != keyIds.size()) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_DUPLICATE_KEYID);
        }

        // At least one key must remain after removal. For example, with three listed keys,
        // removing three is rejected and removing two is allowed. Only counts are compared, so ids
        // that are not in the document still count toward the limit.
        if (publicKeys.size() <= keyIds.size()) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_SIGN_KEY_WILL_NOT_EXIST_IN_DID_DOC);
        }

        for (int i = 0; i < keyIds.size(); i++) {
            String keyId = keyIds.get(i);
            String kid = concatWithSeparator(didDocument.getId(), keyId);
            // The first match is removed in each list, and the break right after remove avoids
            // ConcurrentModificationException in the for-each loop.
            for (PublicKey  publicKey : publicKeys) {
                if (kid.equals(publicKey.getId())) {
                    publicKeys.remove(publicKey);
                    break;
                }
            }

            for (Authentication authentication : authentications) {
                if (kid.equals(authentication.getId())) {
                    authentications.remove(authentication);
                    break;
                }
            }
        }
        didDocument.setPublicKey(publicKeys);
        didDocument.setAuthentication(authentications);
        didDocument.setUpdated(VerifiableClaim.dateToString(new Date()));

        return didDocument.toJson();
    }

    private boolean hasKeyId(String keyId) {
        DIDs didDocument = didFile.getData();
        List<PublicKey> publicKeys;
        List<Authentication> authentications;

        // No stored document means no key is listed, so getSign and verifySign then throw
        // KEYID_NOT_EXIST.
        if (didDocument == null) {
        	return false;
        }
        publicKeys = didDocument.getPublicKey();
        for ( PublicKey publicKey : publicKeys) {
            String tmpKeyId = extractKeyId(publicKey.getId());
            if ( tmpKeyId != null && keyId.equals(tmpKeyId)) {
                return true;
            }
        }

        // Authentication ids are checked too, so a key listed in either list counts as present.
        authentications = didDocument.getAuthentication();
        for (Authentication authentication : authentications) {
            String  tmpKeyId = extractKeyId(authentication.getId() );
            if ( tmpKeyId != null && keyId.equals(tmpKeyId)) {
                return true;
            }
        }
        return false;
    }

    private DIDDefaultAssertion createMultiProofAssertion(List<String> keyIds, List<byte[]> nonces, IWKeyManagerInterface keyManager) throws IWException {
        DIDs didDocument = didFile.getData();
        List<Proof> proofs = new ArrayList<>();
        DIDDefaultAssertion defaultAssertion = new DIDDefaultAssertion();
        // The proofs are attached only after the loop, so each key signs the same JSON holding
        // type and id, with no proof data. Each signature is independent of the other keys.
        for (int i = 0; i < keyIds.size(); i++) {
            defaultAssertion.setType(DIDAssertionType.DEFAULT.getType());
            defaultAssertion.setId(didDocument.getId());
            Proof proof = buildProofNoDate(concatWithSeparator(didDocument.getId(), keyIds.get(i)), nonces.get(i));
            GDPLogger.print(ProofHelper.xorDecode((Object) ""), defaultAssertion.toJson());

            // Every key goes through getSign, so each one must be listed in the stored document.
            byte[] signatureValue = getSign(keyIds.get(i), defaultAssertion.toJson().getBytes(), keyManager);
            proof.setSignatureValue(Base58.encode(signatureValue));
            String algorithm = keyManager.getAlgoType(keyIds.get(i));
            proof.setType(algorithm + WipeableByteStream.decodeXor(""));
            proofs.add(proof);
        }
        defaultAssertion.setProofs(proofs);
        return defaultAssertion;
    }

    private String extractKeyId(String kid) {
        // Returns the text after the first '#' when the id contains the decoded marker, and null
        // otherwise, including for a null id.
        if (kid != null && kid.contains(WipeableByteStream.decodeXor(""))) {
            return kid.substring(kid.indexOf('#') + 1, kid.length());
        }
        return null;
    }

    @Override
    public String makeDIDTokenAssertion(DIDAssertionType type, String keyId, DIDToken token, byte[] nonce, IWKeyManagerInterface keyManager) throws IWException {
        if (!isExistDID()) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_FILE_NOT_EXIST);
        }
        // Only TOKEN_TRANS is accepted here; other assertion types have their own builders.
        if (!type.equals(DIDAssertionType.TOKEN_TRANS)) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_DID_ASSERITON_TYPE_NOT_CORRECT);
        }
        DIDTokenAssertion tokenAssertion = createTokenAssertion(keyId, token, nonce, keyManager);
        return tokenAssertion.toJson();
    }

    /**
     * make DID Document to add keys
     * @param extraKeyIds extraKeyIds
     * @param signKeyId signKeyId
     * @param nonce nonce
     * @param keyManager keyManager
     * @return proof이 포함된 DID document 문자열
     * @throws  IWException
     */
    public String makeRequestDIDsAddWithProof(ArrayList<String> extraKeyIds, String signKeyId, byte[] nonce, IWKeyManagerInterface keyManager) throws IWException {
        String addRequestDID = null;
        try {

            // Rejects any new key already listed in the stored document, and a signing key that is
            // among the keys being added, since the proof must come from a key the current
            // document already holds.
            List<PublicKey> publicKeys = didFile.getData().getPublicKey();
            for (PublicKey key : publicKeys) {
                if (extraKeyIds.contains(extractKeyId(key.getId()))) {
                    throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_DUPLICATE_KEYID);
                }
            }

            if (extraKeyIds.contains(signKeyId)) {
                throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_INVALID_SIGN_KEYID);
            }
            // The keys are added first and the resulting document is then signed, so the proof
            // covers the document with the new keys.
            addRequestDID = addKeys(extraKeyIds, keyManager);
            addRequestDID = makeProof(addRequestDID, signKeyId, nonce, keyManager);  //throws IWException

        }catch (IWException iwE) {
            iwE.printStackTrace();
        }
        return addRequestDID;
    }

    protected String checkDidMatches(String did, List<String> didList) {
        // Returns did only when every kid's DID part equals it. One mismatch logs and returns
        // null, and an empty list returns did unchanged.
        for (int i = 0; i < didList.size(); i++) {
            if( !did.equals(getDidPart(didList.get(i))) ) {
                GDPLogger.print(ProofHelper.xorDecode((Object) ""), WipeableByteStream.decodeXor(""));
                return null;
            }
        }
        return did;
    }

    /**
     * makeRequestDIDsCreateWithProof is for creation DID request document method call
     * @param did DID string
     * @param keyIds Collection of key ID strings
     * @param signKeyId Sign key ID string
     * @param nonce nonce
     * @param keyManager Key Manager
     * @return proof이 포함된 DID document 문자열
     * @throws IWException
     */
    public String makeRequestDIDsCreateWithProof(String did, List<String> keyIds, String signKeyId, byte[] nonce, IWKeyManagerInterface keyManager) throws IWException {
        // The signing key must be one of the keys placed in the new document, so the proof can
        // later be checked against that document's own key list.
        if (!keyIds.contains(signKeyId)) {
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_SIGN_KEY_NOT_EXIST_IN_KEYIDS);
        }
        // The created document is signed but not saved; saveToFile stores it once the request is
        // accepted.
        String requestDIDString = makeRequestDIDsCreate(did, keyIds, keyManager);  //throws IWException
        return makeProof(requestDIDString, signKeyId, nonce, keyManager);  //throws IWException
    }

    private DIDTokenAssertion createTokenAssertion(String keyId, DIDToken token, byte[] nonce, IWKeyManagerInterface keyManager) throws IWException {
        DIDs didDocument = didFile.getData();
        DIDTokenAssertion tokenAssertion = new DIDTokenAssertion();
        tokenAssertion.setType(DIDAssertionType.TOKEN_TRANS.getType());
        tokenAssertion.setTransToken(token);
        tokenAssertion.setId(didDocument.getId());
        // The proof is attached only after signing here, so the signature covers type, token and
        // id but none of the proof fields.
        Proof proof = buildProofNoDate(concatWithSeparator(didDocument.getId(), keyId), nonce);
        GDPLogger.print(ProofHelper.xorDecode((Object) ""), tokenAssertion.toJson());
        byte[] signatureValue = getSign(keyId, tokenAssertion.toJson().getBytes(), keyManager);
        proof.setSignatureValue(Base58.encode(signatureValue));
        String algorithm = keyManager.getAlgoType(keyId);
        proof.setType(algorithm + WipeableByteStream.decodeXor(""));
        tokenAssertion.setProof(proof);
        return tokenAssertion;
    }

    /**
     * Saves a proof-containing DID document to a file
     * @param document DID document JSON string
     * @return always true
     */
    @Override
    public boolean saveToFile(String document) {
        DIDs didDocument = new DIDs();
        // Writes the parsed document in place of the current file content, and the result does not
        // depend on whether the write succeeded.
        didDocument.fromJson(document);
        didFile.write(didDocument);
        return true;
    }

    public String makeRequestDIDsDeleteWithProof(ArrayList<String> revokeKeyIds, String signKeyId, byte[] nonce, IWKeyManagerInterface keyManager) throws IWException {
        String removeRequestDID = null;
        try {
            // The signing key cannot be one of the revoked keys, because the resulting document
            // would no longer list the key that signed it.
            if (revokeKeyIds.contains(signKeyId)) {
                throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_SIGN_KEY_WILL_NOT_EXIST_IN_DID_DOC);
            }
            // removeKeys enforces the stored-file, non-empty, no-duplicate and keys-remain rules,
            // and makeProof then signs the reduced document.
            removeRequestDID = removeKeys(revokeKeyIds);
            removeRequestDID = makeProof(removeRequestDID, signKeyId, nonce, keyManager);  //throws IWException
        }catch ( IWException e) {
            // Any failure leaves removeRequestDID null, or as the unsigned document if signing
            // failed after removal, and the exception is only printed.
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }

        return removeRequestDID;
    }

    /**
     * deleteDIDFile 	Delete the DID document file
     */
    @Override
    public void deleteDIDFile() {
        didFile.delete();
    }

    /**
     * Called by verifySign after the key has been confirmed in the stored document.
     */
    protected abstract void verifyWithKey(String keyId, byte[] data, byte[] sign, IWKeyManagerInterface keyManager) throws IWException;

    protected abstract byte[] getKeyBytes(IWKey iwKey);

    /**
     * Signing hook used by getSign, makeProof and makeMultipleProof. The bytes passed in are the
     * serialized JSON being signed.
     */
    protected abstract byte[] signWithKey2(byte[] dataToSign, String keyId, IWKeyManagerInterface keyManager) throws IWException;

    private String getDidPart(String kid) {
        // The kid must contain '#'. Otherwise indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        return kid.substring(0, kid.indexOf('#'));
    }
}
