/*
 * Assembles presentation and credential JSON by splicing raw UTF-8 byte arrays rather than
 * rebuilding object models, and wipes temporary buffers with VcWipe along the way.
 * buildSignedPresentation serializes each key's sign data and embeds it in a presentation, which
 * the Signer then signs. It then rebuilds the presentation with the signed entries as a single
 * object or an array. buildCredential and buildCredentialList use parseCredential to check the
 * requested claims against the credential's privacy types. When the proof carries a per-claim
 * signature list, they attach a proof copy that holds only the chosen signatures. insertField
 * places a new key into existing object bytes at its sorted position, and withProof and
 * applyStateMap depend on it.
 */
package com.dalleria.omnione.core.key;

import com.google.gson.JsonParseException;
import com.dalleria.omnione.core.data.did.Proof;
import com.dalleria.omnione.core.data.iw.Unprotected;
import com.dalleria.omnione.core.data.iw.v2.CredentialSubject;
import com.dalleria.omnione.core.data.iw.v2.VerifiableCredential;
import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.util.GDPJsonSortUtil;
import com.dalleria.omnione.core.util.VcWipe;
import com.dalleria.omnione.core.util.http.HttpException;
import com.dalleria.omnione.core.util.json.GsonWrapper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds presentations and selectively disclosed credentials at the byte level.
 */
final class PresentationBuilder2 {

    /**
     * Single-byte JSON delimiters, always appended with offset 0 and length 1.
     */
    private static final byte[] OPEN_BRACE = {'{'};
    private static final byte[] CLOSE_BRACE = {'}'};
    private static final byte[] OPEN_BRACKET = {'['};
    private static final byte[] CLOSE_BRACKET = {']'};
    private static final byte[] COMMA = {','};

    private static final String prefixLabel = HttpException.decode("");
    private static final String suffixLabel = HttpException.decode("");

    /**
     * Creates a signed presentation.
     */
    static byte[] buildSignedPresentation(List<String> requestClaims, String did, String nonce,
                                          List<String> audiences, List<byte[]> credentials,
                                          List<KeyRecord> keys, Signer signer)
            throws IWException {
        // A null or empty key list is rejected before any serialization, because at least one
        // signer entry is required.
        if (keys == null || keys.isEmpty()) {
            throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_NO_DATA_TO_SIGN);
        }

        GsonWrapper gson = new GsonWrapper();
        List<byte[]> signedValues = new ArrayList<byte[]>(keys.size());
        // Each key's position i is passed to signer.sign, so the signer can tell which key signs
        // which presentation.
        for (int i = 0; i < keys.size(); i++) {
            KeyRecord key = keys.get(i);
            byte[] unsignedPresentation = null;
            // A null signature leaves out the signature fields. This unsigned entry is embedded in
            // the presentation being signed, so the signature covers the key's type, name and hex
            // data.
            byte[] unsignedValue = serializeSignData(gson, key, null);
            try {
                // Each key signs its own variant of the full presentation, with its unsigned entry
                // placed under a decoded label.
                unsignedPresentation = buildPresentationJson(gson, requestClaims, did, nonce,
                        HttpException.decode(""), unsignedValue, audiences, credentials);
                // The signer returns a StringPair, and its first and second values become two
                // extra fields of the signed entry.
                signedValues.add(serializeSignData(gson, key, signer.sign(i, unsignedPresentation)));
            } finally {
                // Both temporaries are wiped even if building or signing throws.
                VcWipe.bytes(unsignedPresentation);
                VcWipe.bytes(unsignedValue);
            }
        }

        String pathLabel;
        byte[] insertedValue = null;
        // One key inserts its signed object directly under one label. Two or more keys are joined
        // as [{...},{...}] under a different label.
        if (signedValues.size() == 1) {
            pathLabel = HttpException.decode("");
            insertedValue = signedValues.get(0);
        } else {
            pathLabel = HttpException.decode("");
            insertedValue = joinJsonArray(signedValues);
        }
        try {
            // The final presentation reuses the same claims, did, nonce, audiences and credentials
            // as the signed variants; only the prover field differs.
            return buildPresentationJson(gson, requestClaims, did, nonce, pathLabel,
                    insertedValue, audiences, credentials);
        } finally {
            // In the single-key case insertedValue is the same array as signedValues.get(0), so
            // both wipes reach that array.
            VcWipe.bytes(insertedValue);
            VcWipe.bytesList(signedValues);
        }
    }

    /**
     * Returns one credential per selected claim, each holding only that claim's disclosure from
     * selectSingle. In the same order as the indices, each copy gets its own proof when a
     * signature list exists.
     */
    static List<byte[]> buildCredentialList(byte[] raw, List<String> claims) throws IWException {
        ProofBundle bundle = parseCredential(raw, claims);
        List<byte[]> values = new ArrayList<byte[]>();
        try {
            try {
                for (int index : bundle.indices) {
                    byte[] piece = bundle.context.selectSingle(index);
                    try {
                        if (bundle.names != null) {
                            Proof proof = copyProof(bundle.proof);
                            proof.setSignatureValueList(null);
                            // Signature entries are offset by one from privacy positions.
                            // parseCredential requires the list to have one more entry than there
                            // are privacy types, so claim index 0 uses entry 1.
                            proof.setSignatureValue(bundle.names.get(index + 1));
                            values.add(withProof(piece, proof));
                        } else {
                            values.add(piece);
                            // Nulling piece hands ownership to the list, so the finally block does
                            // not wipe returned bytes. In the proof branch withProof made a new
                            // array, so piece is wiped.
                            piece = null;
                        }
                    } finally {
                        VcWipe.bytes(piece);
                    }
                }
                return values;
            } catch (JsonParseException e) {
                throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_INVALID_CREDENTIAL);
            }
        } catch (Throwable error) {
            // On any failure every already-collected array is wiped before rethrowing, so no
            // partial list escapes.
            VcWipe.bytesList(values);
            throw error;
        }
    }

    /**
     * Selects disclosures and adjusts the credential proof.
     */
    static byte[] buildCredential(byte[] raw, List<String> claims) throws IWException {
        // Unlike buildCredentialList, this returns a single credential carrying all selected
        // disclosures. Its proof lists only the signatures of those disclosures.
        ProofBundle bundle = parseCredential(raw, claims);
        byte[] value = null;
        try {
            value = bundle.context.readAllDisclosures(bundle.indices);
            if (bundle.names == null) {
                // Moving the reference out and nulling value stops the finally block from wiping
                // the returned array.
                byte[] result = value;
                value = null;
                return result;
            }
            // Example: privacy types [a,b,c] with claims [a,c] give indices [0,2]. The names list
            // then has 4 entries, and selected becomes names[1] and names[3].
            List<String> selected = new ArrayList<String>(bundle.indices.size());
            for (int index : bundle.indices) {
                selected.add(bundle.names.get(index + 1));
            }
            Proof proof = copyProof(bundle.proof);
            proof.setSignatureValueList(selected);
            // withProof returns a new array, so value is wiped in finally once it has been copied
            // into the result.
            return withProof(value, proof);
        } catch (JsonParseException e) {
            throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_INVALID_CREDENTIAL);
        } finally {
            VcWipe.bytes(value);
        }
    }

    /**
     * Validation order is: parse, require privacy types, require a non-empty claim list, require
     * every claim to be known, then check the signature list size. Each failure maps to its own
     * error code.
     */
    private static ProofBundle parseCredential(byte[] raw, List<String> claims) throws IWException {
        ProofBundle result = new ProofBundle();
        result.context = new JsonSelectiveDisclosure(raw);
        VerifiableCredential credential = null;
        try {
            credential = result.context.parseCredential();
        } catch (JsonParseException e) {
            throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_INVALID_CREDENTIAL);
        }

        // Get privacy types
        List<String> credentialClaims = getPrivacyTypes(credential);
        if (credentialClaims.isEmpty()) {
            throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_NOT_INCLUDED_PRIVACY);
        }

        if (claims == null || claims.isEmpty()) {
            throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_EMPTY_PRIVACY);
        }
        // Duplicate requested claims pass this check and do not duplicate indices, because indices
        // come from the credential's own list.
        for (String claim : claims) {
            if (!credentialClaims.contains(claim)) {
                throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_INVALID_PRIVACY);
            }
        }

        result.proof = credential.getProof();
        List<String> signatureValues = result.proof == null ? null : result.proof.getSignatureValueList();
        // A null proof or a null or empty signature list leaves names null, and callers then
        // return disclosures without rewriting the proof.
        if (signatureValues != null && !signatureValues.isEmpty()) {
            // The list must hold exactly privacy count plus one entries, or the credential is
            // treated as falsified.
            if (signatureValues.size() != credentialClaims.size() + 1) {
                throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_FALSIFIED_CREDENTIAL);
            }
            result.names = signatureValues;
        }
        result.indices = new ArrayList<Integer>();
        // Indices follow the credential's privacy order, not the order of the request.
        for (int i = 0; i < credentialClaims.size(); i++) {
            if (claims.contains(credentialClaims.get(i))) {
                result.indices.add(i);
            }
        }
        return result;
    }

    /**
     * Copies six proof fields into a new Proof. Callers overwrite the signature fields on this
     * copy rather than on bundle.proof, which is reused across every selected index.
     */
    private static Proof copyProof(Proof source) {
        Proof result = new Proof();
        result.setType(source.getType());
        result.setCreated(source.getCreated());
        result.setCreator(source.getCreator());
        result.setNonce(source.getNonce());
        result.setSignatureValue(source.getSignatureValue());
        result.setSignatureValueList(source.getSignatureValueList());
        return result;
    }

    /**
     * A null map returns a clone, so the caller always receives an array distinct from its input.
     * Otherwise the map is serialized with its keys sorted and inserted as one field.
     */
    static byte[] applyStateMap(byte[] credential, Map<Object, Object> stateMap) {
        if (stateMap == null) {
            return credential.clone();
        }
        GsonWrapper gson = new GsonWrapper();
        String stateJson = GDPJsonSortUtil.sortJsonString(gson, gson.toJson(stateMap));
        return insertField(credential, HttpException.decode(""), stateJson.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Builds presentation JSON directly from raw bytes.
     */
    private static byte[] buildPresentationJson(GsonWrapper gson, List<String> requestClaims,
                                                String did, String nonce, String label,
                                                byte[] proverBytes, List<String> audiences,
                                                List<byte[]> credentials) {
        // Estimate capacity
        int capacity = 256 + proverBytes.length;
        // This initial capacity allows 256 bytes for the fixed keys and short fields, plus the
        // prover bytes and each credential with one byte for its comma.
        for (byte[] vc : credentials) {
            capacity += vc.length + 1;
        }
        ByteArrayBuilder builder = new ByteArrayBuilder(capacity);
        try {
            // A one-element array lets writeKey clear the flag across helper calls, so only the
            // first written key skips its leading comma.
            boolean[] isFirst = {true};

            builder.append(OPEN_BRACE, 0, 1);
            // Null lists and strings are left out entirely, key included, so optional fields never
            // appear as null.
            writeJsonList(builder, isFirst, gson, HttpException.decode(""), requestClaims);
            writeJsonField(builder, isFirst, gson, HttpException.decode(""), did);
            writeJsonField(builder, isFirst, gson, HttpException.decode(""), nonce);
            writeKey(builder, isFirst, label);
            // Prover bytes are copied verbatim and must already be valid JSON.
            builder.append(proverBytes, 0, proverBytes.length);
            writeJsonList(builder, isFirst, gson, HttpException.decode(""), audiences);
            // The credentials key is always written, giving [] when the list is empty.
            writeKey(builder, isFirst, HttpException.decode(""));

            builder.append(OPEN_BRACKET, 0, 1);
            for (int i = 0; i < credentials.size(); i++) {
                if (i > 0) {
                    builder.append(COMMA, 0, 1);
                }
                byte[] vc = credentials.get(i);
                builder.append(vc, 0, vc.length);
            }
            builder.append(CLOSE_BRACKET, 0, 1);

            builder.append(CLOSE_BRACE, 0, 1);
            return builder.toByteArray();
        } finally {
            builder.close();
        }
    }

    /**
     * Capacity is 2 for the brackets plus each element and a comma. Example: lengths 3 and 4 give
     * 11, while the output is 10 bytes (2+3+4+1 comma).
     */
    private static byte[] joinJsonArray(List<byte[]> elements) {
        int capacity = 2;
        for (byte[] element : elements) {
            capacity += element.length + 1;
        }
        ByteArrayBuilder builder = new ByteArrayBuilder(capacity);
        try {
            builder.append(OPEN_BRACKET, 0, 1);
            for (int i = 0; i < elements.size(); i++) {
                if (i > 0) {
                    builder.append(COMMA, 0, 1);
                }
                byte[] element = elements.get(i);
                builder.append(element, 0, element.length);
            }
            builder.append(CLOSE_BRACKET, 0, 1);
            return builder.toByteArray();
        } finally {
            builder.close();
        }
    }

    /**
     * A comma precedes every key except the first written. The name is wrapped in decoded labels
     * and encoded as US-ASCII, so non-ASCII characters become '?'.
     */
    private static void writeKey(ByteArrayBuilder builder, boolean[] isFirst, String name) {
        if (!isFirst[0]) {
            builder.append(COMMA, 0, 1);
        }
        isFirst[0] = false;
        byte[] bytes = (HttpException.decode("") + name + HttpException.decode("")).getBytes(StandardCharsets.US_ASCII);
        builder.append(bytes, 0, bytes.length);
    }

    private static void writeJsonField(ByteArrayBuilder builder, boolean[] isFirst,
                                       GsonWrapper gson, String name, String value) {
        // A null value skips both the key and the value, leaving isFirst unchanged.
        if (value == null) {
            return;
        }
        writeKey(builder, isFirst, name);
        byte[] json = gson.toJson(value).getBytes(StandardCharsets.UTF_8);
        builder.append(json, 0, json.length);
    }

    /**
     * Writes two hex characters per byte, high nibble first, inside double quotes. Example: 2
     * bytes produce a 6-byte buffer.
     */
    private static void writeHexString(ByteArrayBuilder builder, byte[] value) {
        byte[] json = new byte[value.length * 2 + 2];
        try {
            json[0] = '"';
            for (int i = 0; i < value.length; i++) {
                // Shifting the signed byte sign-extends it, and the mask brings each nibble back
                // to the range 0..15 for the table lookup.
                json[1 + i * 2] = JsonSelectiveDisclosure.ESCAPE_HEX_TABLE[(value[i] >> 4) & 0x0F];
                json[2 + i * 2] = JsonSelectiveDisclosure.ESCAPE_HEX_TABLE[value[i] & 0x0F];
            }
            json[json.length - 1] = '"';
            builder.append(json, 0, json.length);
        } finally {
            // The scratch buffer is wiped after its bytes are copied into the builder.
            VcWipe.bytes(json);
        }
    }

    private static byte[] serializeSignData(GsonWrapper gson, KeyRecord key,
                                            StringPair signature) {
        // Field order is type, name, hex data, then the two signature fields only when a signature
        // is given. Absent fields are left out.
        ByteArrayBuilder builder = new ByteArrayBuilder(256);
        try {
            boolean[] isFirst = {true};
            builder.append(OPEN_BRACE, 0, 1);
            writeJsonField(builder, isFirst, gson, HttpException.decode(""), key.type);
            writeJsonField(builder, isFirst, gson, HttpException.decode(""), key.name);
            if (key.data != null) {
                writeKey(builder, isFirst, HttpException.decode(""));
                writeHexString(builder, key.data);
            }
            if (signature != null) {
                writeJsonField(builder, isFirst, gson, HttpException.decode(""), signature.first);
                writeJsonField(builder, isFirst, gson, HttpException.decode(""), signature.second);
            }
            builder.append(CLOSE_BRACE, 0, 1);
            return builder.toByteArray();
        } finally {
            builder.close();
        }
    }

    private static byte[] withProof(byte[] credential, Proof proof) {
        // The proof JSON is inserted under a decoded label at its sorted key position, without
        // reparsing the rest of the credential.
        byte[] proofBytes = proof.toJson().getBytes(StandardCharsets.UTF_8);
        return insertField(credential, HttpException.decode(""), proofBytes);
    }

    private static List<String> getPrivacyTypes(VerifiableCredential credential) {
        List<String> result = new ArrayList<String>();
        CredentialSubject subject = credential.getCredentialSubject();
        // A missing subject or privacy list yields an empty list, which parseCredential rejects.
        if (subject == null || subject.getPrivacyList() == null) {
            return result;
        }
        for (int i = 0; i < subject.getPrivacyList().size(); i++) {
            // Null entries stay as null placeholders, so positions remain aligned with the
            // signature list. Non-null entries are cast to Unprotected.
            result.add(subject.getPrivacyList().get(i) == null ? null
                    : ((Unprotected) subject.getPrivacyList().get(i)).getType());
        }
        return result;
    }

    /**
     * Inserts a field before the first key that compares greater than the new key.
     */
    static byte[] insertField(byte[] data, String key, byte[] valueJson) {
        // Scans the top-level entries and stops at the first key that is ordinally greater than
        // the new key, or at the closing brace. An equal key does not stop the scan, so the new
        // field follows it and the existing one is not replaced.
        JsonByteReader reader = new JsonByteReader(data);
        reader.expectByte((byte) '{');

        int insertPosition;
        boolean insertBeforeEntry;
        while (true) {
            reader.skipWhitespace();
            // The position is recorded after whitespace, so the new key starts exactly where the
            // following key or the brace began.
            insertPosition = reader.getPosition();
            if (reader.consumeByte((byte) '}')) {
                insertBeforeEntry = false;
                break;
            }
            // Example: with keys "a" and "c", inserting "b" stops at "c" and yields
            // {"a":..,"b":X,"c":..}.
            if (reader.readString().compareTo(key) > 0) {
                insertBeforeEntry = true;
                break;
            }
            reader.expectByte((byte) ':');
            reader.skipValue();
            // The comma is optional, so the last entry before '}' is handled too.
            reader.consumeByte((byte) ',');
        }
        // Reaching '}' can mean an empty object or the end of a non-empty one, and only the
        // non-empty case needs a leading comma.
        boolean emptyObject = !insertBeforeEntry && isEmptyObject(data);

        byte[] explicitKey = (HttpException.decode("") + key + HttpException.decode("")).getBytes(StandardCharsets.US_ASCII);
        ByteArrayBuilder builder = new ByteArrayBuilder(
                data.length + explicitKey.length + valueJson.length + 2);
        try {
            builder.append(data, 0, insertPosition);
            // Appending at the end of a non-empty object needs a leading comma, while inserting
            // before an entry needs a trailing one.
            if (!insertBeforeEntry && !emptyObject) {
                builder.append(COMMA, 0, 1);
            }
            builder.append(explicitKey, 0, explicitKey.length);
            builder.append(valueJson, 0, valueJson.length);
            if (insertBeforeEntry) {
                builder.append(COMMA, 0, 1);
            }
            builder.append(data, insertPosition, data.length - insertPosition);
            return builder.toByteArray();
        } finally {
            builder.close();
        }
    }

    /**
     * Returns true only when the reader's consumeByte accepts '}' right after the opening brace.
     */
    private static boolean isEmptyObject(byte[] data) {
        JsonByteReader reader = new JsonByteReader(data);
        reader.expectByte((byte) '{');
        return reader.consumeByte((byte) '}');
    }

    private static void writeJsonList(ByteArrayBuilder builder, boolean[] isFirst,
                                      GsonWrapper gson, String name, List<String> value) {
        // A null list omits the key as well; an empty list is written as [].
        if (value == null) {
            return;
        }
        writeKey(builder, isFirst, name);
        byte[] json = gson.toJson(value).getBytes(StandardCharsets.UTF_8);
        builder.append(json, 0, json.length);
    }

    private PresentationBuilder2() {
    }
}
