/*
 * Models a DID document that Gson reads from and writes to JSON, holding its @context, id, keys,
 * services, proofs and timestamps. Most list properties are copied into a fresh ArrayList on both
 * get and set, so callers cannot resize the stored lists, though the elements themselves are
 * shared. proofs is the exception: it is stored and returned as given. fromJson decodes into a
 * temporary instance and moves each field across through these setters, normalising some values on
 * the way.
 */
package com.dalleria.omnione.core.data.did;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.data.IWObject;
import com.dalleria.omnione.core.eoscommander.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DIDs extends IWObject {
    @Expose
    @SerializedName("@context")
    private String context;
    @SerializedName("controller")
    @Expose
    private String controller;
    /**
     * Starts null, and the list getters return null rather than an empty list while their field is
     * unset.
     */
    @Expose
    @SerializedName("authentication")
    private List<Authentication> authentication = null;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("id")
    private String id;
    @SerializedName("keyAgreement")
    @Expose
    private List<KeyAgreement> keyAgreement;
    @Expose
    @SerializedName("proof")
    private Proof proof;
    @SerializedName("proofs")
    @Expose
    private List<Proof> proofs;
    @Expose
    @SerializedName("publicKey")
    private List<PublicKey> publicKey = null;
    @Expose
    @SerializedName("service")
    private List<Service> service = null;
    @SerializedName("updated")
    @Expose
    private String updated;
    @SerializedName("verificationMethod")
    @Expose
    private List<VerificationMethod> verificationMethod;


    public DIDs() {}

    /**
     * Populates this object entirely through fromJson; the plain constructor leaves every field at
     * its default.
     */
    public DIDs(String jsonStr) {
        fromJson(jsonStr);
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    /**
     * Returns a new ArrayList on each call, so adding or removing through the result never changes
     * this document. The Authentication objects inside are the same instances.
     */
    public List<Authentication> getAuthentication() {
        if (authentication == null) {
            return null;
        } else {
            List<Authentication> tmp = new ArrayList<>();
            tmp.addAll(authentication);
            return tmp;
        }
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach this document.
     * Passing null clears the property.
     */
    public void setAuthentication(List<Authentication> authentication) {
        if (authentication != null) {
            List<Authentication> tmp = new ArrayList<>();
            tmp.addAll(authentication);
            this.authentication = tmp;
        } else {
            this.authentication = null;
        }
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProof(Proof proof) {
        this.proof = proof;
    }

    public Proof getProof() {
        return proof;
    }

    /**
     * Stores the caller's list itself, so changes made to it afterwards show up in this document.
     */
    public void setProofs(List<Proof> proofs) {
        this.proofs = proofs;
    }

    public List<Proof> getProofs() {
        return proofs;
    }

    public List<PublicKey> getPublicKey() {
        if (publicKey == null) {
            return null;
        } else {
            List<PublicKey> tmp = new ArrayList<>();
            tmp.addAll(publicKey);
            return tmp;
        }
    }

    public void setPublicKey(List<PublicKey> publicKey) {
        if (publicKey != null) {
            List<PublicKey> tmp = new ArrayList<>();
            tmp.addAll(publicKey);
            this.publicKey = tmp;
        } else {
            this.publicKey = null;
        }
    }

    public List<Service> getService() {
        if (service == null) {
            return null;
        } else {
            List<Service> tmp = new ArrayList<>();
            tmp.addAll(service);
            return tmp;
        }
    }

    public void setService(List<Service> service) {
        if (service != null) {
            List<Service> tmp = new ArrayList<>();
            tmp.addAll(service);
            this.service = tmp;
        } else {
            this.service = null;
        }
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public List<VerificationMethod> getVerificationMethod() {
        if (verificationMethod == null) {
            return null;
        } else {
            List<VerificationMethod> tmp = new ArrayList<>();
            tmp.addAll(verificationMethod);
            return tmp;
        }
    }

    public void setVerificationMethod(List<VerificationMethod> verificationMethod) {
        if (verificationMethod != null) {
            List<VerificationMethod> tmp = new ArrayList<>();
            tmp.addAll(verificationMethod);
            this.verificationMethod = tmp;
        } else {
            this.verificationMethod = null;
        }
    }

    @SerializedName("extension")
    @Expose
    private List<Extension> extension;

    public List<Extension> getExtension() {
        if (extension == null) {
            return null;
        } else {
            List<Extension> tmp = new ArrayList<>();
            tmp.addAll(extension);
            return tmp;
        }
    }

    public void setExtension(List<Extension> _extensions) {
        if (_extensions != null) {
            List<Extension> tmp = new ArrayList<>();
            tmp.addAll(_extensions);
            this.extension = tmp;
        } else {
            this.extension = null;
        }
    }

    public List<KeyAgreement> getKeyAgreement() {
        if (keyAgreement == null) {
            return null;
        } else {
            List<KeyAgreement> tmp = new ArrayList<>();
            tmp.addAll(keyAgreement);
            return tmp;
        }
    }

    public void setKeyAgreement(List<KeyAgreement> keyAgreement) {
        if (keyAgreement != null) {
            List<KeyAgreement> tmp = new ArrayList<>();
            tmp.addAll(keyAgreement);
            this.keyAgreement = tmp;
        } else {
            this.keyAgreement = null;
        }
    }

    public String getController() {
        return controller;
    }

    public void setController(String controller) {
        this.controller = controller;
    }

    @Override
    public void fromJson(String jsonStr) {
        Gson gson = new Gson();
        // Gson creates tmp through the empty DIDs() constructor, so decoding does not call
        // fromJson again. A null jsonStr makes Gson return null, and the first tmp getter call
        // then throws NullPointerException.
        DIDs tmp = gson.fromJson(jsonStr, DIDs.class);
        setContext(tmp.getContext());
        setAuthentication(tmp.getAuthentication());
        // Runs checkEmpty on each Authentication after copying. The copy holds the same elements
        // as tmp, so it acts on the decoded objects.
        if (this.authentication != null) {
            for(Authentication auth : this.authentication){
                auth.checkEmpty();
            }
        }
        // created and updated are replaced only when tmp's value passes the StringUtils.isEmpty
        // test. Otherwise the value already held here is kept, which lets fromJson merge into an
        // existing document.
        if(!StringUtils.isEmpty(tmp.getCreated())) setCreated(tmp.getCreated());
        setId(tmp.getId());
        setProof(tmp.getProof());
        setProofs(tmp.getProofs());
        setPublicKey(tmp.getPublicKey());
        setService(tmp.getService());
        // Collapses an empty service array to null. For example, "service": [] reads back as
        // getService() == null, the same as a missing key.
        if(this.service != null && this.service.isEmpty()) this.service = null;
        if(!StringUtils.isEmpty(tmp.getUpdated())) setUpdated(tmp.getUpdated());
        setKeyAgreement(tmp.getKeyAgreement());
        setVerificationMethod(tmp.getVerificationMethod());
        setController(tmp.getController());
    }
}
