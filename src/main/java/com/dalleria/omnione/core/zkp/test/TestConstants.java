/*
 * Holds the identifiers, secrets and attribute data shared by the testers, and builds proof
 * request parts and credential values from them. The identifiers nest: SCHEMA_ID begins with
 * ISSUER_DID, CRED_DEF_ID embeds SCHEMA_ID and TAG, and REVOC_REG_ID embeds CRED_DEF_ID. Changing
 * one piece therefore means updating every string that contains it. Each builder returns new
 * collections on every call.
 */
package com.dalleria.omnione.core.zkp.test;

import com.dalleria.omnione.core.zkp.data.attribute.AttributeValue;
import com.dalleria.omnione.core.zkp.data.proof.CredentialValues;
import com.dalleria.omnione.core.zkp.data.proofrequest.AttributeInfo;
import com.dalleria.omnione.core.zkp.data.proofrequest.PredicateInfo;
import com.dalleria.omnione.core.zkp.enums.PredicateType;
import com.dalleria.omnione.core.zkp.enums.ZkpErrorCode;
import com.dalleria.omnione.core.zkp.exceptions.ZkpException;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TestConstants {
    /**
     * Not final, so it can be reassigned. The testers read it separately at generation and at
     * verification, and the two agree only while it stays the same between those calls.
     */
    public static BigInteger NONCE = new BigInteger("1068995366822249097155600");

    public static final String PROVER_DID = "did:omn:VsKV7grR1BUE29mG2Fm2kX";
    /**
     * Stored as the hidden value "master_secret" in generateCredentialValues and placed into the
     * request by CredentialRequestTester.
     */
    public static final BigInteger MASTER_SECRET = new BigInteger("70485594559566827707663048943252009495485069724652632864855059894798968061141");
    public static final String SEX = "male";
    public static final String ADDRESS = "seoul";
    /**
     * Kept as a string because it is set as a raw attribute value. generateCredentialValues parses
     * it to the integer 18 instead of hashing it.
     */
    public static final String AGE = "18";

    public static String ISSUER_DID = "did:omn:NcYxiDXkpYi6ov5FcYDi1e";
    public static final String TAG = "Tag1";
    public static String REVOC_REG_ID = "did:omn:NcYxiDXkpYi6ov5FcYDi1e:4:did:omn:NcYxiDXkpYi6ov5FcYDi1e:3:CL:did:omn:NcYxiDXkpYi6ov5FcYDi1e:2:schemaname:1.0:Tag1:CL_ACCUM:Tag1";
    public static String SCHEMA_ID = "did:omn:NcYxiDXkpYi6ov5FcYDi1e:2:schemaname:1.0";
    public static String CRED_DEF_ID = "did:omn:NcYxiDXkpYi6ov5FcYDi1e:3:CL:did:omn:NcYxiDXkpYi6ov5FcYDi1e:2:schemaname:1.0:Tag1";
    public static String SCHEMA_NAME = "schemaname";
    public static String VERSION = "1.0";

    /**
     * With AGE at 18, the GE predicate on age holds exactly at its boundary, since 18 >= 18.
     */
    public static final int AGE_CONDITION = 18;
    public static final int SALARY_CONDITION = 3000;

    /**
     * Returns attribute names in a fixed order. A new mutable list is built on each call, so a
     * caller can change it without affecting other callers.
     */
    public static List<String> getAttributeList() {
        List<String> attributeNameList = new LinkedList<>();
        attributeNameList.add("sex");
        attributeNameList.add("name");
        attributeNameList.add("address");
        attributeNameList.add("age");
        return attributeNameList;
    }

    public static Map<String, AttributeInfo> getProofRequestAttribute() {
        Map<String, String> restriction1 = new HashMap<>();
        // This literal has the same text as CRED_DEF_ID, written out again rather than referenced.
        restriction1.put("cred_def_id", "did:omn:NcYxiDXkpYi6ov5FcYDi1e:3:CL:did:omn:NcYxiDXkpYi6ov5FcYDi1e:2:schemaname:1.0:Tag1");

        Map<String, AttributeInfo> attributeMap = new LinkedHashMap<>();

        AttributeInfo attributeInfo1 = new AttributeInfo();
        attributeInfo1.setName("sex");
        // The same restriction map instance is passed to all three attributes.
        attributeInfo1.addRestriction(restriction1);
        attributeMap.put("attribute_referent_1", attributeInfo1);

        AttributeInfo attributeInfo2 = new AttributeInfo();
        attributeInfo2.setName("address");
        attributeInfo2.addRestriction(restriction1);
        attributeMap.put("attribute_referent_2", attributeInfo2);

        AttributeInfo attributeInfo3 = new AttributeInfo();
        attributeInfo3.setName("name");
        attributeInfo3.addRestriction(restriction1);
        attributeMap.put("attribute_referent_3", attributeInfo3);

        return attributeMap;
    }

    /**
     * Builds a single predicate, keyed predicate_referent_1: age greater than or equal to
     * AGE_CONDITION, restricted to the same definition id as the attributes.
     */
    public static Map<String, PredicateInfo> getProofRequestPredicate() {
        Map<String, PredicateInfo> predicateMap = new LinkedHashMap<>();

        PredicateInfo predicate1 = new PredicateInfo();
        predicate1.setPType(PredicateType.GE);
        predicate1.setName("age");
        predicate1.setPValue(AGE_CONDITION);
        Map<String, String> restriction1 = new HashMap<>();
        restriction1.put("cred_def_id", "did:omn:NcYxiDXkpYi6ov5FcYDi1e:3:CL:did:omn:NcYxiDXkpYi6ov5FcYDi1e:2:schemaname:1.0:Tag1");
        predicate1.addRestriction(restriction1);
        predicateMap.put("predicate_referent_1", predicate1);

        return predicateMap;
    }

    /**
     * Raw values are keyed by attribute name and kept in insertion order: sex, age, address.
     * generateCredentialValues gives known values for the same three names.
     */
    public static LinkedHashMap<String, AttributeValue> generateAttributeValues() throws ZkpException {

        LinkedHashMap<String, AttributeValue> attributeValues = new LinkedHashMap<>();

        AttributeValue attr1 = new AttributeValue();
        attr1.setRaw(SEX);
        AttributeValue attr2 = new AttributeValue();
        attr2.setRaw(AGE);
        AttributeValue attr3 = new AttributeValue();
        attr3.setRaw(ADDRESS);

        attributeValues.put("sex", attr1);
        attributeValues.put("age", attr2);
        attributeValues.put("address", attr3);

        return attributeValues;
    }

    /**
     * Encodes every value as an integer. The master secret is added as hidden, and age is added by
     * parsing "18". Sex and address are SHA-256 digests read as non-negative BigIntegers (signum
     * 1), using the platform default charset. One MessageDigest serves both hashes because
     * digest() resets it after each call.
     */
    public static CredentialValues generateCredentialValues() throws ZkpException {

        CredentialValues values = new CredentialValues();
        values.addHidden("master_secret", MASTER_SECRET);
        values.addKnown("age", new BigInteger(AGE));
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            values.addKnown("sex", new BigInteger(1, digest.digest(SEX.getBytes())));
            values.addKnown("address", new BigInteger(1, digest.digest(ADDRESS.getBytes())));
        } catch (NoSuchAlgorithmException e) {
            // Maps the JDK checked exception to the library's own error code, so the method
            // declares only ZkpException.
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_NO_SUCH_ALG);
        }
        return values;
    }

}
