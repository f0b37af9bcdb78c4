/*
 * Builds and signs proofs and provides small helpers for strings. buildProof and buildProofNoDate
 * fill a Proof with the creator, the creation time and a hex nonce. signWithKey signs only when
 * the key manager lists the given id. Other helpers split and join identifiers, and xorDecode
 * reverses a two-key XOR on characters.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.data.did.Proof;
import com.dalleria.omnione.core.data.iw.VerifiableClaim;
import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.util.AesGcmSoft;
import com.dalleria.omnione.core.util.DateFormatChecker;

import java.util.Date;

import org.spongycastle.util.encoders.Hex;

public class ProofHelper {
   protected Proof buildProof(String did, byte[] nonce, String created) throws IWException {
      Proof proof = new Proof();
      proof.setCreator(did);
      // A null created means the current time; any other value must pass the date-time format
      // check, or ERR_CODE_ETC_INVALID_DATE_FORMAT is thrown.
      if (created == null) {
         proof.setCreated(VerifiableClaim.dateToString(new Date()));
      } else {
         if (!DateFormatChecker.isValidDateTimeFormat(created)) {
            throw new IWException(IWErrorCode.ERR_CODE_ETC_INVALID_DATE_FORMAT);
         }

         proof.setCreated(created);
      }

      // Bytes {0x0a, 0xff} become the nonce string "0aff".
      proof.setNonce(new String(Hex.encode(nonce)));
      return proof;
   }

   protected byte[] signWithKey(byte[] tbs, String did, IWKeyManagerInterface km) throws IWException {
      if (km.getKeyIdList() != null) {
         for(String element : km.getKeyIdList()) {
            if (element.equals(did)) {
               return km.getSign(did, tbs);
            }
         }
      }

      // Returns null, not an exception, when the list is null or lacks did.
      return null;
   }

   protected Proof buildProofNoDate(String did, byte[] nonce) {
      Proof proof = new Proof();
      proof.setCreator(did);
      proof.setCreated(VerifiableClaim.dateToString(new Date()));
      proof.setNonce(new String(Hex.encode(nonce)));
      return proof;
   }

   protected String substringAfterDelimiter(String didId) {
      // If the delimiter is absent, indexOf gives -1 and the whole string comes back unchanged.
      String result = didId.substring(didId.indexOf(AesGcmSoft.decode("")) + 1);
      return result;
   }

   protected String concatWithSeparator(String didIdHash, String didKeyId) {
      String result = new StringBuilder().insert(0, didIdHash).append(ZkpSecureCredentialInfo.getValueBytes("")).append(didKeyId).toString();
      return result;
   }

   // Decodes from the end, alternating the XOR keys 0x3d and 0x74.
   public static String xorDecode(Object text) {
      String t = (String)text;
      int n = t.length();
      char[] result = new char[n];
      int i = n - 1;

      // For a 3-character string, index 2 uses 0x3d, index 1 uses 0x74 and index 0 uses 0x3d.
      while(i >= 0) {
         result[i] = (char)(t.charAt(i) ^ 0x3d);
         int prev = i - 1;
         if (prev < 0) {
            break;
         }

         i -= 2;
         result[prev] = (char)(t.charAt(prev) ^ 0x74);
      }

      return new String(result);
   }
}
