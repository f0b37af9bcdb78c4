/*
 * Wraps three collaborators built in the constructor behind one facade: a key manager over the
 * keystore path, a DID manager over the DID path, and a recovery manager built on that same key
 * manager. Each public method forwards its arguments unchanged to one of these and returns its
 * result, letting any IWException propagate. DID operations that need keys receive the shared
 * iwKeyManager as an argument, so they use the same instance that unLock, lock and changePassword
 * act on. Callers choose between overloads that differ only in argument types or in extra fields
 * such as an extension, a nonce or result attributes.
 */
package com.dalleria.omnione.core;

import com.dalleria.omnione.core.data.did.DIDAssertionType;
import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.data.iw.Extension;
import com.dalleria.omnione.core.data.iw.Unprotected;
import com.dalleria.omnione.core.data.iw.profile.AbstractProfile;
import com.dalleria.omnione.core.data.iw.v2.VerifiableCredential;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.IWDIDManager;
import com.dalleria.omnione.core.key.IWKeyManager;
import com.dalleria.omnione.core.key.IWKeyManagerInterface;
import com.dalleria.omnione.core.key.IWRecoveryManager;
import com.dalleria.omnione.core.key.data.AESType;
import com.dalleria.omnione.core.key.data.IWKey;

import java.util.ArrayList;
import java.util.List;

public class OmniEntManager {
    /**
     * Single key manager for this object: it is passed into DID requests, assertions and proofs
     * and into the recovery manager, so wallet state such as lock status is shared by all of them.
     */
    private IWKeyManager iwKeyManager;
    /**
     * Replaced wholesale by loadDidManagerWithName; every DID call reads whichever instance is
     * current.
     */
    private IWDIDManager iwDidManager;
    /**
     * Built once over iwKeyManager, so backups and restores work on the same key manager that the
     * other methods use.
     */
    private IWRecoveryManager iwRecoveryManager;

    /**
     * Returns the DID manager's boolean as is; the argument is forwarded as a file path.
     */
    public boolean saveDIDs(String filePath) {
        return iwDidManager.saveToFile(filePath);
    }

    /**
     * The key manager must exist before the recovery manager, which is given it; if any
     * constructor throws, the exception escapes and no instance is created.
     */
    public OmniEntManager(String keystorePath, String didPath) throws IWException{
        iwKeyManager = new IWKeyManager(keystorePath);
        iwDidManager = new IWDIDManager(didPath);
        iwRecoveryManager = new IWRecoveryManager(iwKeyManager);

    };


    /**
     * Builds the presentation request in the key manager; the password goes through as raw bytes,
     * and the other overloads below add a nonce or a key id with result attributes.
     */
    public String requestVerifiablePresentation(String encVcInfo, ArrayList<com.dalleria.omnione.core.data.iw.v2.VerifiableCredential> verifiableCredentials, String trxCode, String vpCode, byte[] password) throws IWException {
        String vpReq = iwKeyManager.makeRequestVerifiablePresentation(encVcInfo, verifiableCredentials, trxCode, vpCode, password);
        return vpReq;
    }

    /**
     * Key given as a String and message as bytes; the overload further down takes the key as bytes
     * and the message as a String.
     */
    public byte[] getECIESEncryptBytes(String enckey, byte[] msg, String info, byte[] iv, AESType aesType) throws IWException {
        return iwKeyManager.getECIESEncryptBytes(enckey, msg, info, iv, aesType);
    }

    /**
     * Drops the current DID manager and builds a new one from the name; since the field is nulled
     * first, a constructor that throws leaves iwDidManager null until a later call succeeds.
     */
    public void loadDidManagerWithName(String name) throws IWException {
        iwDidManager = null;
        iwDidManager = new IWDIDManager(name);
    }

    public void removeKey(String keyId) throws IWException {
        iwKeyManager.removeKey(keyId);
    }

    public byte[] getECIESEncryptBytes(byte[] enckey, String msg, String info, byte[] iv, AESType aesType) throws IWException {
        return iwKeyManager.getECIESEncryptBytes(enckey, msg, info, iv, aesType);
    }

    /**
     * Looks the key up by id in the wallet, whereas verifySignWithPublicKey takes the public key
     * itself; neither returns a value.
     */
    public void verifySign(String keyId, byte[] data, byte[] signedData) throws IWException {
        iwKeyManager.verifySign(keyId, data, signedData);
    }

    public void verifySignWithPublicKey(String publicKey, byte[] data, byte[] signedData) throws IWException{
        iwKeyManager.verifySignWithPublicKey(publicKey, data, signedData);
    }

    /**
     * The initial false is always overwritten by the key manager's answer; an exception skips the
     * return entirely.
     */
    public boolean isExistKeyInWallet(String keyId) throws IWException {
        boolean result = false;
        result = iwKeyManager.isExistKey(keyId);

        return result;
    }

    /**
     * The DID manager receives the key manager so it can draw key material for the request.
     */
    public String makeRequestDIDsAdd(String did) throws IWException {
        String addReq = iwDidManager.makeRequestDIDsAdd(did, iwKeyManager);
        return addReq;
    }

    /**
     * Outcome is delivered through the listener's callbacks; isUnLock can be polled afterwards.
     */
    public void unLock(byte[] password, IWKeyManagerInterface.OnUnLockListener onUnlockListener) throws IWException {
        iwKeyManager.unLock(password, onUnlockListener);
    }

    public byte[] getSign(String keyId, byte[] data) throws IWException {
        return iwKeyManager.getSign(keyId, data);
    }

    /**
     * Takes no input; the overload genDID(String) below passes a public key instead.
     */
    public String genDID() throws IWException {
        String result = iwDidManager.genDID();
        return result;
    }

    public String getAlgoType(String keyId) throws IWException {
        return iwKeyManager.getAlgoType(keyId);
    }


    public boolean isUnLock() {
        return iwKeyManager.isUnLock();
    }


    /**
     * The algorithm is fixed to the secp256k1 value from IWKey, so keys of other types cannot be
     * created here.
     */
    public void generateRandomKey(String keyId) throws IWException {
        iwKeyManager.generateRandomKey(keyId, IWKey.ALGORITHM_TYPE.ALGORITHM_SECP256k1.getValue());
    }

    public byte[] getECIESDecryptBytes(String deckey, byte[] msg, String info, byte[] iv, AESType aesType) throws IWException {
        return iwKeyManager.getECIESDecryptBytes(deckey, msg, info, iv, aesType);
    }

    /**
     * Takes a nonce and a list of auth keys; the overload further down takes an assertion type and
     * a single auth key.
     */
    public String makeDIDAssertion(String nonce, byte[] password, List<String> authKeys) throws IWException{
        return iwDidManager.makeDIDAssertion(nonce, password, authKeys, iwKeyManager);

    }
    public String getPublicKey(String keyId) throws IWException {
        return iwKeyManager.getPublicKey(keyId);
    }


    /**
     * Resets the wallet file through the key manager, while deleteWalletFile removes it and
     * declares no checked exception.
     */
    public void resetWalletFile() throws IWException {
        iwKeyManager.resetWalletFile();
    }

    public List<String> getKeyIdList() throws IWException {
        return iwKeyManager.getKeyIdList();
    }

    public String readKeyFIle() throws IWException {
        return iwKeyManager.readKeyFile();
    }

    public void deleteWalletFile() {
        iwKeyManager.deleteWalletFile();
    }

    public boolean isExistDIDFile() {
        return iwDidManager.isExistDID();
    }

    /**
     * The empty string is only an initial value; the DID manager's result or its exception always
     * replaces it.
     */
    public String genDidWithMethodName(String methodName) throws IWException{
        String didDoc = "";
        didDoc = iwDidManager.genDidWithMethodName(methodName);
        return didDoc;
    }

    public String makeProof(String challenge, String nonce, byte[] password) throws IWException{
        String proofReq = "";
        // The key manager is handed over so the proof can be signed with wallet keys.
        proofReq = iwDidManager.makeProof(challenge, nonce, password, iwKeyManager);
        return proofReq;
    }

    public void removeAllKeys() throws IWException {
        iwKeyManager.removeAllKeys();


    }
    /**
     * Challenge and the listed auth key ids go to the DID manager along with the key manager.
     */
    public String makeRequestDIDsCreate(String challenge, List<String> authKeys) throws IWException {
        String DidReq = "";
        DidReq = iwDidManager.makeRequestDIDsCreate(challenge, authKeys,iwKeyManager);
        return DidReq;
    }

    public String makeRequestDIDsDelete(String targetDid) throws IWException{
        String DidReq = "";
        DidReq = iwDidManager.makeRequestDIDsAdd(targetDid,iwKeyManager);
        return DidReq;
    }

    public boolean isExistKeyIdInDIDs(String didDoc, String keyId) throws IWException{
        return iwDidManager.isExistKeyId(didDoc, keyId);
    }

    /**
     * Forwards to the four-argument key manager call; makeRequestVerifiableCredential below passes
     * an Extension in addition.
     */
    public String requestVerifiableCredential(String did, List<Unprotected> unprotectedList, String revocationKey, byte[] password) throws IWException{
        String vcReq = "";
        vcReq = iwKeyManager.makeRequestVerifiableCredential(did, unprotectedList, revocationKey, password);
        return vcReq;
    }

    public String genDID(String publicKey) throws IWException {
        return iwDidManager.genDID(publicKey);
    }

    /**
     * Declares no checked exception, so success or failure reaches the caller only through the
     * callback.
     */
    public void changePassword(byte[] curPassword, byte[] newPassword, boolean useBio, IWKeyManagerInterface.SuccessCallBack successCallBack){
        iwKeyManager.changePassword(curPassword, newPassword, useBio, successCallBack);
    }

    public String readKeyFileHeader() throws IWException {
        return iwKeyManager.readKeyFileHeader();
    }

    /**
     * Delegates the comparison of the JSON document with the given DIDs object to the DID manager
     * and returns what it produces.
     */
    public DIDs verifyWithLocal(String didDoc, DIDs didDocument) throws IWException {
        return iwDidManager.verifyWithLocal(didDoc, didDocument);
    }

    public void lock(){
        iwKeyManager.lock();
    }

    public void deleteDIDFile() throws IWException {
        iwDidManager.deleteDIDFile();
    }


    public String makeRequestVerifiableCredential(String did, List<Unprotected> unprotectedList, String keyId, byte[] password, Extension extension) throws IWException {
        String vcReq = "";
        vcReq = iwKeyManager.makeRequestVerifiableCredential(did, unprotectedList, keyId, password, extension);
        return vcReq;
    }


    public byte[] getECIESDecryptBytes(byte[] deckey, String msg, String info, byte[] iv, AESType aesType) throws IWException {
        return iwKeyManager.getECIESDecryptBytes(deckey, msg, info, iv, aesType);
    }

    /**
     * Sends the document, the key id and the key manager to the DID manager.
     */
    public String makeRequestDIDsModify(String didDoc, String keyId) throws IWException {
        String DidReq = "";
        DidReq = iwDidManager.makeRequestDIDsModify(didDoc, keyId,iwKeyManager);
        return DidReq;
    }

    public String makeRequestDIDsRead() throws IWException{
        String DidReq = "";
        DidReq = iwDidManager.makeRequestDIDsRead();
        return DidReq;

    }

    /**
     * Passes the assertion type, the challenge, the password and a single auth key, plus the
     * shared key manager.
     */
    public String makeDIDAssertion(DIDAssertionType didAssertionType, String challenge, byte[] password, String authKey) throws IWException{
        String didReq = "";
        didReq = iwDidManager.makeDIDAssertion(didAssertionType, challenge, password, authKey, iwKeyManager);
        return didReq;
    }

    public boolean isPasswordSet() {
        return iwKeyManager.isPasswordSet();
    }

    public void removeAllCredentials() throws IWException {
        iwKeyManager.removeAllCredentials();
    }

    public void removeCredential(VerifiableCredential verifiableCredential) throws IWException {
        iwKeyManager.removeCredential(verifiableCredential);
    }

    /**
     * The config string goes to the key manager, unlike the parameterless getCredentials at the
     * end of the class.
     */
    public List<VerifiableCredential> getCredentials(String config) throws IWException{
        return iwKeyManager.getCredentials(config);
    }

    public boolean addCredential(String vcJson) throws IWException{
        return iwKeyManager.addCredential(vcJson);
    }

    /**
     * Threshold, encryption type, derived key, password array and salt pass straight to the
     * recovery manager; completion is reported through the callback.
     */
    public void backUpStoredData(int threshold, IWRecoveryManager.ENCRYPTION_TYPE type, String derivedKeyHex, String[] password, String salt, IWRecoveryManager.BackUpCallback backUpCallback ) throws IWException {
        iwRecoveryManager.backUpStoredData(threshold, type, derivedKeyHex, password, salt, backUpCallback);
    }

    public String makeRequestVerifiablePresentation(String encVcInfo, ArrayList<VerifiableCredential> verifiableCredentials, String trxCode, String vpCode, byte[] password, String asmKeyNonce) throws IWException{
        String vpReq = iwKeyManager.makeRequestVerifiablePresentation(encVcInfo, verifiableCredentials, trxCode, vpCode, password, asmKeyNonce);
        return vpReq;
    }

    // VC profile 검증
    public boolean verifyProfile(String issuerDid, AbstractProfile abstractProfile) throws IWException{ return iwKeyManager.verifyProfile(issuerDid, abstractProfile); }

    /**
     * Argument order differs from the other overloads: asmKeyId comes before trxCode, and
     * resultAttrs replaces vpCode.
     */
    public String makeRequestVerifiablePresentation(String encVcInfo, ArrayList<VerifiableCredential> verifiableCredentials, String asmKeyId, String trxCode, byte[] password, List<String> resultAttrs) throws IWException{
        String vpReq = iwKeyManager.makeRequestVerifiablePresentation(encVcInfo, verifiableCredentials, asmKeyId, trxCode, password, resultAttrs);
        return vpReq;
    }

    /**
     * Removes by credential schema string, whereas removeCredential takes one credential object.
     */
    public void removeCredentials(String credSchema) throws IWException{
        iwKeyManager.removeCredentials(credSchema);
    }

    /**
     * Restores from backed up bytes with a single password and salt; results arrive through the
     * callback.
     */
    public void restoreBackedUpByte( byte[] backUp, String password, String salt, IWRecoveryManager.RestoreCallback restoreCallback) throws IWException {
        iwRecoveryManager.restoreBackedUpByte(backUp, password, salt, restoreCallback);
    }

    public List<VerifiableCredential> getCredentials() throws IWException{
        return iwKeyManager.getCredentials();
    }



}
