/*
 * Builds a flat key record (key id, controller, type, base58 public key, expiry, status) from one
 * entry of a DID document: a verification method, a key agreement or an authentication entry. Each
 * from overload checks that the entry's required fields are non-empty, copies them into this
 * instance and returns it, so the same object is filled in place and calls can be chained. An
 * authentication entry without its own key data is resolved by looking up its id among the
 * document's verification methods. fromJson fills the same fields from a JSON string instead.
 */
package com.dalleria.omnione.core.data.did;

import com.dalleria.omnione.core.data.IWObject;
import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.util.json.GsonWrapper;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
public class IWDidKeyInfo extends IWObject {
    /**
     * Holds only the part of the source entry's id after '#', not the full DID URL; see
     * getKeyIdWithDID.
     */
    @Getter @Setter private String keyId;
    @Getter @Setter private String controller;
    @Getter @Setter private String type;
    @Getter @Setter private String publicKeyBase58;
    /**
     * The only field the validation methods do not check, so it may be null after any from call.
     */
    @Getter @Setter private String expirationDate;
    @Getter @Setter private String status;

    /**
     * Returns false when any of id, controller, type, publicKeyBase58 or status is null or empty;
     * expirationDate is optional.
     */
    private boolean validation(VerificationMethod verificationMethod) {
        if(verificationMethod.getId() == null || verificationMethod.getId().isEmpty() ||
                verificationMethod.getController() == null || verificationMethod.getController().isEmpty() ||
                verificationMethod.getType() == null || verificationMethod.getType().isEmpty() ||
                verificationMethod.getPublicKeyBase58() == null  || verificationMethod.getPublicKeyBase58().isEmpty() ||
                verificationMethod.getStatus()  == null  || verificationMethod.getStatus().isEmpty()) {
            return false;
        }
        return true;
    }

    public IWDidKeyInfo from(VerificationMethod verificationMethod) throws IWException {
        // Validation runs before any assignment, so a rejected entry leaves this instance's
        // earlier values untouched.
        if(!validation(verificationMethod)){
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_INVALID_DID_DOCUMENT);
        }
        this.keyId = getKeyIdWithDID(verificationMethod.getId());
        this.controller = verificationMethod.getController();
        this.type =  verificationMethod.getType();
        this.publicKeyBase58 = verificationMethod.getPublicKeyBase58();
        this.expirationDate = verificationMethod.getExpirationDate();
        this.status =  verificationMethod.getStatus();
        return this;
    }

    /**
     * Applies the same required-field rule as the verification method check, here to a key
     * agreement entry.
     */
    private boolean validation(KeyAgreement keyAgreement) {
        if(keyAgreement.getId() == null || keyAgreement.getId().isEmpty() ||
                keyAgreement.getController() == null || keyAgreement.getController().isEmpty() ||
                keyAgreement.getType() == null || keyAgreement.getType().isEmpty() ||
                keyAgreement.getPublicKeyBase58() == null  || keyAgreement.getPublicKeyBase58().isEmpty() ||
                keyAgreement.getStatus()  == null  || keyAgreement.getStatus().isEmpty()) {
            return false;
        }
        return true;
    }

    public IWDidKeyInfo from(KeyAgreement keyAgreement) throws IWException {
        if(!validation(keyAgreement)){
            throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_INVALID_DID_DOCUMENT);
        }
        this.keyId = getKeyIdWithDID(keyAgreement.getId());
        this.controller = keyAgreement.getController();
        this.type = keyAgreement.getType();
        this.publicKeyBase58 = keyAgreement.getPublicKeyBase58();
        this.expirationDate = keyAgreement.getExpirationDate();
        this.status = keyAgreement.getStatus();
        return this;
    }

    private boolean validation(Authentication authentication) {
        if(authentication.getId() == null || authentication.getId().isEmpty() ||
                authentication.getController() == null || authentication.getController().isEmpty() ||
                authentication.getType() == null || authentication.getType().isEmpty() ||
                authentication.getPublicKeyBase58() == null  || authentication.getPublicKeyBase58().isEmpty() ||
                authentication.getStatus()  == null  || authentication.getStatus().isEmpty()) {
            return false;
        }
        return true;
    }

    public IWDidKeyInfo from(Authentication authentication, List<VerificationMethod> verificationMethods) throws IWException {
        // A fully populated authentication entry is used as is; otherwise it is treated as a
        // reference, and its id is looked up in the document's verification methods.
        if(validation(authentication)){
            this.keyId = getKeyIdWithDID(authentication.getId());
            this.controller = authentication.getController();
            this.type = authentication.getType();
            this.publicKeyBase58 = authentication.getPublicKeyBase58();
            this.expirationDate = authentication.getExpirationDate();
            this.status = authentication.getStatus();
        }else{
            boolean isFind = false;
            for(VerificationMethod verificationMethod: verificationMethods) {
                // Matches on the full id, DID prefix included, and stops at the first match; the
                // matched method still goes through its own validation and throws if it is
                // incomplete.
                if (verificationMethod.getId().equals(authentication.getId())) {
                    this.from(verificationMethod);
                    isFind = true;
                    break;
                }
            }
            // isFind stays false when the list is empty or holds no entry with that id, so an
            // unresolved reference fails the same way as an invalid document.
            if(!isFind)
                throw new IWException(IWErrorCode.ERR_CODE_DIDMANAGER_INVALID_DID_DOCUMENT);
        }
        return this;
    }

    /**
     * Returns everything after the first '#', so "did:ex:abc#key1" gives "key1"; with no '#',
     * indexOf returns -1 and substring(0) returns the whole id.
     */
    private String getKeyIdWithDID(String id){
        return id.substring(id.indexOf("#")+1);
    }

    @Override
    public void fromJson(String keyInfo) {
        // Parses into a temporary instance and copies each field, because this method fills the
        // existing object instead of returning a new one.
        IWDidKeyInfo info = new GsonWrapper().fromJson(keyInfo, IWDidKeyInfo.class);
        this.keyId = info.keyId;
        this.controller = info.controller;
        this.type = info.type;
        this.publicKeyBase58 = info.publicKeyBase58;
        this.expirationDate = info.expirationDate;
        this.status = info.status;
    }
}
