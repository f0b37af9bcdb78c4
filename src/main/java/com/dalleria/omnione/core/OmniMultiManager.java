/*
 * Combines two wallets behind one object: an ent side built as an OmniEntManager from the ent
 * paths and a main side built as an OmniCoreManager from the main paths. Methods prefixed main
 * forward to the core manager and throw OmniException, while most methods prefixed ent forward to
 * the iwKeyManager and iwDidManager fields and throw IWException. multiUnLock unlocks both sides
 * with one password, hashing it with SHA-256 for the ent side only, and reports the joint outcome
 * to a MultiUnLockListener. Both getters expose the wrapped managers for calls not mirrored here.
 */
package com.dalleria.omnione.core;

import android.content.Context;

import com.omnione.core.OmniCoreManager;
import com.omnione.core.data.Unprotected;
import com.omnione.core.did.data.DIDAssertionType;
import com.omnione.core.did.data.DIDs;
import com.omnione.core.eos.crypto.ec.EosPrivateKey;
import com.omnione.core.eos.crypto.ec.EosPublicKey;
import com.omnione.core.exception.OmniException;
import com.omnione.core.key.OmniKeyManagerInterface;
import com.omnione.core.key.data.OmniKey;
import com.omnione.core.util.OmniLicenseChecker;
import com.omnione.core.vc.data.VerifiableCredential;
import com.dalleria.omnione.core.eoscommander.crypto.digest.Sha256;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.IWDIDManager;
import com.dalleria.omnione.core.key.IWKeyManager;
import com.dalleria.omnione.core.key.IWKeyManagerInterface;
import com.dalleria.omnione.core.key.data.AESType;
import com.dalleria.omnione.core.key.data.IWKey;
import com.dalleria.omnione.core.util.OmniOneLicenseChcker;
import com.dalleria.omnione.core.util.http.HttpException;

import java.util.ArrayList;
import java.util.List;

public class OmniMultiManager {
    /**
     * DID manager used by the ent-prefixed DID methods; no assignment to it appears in this class.
     */
    private IWDIDManager iwDidManager;
    /**
     * Core manager for the main side; created last in the constructor.
     */
    private OmniCoreManager omniCoreManager;
    /**
     * Key manager used by the ent-prefixed key and credential methods; no assignment to it appears
     * in this class.
     */
    private IWKeyManager iwKeyManager;
    /**
     * Ent facade built in the constructor; multiUnLock and getOmniEntManager use it.
     */
    private OmniEntManager omniEntManager;
    /**
     * Holds the code from the latest ent onFail callback; it is written only there and read when
     * multiUnLock builds an IWException, and stays 0 until a failure is recorded.
     */
    private int TEMP_UNLOCK_ERROR_ENT;
    /**
     * Same role as TEMP_UNLOCK_ERROR_ENT, filled by the main side's onFail.
     */
    private int TEMP_UNLOCK_ERROR_MAINNET;

    public List<String> entGetKeyIdList() throws IWException {
        return iwKeyManager.getKeyIdList();
    }

    public void entAddKey(String keyId) throws IWException {
        iwKeyManager.generateRandomKey(keyId, IWKey.ALGORITHM_TYPE.ALGORITHM_SECP256k1.getValue());
    }

    /**
     * Unlocks the ent side and then the main side, then decides the outcome from isUnLock on both
     * rather than from which callbacks fired. This relies on each unLock having updated its state
     * by the time it returns.
     */
    public void multiUnLock(String password, MultiUnLockListener multiUnLockListener) throws IWException, OmniException {
        // The ent side receives the 32-byte SHA-256 digest of the password's bytes in the platform
        // default charset, not the password itself.
        byte[] sha256 = Sha256.from(password.getBytes()).getBytes();
        omniEntManager.unLock(sha256, new IWKeyManagerInterface.OnUnLockListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(int errorCode) {
                // Only failures are recorded; success and cancel leave both codes unchanged.
                TEMP_UNLOCK_ERROR_ENT = errorCode;
            }
        });



        // The main side gets the plain password string, so the two wallets are protected by
        // different forms of the same input.
        omniCoreManager.unLock(password, new OmniKeyManagerInterface.OnUnLockListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(int errorCode) {
                TEMP_UNLOCK_ERROR_MAINNET = errorCode;
            }
        });

        // ENT UNLOCK 성공, MAINNET UNLOCK 성공
        if (omniEntManager.isUnLock() && omniCoreManager.isUnLock()) {
            // Reached only when both managers report unlocked after both calls have returned.
            multiUnLockListener.onSuccess();
        }
        // ENT UNLOCK 성공, MAINNET UNLOCK 실패
        else if (omniEntManager.isUnLock() && !omniCoreManager.isUnLock()) {
            multiUnLockListener.onFail(new IWException(TEMP_UNLOCK_ERROR_ENT), null);
        }
        // MAINNET UNLOCK 성공, ENT UNLOCK 실패
        else if(!omniEntManager.isUnLock()  && omniCoreManager.isUnLock()){
            multiUnLockListener.onFail(null, new OmniException(TEMP_UNLOCK_ERROR_MAINNET));
        }
        // ENT UNLOCK 실패, MAINNET UNLOCK 실패
        else {
            // Both sides locked: each exception carries whatever code its onFail stored.
            multiUnLockListener.onFail(new IWException(TEMP_UNLOCK_ERROR_ENT), new OmniException(TEMP_UNLOCK_ERROR_MAINNET));
        }
    }


    /**
     * Unlocks only the main side; the listener comes straight from the caller.
     */
    public void mainWalletUnLock(String password, OmniKeyManagerInterface.OnUnLockListener onUnlockListener) throws OmniException {
        omniCoreManager.unLock(password, onUnlockListener);
    }

    /**
     * Order matters: the ent manager is built first, then the static OmniLicenseChecker.mode is
     * set, then the core manager is created. Because mode is static, the assignment affects every
     * user of that checker, not just this instance.
     */
    public OmniMultiManager(String mainKeystorePath, String mainDidPath, String entKeystorePath, String entDidPath) throws IWException, OmniException {
        omniEntManager = new OmniEntManager(entKeystorePath, entDidPath);

        OmniLicenseChecker.mode = HttpException.decodeString("");

        omniCoreManager = new OmniCoreManager(mainKeystorePath, mainDidPath);
    }

    public OmniEntManager getOmniEntManager() {
        return omniEntManager;
    }

    /**
     * Reads lock state from the iwKeyManager field, not from omniEntManager.
     */
    public boolean entIsUnock() {
        return iwKeyManager.isUnLock();
    }


    /**
     * Both checks always run, because the second is called before the results are combined; the
     * result is true only if both return true, and an exception from either ends the call.
     */
    public static boolean checkLicense(Context context) throws IWException, OmniException {
        boolean result = true;
        result = OmniOneLicenseChcker.check(context);
        boolean mainResult = OmniLicenseChecker.check(context);
        result = result && mainResult;
        return result;
    }

    public OmniCoreManager getOmniCoreManager() {
        return omniCoreManager;
    }

    /**
     * Unlocks through iwKeyManager with the bytes as given; unlike multiUnLock, no SHA-256 step is
     * applied here.
     */
    public void entWalletUnLock(byte[] password, IWKeyManagerInterface.OnUnLockListener onUnlockListener) throws IWException{
        iwKeyManager.unLock(password, onUnlockListener);
    }


    /**
     * Builds the key pair locally, derives the public key from the private one, and labels it with
     * the secp256k1 value from the ent IWKey enum before adding it to the core manager.
     */
    public void mainAddKey(String keyId) throws OmniException {
        EosPrivateKey privKey = new EosPrivateKey(0);
        EosPublicKey publicKey = privKey.getPublicKey();
        OmniKey omniKey = new OmniKey(keyId, IWKey.ALGORITHM_TYPE.ALGORITHM_SECP256k1.getValue(), publicKey, privKey);
        omniCoreManager.addKey(omniKey);
    };


    public String mainGetPublicKey(String keyId) throws OmniException {
        return omniCoreManager.getPublicKey(keyId);
    }

    ;

    public String mainGenDID() throws OmniException {
        return omniCoreManager.genDID();
    }

    ;

    public boolean mainIsLock() {
        return omniCoreManager.isUnLock();
    }

    ;

    public String mainReadKeyFIle() throws OmniException {
        return omniCoreManager.readKeyFile();
    }

    ;

    public void entWalletLock() {
        iwKeyManager.lock();
    }

    ;

    public void mainWalletLock() {
        omniCoreManager.lock();
    }

    ;

    public String entGenDID() throws IWException {
        String result = iwDidManager.genDID();
        return result;
    }

    ;

    public List<String> mainGetKeyIdList() throws OmniException {
        return omniCoreManager.getKeyIdList();
    }

    ;

    public void entRemoveAllKeys() throws IWException  {
        iwKeyManager.removeAllKeys();
    }

    ;

    public void entRemoveKey(String keyId) throws IWException{
        iwKeyManager.removeKey(keyId);
    }

    ;

    public void mainRemoveKey(String keyId) throws OmniException {
        omniCoreManager.removeKey(keyId);
    }

    ;

    public void mainRemovAllKeys() throws OmniException {
        omniCoreManager.removeAllKeys();
    }

    ;

    public String entGetPublicKey(String keyId) throws IWException {
        return iwKeyManager.getPublicKey(keyId);
    }

    ;

    public String entReadKeyFIle() throws IWException {
        return iwKeyManager.readKeyFile();
    }

    ;

    public void entDeleteDIDFile() throws IWException {
        iwDidManager.deleteDIDFile();
    }

    ;

    /**
     * The challenge must be DIDs JSON, because it is parsed into a DIDs object first, whereas
     * entMakeProof passes its challenge string through unchanged.
     */
    public String mainMakeProof(String challenge, String entity, byte[] password) throws OmniException {
        DIDs didDoc = new DIDs();
        didDoc.fromJson(challenge);
        return omniCoreManager.makeProof(didDoc, entity, password);
    }

    ;

    public String mainRequestVerifiableCredential(String issuerDid, List<Unprotected> credential, String credDefId, byte[] password) throws OmniException{
        return omniCoreManager.requestVerifiableCredential(issuerDid, credential, credDefId, password);
    }

    /**
     * Converts the ent-style assertion type to the core manager's form with getType().
     */
    public String mainDIDAssertion(DIDAssertionType didAssertionType, String challenge, byte[] password) throws OmniException {
        return omniCoreManager.makeDIDAssertion(didAssertionType.getType(), challenge, password);
    }

    public byte[] entECIESDecrypt(byte[] deckey, String msg, String info, byte[] iv, AESType aesType) throws IWException {
        return iwKeyManager.getECIESDecryptBytes(deckey, msg, info, iv, aesType);

    }


    public String mainDIDsDelete(String did) throws OmniException {
        return omniCoreManager.makeRequestDIDsDelete(did);
    }

    ;

    public String entDIDsRead() throws IWException {
        return iwDidManager.makeRequestDIDsRead();
    }

    ;

    /**
     * Uses the core manager's VerifiableCredential type, which differs from the one in
     * entRequestVerifiablePresentation.
     */
    public String mainRequestVerifiablePresentation(String encVcInfo, ArrayList<VerifiableCredential> verifiableCredentials, String trxCode, String vpCode, byte[] password) throws OmniException{
        return omniCoreManager.verifiablePresentation(encVcInfo, verifiableCredentials, trxCode, vpCode, password);
    }

    ;

    public void entRemoveCredential(com.dalleria.omnione.core.data.iw.v2.VerifiableCredential verifiableCredential) throws IWException{
        iwKeyManager.removeCredential(verifiableCredential);
    }

    ;

    public void mainRemoveAllCredentials() throws OmniException{
        omniCoreManager.removeAllCredentials();
    }

    ;

    /**
     * Forwards the DID and the key id list to the core manager without the checks done on the ent
     * side.
     */
    public String mainDIDsCreate(String did, List<String> keyId) throws OmniException {
        return omniCoreManager.makeRequestDIDsCreate(did, keyId);
    }

    ;

    public boolean entSaveDIDFile(String didDoc) throws IWException{
        return iwDidManager.saveToFile(didDoc);
    }

    ;

    public String entDIDsCreate(String did, List<String> pubKeyIds) throws IWException {
        return iwDidManager.makeRequestDIDsCreate(did, pubKeyIds, iwKeyManager);
    }

    ;

    public boolean mainAddCredential(String credentialString) throws OmniException{
        return omniCoreManager.addCredential(credentialString);
    }

    ;

    public void resetEntWallet() throws IWException {
        iwKeyManager.resetWalletFile();

    }

    public byte[] entECIESDecrypt(String deckey, byte[] msg, String info, byte[] iv, AESType aesType) throws IWException {
        return iwKeyManager.getECIESDecryptBytes(deckey, msg, info, iv, aesType);

    }

    ;

    public String entDIDsdelete(String did) throws IWException{
        return iwDidManager.makeRequestDIDsAdd(did, iwKeyManager);
    }

    ;

    public String entDIDsAdd(String did) throws IWException {
        return iwDidManager.makeRequestDIDsAdd(did, iwKeyManager);
    }

    ;

    /**
     * Passes iwKeyManager so the ent DID manager can sign the proof.
     */
    public String entMakeProof(String challenge, String entity, byte[] password) throws IWException {
        return iwDidManager.makeProof(challenge, entity, password, iwKeyManager);
    }

    ;

    public void mainRemoveCrednetial(VerifiableCredential verifiableCredential) throws OmniException {
        omniCoreManager.removeCredential(verifiableCredential);

    }

    public void deleteMainWallet() {
        omniCoreManager.deleteWalletFile();
    }


    /**
     * Takes the ent VerifiableCredential class, which is fully qualified because the imported one
     * belongs to the core package.
     */
    public String entRequestVerifiablePresentation(String encVcInfo, ArrayList<com.dalleria.omnione.core.data.iw.v2.VerifiableCredential> verifiableCredentials, String trxCode, String vpCode, byte[] password) throws IWException {
        return iwKeyManager.makeRequestVerifiablePresentation(encVcInfo, verifiableCredentials, trxCode, vpCode, password);
    }

    public boolean entIsExistDID() {
        return iwDidManager.isExistDID();
    }


    public List<VerifiableCredential> mainGetCredential() throws OmniException {
        return omniCoreManager.getCredentials();
    }

    ;

    /**
     * Ent-side credential request using the ent Unprotected type, fully qualified to avoid the
     * core import.
     */
    public String entRequestVerifiableCredential(String issuerDid, List<com.dalleria.omnione.core.data.iw.Unprotected> unprotectedList, String credDefKeyId, byte[] password) throws IWException{
        return iwKeyManager.makeRequestVerifiableCredential(issuerDid, unprotectedList, credDefKeyId, password);
    }

    public void deleteEntWallet(){
        iwKeyManager.deleteWalletFile();
    }

    /**
     * Assertion with one temporary auth key, forwarded together with iwKeyManager.
     */
    public String entDIDAssertion(com.dalleria.omnione.core.data.did.DIDAssertionType didAssertionType, String challenge, byte[] password, String tempAuthKey) throws IWException {
        return iwDidManager.makeDIDAssertion(didAssertionType, challenge, password, tempAuthKey, iwKeyManager);
    }

    public boolean mainIsExistDID() {
        return omniCoreManager.isExistDID();
    }

    public byte[] entECIESEncrypt(String enckey, byte[] msg, String info, byte[] iv, AESType aesType) throws IWException{
        return iwKeyManager.getECIESEncryptBytes(enckey, msg, info, iv, aesType);
    }

    public String mainDIDsRead() throws OmniException{
        return omniCoreManager.read();
    }

    public boolean entAddCredential(String vcJson) throws IWException {
        return iwKeyManager.addCredential(vcJson);
    }

    public byte[] entECIESEncrypt(byte[] enckey, String msg, String info, byte[] iv, AESType aesType) throws IWException{
        return iwKeyManager.getECIESEncryptBytes(enckey, msg, info, iv, aesType);
    }

    /**
     * Takes the core package's AESType, not the imported ent AESType used by the ent ECIES
     * methods.
     */
    public byte[] mainECIESEncrypt(String enckey, byte[] msg, String info, byte[] iv, com.omnione.core.key.data.AESType aesType) throws IWException, OmniException {
        return omniCoreManager.getECIESEncryptBytes(enckey, msg, info, iv, aesType);
    }

    public String mainDIDsAdd(String did) throws OmniException{
        return omniCoreManager.makeRequestDIDsAdd(did);
    }

    public List<com.dalleria.omnione.core.data.iw.v2.VerifiableCredential> entGetCredential() throws IWException{
        return iwKeyManager.getCredentials();
    }

    /**
     * Decrypt counterpart of mainECIESEncrypt; it also uses the core AESType.
     */
    public byte[] mainECIESDecrypt(String deckey, byte[] msg, String info, byte[] iv, com.omnione.core.key.data.AESType aesType) throws IWException, OmniException {
        return omniCoreManager.getECIESDecryptBytes(deckey, msg, info, iv, aesType);
    }


    public void mainDeleteDIDFile() throws OmniException {
        omniCoreManager.deleteDIDFile();
    }

    public void entRemoveAllCredentials() throws IWException {
        iwKeyManager.removeAllCredentials();
    }

    public boolean mainSaveDIDFile(String filePath) throws OmniException {
        return omniCoreManager.saveToFile(filePath);
    }



    /**
     * MultiUnLock 콜백인터페이스
     */
    public interface MultiUnLockListener {
        void onSuccess();

        /**
         * Nothing in this class calls onCancel; multiUnLock only calls onSuccess or onFail.
         */
        void onCancel();

        /**
         * multiUnLock passes null for one argument in the mixed cases and two exceptions when both
         * sides stay locked, so implementations must handle a null in either position.
         */
        void onFail(IWException iwException, OmniException omniKeyStoreException);
    }
}
