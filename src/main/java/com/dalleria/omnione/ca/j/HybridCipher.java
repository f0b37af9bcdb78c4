/*
 * Encrypts data with a symmetric key that is wrapped by an RSA public key, and provides the
 * matching pieces for decryption. hybridEncrypt encrypts the body with aesEncrypt, wraps the key
 * with rsaEncrypt, and frames the two as a 2-byte big-endian key length, the wrapped key, then the
 * body. parseEncData splits that frame back into an EncData. aesEncrypt and aesDecrypt derive both
 * the AES key and the IV from one digest of the symmetric key, so no IV travels in the frame.
 */
package com.dalleria.omnione.ca.j;

import com.dalleria.omnione.ca.data.EncData;
import com.dalleria.omnione.ca.encoding.Base58;
import com.dalleria.omnione.ca.exception.CAErrorCode;
import com.dalleria.omnione.ca.exception.CAException;
import com.dalleria.omnione.ca.key.IWDidKeyInfo;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class HybridCipher {

  static {
    // Registers the Bouncy Castle provider once, when the class loads, before any method here
    // runs.
    Security.addProvider(new BouncyCastleProvider());
  }

  public byte[] aesDecrypt(byte[] encData, byte[] aesSymmetricKeyValue) throws CAException {
    byte[] convertedAESKey;
    int aesBlockSize = 32;

    // Keys shorter than 32 bytes are left-padded with zeros into a new array; for example a
    // 30-byte key becomes two zero bytes followed by the key. The caller's array is then zeroed
    // and can't be reused after this call. Keys of 32 bytes or more are used as given and left
    // intact.
    if (aesSymmetricKeyValue.length < aesBlockSize) {
      convertedAESKey = new byte[aesBlockSize];
      System.arraycopy(aesSymmetricKeyValue, 0, convertedAESKey,
              aesBlockSize - aesSymmetricKeyValue.length,
              aesSymmetricKeyValue.length);
      Arrays.fill(aesSymmetricKeyValue, (byte) 0);
    } else {
      convertedAESKey = aesSymmetricKeyValue;
    }

    byte[] keyDigest;
    try {
      MessageDigest md = MessageDigest.getInstance(IWDidKeyInfo.unscramble(""));
      keyDigest = md.digest(convertedAESKey);
    } catch (NoSuchAlgorithmException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_DECRYPT_FAIL, e);
    }

    // The first 32 digest bytes form the AES key and the next 16 the IV, so the digest needs at
    // least 48 bytes for both to come from the hash.
    byte[] aesKey = Arrays.copyOfRange(keyDigest, 0, 32);
    byte[] ivBytes = Arrays.copyOfRange(keyDigest, 32, 48);

    try {
      SecretKeySpec aesKeySpec = new SecretKeySpec(aesKey, 0, aesKey.length, CAException.decode(""));
      IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);

      Cipher cipher = Cipher.getInstance(IWDidKeyInfo.unscramble(""));
      cipher.init(Cipher.DECRYPT_MODE, aesKeySpec, ivSpec);
      return cipher.doFinal(encData);
    } catch (NoSuchAlgorithmException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_DECRYPT_FAIL, e);
    } catch (NoSuchPaddingException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_DECRYPT_FAIL, e);
    } catch (InvalidKeyException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_DECRYPT_FAIL, e);
    } catch (IllegalBlockSizeException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_DECRYPT_FAIL, e);
    } catch (BadPaddingException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_DECRYPT_FAIL, e);
    } catch (InvalidAlgorithmParameterException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_DECRYPT_FAIL, e);
    }
  }

  /**
   * Hashes the key bytes exactly as given, without the 32-byte left padding that aesDecrypt
   * applies, then derives the key and IV the same way.
   */
  public byte[] aesEncrypt(byte[] b, byte[] aesSymmetricKeyValue) throws CAException {
    byte[] keyDigest;

    try {
      MessageDigest md = MessageDigest.getInstance(IWDidKeyInfo.unscramble(""));
      keyDigest = md.digest(aesSymmetricKeyValue);
    } catch (NoSuchAlgorithmException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_ENCRYPT_FAIL, e);
    }

    byte[] aesKey = Arrays.copyOfRange(keyDigest, 0, 32);
    byte[] ivBytes = Arrays.copyOfRange(keyDigest, 32, 48);

    try {
      SecretKeySpec aesKeySpec = new SecretKeySpec(aesKey, 0, aesKey.length, CAException.decode(""));
      IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);

      Cipher cipher = Cipher.getInstance(IWDidKeyInfo.unscramble(""));
      cipher.init(Cipher.ENCRYPT_MODE, aesKeySpec, ivSpec);
      return cipher.doFinal(b);
    } catch (NoSuchAlgorithmException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_ENCRYPT_FAIL, e);
    } catch (NoSuchPaddingException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_ENCRYPT_FAIL, e);
    } catch (InvalidKeyException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_ENCRYPT_FAIL, e);
    } catch (IllegalBlockSizeException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_ENCRYPT_FAIL, e);
    } catch (BadPaddingException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_ENCRYPT_FAIL, e);
    } catch (InvalidAlgorithmParameterException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_ENCRYPT_FAIL, e);
    }
  }

  /**
   * Writes the low 16 bits big-endian, so 256 gives 0x01 0x00; higher bits are dropped, so lengths
   * above 65535 would not come back intact through readLength.
   */
  private byte[] shortToBytes(int value) {
    byte[] buf = new byte[2];
    buf[0] = (byte) ((value >> 8) & 0xff);
    buf[1] = (byte) (value & 0xff);

    return buf;
  }

  public byte[] hybridEncrypt(String publicKey, byte[] b, byte[] plainData, String transform) throws CAException {
    PublicKey pubKey;

    try {
      // The Base58 text must decode to an X.509 SubjectPublicKeyInfo encoding; a failure becomes
      // an invalid-public-key error carrying the exception message.
      X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(Base58.decode(publicKey));
      KeyFactory factory = KeyFactory.getInstance(CAException.decode(""));
      pubKey = factory.generatePublic(x509KeySpec);
    } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_INVALID_PUBLIC_KEY, e.getMessage());
    }

    // Works on a copy, so zeroing it below leaves the caller's key array untouched.
    byte[] aesSymmetricKeyValue = new byte[b.length];
    System.arraycopy(b, 0, aesSymmetricKeyValue, 0, b.length);

    byte[] encBody = aesEncrypt(plainData, aesSymmetricKeyValue);
    // The key is wrapped with the transform the caller supplies.
    byte[] encKey = rsaEncrypt(aesSymmetricKeyValue, pubKey, transform);

    // Frame layout is a 2-byte key length, the wrapped key, then the encrypted body; a 256-byte
    // wrapped key puts the body at offset 258.
    byte[] data = new byte[encKey.length + 2 + encBody.length];
    System.arraycopy(shortToBytes(encKey.length), 0, data, 0, 2);
    System.arraycopy(encKey, 0, data, 2, encKey.length);
    System.arraycopy(encBody, 0, data, encKey.length + 2, encBody.length);

    // The frame holds its own copies, so the intermediate arrays are cleared before returning.
    Arrays.fill(aesSymmetricKeyValue, (byte) 0);
    Arrays.fill(encKey, (byte) 0);
    Arrays.fill(encBody, (byte) 0);

    return data;
  }

  private static byte[] rsaDecryptRaw(byte[] encData, PrivateKey privateKey, String cryptoAlgo)
          throws CAException {
    Cipher cipher;
    try {
      cipher = Cipher.getInstance(cryptoAlgo, CAException.decode(""));
      cipher.init(Cipher.DECRYPT_MODE, privateKey);
      return cipher.doFinal(encData);
    } catch (NoSuchPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException | BadPaddingException
            | NoSuchProviderException | InvalidKeyException e) {
      // The cause is not attached here, unlike in rsaEncrypt.
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_DECRYPT_FAIL);
    }
  }

  /**
   * Reverses hybridEncrypt's framing without decrypting anything. For 300 bytes with header 0x01
   * 0x00, the key is bytes 2 to 257 and the body is the remaining 42 bytes; a 2-byte input with a
   * zero header yields an empty key and an empty body.
   */
  public EncData parseEncData(byte[] encryptedData) {
    EncData res = new EncData();

    if (encryptedData == null || encryptedData.length < 2) {
      throw new IllegalArgumentException("Encrypted data is too short");
    }

    byte[] encKey = new byte[2];
    System.arraycopy(encryptedData, 0, encKey, 0, 2);

    // Rejects a header that claims more key bytes than follow it, which keeps the copies below in
    // range.
    if (readLength(encKey) > encryptedData.length - 2) {
      throw new IllegalArgumentException("Encrypted key length exceeds data length");
    }

    byte[] encSessionKey = new byte[readLength(encKey)];
    System.arraycopy(encryptedData, 2, encSessionKey, 0, readLength(encKey));
    res.setEncKey(encSessionKey);

    byte[] encBody = new byte[encryptedData.length - 2 - readLength(encKey)];
    System.arraycopy(encryptedData, readLength(encKey) + 2, encBody, 0, encBody.length);
    res.setEncData(encBody);

    return res;
  }

  private int readLength(byte[] encKey) {
    // Reads the two bytes as an unsigned big-endian value from 0 to 65535, the inverse of
    // shortToBytes.
    return (encKey[0] & 0xFF) << 8 | (encKey[1] & 0xFF);
  }

  public byte[] generateRandomBytes(int n) throws CAException {
    try {
      // A new SecureRandom is obtained on each call; a negative n makes the array allocation
      // throw, and zero returns an empty array.
      SecureRandom secureRandom = SecureRandom.getInstance(IWDidKeyInfo.unscramble(""));
      byte[] randomBytes = new byte[n];
      secureRandom.nextBytes(randomBytes);
      return randomBytes;
    } catch (NoSuchAlgorithmException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_GENSRANDOM_FAIL, e);
    }
  }

  /**
   * Public entry point that delegates straight to rsaDecryptRaw with the caller's transform.
   */
  public byte[] rsaDecrypt(byte[] encData, PrivateKey privKey, String transform)
          throws CAException {
    return rsaDecryptRaw(encData, privKey, transform);
  }

  private byte[] rsaEncrypt(byte[] b, PublicKey pubKey, String transform) throws CAException {
    Cipher cipher;
    try {
      cipher = Cipher.getInstance(transform, CAException.decode(""));
      cipher.init(Cipher.ENCRYPT_MODE, pubKey);
      return cipher.doFinal(b);
    } catch (NoSuchPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException | BadPaddingException
            | NoSuchProviderException | InvalidKeyException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_ENCRYPT_FAIL, e);
    }
  }
}
