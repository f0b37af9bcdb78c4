/*
 * Verifies a recoverable ECDSA signature by recovering the public key from it and comparing that
 * key with the expected one. verify checks the input lengths, hashes the message and splits the
 * 65-byte signature into a header byte, r and s. recoverPublicKey then uses decompressPoint to
 * rebuild the curve point R from r and computes the signer's key.
 */
package com.dalleria.omnione.ca.j;

import com.dalleria.omnione.ca.exception.CAErrorCode;
import com.dalleria.omnione.ca.exception.CAException;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9IntegerConverter;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECPoint;

public class EcdsaVerifier {

  /**
   * Builds a compressed point encoding: integerToBytes pads x to the field byte length plus one,
   * and the leading byte is set to 2 for even or 3 for odd, taken from the low bit of head; on a
   * 32-byte field this gives a 33-byte array.
   */
  private static ECPoint decompressPoint(X9ECParameters x9, BigInteger x, int head) {
    X9IntegerConverter integerConvertor = new X9IntegerConverter();
    byte[] bytes = integerConvertor.integerToBytes(x, integerConvertor.getByteLength(x9.getCurve()) + 1);

    bytes[0] = (byte) ((head & 1) == 1 ? 3 : 2);
    return x9.getCurve().decodePoint(bytes);
  }

  public void verify(byte[] publicKey, byte[] msg, byte[] signature) throws CAException {
    // Only a 33-byte compressed public key is accepted, which matches the compressed encoding
    // recoverPublicKey returns.
    if (publicKey == null || publicKey.length != 33) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_INVALID_PUBLIC_KEY);
    }

    if (signature == null || signature.length != 65) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_INVALID_SIGN_VALUE);
    }

    MessageDigest hashFunc;
    try {
      hashFunc = MessageDigest.getInstance(CAException.decode(""));
    } catch (NoSuchAlgorithmException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_HASH_ALGORITHM);
    }

    byte[] hash = hashFunc.digest(msg);

    // The layout is header byte v at index 0, r in bytes 1 to 32, and s in bytes 33 to 64.
    byte[] r = Arrays.copyOfRange(signature, 1, 33);
    byte[] s = Arrays.copyOfRange(signature, 33, 65);
    int v = signature[0] & 0xFF;
    // The offset of 31 maps v=31 to recovery id 0 and v=32 to 1; only the low bit of recId is used
    // when R is rebuilt.
    int recId = v - 27 - 4;

    byte[] recoveredKey = recoverPublicKey(r, s, hash, CAException.decode(""), recId);
    if (!Arrays.equals(publicKey,recoveredKey)) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_NOT_MATCHED_RECOVERY_KEY);
    }
  }

  /**
   * Computes Q = r^-1 (s·R - e·G) as one combined multiply: eInvrInv is -e/r mod n and srInv is
   * s/r mod n, with r taken from R's x coordinate; Q is returned compressed so verify can compare
   * it byte for byte.
   */
  private static byte[] recoverPublicKey(byte[] r, byte[] s, byte[] z, String group, int recId)
          throws CAException {
    X9ECParameters x9 = SECNamedCurves.getByName(group);
    BigInteger n = x9.getN();
    BigInteger R = new BigInteger(1, r);
    ECPoint curvePoint = decompressPoint(x9, R, recId);

    BigInteger e = new BigInteger(1, z);
    BigInteger eInv = e.negate().mod(n);

    BigInteger rInv = curvePoint.getXCoord().toBigInteger().modInverse(n);
    BigInteger sInv = new BigInteger(1, s);
    BigInteger srInv = rInv.multiply(sInv).mod(n);
    BigInteger eInvrInv = rInv.multiply(eInv).mod(n);

    ECPoint q = ECAlgorithms.sumOfTwoMultiplies(x9.getG(), eInvrInv, curvePoint, srInv);
    return q.getEncoded(/* compressed= */ true);
  }
}
