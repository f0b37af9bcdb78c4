/*
 * Holds a verifiable credential parsed by JsonSelectiveDisclosure together with its sensitive
 * privacy values, and lets callers read a value by privacy type, choose a subset of types, and
 * rebuild the byte form. The constructor pairs the credential subject's privacy types with the
 * extracted values by position and rejects the input when the counts differ. Values stay in memory
 * until wipe or close clears them; after that, value reads and toEncryptedBytes throw
 * IllegalStateException. Every method that touches privacyValues or selectedPrivacy holds the
 * instance lock.
 */
package com.dalleria.omnione.core.key;

import com.google.gson.JsonParseException;
import com.dalleria.omnione.core.WipeableByteStream;
import com.dalleria.omnione.core.data.iw.Unprotected;
import com.dalleria.omnione.core.data.iw.v2.CredentialSubject;
import com.dalleria.omnione.core.data.iw.v2.VerifiableCredential;
import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.util.VcWipe;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class IWSecureCredential implements AutoCloseable {
    private final VerifiableCredential credential;
    /**
     * Names from the credential subject's privacy list, in order; a null entry in that list gives
     * a null name here. Index i names element i of privacyValues.
     */
    private final List<String> privacyTypes;
    /**
     * Set to null by wipe, which marks the sensitive values as gone for every later read.
     */
    private List<byte[]> privacyValues;
    /**
     * Null means no selection has been made; otherwise it is an unmodifiable copy of the caller's
     * list.
     */
    private List<String> selectedPrivacy;

    /**
     * Finds the name's index in privacyTypes and returns the value at that same index. The stored
     * array itself is returned, not a copy. A null or unknown name fails with IWException before
     * the wiped state is checked.
     */
    public synchronized byte[] getPrivacyValue(String privacyName) throws IWException {
        int idx = privacyName == null ? -1 : privacyTypes.indexOf(privacyName);  // handle null
        if (idx < 0)
            throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_NOT_INCLUDED_PRIVACY);
        if (privacyValues == null)
            throw new IllegalStateException(VcWipe.decodeString(""));
        return privacyValues.get(idx);
    }

    public synchronized List<String> getAllPrivacyTypes() {
        return privacyTypes;
    }

    public synchronized void wipe() {
        if (privacyValues == null)
            return;
        VcWipe.bytesList(privacyValues);
        privacyValues = null;
    }

    public synchronized void selectPrivacy(List<String> privacyNames) throws IWException {
        if (privacyNames == null) {
            selectedPrivacy = null;
            return;
        }
        if (privacyNames.isEmpty())
            throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_EMPTY_PRIVACY);
        if (!privacyTypes.containsAll(privacyNames))
            throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_INVALID_PRIVACY);
        // Duplicates are caught by set size: ["a", "a"] gives a set of size 1 against a list of
        // size 2.
        if (new HashSet<>(privacyNames).size() != privacyNames.size())
            throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_SELECTED_PRIVACY_DUPLICATED);

        // Copying means later changes to the caller's list do not alter the selection.
        selectedPrivacy = Collections.unmodifiableList(new ArrayList<>(privacyNames));
    }

    /**
     * Serializes the credential to UTF-8 JSON and passes it, with the held values, to
     * JsonSelectiveDisclosure.replaceDisclosedValues to build the byte form.
     */
    synchronized byte[] toEncryptedBytes() {
        if (privacyValues == null)
            throw new IllegalStateException(WipeableByteStream.decodeXor(""));
        byte[] credJson = credential.toJson()
                .getBytes(StandardCharsets.UTF_8);
        return JsonSelectiveDisclosure.replaceDisclosedValues(credJson, privacyValues);
    }

    /**
     * A missing subject or privacy list gives an empty list rather than null.
     */
    private static List<String> extractPrivacyTypes(VerifiableCredential credential) {
        List<String> names = new ArrayList<>();
        CredentialSubject subject = credential.getCredentialSubject();
        if (subject != null && subject.getPrivacyList() != null) {
            for (Unprotected privacy : subject.getPrivacyList())
                names.add(privacy == null ? null : privacy.getType());
        }
        return names;
    }

    IWSecureCredential(byte[] encryptedIwp) throws IWException {
        if (encryptedIwp == null)
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_INVALID_VC);

        VerifiableCredential parsedCredential;
        List<byte[]> extractedValues;

        try {
            // Only JsonParseException is mapped to a deserialization error; any other exception
            // from parsing propagates unchanged.
            JsonSelectiveDisclosure selectiveDisclosure = new JsonSelectiveDisclosure(encryptedIwp);
            parsedCredential = selectiveDisclosure.parseCredential();
            extractedValues = selectiveDisclosure.readAllDisclosures();
        } catch (JsonParseException e) {
            throw new IWException(IWErrorCode.ERR_CODE_JSON_DESERIALIZATION_FAIL);
        }

        this.credential = parsedCredential;
        this.privacyTypes = Collections.unmodifiableList(extractPrivacyTypes(this.credential));
        this.privacyValues = extractedValues;

        // length consistency check
        if (privacyValues.size() != privacyTypes.size()) {
            // Wiped before throwing because the instance never reaches a caller, so nothing else
            // could clear these values.
            wipe();
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_INVALID_VC);
        }
    }

    @Override
    public void close() {
        // Lets try-with-resources wipe the values; calling it more than once is harmless, as wipe
        // returns early once the values are null.
        wipe();
    }

    public synchronized List<String> getSelectedPrivacyTypes() {
        return selectedPrivacy == null ? Collections.emptyList() : selectedPrivacy;
    }

    @Override
    public String toString() {
        // Shows the credential id, parent id and privacy type names but never any privacy value,
        // and reads only final fields, so it needs no lock.
        return WipeableByteStream.decodeXor("") +
                credential.getId() + VcWipe.decodeString("") + credential.getParentId() +
                WipeableByteStream.decodeXor("") + privacyTypes + VcWipe.decodeString("");
    }

    public VerifiableCredential getCredential() {
        return credential;
    }
}
