/*
 * Holds a CredentialInfo whose attribute values are kept as separate byte arrays outside the
 * deserialized object, so they can be wiped. The constructor validates the input, splits it into
 * attribute names, values and encoded values, requires every non-null encoded value to be decimal,
 * and deserializes the remaining JSON with Gson. Lookups map an attribute name to its position and
 * read the value lists at that index. getCredentialInfoBytes rebuilds a full JSON byte form by
 * inserting the values back; wipe or close clears the value lists, after which value access throws
 * IllegalStateException.
 */
package com.dalleria.omnione.core.key;

import com.google.gson.JsonParseException;
import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.store.KeyStoreGuard;
import com.dalleria.omnione.core.util.VcWipe;
import com.dalleria.omnione.core.util.json.GsonWrapper;
import com.dalleria.omnione.core.zkp.data.Credential;
import com.dalleria.omnione.core.zkp.data.attribute.AttributeValue;
import com.dalleria.omnione.core.zkp.revoc.data.dto.CredentialInfo;
import com.dalleria.omnione.core.zkp.util.gson.ZkpGsonWrapper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ZkpSecureCredentialInfo implements AutoCloseable {
    private final CredentialInfo credentialInfo;
    /**
     * Attribute names in parse order; index i names element i of values and of encodedValues.
     */
    private final List<String> attributeNames;
    /**
     * Both value lists become null after wipe.
     */
    private List<byte[]> values;
    private List<byte[]> encodedValues;

    /**
     * Serializes credentialInfo with ZkpGsonWrapper's Gson and passes those bytes with both value
     * lists to JsonByteParser.insertFields, returning that call's result. The intermediate bytes
     * are wiped in finally whether insertion succeeds or fails.
     */
    public synchronized byte[] getCredentialInfoBytes() throws IWException {
        if (values == null)
            throw new IllegalStateException(decodeText(""));

        byte[] clearBytes = null;
        try {
            clearBytes = toJsonBytes();
            return JsonByteParser.insertFields(clearBytes, encodedValues, values);
        } catch (JsonParseException e) {
            // A parse failure here is reported as an invalid credential, unlike the constructor's
            // deserialization error code.
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_INVALID_VC);
        } finally {
            VcWipe.bytes(clearBytes);
        }
    }

    /**
     * The name check runs first, so an unknown name throws IWException even after wipe, while a
     * known name after wipe throws IllegalStateException.
     */
    public synchronized byte[] getEncodedValue(String attributeName) throws IWException {
        int index = indexOfAttribute(attributeName);
        if (encodedValues == null)
            throw new IllegalStateException(decodeText(""));
        return encodedValues.get(index);
    }

    public ZkpSecureCredentialInfo(byte[] encryptedCredInfo) throws IWException {
        CredentialInfo tempCredentialInfo;
        List<byte[]> valuesList;
        List<byte[]> encodedList;

        if (encryptedCredInfo == null)
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_INVALID_VC);

        JsonByteParser parser = new JsonByteParser(encryptedCredInfo);
        WipeableEntries wipeableEntries = null;
        byte[] clearJson = null;
        boolean parsed = false;

        try {
            // The input is validated before any entries are extracted from it.
            parser.validate();

            wipeableEntries = parser.parseObject();

            // A null encoded value is allowed and kept; any other must pass
            // AttributeValue.isDecimal.
            for (byte[] secondValue : wipeableEntries.secondBytes) {
                if (secondValue != null && !AttributeValue.isDecimal(secondValue))
                    throw new JsonParseException(decodeText(""));
            }

            // stripRanges gives the JSON that Gson deserializes; this array is wiped in finally on
            // every path.
            clearJson = parser.stripRanges();
            String clearJsonString = new String(clearJson, StandardCharsets.UTF_8);

            tempCredentialInfo = new GsonWrapper().fromJson(clearJsonString, CredentialInfo.class);
            // A null result, or a record without a credential, counts as a parse failure.
            if (tempCredentialInfo == null || tempCredentialInfo.getCredential() == null)
                throw new JsonParseException(KeyStoreGuard.decodeString(""));

            this.credentialInfo = tempCredentialInfo;
            // The entry lists are copied because finally clears them once parsing succeeds.
            this.attributeNames = Collections.unmodifiableList(new ArrayList<>(wipeableEntries.names));
            valuesList = new ArrayList<>(wipeableEntries.firstBytes);
            encodedList = new ArrayList<>(wipeableEntries.secondBytes);

            this.values = valuesList;
            this.encodedValues = encodedList;
            // Set only after every field is assigned; finally uses it to decide whether the parsed
            // arrays are kept or wiped.
            parsed = true;

        } catch (JsonParseException e) {
            // Every JsonParseException above, including the decimal and missing-credential checks,
            // maps to this one error code.
            throw new IWException(IWErrorCode.ERR_CODE_JSON_DESERIALIZATION_FAIL);
        } finally {
            VcWipe.bytes(clearJson);
            if (wipeableEntries != null) {
                if (parsed) {
                    // the byte arrays now belong to this instance, so only drop the references
                    wipeableEntries.firstBytes.clear();
                    wipeableEntries.secondBytes.clear();
                    wipeableEntries.names.clear();
                } else {
                    // On any failure, including exceptions other than JsonParseException, the
                    // extracted arrays are wiped because no instance will own them.
                    wipeableEntries.wipe();
                }
            }
        }
    }

    /**
     * Unsynchronized; its only caller, getValue, already holds the instance lock.
     */
    private byte[] getValueBytes(String attributeName) throws IWException {
        int index = indexOfAttribute(attributeName);
        if (values == null)
            throw new IllegalStateException(KeyStoreGuard.decodeString(""));
        return values.get(index);
    }

    /**
     * Each list is wiped and cleared on its own, so repeated calls are harmless.
     */
    public synchronized void wipe() {
        if (values != null) {
            VcWipe.bytesList(values);
            values = null;
        }
        if (encodedValues != null) {
            VcWipe.bytesList(encodedValues);
            encodedValues = null;
        }
    }

    /**
     * Returns the stored bytes of an attribute.
     * @apiNote Treat the returned bytes as sensitive data.
     * @param attributeName attribute name to look up
     * @return the stored bytes of the attribute
     */
    public synchronized byte[] getValue(String attributeName) throws IWException {
        return getValueBytes(attributeName);
    }

    @Override
    public void close() {
        wipe();
    }

    /**
     * Not synchronized; it reads only the final credentialInfo and still works after wipe.
     */
    public Credential getCredential() {
        return credentialInfo.getCredential();
    }

    /**
     * A null name is turned into index -1 and so reported like an unknown name, as an invalid
     * credential.
     */
    private int indexOfAttribute(String attributeName) throws IWException {
        int index = attributeName == null ? -1 : attributeNames.indexOf(attributeName);
        if (index < 0)
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_INVALID_VC);
        return index;
    }

    @Override
    public String toString() {
        // Shows the credential id, credential definition id and attribute names, never any value.
        return decodeText("")
                + credentialInfo.getCredentialId()
                + KeyStoreGuard.decodeString("")
                + getCredential().getCredDefId()
                + decodeText("")
                + attributeNames
                + KeyStoreGuard.decodeString("");
    }

    public CredentialInfo getCredentialInfo() {
        return credentialInfo;
    }

    public List<String> getAttributeNames() {
        return attributeNames;
    }

    /**
     * Uses ZkpGsonWrapper's Gson, unlike the GsonWrapper the constructor uses for deserializing.
     */
    private byte[] toJsonBytes() {
        return ZkpGsonWrapper.getGson()
                .toJson(credentialInfo)
                .getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Casts its argument to String and XORs each char with a key set by distance from the end: the
     * last char with 'x', the one before with 'l', alternating toward the start. For length 3,
     * indices 2 and 0 use 'x' and index 1 uses 'l'. Because XOR undoes itself, applying it twice
     * returns the input; a non-String argument throws ClassCastException.
     */
    public static String decodeText(Object original) {
        String s = (String) original;
        char[] out = new char[s.length()];
        for (int i = out.length - 1; i >= 0; i -= 2) {
            out[i] = (char) (s.charAt(i) ^ 'x');
            int j = i - 1;
            // Exits once the 'x' step has handled index 0, which happens for odd lengths.
            if (j < 0) break;
            out[j] = (char) (s.charAt(j) ^ 'l');
        }
        return new String(out);
    }
}
