/*
 * Gathers the credentials for one presentation. Each one is checked, then its disclosure bytes
 * become presented entries through PresentationBuilder2. The session records each added credential
 * id and takes the subject DID from the first credential, which every later credential must share.
 * The COMPRESSED type accepts a single credential and adds one entry for it, while other types may
 * add several. Any IWException in addCredential resets the whole session. All state is guarded by
 * the instance lock.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.data.iw.v2.VerifiableCredential;
import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.util.VcWipe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

final class PresentationSession {
   private final PresentationBuilder.PRESENTATION_TYPE presentationType;
   private final List<byte[]> presentedBytes = new ArrayList();
   private final List<String> credentialIds = new ArrayList();
   private String subjectDid;

   synchronized void addCredential(IWSecureCredential credential, List<String> readPrivacyTypeList, byte[] disclosure) throws IWException {
      try {
         // A COMPRESSED session already holding one credential rejects any further one.
         if (this.presentationType == PresentationBuilder.PRESENTATION_TYPE.COMPRESSED && this.credentialIds.size() == 1) {
            throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_ADD_CREDENTIAL_FAILED);
         }

         // Validation runs before the disclosure null check, so a bad credential reports its own
         // error even when the disclosure is missing too.
         this.validateCredentialPrivacy(credential, readPrivacyTypeList);
         if (disclosure == null) {
            throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_INVALID_CREDENTIAL);
         }

         if (this.presentationType == PresentationBuilder.PRESENTATION_TYPE.COMPRESSED) {
            this.presentedBytes.add(PresentationBuilder2.buildCredential(disclosure, readPrivacyTypeList));
         } else {
            this.presentedBytes.addAll(PresentationBuilder2.buildCredentialList(disclosure, readPrivacyTypeList));
         }

         // The id is recorded only after the bytes are built, so a failed build leaves no id
         // behind. The subject DID is set only by the first credential.
         this.credentialIds.add(credential.getCredential().getId());
         if (this.subjectDid == null) {
            this.subjectDid = extractSubjectId(credential.getCredential());
         }

      } catch (IWException e) {
         // The reset clears the whole session, wiping entries added by earlier successful calls as
         // well as this one. Only IWException triggers it, not other runtime exceptions.
         this.reset();
         throw e;
      }
   }

   /**
    * Checks run in a fixed order and the first failure wins: null credential, empty selection,
    * credential with no privacy types, codes not offered, duplicate codes, missing subject DID,
    * missing credential id, DID mismatch with the first credential, missing issuer id, missing
    * assertion code, then an id already added. For example, ["a","a"] against a credential
    * offering "a" passes containsAll but fails the duplicate check.
    */
   private void validateCredentialPrivacy(IWSecureCredential credential, List<String> selectedCodes) throws IWException {
      if (credential == null) {
         throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_INVALID_CREDENTIAL);
      } else if (selectedCodes != null && !selectedCodes.isEmpty()) {
         if (credential.getAllPrivacyTypes().isEmpty()) {
            throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_NOT_INCLUDED_PRIVACY);
         } else if (!credential.getAllPrivacyTypes().containsAll(selectedCodes)) {
            throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_INVALID_PRIVACY);
         } else if (new HashSet(selectedCodes).size() != selectedCodes.size()) {
            throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_SELECTED_PRIVACY_DUPLICATED);
         } else {
            VerifiableCredential vc = credential.getCredential();
            String did = extractSubjectId(vc);
            if (did != null && !did.isEmpty()) {
               String credentialId = vc.getId();
               if (credentialId != null && !credentialId.isEmpty()) {
                  if (this.subjectDid != null && !this.subjectDid.equals(did)) {
                     throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_DID_NOT_MATCHED);
                  } else {
                     String issuerDid = vc.getIssuer() == null ? null : vc.getIssuer().getId();
                     if (issuerDid != null && !issuerDid.isEmpty()) {
                        String credentialType = vc.getAssertion() == null ? null : vc.getAssertion().getCode();
                        if (credentialType == null || credentialType.isEmpty()) {
                           throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_NOT_ALLOWED_CREDENTIAL_TYPE);
                        } else if (this.credentialIds.contains(credentialId)) {
                           throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_DUPLICATED_CREDENTIAL);
                        }
                     } else {
                        throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_NOT_ALLOWED_ISSUER);
                     }
                  }
               } else {
                  throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_NOT_INCLUDED_CREDENTIAL_ID);
               }
            } else {
               throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_NOT_INCLUDED_DID);
            }
         }
      } else {
         throw new IWException(IWErrorCode.ERR_CODE_PRESENTATION_BUILDER_EMPTY_PRIVACY);
      }
   }

   synchronized void reset() {
      // Wipes the collected byte arrays and forgets the recorded ids and subject, so the session
      // can be filled again.
      VcWipe.bytesList(this.presentedBytes);
      this.credentialIds.clear();
      this.subjectDid = null;
   }

   synchronized boolean hasNoEntries() {
      return this.presentedBytes.isEmpty();
   }

   synchronized List<byte[]> getPresentedBytes() {
      // Returns the live internal list, not a copy, so a later reset or addCredential affects what
      // the caller holds.
      return this.presentedBytes;
   }

   PresentationSession(PresentationBuilder.PRESENTATION_TYPE presentationType) {
      if (presentationType == null) {
         throw new IllegalArgumentException(ZkpSecureCredentialInfo.getValueBytes(""));
      } else {
         this.presentationType = presentationType;
      }
   }

   synchronized String getSubjectDid() {
      return this.subjectDid;
   }

   private static String extractSubjectId(VerifiableCredential credential) {
      return credential.getCredentialSubject() == null ? null : credential.getCredentialSubject().getId();
   }
}
