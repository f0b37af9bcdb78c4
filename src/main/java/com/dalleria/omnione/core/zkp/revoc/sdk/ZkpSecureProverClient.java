/*
 * Implements the prover side of an anonymous-credential flow over credentials held by a
 * KeyManagerV2. It verifies an issued credential before storing it, finds stored credentials that
 * can answer a proof request, turns a user's choices into referent info, and builds a proof. Each
 * public method loads credentials with getSecureZkpCredentials and wipes them in a finally block.
 * createProof never puts revealed values into Java strings: it builds the proof with random
 * placeholder tokens and numeric masks, serializes it to JSON, and then splices the real bytes
 * into the JSON byte array. Revocation inputs and checks apply only when ZkpSetting reports
 * revocation support.
 */
package com.dalleria.omnione.core.zkp.revoc.sdk;

import com.dalleria.omnione.core.exception.IWCommonException;
import com.dalleria.omnione.core.key.KeyManagerV2;
import com.dalleria.omnione.core.key.ZkpSecureCredentialInfo;
import com.dalleria.omnione.core.util.JsonByteEscape;
import com.dalleria.omnione.core.util.VcWipe;
import com.dalleria.omnione.core.util.json.GsonWrapper;
import com.dalleria.omnione.core.zkp.data.Credential;
import com.dalleria.omnione.core.zkp.data.MasterSecret;
import com.dalleria.omnione.core.zkp.data.Proof;
import com.dalleria.omnione.core.zkp.data.ProofRequest;
import com.dalleria.omnione.core.zkp.data.SubProof;
import com.dalleria.omnione.core.zkp.data.SubProofRequest;
import com.dalleria.omnione.core.zkp.data.attribute.AttributeValue;
import com.dalleria.omnione.core.zkp.data.credentialrequest.MasterSecretBlindingData;
import com.dalleria.omnione.core.zkp.data.keypair.CredentialPrimaryPublicKey;
import com.dalleria.omnione.core.zkp.data.proof.RequestedProof;
import com.dalleria.omnione.core.zkp.data.proofrequest.AttributeInfo;
import com.dalleria.omnione.core.zkp.data.proofrequest.PredicateInfo;
import com.dalleria.omnione.core.zkp.data.schema.NonCredentialSchema;
import com.dalleria.omnione.core.zkp.enums.PredicateType;
import com.dalleria.omnione.core.zkp.enums.ZkpErrorCode;
import com.dalleria.omnione.core.zkp.exceptions.ZkpException;
import com.dalleria.omnione.core.zkp.revoc.CredentialRevocationPublicKey;
import com.dalleria.omnione.core.zkp.revoc.RevocationPublicKey;
import com.dalleria.omnione.core.zkp.revoc.RevocationRegistry;
import com.dalleria.omnione.core.zkp.revoc.data.dto.AttrReferent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.AttrSubReferent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.AvailableReferent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.Identifiers;
import com.dalleria.omnione.core.zkp.revoc.data.dto.PredicateReferent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.PredicateSubReferent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.ProofParam;
import com.dalleria.omnione.core.zkp.revoc.data.dto.ProveCredential;
import com.dalleria.omnione.core.zkp.revoc.data.dto.ProvePredicate;
import com.dalleria.omnione.core.zkp.revoc.data.dto.ProveRevealedAttribute;
import com.dalleria.omnione.core.zkp.revoc.data.dto.ProveUnrevealedAttribute;
import com.dalleria.omnione.core.zkp.revoc.data.dto.Referent;
import com.dalleria.omnione.core.zkp.revoc.data.dto.ReferentAttributeValue;
import com.dalleria.omnione.core.zkp.revoc.data.dto.ReferentInfo;
import com.dalleria.omnione.core.zkp.revoc.data.dto.UserReferent;
import com.dalleria.omnione.core.zkp.revoc.sdk.response.ZkpCreateReferentResponse;
import com.dalleria.omnione.core.zkp.revoc.sdk.response.ZkpSearchCredentialResponse;
import com.dalleria.omnione.core.zkp.revoc.verifier.NonRevocationCredentialVerifier;
import com.dalleria.omnione.core.zkp.util.bulider.ProofBuilder;
import com.dalleria.omnione.core.zkp.util.bulider.SubProofRequestBuilder;
import com.dalleria.omnione.core.zkp.util.gson.ZkpGsonWrapper;
import com.dalleria.omnione.core.zkp.util.helper.CredentialValueHelper;
import com.dalleria.omnione.core.zkp.util.verifier.CredentialVerifier;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stateless apart from the shared static random source, so one instance can serve many calls; the
 * helpers below are static and take all their state through parameters.
 */
public class ZkpSecureProverClient {

    /**
     * Sentinel for parse failure. parseIntValue only returns results inside the int range, and
     * Long.MIN_VALUE lies outside it, so a real attribute value can never be mistaken for the
     * sentinel.
     */
    static final long NOT_INT = Long.MIN_VALUE;
    /**
     * Placeholder tokens begin with these ASCII bytes, followed by a counter and a random suffix,
     * so that a token is unlikely to appear anywhere else in the proof JSON.
     */
    private static final byte[] TOKEN_PREFIX = "zkpRevealed".getBytes(StandardCharsets.US_ASCII);
    /**
     * Shared source for both the token suffixes and the 200-bit masks used while assembling a
     * proof.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    {
        // Touching the singleton on every construction creates it before any method reads
        // isSupportedRevocation.
        ZkpSetting.getInstance();
    }



    /**
     * Returns the credential id only after the primary signature check and, when revocation is
     * supported, the non-revocation check both pass; addZkpCredential is reached only on success,
     * so a credential that fails verification is never stored. Any null argument, a missing master
     * secret or a failed check throws ZkpException.
     */
    public String verifyAndStoreCredential(KeyManagerV2 keyManagerV2,
                                           String masterSecretId,
                                           MasterSecretBlindingData masterSecretBlindingData,
                                           CredentialRevocationPublicKey credentialRevocationPublicKey,
                                           CredentialPrimaryPublicKey credentialPrimaryPublicKey,
                                           RevocationPublicKey revocationPublicKey,
                                           RevocationRegistry revocationRegistry,
                                           byte[] credentialInfoBytes,
                                           BigInteger proverNonce) throws IWCommonException, ZkpException {

        if (keyManagerV2 == null) {
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                    "validRequest fail [keyManager has null parameter]");
        }
        if (masterSecretId == null) {
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                    "validRequest fail [masterSecretId has null parameter]");
        }
        if (masterSecretBlindingData == null) {
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                    "validRequest fail [masterSecretBlindingData has null parameter]");
        }
        // The three revocation inputs are required only when revocation is supported; otherwise
        // they may be null and are never read.
        if (ZkpSetting.getInstance().isSupportedRevocation() && credentialRevocationPublicKey == null) {
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                    "validRequest fail [credentialRevocationPublicKey has null parameter]");
        }
        if (credentialPrimaryPublicKey == null) {
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                    "validRequest fail [credentialPrimaryPublicKey has null parameter]");
        }
        if (ZkpSetting.getInstance().isSupportedRevocation() && revocationPublicKey == null) {
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                    "validRequest fail [revocationPublicKey has null parameter]");
        }
        if (ZkpSetting.getInstance().isSupportedRevocation() && revocationRegistry == null) {
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                    "validRequest fail [revocationRegistry has null parameter]");
        }
        if (credentialInfoBytes == null) {
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                    "validRequest fail [credentialInfo has null parameter]");
        }

        if (proverNonce == null) {
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                    "validRequest fail [proverNonce has null parameter]");
        }

        // Checking existence first gives a specific error code instead of whatever getMasterSecret
        // would do for an unknown id.
        if (!keyManagerV2.isExistMasterSecret(masterSecretId)) {
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PROVER_SELECT_MASTER_SECRET_FROM_WALLET_FAIL, "select master secret from wallet fail");
        }

        MasterSecret masterSecret = keyManagerV2.getMasterSecret(masterSecretId);

        byte[] infoBytes = null;
        ZkpSecureCredentialInfo zkpSecureCredentialInfo = null;
        // The outer finally wipes the parsed credential on every exit path, including the
        // verification failures thrown inside.
        try {
            zkpSecureCredentialInfo = new ZkpSecureCredentialInfo(credentialInfoBytes);
            String credentialId = zkpSecureCredentialInfo.getCredentialInfo().getCredentialId();
            if (credentialId == null) {
                throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                        "validRequest fail [credentialId has null parameter]");
            }
            Credential credential = zkpSecureCredentialInfo.getCredential();

            // The signature is checked against the issuer's primary public key using the
            // credential values combined with the master secret, the vPrime blinding factor from
            // the credential request, and the prover nonce.
            if (!CredentialVerifier.verify(
                    credential.getCredentialSignature(),
                    credential.getSignatureCorrectnessProof(),
                    CredentialValueHelper.generateCredentialValues(zkpSecureCredentialInfo, masterSecret),
                    credentialPrimaryPublicKey,
                    masterSecretBlindingData.getVPrime(),
                    proverNonce
            )) {
                throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_BIG_NUMBER_COMPARE_FAIL, "verify primary credential fail in verify and store credential");
            }
            if (ZkpSetting.getInstance().isSupportedRevocation()) {
                // The non-revocation part is checked with the vrPrime blinding factor, the witness
                // carried in the credential, and the registry state passed in.
                if (!NonRevocationCredentialVerifier.verify(
                        credential.getCredentialSignature().getNonRevocationCredential(),
                        masterSecretBlindingData.getVrPrime(),
                        credentialRevocationPublicKey,
                        revocationPublicKey,
                        revocationRegistry,
                        credential.getWitness()
                )) {
                    throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_BIG_NUMBER_COMPARE_FAIL,
                            "verify non revocation credential fail in verify and store credential");
                }
            }

            // The serialized bytes get their own try so that they are wiped even when
            // addZkpCredential throws.
            try {
                infoBytes = zkpSecureCredentialInfo.getCredentialInfoBytes();
                keyManagerV2.addZkpCredential(infoBytes);
            } finally {
                VcWipe.bytes(infoBytes);
            }

            return credentialId;
        } finally {
            if (zkpSecureCredentialInfo != null) {
                zkpSecureCredentialInfo.wipe();
            }
        }
    }

    /**
     * For each requested attribute and predicate, collects the stored credentials that satisfy its
     * restrictions and returns them as an AvailableReferent. The size checks afterwards turn any
     * unanswered request into a ZkpException instead of a partial result.
     */
    public ZkpSearchCredentialResponse searchCredentials(
            KeyManagerV2 keyManagerV2,
            ProofRequest proofRequest) throws IWCommonException, ZkpException {

        if (keyManagerV2 == null) {
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                    "validRequest fail [keyManager has null parameter]");
        }
        if (proofRequest == null) {
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                    "validRequest fail [proofRequest has null parameter]");
        }

        // Credentials loaded here hold secret material; the finally block wipes all of them
        // whether the search succeeds or throws.
        ArrayList<ZkpSecureCredentialInfo> zkpCredentials = keyManagerV2.getSecureZkpCredentials();

        try {

            Map<String, AttributeInfo> attrInfo = proofRequest.getRequestedAttributes();
            Map<String, PredicateInfo> predicateInfo = proofRequest.getRequestedPredicates();
            if (ZkpLogger.isEnabled()) ZkpLogger.debug("attrInfo: " + ZkpGsonWrapper.getGsonPrettyPrinting().toJson(attrInfo));
           if (ZkpLogger.isEnabled()) ZkpLogger.debug("predicateInfo: " + ZkpGsonWrapper.getGsonPrettyPrinting().toJson(predicateInfo));

            Map<String, AttrReferent> attrSelfInfo = AvailableReferent.addSelfAttrReferent(attrInfo);

            Map<String, AttrReferent> attrReferents = addAttrReferent(attrInfo, zkpCredentials);
            Map<String, PredicateReferent> predicateReferents = addPredicateReferent(predicateInfo, zkpCredentials);
            // Every requested attribute has to be covered either as self-attested or by a
            // credential match. For example, with 3 requested attributes, 1 self-attested entry
            // and 2 credential matches, the check passes; a total of 2 throws.
            if (attrInfo.size() != attrReferents.size() + attrSelfInfo.size()) {
                throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PROVER_NOT_FOUND_AVAILABLE_REQUEST_ATTRIBUTE);
            }
            // Predicates have no self-attested path, so each requested predicate needs a
            // credential match.
            if (predicateInfo.size() != predicateReferents.size()) {
                throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PROVER_NOT_FOUND_AVAILABLE_PREDICATE_ATTRIBUTE);
            }

            AvailableReferent availableReferent =  new AvailableReferent.Builder()
                    .setSelfAttrReferent(attrSelfInfo)
                    .setAttrReferent(attrReferents)
                    .setPredicateReferent(predicateReferents).
                    build();

            if (ZkpLogger.isEnabled())
                ZkpLogger.debug("availableReferent: " + GsonWrapper.getGsonPrettyPrinting().toJson(availableReferent));
            return new ZkpSearchCredentialResponse.Builder(ZkpErrorCode.OMNI_ERROR_ZKP_SUCCESS, "success [searchCredentials]")
                    .setAvailableReferent(availableReferent)
                    .build();

        } finally {
            wipeAll(zkpCredentials);

        }
    }

    /**
     * Builds, for each stored credential that has at least one matching UserReferent, a Referent
     * that maps each referent name to its key and revealed flag, plus the schema id, cred def id
     * and, when revocation is supported, the revocation registry id and index. Credentials with no
     * matching user choice are left out of the result. A repeated referent name for the same
     * credential overwrites the earlier entry, and insertion order is otherwise kept.
     */
    public ZkpCreateReferentResponse createReferent(KeyManagerV2 keyManagerV2,
                                                    List<UserReferent> customReferents) throws IWCommonException, ZkpException {
        if (keyManagerV2 == null) {
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                    "validRequest fail [keyManager has null parameter]");
        }
        if (customReferents == null) {
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                    "validRequest fail [customReferents has null parameter]");
        }
        ReferentInfo result = new ReferentInfo();
        ArrayList<ZkpSecureCredentialInfo> zkpCredentials = keyManagerV2.getSecureZkpCredentials();
        wipeAll(zkpCredentials);

        try {
            for (ZkpSecureCredentialInfo zkpSecureCredentialInfo : zkpCredentials) {
                String credentialId = zkpSecureCredentialInfo.getCredentialInfo().getCredentialId();
                Referent referent = new Referent();
                LinkedHashMap<String, ReferentAttributeValue> refATV = new LinkedHashMap<>();
                for (UserReferent userReferent : customReferents) {
                    // UserReferents are matched to a credential only by credential id; a null key
                    // or name on a matched entry aborts the whole call.
                    if (credentialId.equals(userReferent.getCredentialId())) {
                        if(userReferent.getReferentKey() == null) {
                            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_NULL, "referent key is null in createReferent");
                        }
                        if(userReferent.getReferentName() == null) {
                            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_NULL, "referent name is null in createReferent");
                        }
                        Credential credential = zkpSecureCredentialInfo.getCredential();
                        ReferentAttributeValue atv = new ReferentAttributeValue(userReferent.getReferentKey(), userReferent.isRevealed());
                        refATV.put(userReferent.getReferentName(), atv);
                        referent.setSchemaId(credential.getSchemaId());
                        referent.setCredDefId(credential.getCredDefId());
                        referent.setRevRegDefId(ZkpSetting.getInstance().isSupportedRevocation() ? credential.getRevRegDefId() : null);
                        // The numeric revocation index is stored as a string through
                        // concatenation, and only when revocation is supported.
                        referent.setRevId(ZkpSetting.getInstance().isSupportedRevocation() ? credential.getCredentialSignature().getNonRevocationCredential().getRevIndex() + "" : null);
                    }
                }
                // An empty attribute map means that no user choice named this credential, so no
                // Referent is added for it.
                if (refATV.size() > 0) {
                    referent.setAttributes(refATV);
                    result.addReferent(credentialId, referent);
                }
            }
            return new ZkpCreateReferentResponse.Builder(ZkpErrorCode.OMNI_ERROR_ZKP_SUCCESS, "success [createReferent]")
                    .setReferentInfo(result).build();
        } finally {
            wipeAll(zkpCredentials);
        }
    }

    /**
     * Returns the proof as UTF-8 JSON bytes. getProvingCredential decides which credential and
     * which attributes back each sub proof. Position i in that list becomes sub_proof_index i, the
     * order of the sub proof requests added to the builder, and the index into decimalEncodings.
     * Every null argument, a missing master secret, a missing schema or missing revocation data
     * throws before a proof is built.
     */
    public byte[] createProof(
            KeyManagerV2 keyManagerV2,
            String masterSecretId,
            ProofRequest proofRequest,
            List<ProofParam> params,
            Map<String, String> selfAttested
    ) throws IWCommonException, ZkpException{

            if (keyManagerV2 == null) {
                throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                        "validRequest fail [keyManager has null parameter]");
            }
            if (masterSecretId == null) {
                throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                        "validRequest fail [masterSecretId has null parameter]");
            }
            if (params == null) {
                throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                        "validRequest fail [proofParams has null parameter]");
            }
            if (proofRequest == null) {
                throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                        "validRequest fail [proofRequest has null parameter]");
            }
            if (selfAttested == null) {
                throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL,
                        "validRequest fail [selfAttributes has null parameter]");
            }

            if (ZkpLogger.isEnabled()) ZkpLogger.debug("proofParams: " + ZkpGsonWrapper.getGsonPrettyPrinting().toJson(params));
            if (ZkpLogger.isEnabled()) ZkpLogger.debug("selfAttributes: " + ZkpGsonWrapper.getGsonPrettyPrinting().toJson(selfAttested));

            if (!keyManagerV2.isExistMasterSecret(masterSecretId)) {
                throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PROVER_SELECT_MASTER_SECRET_FROM_WALLET_FAIL);
            }
            MasterSecret masterSecret = keyManagerV2.getMasterSecret(masterSecretId);

            ZkpProverClient zkpProverClient = new ZkpProverClient();
            List<ProveCredential> proveCredentials_origin = zkpProverClient.getProvingCredential(proofRequest, params);

            // The same attribute name is added to the non-credential schema for each sub proof
            // below.
            ProofBuilder proofBuilder = new ProofBuilder("master_secret");
            List<Identifiers> identifiers_origin = new LinkedList<>();
            RequestedProof requestedProof_origin = new RequestedProof();
            // Maps each placeholder token or mask string to a private copy of its real bytes.
            // Insertion order is the order in which fillRevealedValues substitutes them, and the
            // finally block wipes every value.
            LinkedHashMap<String, byte[]> placeholders = new LinkedHashMap<>();
            // Indexed by sub proof position; each map holds the normalized decimal bytes of
            // revealed attributes by attribute name, for the masking step after the proof is
            // built.
            List<Map<String, byte[]>> decimalEncodings = new ArrayList<>();

            ArrayList<ZkpSecureCredentialInfo> zkpCredentialInfos = keyManagerV2.getSecureZkpCredentials();
            // Credentials that no ProveCredential refers to are wiped at once, so only the ones
            // needed for this proof keep their secret data until the finally block.
            wipeUnused(zkpCredentialInfos, proveCredentials_origin);
            try {
                for (int i = 0; i < proveCredentials_origin.size(); i++) {
                    ProveCredential proveCredential = proveCredentials_origin.get(i);
                    for (ZkpSecureCredentialInfo zkpCredential : zkpCredentialInfos) {
                        // Stored credentials are matched to each ProveCredential by id; a
                        // ProveCredential whose id matches no stored credential adds nothing to
                        // the proof.
                        if (zkpCredential.getCredentialInfo().getCredentialId().equals(proveCredential.getCredentialId())) {
                            Credential credential = zkpCredential.getCredential();
                            Map<String, Map<String, String>> revealedAttrs = new LinkedHashMap<>();
                            for (ProveRevealedAttribute proveRevealedAttribute : proveCredential.getRevealedAttrs()) {
                                String refKey = proveRevealedAttribute.getAttributeName();
                                Map<String, String> attr = new LinkedHashMap<>();
                                attr.put("sub_proof_index", String.valueOf(i));
                                // Keeps the attribute's raw value, normalized, under sub proof i
                                // when it is decimal, so that the matching revealed value in the
                                // equality proof can be masked later.
                                collectDecimalEncoded(decimalEncodings, i, refKey, zkpCredential.getValue(refKey));
                                // The raw value goes into the requested proof only as a random
                                // token; the real bytes stay in placeholders, and a null raw value
                                // becomes null.
                                attr.put("raw", placeholder(placeholders, zkpCredential.getValue(refKey)));
                                // The encoded value is normalized before it is stored, so for
                                // example 007 is written as 7; a null encoded value throws.
                                attr.put("encoded", placeholderDecimal(placeholders, zkpCredential.getEncodedValue(refKey)));
                                revealedAttrs.put(proveRevealedAttribute.getReferentKey(), attr);
                            }

                            requestedProof_origin.addRevealedAttrs(revealedAttrs);



                            Map<String, Map<String, String>> unRevealedAttrsMap = new LinkedHashMap<>();
                            // One index map is shared by all unrevealed referents of this
                            // credential; this is consistent because each of them carries the same
                            // value i.
                            Map<String, String> index = new LinkedHashMap<>();
                            for (ProveUnrevealedAttribute proveUnrevealedAttribute : proveCredential.getUnrevealedAttrs()) {

                                index.put("sub_proof_index", String.valueOf(i));
                                unRevealedAttrsMap.put(proveUnrevealedAttribute.getReferentKey(), index);
                            }
                            requestedProof_origin.addUnrevealedAttrs(unRevealedAttrsMap);

                            Map<String, Map<String, String>> predicatesMap = new LinkedHashMap<>();
                            Map<String, String> index1 = new HashMap<>();
                            for (ProvePredicate provePredicate : proveCredential.getPredicates()) {

                                index1.put("sub_proof_index", String.valueOf(i));
                                predicatesMap.put(provePredicate.getReferentKey(), index1);
                            }
                            requestedProof_origin.addPredicates(predicatesMap);

                            // Self-attested entries are added to the requested proof once for each
                            // matched credential, with the same contents every time.
                            Map<String, String> selfAttestedMap = new LinkedHashMap<>();
                            for (String s : selfAttested.keySet()) {
                                selfAttestedMap.put(s, selfAttested.get(s));
                            }
                            requestedProof_origin.addSelfAttestedAttrs(selfAttestedMap);
                            if (ZkpLogger.isEnabled()) ZkpLogger.debug("requestedProof: " + ZkpGsonWrapper.getGsonPrettyPrinting().toJson(requestedProof_origin));

                            // A schema is always required. When revocation is supported, a
                            // credential definition and a revocation state are also required
                            // before anything is added for this sub proof.
                            if (proveCredential.getSchema() != null) {
                                if (ZkpSetting.getInstance().isSupportedRevocation() && proveCredential.getCredentialDefinition() == null) {
                                    throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PROVER_NOT_FOUND_CRED_DEF_FROM_LIST,
                                            "not found credential definition from list");
                                }
                                if (ZkpSetting.getInstance().isSupportedRevocation() && proveCredential.getRevocationState() == null) {
                                    throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PROVER_NOT_FOUND_REV_REG_STATE_FROM_LIST,
                                            "not found revocation registry state from list");
                                }
                                // Identifiers are appended in sub proof order, so entry i
                                // describes sub proof i.
                                Identifiers identifiers = new Identifiers(
                                        proveCredential.getSchema().getId(),
                                        proveCredential.getCredentialDefinition().getId(),
                                        ZkpSetting.getInstance().isSupportedRevocation() ? proveCredential.getRevocationState().getRevRegId() : null,
                                        ZkpSetting.getInstance().isSupportedRevocation() ? proveCredential.getRevocationState().getTimestamp() : null
                                );
                                identifiers_origin.add(identifiers);

                                SubProofRequestBuilder b = new SubProofRequestBuilder();
                                // The set removes duplicates when two referents reveal the same
                                // attribute, and keeps the first-seen order.
                                LinkedHashSet<String> revealedAttr = new LinkedHashSet<>();
                                for (ProveRevealedAttribute proveRevealedAttribute : proveCredential.getRevealedAttrs()) {
                                    String refKey = proveRevealedAttribute.getAttributeName();
                                    revealedAttr.add(refKey);
                                }
                                b.addRevealedAttr(revealedAttr);

                                LinkedHashSet<PredicateInfo> predicateInfos = new LinkedHashSet<>();
                                for (ProvePredicate provePredicate : proveCredential.getPredicates()) {
                                    PredicateInfo p = new PredicateInfo();
                                    p.setName(provePredicate.getAttrName());
                                    p.setPType(provePredicate.getPType());
                                    p.setPValue(provePredicate.getPValue());
                                    predicateInfos.add(p);
                                }
                                b.addPredicateAttr(predicateInfos);
                                SubProofRequest subProofRequest = b.build();
                                if (ZkpLogger.isEnabled()) ZkpLogger.debug("subProofRequest: " + ZkpGsonWrapper.getGsonPrettyPrinting().toJson(subProofRequest));
                                // The non-credential schema holds only the master secret name,
                                // which matches the value that generateCredentialValues adds next
                                // to the credential's own attributes.
                                NonCredentialSchema nonSchema = new NonCredentialSchema();
                                nonSchema.addAttr("master_secret");
                                if (ZkpLogger.isEnabled()) ZkpLogger.debug("credential: " + zkpCredential);
                                proofBuilder.addSubProofRequest(
                                        subProofRequest,
                                        proveCredential.getSchema(),
                                        nonSchema,
                                        CredentialValueHelper.generateCredentialValues(zkpCredential, masterSecret),
                                        credential.getCredentialSignature(),
                                        proveCredential.getCredentialDefinition().getValue().getPrimary(),
                                        ZkpSetting.getInstance().isSupportedRevocation() ? proveCredential.getCredentialDefinition().getValue().getRevocation() : null,
                                        ZkpSetting.getInstance().isSupportedRevocation() ? proveCredential.getRevocationState().getRevReg() : null,
                                        ZkpSetting.getInstance().isSupportedRevocation() ? proveCredential.getRevocationState().getWitness() : null
                                );
                            } else {
                                throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PROVER_NOT_FOUND_SCHEMA_FROM_LIST,
                                        "not found schema from list");
                            }
                        }
                    }
                }
                // The proof is bound to the verifier's nonce from the request. At this point it
                // still contains tokens and ordinary revealed numbers, not placeholders for them.
                Proof proof = proofBuilder.build(proofRequest.getNonce(), requestedProof_origin, identifiers_origin);
                // Replaces decimal revealed values inside the equality proofs with fresh masks and
                // registers each mask's decimal string as a further placeholder.
                maskRevealedEncoded(proof, placeholders, decimalEncodings);
                // The proof JSON contains only tokens and mask numbers; the real bytes are spliced
                // in at the byte level, so the finished result exists only as a byte array.
                byte[] result = fillRevealedValues(proof.toJson(), placeholders);


                if (ZkpLogger.isEnabled()) ZkpLogger.debug("proof bytes: " + result.length);
                return result;
            } finally {
                // Runs after the result array has been produced, so wiping the credentials, every
                // placeholder copy and every collected encoding leaves the returned bytes
                // untouched.
                wipeAll(zkpCredentialInfos);

                for (byte[] placeholder : placeholders.values()) {
                    VcWipe.bytes(placeholder);
                }
                for (Map<String, byte[]> decimalEncoding : decimalEncodings) {
                    for (byte[] encoded : decimalEncoding.values()) {
                        VcWipe.bytes(encoded);
                    }
                }
            }
    }

    /**
     * Builds a token from the prefix, the current map size and a random hex long. For example, the
     * third placeholder gets the prefix, then 2, an underscore and the hex digits. It stores a
     * copy of raw, so the caller may wipe its own array independently.
     */
    private static String placeholder(Map<String, byte[]> placeholders, byte[] raw) {
        if (raw == null) {
            return null;
        }

        String token = new String(TOKEN_PREFIX, StandardCharsets.US_ASCII)
                + placeholders.size() + '_' + Long.toHexString(RANDOM.nextLong());
        placeholders.put(token, Arrays.copyOf(raw, raw.length));
        return token;
    }

    /**
     * Unlike placeholder, a null input is an error here. The normalized temporary array is wiped
     * because placeholder has already stored its own copy.
     */
    private static String placeholderDecimal(Map<String, byte[]> placeholders, byte[] encoded) throws ZkpException {
        if (encoded == null) {
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PROVER_RAW_TO_ENCODED_FAIL, "encoded is null");
        }

        byte[] normalizedEncoded = normalizeDecimal(encoded);
        try {
            return placeholder(placeholders, normalizedEncoded);
        } finally {
            VcWipe.bytes(normalizedEncoded);
        }
    }

    /**
     * Pads the list with empty maps until the sub proof index exists; for example, index 2 on an
     * empty list adds three maps. Null or non-decimal values are skipped, so a sub proof may end
     * up with an empty map.
     */
    private static void collectDecimalEncoded(List<Map<String, byte[]>> decimalEncodings,
                                              int subProofIndex, String attributeName, byte[] encoded) {
        if (encoded == null || !AttributeValue.isDecimal(encoded)) {
            return;
        }

        while (decimalEncodings.size() <= subProofIndex) {
            decimalEncodings.add(new LinkedHashMap<String, byte[]>());
        }
        decimalEncodings.get(subProofIndex).put(attributeName, normalizeDecimal(encoded));
    }

    /**
     * Visits only the sub proof positions that both lists contain, and skips sub proofs without an
     * equality proof or revealed map. Each revealed entry that has collected decimal bytes gets a
     * unique random mask, whose decimal string later stands in for the real digits in the JSON.
     */
    private static void maskRevealedEncoded(Proof proof, Map<String, byte[]> placeholders,
                                            List<Map<String, byte[]>> decimalEncodings) {
        if (proof.getProofs() == null || decimalEncodings.isEmpty()) {
            return;
        }

        for (int i = 0; i < proof.getProofs().size() && i < decimalEncodings.size(); i++) {
            SubProof subProof = proof.getProofs().get(i);
            if (subProof == null || subProof.getPrimaryProof() == null
                    || subProof.getPrimaryProof().getEqProof() == null) {
                continue;
            }
            Map<String, BigInteger> revealedAttrs = subProof.getPrimaryProof().getEqProof().getRevealedAttrs();
            if (revealedAttrs == null) {
                continue;
            }

            Map<String, byte[]> encodedAttrs = decimalEncodings.get(i);
            for (Map.Entry<String, BigInteger> entry : revealedAttrs.entrySet()) {
                byte[] encoded = encodedAttrs.get(entry.getKey());
                if (encoded == null) {
                    continue;
                }

                // A new mask for each entry keeps every placeholder key distinct, which
                // replaceOnce relies on when it requires exactly one occurrence.
                BigInteger mask = newMask(placeholders);
                placeholders.put(mask.toString(), Arrays.copyOf(encoded, encoded.length));
                entry.setValue(mask);
            }
        }
    }

    /**
     * Draws nonnegative values below 2^200 and redraws on a clash with an existing placeholder
     * key, so the returned mask's string is unused in the map.
     */
    private static BigInteger newMask(Map<String, byte[]> placeholders) {
        BigInteger mask;
        do {
            mask = new BigInteger(200, RANDOM);
        } while (placeholders.containsKey(mask.toString()));
        return mask;
    }

    /**
     * Strips a leading plus or minus sign and leading zeros but keeps at least one digit, and
     * writes a minus only for a nonzero negative. For example, -007 becomes -7, +0042 becomes 42,
     * -000 becomes 0, and a lone sign or an empty array becomes an empty array. It does not check
     * that the remaining bytes are digits.
     */
    static byte[] normalizeDecimal(byte[] value) {
        int index = 0;
        boolean negative = value.length > 0 && (value[0] == '-' || value[0] == '+');
        if (negative) {
            negative = value[0] == '-';
            index++;
        }
        // Stopping one byte before the end keeps the final digit, so 000 becomes 0 and not empty.
        while (index < value.length - 1 && value[index] == '0') {
            index++;
        }
        // a value that is zero (or has no digits) is written without a sign
        int scan = index;
        while (scan < value.length && value[scan] == '0') {
            scan++;
        }
        if (scan >= value.length) {
            negative = false;
        }
        // The digit count is taken from index onwards, so the skipped sign and zeros are dropped,
        // and the sign is written again only if negative survived the zero check.
        int digitLength = value.length - index;

        byte[] result = new byte[(negative ? 1 : 0) + digitLength];
        int offset = 0;
        if (negative) {
            result[offset++] = '-';
        }
        System.arraycopy(value, index, result, offset, digitLength);
        return result;
    }

    /**
     * Turns the JSON into UTF-8 bytes and replaces each placeholder once, in insertion order. The
     * escaped value is copied without its first and last byte, which for a quoted JSON string are
     * the quotes, so the value sits inside the token's existing quotes. Each superseded array is
     * wiped after every step.
     */
    private static byte[] fillRevealedValues(String proofJson, Map<String, byte[]> placeholders)
            throws ZkpException {
        byte[] bytes = proofJson.getBytes(StandardCharsets.UTF_8);
        if (placeholders.isEmpty()) {
            return bytes;
        }

        for (Map.Entry<String, byte[]> placeholder : placeholders.entrySet()) {
            byte[] token = placeholder.getKey().getBytes(StandardCharsets.US_ASCII);
            byte[] escaped = null;
            byte[] replaced = null;
            try {
                escaped = JsonByteEscape.jsonString(placeholder.getValue());
                replaced = replaceOnce(bytes, token, escaped, 1, escaped.length - 2);
                VcWipe.bytes(bytes);
                bytes = replaced;
                // Clearing replaced stops the finally block from wiping the array that bytes now
                // holds.
                replaced = null;
            } finally {
                VcWipe.bytes(escaped);
                VcWipe.bytes(replaced);
            }
        }
        return bytes;
    }

    /**
     * Throws unless the token occurs exactly once, so a token that is missing or repeated is never
     * substituted silently. For example, a 50-byte source with a 20-byte token at offset 10 and a
     * 5-byte value slice gives a 35-byte result.
     */
    private static byte[] replaceOnce(byte[] source, byte[] token, byte[] value,
                                      int valueOffset, int valueLength) throws ZkpException {
        int first = indexOf(source, token, 0);
        if (first < 0 || indexOf(source, token, first + token.length) >= 0) {
            throw new ZkpException(
                    ZkpErrorCode.OMNI_ERROR_ZKP_PROVER_FINALIZE_PRIMARY_PROOF_FAIL,
                    "revealed value token not found");
        }

        byte[] result = new byte[source.length - token.length + valueLength];
        System.arraycopy(source, 0, result, 0, first);
        System.arraycopy(value, valueOffset, result, first, valueLength);
        System.arraycopy(source, first + token.length, result,
                first + valueLength,
                source.length - first - token.length);
        return result;
    }

    /**
     * A plain byte-by-byte search that returns -1 when fewer bytes remain than the token holds; an
     * empty token matches at start.
     */
    private static int indexOf(byte[] source, byte[] token, int start) {
        for (int i = start; i + token.length <= source.length; i++) {
            boolean match = true;
            for (int j = 0; j < token.length; j++) {
                if (source[i + j] != token[j]) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return i;
            }
        }
        return -1;
    }



    /**
     * For each requested attribute, the first restriction decides the kind of match. cred_def_id
     * must equal the credential's definition id, while schema_name must appear as a
     * colon-delimited segment of the schema id; for example, schema_name abc matches an id
     * containing :abc:. A request without restrictions never matches here. If any request stays
     * unmatched, the error code follows the first restriction of the most recently checked
     * restricted request.
     */
    static Map<String, AttrReferent> addAttrReferent(
            Map<String, AttributeInfo> attrInfo,
            List<ZkpSecureCredentialInfo> credentials) throws ZkpException {
        Map<String, AttrReferent> attrReferent = new HashMap<>();
        Map<String, String> restrictionInfoMap = Collections.emptyMap();
        for (String name : attrInfo.keySet()) {
            AttributeInfo attrInfoValue = attrInfo.get(name);
            List<AttrSubReferent> attrSubReferents = new LinkedList<>();
            for (ZkpSecureCredentialInfo credential : credentials) {
                Credential cred = credential.getCredential();
                String credId = credential.getCredentialInfo().getCredentialId();
                if (attrInfoValue.getRestrictions().size() > 0) {
                    if (attrInfoValue.getRestrictions().get(0).containsKey("cred_def_id")) {
                        restrictionInfoMap = attrInfoValue.getRestrictions().get(0);
                        for (Map<String, String> restriction : attrInfoValue.getRestrictions()) {
                            if (restriction.get("cred_def_id").equals(cred.getCredDefId())) {
                                addAttrSub(attrReferent, name, attrInfoValue, attrSubReferents, credential, credId);
                            }
                        }
                    } else if (attrInfoValue.getRestrictions().get(0).containsKey("schema_name")) {
                        restrictionInfoMap = attrInfoValue.getRestrictions().get(0);
                        for (Map<String, String> restriction : attrInfoValue.getRestrictions()) {
                            if (cred.getSchemaId().contains(":" + restriction.get("schema_name") + ":")) {

                                addAttrSub(attrReferent, name, attrInfoValue, attrSubReferents, credential, credId);
                            }
                        }

                    }
                }
            }
        }
        // Counting map entries works because addAttrSub adds or replaces exactly one entry per
        // matched referent name.
        if (attrInfo.size() != attrReferent.size()) {
            if (restrictionInfoMap.containsKey("cred_def_id")) {
                throw new ZkpException(
                        ZkpErrorCode.OMNI_ERROR_ZKP_PROVER_NOT_FOUND_REQUEST_ATTRIBUTE_CREDENTIAL_DEF_ID
                );
            } else if (restrictionInfoMap.containsKey("schema_name")) {
                throw new ZkpException(
                        ZkpErrorCode.OMNI_ERROR_ZKP_PROVER_NOT_FOUND_REQUEST_ATTRIBUTE_SCHEMA_NAME
                );
            } else {
                throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PROVER_NOT_FOUND_AVAILABLE_REQUEST_ATTRIBUTE);
            }

        }
        return attrReferent;


    }

    /**
     * When the credential has an attribute with the requested name, appends the credential id to
     * the request's shared list and puts a fresh AttrReferent over that same list. The final entry
     * therefore lists every matching credential; a credential that satisfies several restrictions
     * appears once per restriction.
     */
    private static void addAttrSub(
            Map<String, AttrReferent> attrReferent,
            String name,
            AttributeInfo attrInfoValue,
            List<AttrSubReferent> attrSubReferents,
            ZkpSecureCredentialInfo credential,
            String credId) {

        for (String attrName : credential.getAttributeNames()) {// 표시 가능한 요청 attribute가 있는가?
            if (attrName.equals(attrInfoValue.getName())) {
                attrSubReferents.add(new AttrSubReferent(null, credId));
                attrReferent.put(name,
                        new AttrReferent.Builder()
                                .setName(attrName)
                                .setCheckRevealed(true)
                                .setAttrSubReferent(attrSubReferents).build());
            }
        }
    }

    /**
     * Works like addAttrReferent with the loops swapped: the restriction kind is chosen once per
     * predicate before the credentials are scanned. A credential counts only if its value
     * satisfies the comparison in addPredicateSub.
     */
    static Map<String, PredicateReferent> addPredicateReferent(
            Map<String, PredicateInfo> predicateInfo,
            List<ZkpSecureCredentialInfo> credentials) throws ZkpException, IWCommonException {
        Map<String, PredicateReferent> predicateReferent = new HashMap<>();
        Map<String, String> restrictionInfoMap = Collections.emptyMap();
        for (String name : predicateInfo.keySet()) {
            PredicateInfo predicateInfoValue = predicateInfo.get(name);
            List<PredicateSubReferent> predicateSubReferents = new LinkedList<>();

            if (predicateInfoValue.getRestrictions().size() > 0) {
                if (predicateInfoValue.getRestrictions().get(0).containsKey("cred_def_id")) {
                    restrictionInfoMap = predicateInfoValue.getRestrictions().get(0);
                    for (ZkpSecureCredentialInfo credential : credentials) {

                        Credential cred = credential.getCredential();
                        for (Map<String, String> restriction : predicateInfoValue.getRestrictions()) {
                            if (restriction.get("cred_def_id").equals(cred.getCredDefId())) {
                                addPredicateSub(predicateReferent, name, predicateInfoValue, predicateSubReferents, credential);

                            }
                        }
                    }
                } else if (predicateInfoValue.getRestrictions().get(0).containsKey("schema_name")) {
                    restrictionInfoMap = predicateInfoValue.getRestrictions().get(0);
                    for (ZkpSecureCredentialInfo credential : credentials) {
                        Credential cred = credential.getCredential();
                        for (Map<String, String> restriction : predicateInfoValue.getRestrictions()) {
                            if (cred.getSchemaId().contains(":" + restriction.get("schema_name") + ":")) {
                                addPredicateSub(predicateReferent, name, predicateInfoValue, predicateSubReferents, credential);
                            }
                        }
                    }
                }
            }
        }
        if (predicateInfo.size() != predicateReferent.size()) {
            if (restrictionInfoMap.containsKey("cred_def_id")) {
                throw new ZkpException(
                        ZkpErrorCode.OMNI_ERROR_ZKP_PROVER_NOT_FOUND_REQUEST_ATTRIBUTE_CREDENTIAL_DEF_ID
                );
            } else if (restrictionInfoMap.containsKey("schema_name")) {
                throw new ZkpException(
                        ZkpErrorCode.OMNI_ERROR_ZKP_PROVER_NOT_FOUND_REQUEST_ATTRIBUTE_SCHEMA_NAME
                );
            } else {
                throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PROVER_NOT_FOUND_AVAILABLE_REQUEST_ATTRIBUTE);
            }
        }
        return predicateReferent;
    }

    /**
     * Compares the credential's value with the requested bound by predicate type. For example, GE
     * with a bound of 18 accepts a value of 25 and rejects 17. A value that does not parse as an
     * int is skipped without error, and an accepted credential is appended to the shared list just
     * as in addAttrSub.
     */
    private static void addPredicateSub(
            Map<String, PredicateReferent> predicateReferent,
            String name,
            PredicateInfo predicateInfoValue,
            List<PredicateSubReferent> predicateSubReferents,
            ZkpSecureCredentialInfo credential) throws IWCommonException {

        String credId = credential.getCredentialInfo().getCredentialId();
        for (String attrName : credential.getAttributeNames()) {// 표시 가능한 요청 attribute가 있는가?
            if (attrName.equals(predicateInfoValue.getName())) {
                long p_value = predicateInfoValue.getPValue();
                long val = parseIntValue(credential.getValue(attrName));
                if (val == NOT_INT) continue;

                if ((predicateInfoValue.getPType() == PredicateType.GE && val >= p_value) ||
                        (predicateInfoValue.getPType() == PredicateType.LE && val <= p_value) ||
                        (predicateInfoValue.getPType() == PredicateType.GT && val > p_value) ||
                        (predicateInfoValue.getPType() == PredicateType.LT && val < p_value))
                {
                    predicateSubReferents.add(new PredicateSubReferent(null, credId));
                    predicateReferent.put(name,
                            new PredicateReferent.Builder()
                                    .setName(attrName)
                                    .setCheckRevealed(false)
                                    .setPredicateReferent(predicateSubReferents).build());
                }
            }
        }
    }

    /**
     * Accepts an optional sign followed by one or more digits, decoded from UTF-8 sequences of one
     * to three bytes. Character.digit accepts any Unicode decimal digit, not only ASCII. Four-byte
     * sequences, malformed continuation bytes, non-digits, an empty input or a bare sign give
     * NOT_INT.
     */
    static long parseIntValue(byte[] attributeValue) {
        if (attributeValue == null || attributeValue.length == 0) {
            return NOT_INT;
        }

        long sign = 1;
        int index = 0;
        if (attributeValue[0] == '-') {
            sign = -1;
            index++;
        } else if (attributeValue[0] == '+') {
            index++;
        }
        if (index >= attributeValue.length) {
            return NOT_INT;
        }

        long result = 0;
        while (index < attributeValue.length) {
            int codePoint;
            int valueLength;
            byte firstByte = attributeValue[index];
            int firstItem = firstByte & 0xFF;
            if (firstItem < 0x80) {
                codePoint = firstItem;
                valueLength = 1;
            } else if ((firstByte & 0xE0) == 0xC0) {
                codePoint = firstByte & 0x1F;
                valueLength = 2;
            } else if ((firstByte & 0xF0) == 0xE0) {
                codePoint = firstByte & 0x0F;
                valueLength = 3;
            } else {
                return NOT_INT;
            }

            if (index + valueLength > attributeValue.length) {
                return NOT_INT;
            }

            for (int i = 1; i < valueLength; i++) {
                byte continuationByte = attributeValue[index + i];
                if ((continuationByte & 0xC0) != 0x80) {
                    return NOT_INT;
                }
                codePoint = (codePoint << 6) | (continuationByte & 0x3F);
            }

            int digit = Character.digit(codePoint, 10);
            if (digit < 0) {
                return NOT_INT;
            }

            result = result * 10 + digit;
            // Accumulation stops once the magnitude passes 2^31, which keeps the long from
            // overflowing while still allowing -2147483648.
            if (result > (long) Integer.MAX_VALUE + 1) {
                return NOT_INT;
            }
            index += valueLength;
        }

        result *= sign;
        // The sign is applied before the range check. For example, -2147483648 is returned, but
        // 2147483648 passes the earlier check and fails here.
        if (result < Integer.MIN_VALUE || result > Integer.MAX_VALUE) {
            return NOT_INT;
        }
        return result;
    }

    /**
     * Wipes every credential whose id no ProveCredential refers to; with a null ProveCredential
     * list, every credential is wiped.
     */
    private static void wipeUnused(
            List<ZkpSecureCredentialInfo> credentials,
            List<ProveCredential> proveCredentials) {
        if (credentials == null) return;
        Set<String> usedCredentialIds = new HashSet<>();
        if (proveCredentials != null) {
            for (ProveCredential proveCredential : proveCredentials) {
                usedCredentialIds.add(proveCredential.getCredentialId());
            }
        }
        for (ZkpSecureCredentialInfo credential : credentials) {
            String credentialId = credential.getCredentialInfo().getCredentialId();
            if (!usedCredentialIds.contains(credentialId)) {
                credential.wipe();
            }
        }
    }

    /**
     * Null-tolerant, so finally blocks can call it even when no credentials were loaded.
     */
    private static void wipeAll(List<ZkpSecureCredentialInfo> credentials) {
        if (credentials == null) return;
        for (ZkpSecureCredentialInfo credential : credentials) {
            credential.wipe();
        }
    }
}
