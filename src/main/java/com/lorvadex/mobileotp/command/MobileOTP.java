/*
 * Runs a fixed set of OTP operations against a connected device application. Each public method
 * checks connect() and validates its arguments, then packs a command byte under tag 0 and its
 * arguments as BER-TLV, sends the array through trasmitAPI and parses the reply. Every reply
 * carries a result code under tag -56. MobileOTPError.getByCode turns that code into the
 * resultCode and resultMsg Bundle entries, and payload tags -51 to -55 are read only when the code
 * equals SUCCESS_CODE. Each operation has a Bundle-returning form and a callback form that runs it
 * synchronously on the caller's thread. All transmits go through the single instance in
 * InstanceHolder, and getAllInfo chains getVersion and getInfo into one result.
 */
package com.lorvadex.mobileotp.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvadex.mobileotp.constants.MobileOTPError;
import com.lorvadex.secure.callbacks.MobileSafeBoxCallback;
import com.payneteasy.tlv.BerTag;
import com.payneteasy.tlv.BerTlv;
import com.payneteasy.tlv.BerTlvBuilder;
import com.payneteasy.tlv.BerTlvParser;
import com.payneteasy.tlv.BerTlvs;
import com.payneteasy.tlv.DefaultBerTagFactory;
import com.lorvadex.secure.util.ByteUtils;

import org.json.JSONArray;

import java.nio.charset.Charset;

/**
 * This class provides the OTP api of MOBILE_SafeBox.
 */
public class MobileOTP extends OTPBaseCommand {

  private static final String TAG = "MobileOTP";

  /**
   * Holder idiom: the JVM initialises this nested class, and so creates the one MobileOTP, only on
   * first access to instance, which in practice is the first getInstance call.
   */
  private static class InstanceHolder {
    private static final MobileOTP instance = new MobileOTP();
  }

  /**
   * Gets an instance of MobileOTP.
   *
   * @return MobileOTP instance
   */
  public static MobileOTP getInstance() {
    // Always returns the same object; the operations below also address it directly as
    // InstanceHolder.instance when transmitting and decoding replies.
    return InstanceHolder.instance;
  }

  /**
   * Returns MOBILE_SafeBox version.
   *
   * <pre>
   * [bundle key]
   * libVersion : Version of MOBILE_SafeBox library
   * mSBVersion : Version of MOBILE_SafeBox device application
   * resultCode : Result code of calling this API
   * resultMsg  : Result message of calling this API
   * </pre>
   *
   * @return Bundle
   */
  private Bundle getVersion() {
    // Without a connection only the two result keys are set, and neither version key appears in
    // the Bundle.
    Bundle result = new Bundle();
    if (connect() == null) {
      result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getCode());
      result.putString("resultMsg", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
    } else {
      BerTlvBuilder builder = new BerTlvBuilder();
      // The request is just command byte 3 under tag 0; no alias or other argument is sent.
      builder.addByte(new BerTag(0), (byte) 3);
      byte[] dataArr = builder.buildArray();

      // Unlike every other operation here, this one uses the two-argument trasmitAPI overload with
      // a leading 0.
      byte[] recv = InstanceHolder.instance.trasmitAPI(0, dataArr);
      // get API result
      BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
      // The reply is parsed as a flat TLV list; tag -56 holds the result code bytes, which
      // getValue decodes as UTF-8 text and getByCode maps to a MobileOTPError.
      BerTlvs tlvs = parser.parse(recv, 0, recv.length);
      BerTlv tlv = tlvs.find(new BerTag(-56));
      byte[] resCode = tlv.getBytesValue();
      MobileOTPError mobileSafeBoxError = MobileOTPError.getByCode(
          InstanceHolder.instance.getValue(resCode, Charset.forName("UTF-8")));

      // version of MobileOTP device app.
      if (TextUtils.equals(mobileSafeBoxError.getCode(), SUCCESS_CODE)) {
        // Tag -55 is read only on success, and its raw bytes become mSBVersion as a lowercase hex
        // string, so bytes 0x03 0x0D would read "030d".
        tlv = tlvs.find(new BerTag(-55));
        byte[] resDevVer = tlv.getBytesValue();
        result.putString("mSBVersion",
            ByteUtils.BytesToHexString(resDevVer).toLowerCase());
        // libVersion is a constant of this class, not something read from the device, and it is
        // only added when the device call succeeded.
        result.putString("libVersion", "3.13.0");
      }

      // error msg.
      result.putString("resultCode", mobileSafeBoxError.getCode());
      // resultCode and resultMsg are written after the payload, so they always reflect the
      // device's code, on success and failure alike.
      result.putString("resultMsg", mobileSafeBoxError.getMsg());
    }
    return result;
  }

  /**
   * Returns MOBILE_SafeBox version.
   *
   * @param callback callback
   */
  private void getVersion(final MobileSafeBoxCallback callback) {
    // Runs the Bundle form and hands its result to the callback before returning; the boolean is
    // true only when resultCode equals SUCCESS_CODE.
    Bundle result = getVersion();
    callback
        .onResult(result, TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE));
  }

  /**
   * Decrypts data.
   *
   * <pre>
   * Returns result decrypted data.
   *
   * [bundle key]
   * decData      : Decrypted data
   * resultCode   : Result code of calling this API
   * resultMsg    : Result message of calling this API
   * </pre>
   *
   * @param alias target alias
   * @param index OTP key index
   * @param data encrypted data to decrypt
   * @return Bundle
   */
  public Bundle decrypt(String alias, String index, byte[] data) {
    // The try/finally passes the caller's data array to ByteUtils.resetByteArray on every exit,
    // including the early returns and any exception, so callers should treat data as consumed by
    // this call.
    try {
      Bundle result = new Bundle();
      // The connection is checked before the arguments, so with no connection even empty arguments
      // report COMMON_FAIL_NOT_INITIALIZE.
      if (connect() == null) {
        result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getCode());
        result.putString("resultMsg", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
        return result;
      }

      // All three inputs are required: an empty alias or index, or a null or zero-length data
      // array, returns COMMON_FAIL_NOT_EXIST_PARAMETER before anything is built or sent.
      if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(index) || data == null
          || data.length == 0) {
        result.putString("resultCode",
            MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
        result.putString("resultMsg",
            MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
        return result;
      }

      // index must be decimal integer text: "3" becomes 3, while "a3" throws NumberFormatException
      // out of this method, and the finally block still resets data.
      int keyIndex = Integer.valueOf(index);

      BerTlvBuilder builder = new BerTlvBuilder();
      // Command 10 selects decryption; the fields follow in the tag order 101, 108, 110, 109, and
      // the four-argument overload keeps the same order.
      builder.addByte(new BerTag(0), (byte) 10);  // 0x0A
      // alias.getBytes() uses the platform default charset, which is UTF-8 on Android.
      builder.addBytes(new BerTag(101), alias.getBytes());
      // getOTPKeyIndex reduces the parsed index to the single byte that is sent under tag 108.
      builder.addByte(new BerTag(108), getOTPKeyIndex(keyIndex));
      // This overload takes no serial number, so the fixed dummy_byte_32 array fills tag 110 in
      // its place.
      builder.addBytes(new BerTag(110), dummy_byte_32);
      builder.addBytes(new BerTag(109), data);
      byte[] dataArr = builder.buildArray();

      byte[] recv = InstanceHolder.instance.trasmitAPI(dataArr);

      // get API result
      BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
      BerTlvs tlvs = parser.parse(recv, 0, recv.length);
      BerTlv tlv = tlvs.find(new BerTag(-56));
      byte[] resCode = tlv.getBytesValue();
      MobileOTPError mobileSafeBoxError = MobileOTPError.getByCode(
          InstanceHolder.instance.getValue(resCode, Charset.forName("UTF-8")));

      // deciphered data
      if (TextUtils.equals(mobileSafeBoxError.getCode(), SUCCESS_CODE)) {
        // Tag -51 holds the decrypted bytes and is read only when the result code is SUCCESS_CODE;
        // on failure decData is absent from the Bundle rather than empty.
        tlv = tlvs.find(new BerTag(-51));
        result.putByteArray("decData", tlv.getBytesValue());
      }

      // error msg.
      result.putString("resultCode", mobileSafeBoxError.getCode());
      result.putString("resultMsg", mobileSafeBoxError.getMsg());

      // The request, which contains the bytes of data, and the raw reply, which contains the
      // decrypted bytes, both go to resetByteArray once the result has been copied into the
      // Bundle.
      ByteUtils.resetByteArray(dataArr, recv);

      return result;
    } finally {
      ByteUtils.resetByteArray(data);
    }
  }

  /**
   * Decrypts data.
   *
   * <pre>
   * Returns result decrypted data.
   *
   * [bundle key]
   * decData      : Decrypted data
   * resultCode   : Result code of calling this API
   * resultMsg    : Result message of calling this API
   * </pre>
   *
   * @param alias target alias
   * @param index OTP key index
   * @param serialNumber serial number
   * @param data encrypted data to decrypt
   * @return Bundle
   */
  public Bundle decrypt(String alias, String index, byte[] serialNumber, byte[] data) {
    // Same flow as the three-argument decrypt, except that the caller's serialNumber goes under
    // tag 110 instead of dummy_byte_32.
    try {
      Bundle result = new Bundle();
      if (connect() == null) {
        result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getCode());
        result.putString("resultMsg", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
        return result;
      }

      // Here serialNumber is also required, so a null or zero-length serial fails with
      // COMMON_FAIL_NOT_EXIST_PARAMETER before any transmit.
      if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(index) || data == null || data.length == 0
          || serialNumber == null || serialNumber.length == 0) {
        result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
        result.putString("resultMsg", MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
        return result;
      }

      // Non-numeric index text throws NumberFormatException here; the finally block still resets
      // data.
      int keyIndex = Integer.valueOf(index);

      BerTlvBuilder builder = new BerTlvBuilder();
      builder.addByte(new BerTag(0), (byte) 10);  // 0x0A
      builder.addBytes(new BerTag(101), alias.getBytes());
      builder.addByte(new BerTag(108), getOTPKeyIndex(keyIndex));
      // The serial number is sent as given; nothing checks its length beyond being non-zero.
      builder.addBytes(new BerTag(110), serialNumber);
      builder.addBytes(new BerTag(109), data);
      byte[] dataArr = builder.buildArray();

      byte[] recv = InstanceHolder.instance.trasmitAPI(dataArr);

      // get API result
      BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
      BerTlvs tlvs = parser.parse(recv, 0, recv.length);
      BerTlv tlv = tlvs.find(new BerTag(-56));
      byte[] resCode = tlv.getBytesValue();
      MobileOTPError mobileSafeBoxError = MobileOTPError.getByCode(
          InstanceHolder.instance.getValue(resCode, Charset.forName("UTF-8")));

      // deciphered data
      if (TextUtils.equals(mobileSafeBoxError.getCode(), SUCCESS_CODE)) {
        // decData comes from tag -51 and is only set when the result code is SUCCESS_CODE.
        tlv = tlvs.find(new BerTag(-51));
        result.putByteArray("decData", tlv.getBytesValue());
      }

      // error msg.
      result.putString("resultCode", mobileSafeBoxError.getCode());
      result.putString("resultMsg", mobileSafeBoxError.getMsg());

      // Only the built request and the reply are reset here; serialNumber is never passed to
      // resetByteArray.
      ByteUtils.resetByteArray(dataArr, recv);

      return result;
    } finally {
      ByteUtils.resetByteArray(data);
    }
  }

  /**
   * Decrypts data.
   *
   * @param alias target alias
   * @param index OTP key index
   * @param data encrypted data to decrypt
   * @param callback callback
   */
  public void decrypt(String alias, String index, byte[] data, final MobileSafeBoxCallback callback) {
    // Delegates synchronously, so data has already been reset by the Bundle form before the
    // callback runs.
    Bundle result = decrypt(alias, index, data);
    callback.onResult(result, TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE));
  }

  /**
   * Decrypts data.
   *
   * @param alias target alias
   * @param index OTP key index
   * @param serialNumber serial number
   * @param data encrypted data to decrypt
   * @param callback callback
   */
  public void decrypt(String alias, String index, byte[] serialNumber, byte[] data,
      final MobileSafeBoxCallback callback) {
    // Same synchronous delegation; the callback sees the finished Bundle and the success flag
    // derived from its resultCode.
    Bundle result = decrypt(alias, index, serialNumber, data);
    callback.onResult(result, TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE));
  }

  /**
   * Not supported; always returns a failure result.
   *
   * @param alias target alias
   * @return Bundle
   */
  public Bundle dissue(String alias) {
    // Never contacts the device: the outcome depends only on connect(), and alias is not used.
    Bundle result = new Bundle();

    MobileOTPError mobileSafeBoxError;
    if (connect() == null) {
      result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getCode());
      mobileSafeBoxError = MobileOTPError.COMMON_FAIL_NOT_INITIALIZE;
    } else {
      // With a connection the answer is always COMMON_FAIL_NOT_SUPPORTED, so the callback form
      // always reports false.
      result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_SUPPORTED.getCode());
      mobileSafeBoxError = MobileOTPError.COMMON_FAIL_NOT_SUPPORTED;
    }

    // resultMsg comes from whichever error the branch chose, which keeps the code and message
    // paired.
    result.putString("resultMsg", mobileSafeBoxError.getMsg());

    return result;
  }

  /**
   * Not supported; always returns a failure result.
   *
   * @param alias target alias
   * @param callback callback
   */
  public void dissue(String alias, final MobileSafeBoxCallback callback) {
    // The success flag here is always false, because the Bundle form never yields SUCCESS_CODE.
    Bundle result = dissue(alias);
    callback.onResult(result, TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE));
  }

  /**
   * Disuses the OTP matched alias.
   *
   * <pre>
   * [bundle key]
   * resultCode   : Result code of calling this API
   * resultMsg    : Result message of calling this API
   * </pre>
   *
   * @param alias target alias
   * @return Bundle
   */
  public Bundle disuse(String alias) {
    // Uses an if/else-if chain: each branch sets resultCode and picks the MobileOTPError whose
    // message is written once at the end.
    Bundle result = new Bundle();

    MobileOTPError mobileSafeBoxError;
    if (connect() == null) {
      result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getCode());
      mobileSafeBoxError = MobileOTPError.COMMON_FAIL_NOT_INITIALIZE;
    } else if (TextUtils.isEmpty(alias)) {
      result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
      mobileSafeBoxError = MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER;
    } else {
      BerTlvBuilder builder = new BerTlvBuilder();
      // Command 8 carries only the alias; the reply's result code is the only output, and no
      // payload tag is read.
      builder.addByte(new BerTag(0), (byte) 8);  // 0x08
      builder.addBytes(new BerTag(101), alias.getBytes());
      byte[] dataArr = builder.buildArray();

      byte[] recv = InstanceHolder.instance.trasmitAPI(dataArr);

      // get API result
      BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
      BerTlvs tlvs = parser.parse(recv, 0, recv.length);
      BerTlv tlv = tlvs.find(new BerTag(-56));
      byte[] resCode = tlv.getBytesValue();
      mobileSafeBoxError = MobileOTPError.getByCode(
          InstanceHolder.instance.getValue(resCode, Charset.forName("UTF-8")));

      // On this path resultCode is whatever the device returned, mapped through getByCode.
      result.putString("resultCode", mobileSafeBoxError.getCode());
    }

    result.putString("resultMsg", mobileSafeBoxError.getMsg());

    return result;
  }

  /**
   * Disuses the OTP matched alias.
   *
   * @param alias target alias
   * @param callback callback
   */
  public void disuse(String alias, final MobileSafeBoxCallback callback) {
    Bundle result = disuse(alias);
    // The success flag is true only when the device's result code equals SUCCESS_CODE.
    callback.onResult(result, TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE));
  }

  /**
   * Encrypts data.
   *
   * <pre>
   * Returns result encrypted data.
   *
   * [bundle key]
   * encData      : Encrypted data
   * resultCode   : Result code of calling this API
   * resultMsg    : Result message of calling this API
   * </pre>
   *
   * @param alias target alias
   * @param index OTP key index
   * @param data data to encrypt
   * @return Bundle
   */
  public Bundle encrypt(String alias, String index, byte[] data) {
    // Mirrors decrypt(alias, index, data), with command 9 instead of 10 and tag -52 instead of -51
    // for the result; data is reset in finally on every exit.
    try {
      Bundle result = new Bundle();
      if (connect() == null) {
        result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getCode());
        result.putString("resultMsg", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
        return result;
      }

      if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(index) || data == null
          || data.length == 0) {
        result.putString("resultCode",
            MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
        result.putString("resultMsg",
            MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
        return result;
      }

      // A non-numeric index throws NumberFormatException out of this method after the checks above
      // have passed.
      int keyIndex = Integer.valueOf(index);

      BerTlvBuilder builder = new BerTlvBuilder();
      // Command 9 uses the same field order as decryption: the alias, the key index byte,
      // dummy_byte_32 under tag 110, then the input data under tag 109.
      builder.addByte(new BerTag(0), (byte) 9);  // 0x09
      builder.addBytes(new BerTag(101), alias.getBytes());
      builder.addByte(new BerTag(108), getOTPKeyIndex(keyIndex));
      builder.addBytes(new BerTag(110), dummy_byte_32);
      builder.addBytes(new BerTag(109), data);
      byte[] dataArr = builder.buildArray();

      byte[] recv = InstanceHolder.instance.trasmitAPI(dataArr);

      // get API result
      BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
      BerTlvs tlvs = parser.parse(recv, 0, recv.length);
      BerTlv tlv = tlvs.find(new BerTag(-56));
      byte[] resCode = tlv.getBytesValue();
      MobileOTPError mobileSafeBoxError = MobileOTPError.getByCode(
          InstanceHolder.instance.getValue(resCode, Charset.forName("UTF-8")));

      // encrypted data
      if (TextUtils.equals(mobileSafeBoxError.getCode(), SUCCESS_CODE)) {
        // The encrypted bytes come from tag -52, and encData is only set on success.
        tlv = tlvs.find(new BerTag(-52));
        result.putByteArray("encData", tlv.getBytesValue());
      }

      // error msg.
      result.putString("resultCode", mobileSafeBoxError.getCode());
      result.putString("resultMsg", mobileSafeBoxError.getMsg());

      // The request, which contains the input data, and the reply both go to resetByteArray after
      // encData has been copied out.
      ByteUtils.resetByteArray(dataArr, recv);

      return result;
    } finally {
      ByteUtils.resetByteArray(data);
    }
  }

  /**
   * Encrypts data.
   *
   * <pre>
   * Returns result encrypted data.
   *
   * [bundle key]
   * encData      : Encrypted data
   * resultCode   : Result code of calling this API
   * resultMsg    : Result message of calling this API
   * </pre>
   *
   * @param alias        target alias
   * @param index        OTP key index
   * @param serialNumber serial number
   * @param data         data to encrypt
   * @return Bundle
   */
  public Bundle encrypt(String alias, String index, byte[] serialNumber, byte[] data) {
    // Same as the three-argument encrypt, except that the caller's serialNumber replaces
    // dummy_byte_32 under tag 110.
    try {
      Bundle result = new Bundle();
      if (connect() == null) {
        result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getCode());
        result.putString("resultMsg", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
        return result;
      }

      // The checks run in a different order than in decrypt, but the required set is the same:
      // alias, index, serialNumber and data must all be non-empty.
      if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(index) || serialNumber == null
          || serialNumber.length == 0 || data == null || data.length == 0) {
        result.putString("resultCode",
            MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
        result.putString("resultMsg",
            MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
        return result;
      }

      int keyIndex = Integer.valueOf(index);

      BerTlvBuilder builder = new BerTlvBuilder();
      builder.addByte(new BerTag(0), (byte) 9);  // 0x09
      builder.addBytes(new BerTag(101), alias.getBytes());
      builder.addByte(new BerTag(108), getOTPKeyIndex(keyIndex));
      // The serial number is sent unchanged and is not reset afterwards.
      builder.addBytes(new BerTag(110), serialNumber);
      builder.addBytes(new BerTag(109), data);
      byte[] dataArr = builder.buildArray();

      byte[] recv = InstanceHolder.instance.trasmitAPI(dataArr);

      // get API result
      BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
      BerTlvs tlvs = parser.parse(recv, 0, recv.length);
      BerTlv tlv = tlvs.find(new BerTag(-56));
      byte[] resCode = tlv.getBytesValue();
      MobileOTPError mobileSafeBoxError = MobileOTPError.getByCode(
          InstanceHolder.instance.getValue(resCode, Charset.forName("UTF-8")));

      // encrypted data
      if (TextUtils.equals(mobileSafeBoxError.getCode(), SUCCESS_CODE)) {
        // encData is read from tag -52 only when the result code is SUCCESS_CODE.
        tlv = tlvs.find(new BerTag(-52));
        result.putByteArray("encData", tlv.getBytesValue());
      }

      // error msg.
      result.putString("resultCode", mobileSafeBoxError.getCode());
      result.putString("resultMsg", mobileSafeBoxError.getMsg());

      ByteUtils.resetByteArray(dataArr, recv);

      return result;
    } finally {
      // Only data is reset on exit; serialNumber is left as the caller passed it.
      ByteUtils.resetByteArray(data);
    }
  }

  /**
   * Encrypts data.
   *
   * @param alias target alias
   * @param index OTP key index
   * @param data data to encrypt
   * @param callback callback
   */
  public void encrypt(String alias, String index, byte[] data, final MobileSafeBoxCallback callback) {
    // Runs the Bundle form synchronously, then reports success as resultCode equal to
    // SUCCESS_CODE.
    Bundle result = encrypt(alias, index, data);
    callback.onResult(result, TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE));
  }

  /**
   * Encrypts data.
   *
   * @param alias target alias
   * @param index OTP key index
   * @param serialNumber serial number
   * @param data data to encrypt
   * @param callback callback
   */
  public void encrypt(String alias, String index, byte[] serialNumber, byte[] data, final MobileSafeBoxCallback callback) {
    // Runs the serial-number form synchronously; data has been reset by the time the callback
    // fires.
    Bundle result = encrypt(alias, index, serialNumber, data);
    callback.onResult(result, TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE));
  }

  /**
   * Checks whether issued data exists for the alias.
   *
   * <pre>
   * [bundle key]
   * resultCode   : Result code of calling this API
   * resultMsg    : Result message of calling this API
   * </pre>
   *
   * @param alias target alias
   * @return Bundle
   */
  public Bundle existIssuedData(String alias) {
    // Command 5 with the alias; the answer is reported only through resultCode, since no payload
    // tag is read.
    Bundle result = new Bundle();

    MobileOTPError mobileSafeBoxError;
    if (connect() == null) {
      result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getCode());
      mobileSafeBoxError = MobileOTPError.COMMON_FAIL_NOT_INITIALIZE;
    } else if (TextUtils.isEmpty(alias)) {
      result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
      mobileSafeBoxError = MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER;
    } else {
      BerTlvBuilder builder = new BerTlvBuilder();
      // The request holds just the command byte and the alias under tag 101.
      builder.addByte(new BerTag(0), (byte) 5);  // 0x05
      builder.addBytes(new BerTag(101), alias.getBytes());
      byte[] dataArr = builder.buildArray();

      byte[] recv = InstanceHolder.instance.trasmitAPI(dataArr);

      // get API result
      BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
      BerTlvs tlvs = parser.parse(recv, 0, recv.length);
      BerTlv tlv = tlvs.find(new BerTag(-56));
      byte[] resCode = tlv.getBytesValue();
      mobileSafeBoxError = MobileOTPError.getByCode(
          InstanceHolder.instance.getValue(resCode, Charset.forName("UTF-8")));

      // resultCode is the device's code mapped through getByCode; the message is added after the
      // chain.
      result.putString("resultCode", mobileSafeBoxError.getCode());
    }

    result.putString("resultMsg", mobileSafeBoxError.getMsg());

    return result;
  }

  /**
   * Checks whether issued data exists for the alias.
   *
   * @param alias target alias
   * @param callback callback
   */
  public void existIssuedData(String alias, final MobileSafeBoxCallback callback) {
    // The callback's boolean is true only when the device returned SUCCESS_CODE.
    Bundle result = existIssuedData(alias);
    callback.onResult(result, TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE));
  }

  /**
   * Generate OTP's
   *
   * <pre>
   * [bundle key]
   * otp          : OTP value
   * resultCode   : Result code of calling this API
   * resultMsg    : Result message of calling this API
   * </pre>
   *
   * @param alias target alias
   * @param index OTP key index (at least 5 digits, sent as 3 bytes)
   * @param counter counter value
   * @param serialNumber serial number
   * @param isUserEncryptionOnly encryption option
   * @return Bundle
   */
  public Bundle generate(String alias, String index, byte[] counter, byte[] serialNumber, boolean isUserEncryptionOnly) {
    // Unlike encrypt and decrypt, the key index is sent as three bytes under tag 104 rather than
    // one byte under tag 108, and none of the passed arrays is reset.
    Bundle result = new Bundle();
    MobileOTPError mobileSafeBoxError;

    // Order of outcomes: no connection, then missing arguments, then an index that is too short,
    // and only then a transmit.
    if (connect() == null) {
      result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getCode());
      mobileSafeBoxError = MobileOTPError.COMMON_FAIL_NOT_INITIALIZE;
    } else if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(index) || counter == null
        || counter.length == 0 || serialNumber == null || serialNumber.length == 0) {
      result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
      mobileSafeBoxError = MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER;
    } else {
      // The length is counted in characters, not by value: "12345" and "00001" pass and are
      // parsed, while "1234" falls through to COMMON_FAIL_INVALID_PARAMETER without contacting the
      // device.
      if (index.length() >= 0x05) {
        // parseInt throws NumberFormatException for text that passes the length check but is not a
        // number, such as "12a45", or that exceeds int range; the exception leaves this method.
        int intKeyIndex = Integer.parseInt(index);

        // Three bytes can hold values up to 16,777,215; IntToBytesByBidEndian fills the buffer
        // from offset 0 over length 3.
        byte[] bytesKeyIndex = new byte[3];
        IntToBytesByBidEndian(bytesKeyIndex, 0, 3, intKeyIndex);

        BerTlvBuilder builder = new BerTlvBuilder();
        // Command 7; the fields follow in tag order: 101 alias, 104 index, 105 counter, 106 serial
        // number, 107 option byte.
        builder.addByte(new BerTag(0), (byte) 7);               // 0x07
        builder.addBytes(new BerTag(101), alias.getBytes());
        builder.addBytes(new BerTag(104), bytesKeyIndex);
        builder.addBytes(new BerTag(105), counter);
        builder.addBytes(new BerTag(106), serialNumber);
        // getEncrypt turns isUserEncryptionOnly into the single byte sent under tag 107.
        builder.addByte(new BerTag(107), getEncrypt(isUserEncryptionOnly));
        byte[] dataArr = builder.buildArray();

        // trasmit command
        byte[] recv = InstanceHolder.instance.trasmitAPI(dataArr);

        // get API result
        BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
        BerTlvs tlvs = parser.parse(recv, 0, recv.length);
        BerTlv tlv = tlvs.find(new BerTag(-56));
        byte[] resCode = tlv.getBytesValue();
        mobileSafeBoxError = MobileOTPError.getByCode(
            InstanceHolder.instance.getValue(resCode, Charset.forName("UTF-8")));

        // OTP
        if (TextUtils.equals(mobileSafeBoxError.getCode(), SUCCESS_CODE)) {
          // The OTP is read from tag -53 and stored as the hex string of its raw bytes; unlike
          // mSBVersion, it is not lowercased here.
          tlv = tlvs.find(new BerTag(-53));
          result.putString("otp", ByteUtils.BytesToHexString(tlv.getBytesValue()));
        }

        // error msg.
        result.putString("resultCode", mobileSafeBoxError.getCode());
      } else {
        // Indices shorter than five characters end here with COMMON_FAIL_INVALID_PARAMETER, a
        // different code from the NOT_EXIST one used for missing arguments.
        result.putString("resultCode", MobileOTPError.COMMON_FAIL_INVALID_PARAMETER.getCode());
        mobileSafeBoxError = MobileOTPError.COMMON_FAIL_INVALID_PARAMETER;
      }
    }

    // Every branch has assigned mobileSafeBoxError by this point, so resultMsg always matches
    // resultCode.
    result.putString("resultMsg", mobileSafeBoxError.getMsg());

    return result;
  }

  /**
   * Generate OTP's
   *
   * @param alias target alias
   * @param index OTP key index (at least 5 digits, sent as 3 bytes)
   * @param counter counter value
   * @param serialNumber serial number
   * @param isUserEncryptionOnly encryption option
   * @param callback callback
   */
  public void generate(String alias, String index, byte[] counter, byte[] serialNumber, boolean isUserEncryptionOnly, final MobileSafeBoxCallback callback) {
    // The callback receives the otp key only when the success flag is true.
    Bundle result = generate(alias, index, counter, serialNumber, isUserEncryptionOnly);
    callback.onResult(result, TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE));
  }

  /**
   * Returns an information of app and alias of OTP.
   *
   * <pre>
   * [bundle key]
   * libVersion       : Version of MOBILE_SafeBox library
   * mSBVersion       : Version of MOBILE_SafeBox device application
   * otpAlias         : otpAlias of MOBILE_SafeBox device application
   * resultCode       : Result code of calling this API
   * resultMsg        : Result message of calling this API
   * </pre>
   *
   * @return Bundle
   */
  public Bundle getAllInfo() {
    Bundle result = new Bundle();
    // getVersion repeats this check; either way, without a connection only resultCode and
    // resultMsg are returned.
    if (connect() == null) {
      result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getCode());
      result.putString("resultMsg", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
      return result;
    }

    // The version Bundle becomes the result, so if the version call fails its own resultCode and
    // resultMsg are returned and getInfo is never called.
    result = getVersion();
    // if fail to get version, return immediate
    if (TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE)) {
      // getInfo performs a second, separate transmit and can fail even though the version call
      // succeeded.
      Bundle result1 = getInfo();

      String code = result1.getString("resultCode");
      String msg = result1.getString("resultMsg");

      // otpAlias is copied only when getInfo succeeded; mSBVersion and libVersion stay in the
      // result either way.
      if (TextUtils.equals(code, SUCCESS_CODE)) {
        result.putString("otpAlias",
            result1.getString("otpAlias"));
      }

      // The version call's success code is overwritten with getInfo's code and message, so the
      // final resultCode is SUCCESS_CODE only when both calls succeeded.
      result.putString("resultCode", code);
      result.putString("resultMsg", msg);
    }

    return result;
  }

  /**
   * Returns an information of app and alias of OTP.
   *
   * @param callback callback
   */
  public void getAllInfo(final MobileSafeBoxCallback callback) {
    Bundle result = getAllInfo();
    callback.onResult(result, TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE));
  }

  /**
   * get OTP info.
   *
   * <pre>
   * [bundle key]
   * resultCode   : Result code of calling this API
   * resultMsg    : Result message of calling this API
   * otpAlias     : otpAlias of MOBILE_SafeBox device application
   * </pre>
   *
   * @return Bundle
   */
  public Bundle getInfo() {
    Bundle result = new Bundle();
    MobileOTPError mobileSafeBoxError;

    if (connect() == null) {
      result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getCode());
      mobileSafeBoxError = MobileOTPError.COMMON_FAIL_NOT_INITIALIZE;
    } else {
      BerTlvBuilder builder = new BerTlvBuilder();
      // Command 4 carries no arguments, only the command byte under tag 0.
      builder.addByte(new BerTag(0), (byte) 4);                         // 0x04
      byte[] dataArr = builder.buildArray();

      // trasmit command
      byte[] recv = InstanceHolder.instance.trasmitAPI(dataArr);

      // get API result
      BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
      BerTlvs tlvs = parser.parse(recv, 0, recv.length);
      BerTlv tlv = tlvs.find(new BerTag(-56));
      byte[] resCode = tlv.getBytesValue();
      // The result code is mapped the same way as in every other operation.
      mobileSafeBoxError = MobileOTPError.getByCode(
          InstanceHolder.instance.getValue(resCode, Charset.forName("UTF-8")));

      if (TextUtils.equals(mobileSafeBoxError.getCode(), SUCCESS_CODE)) {
        // optAlias List
        tlv = tlvs.find(new BerTag(-54));
        // Tag -54 holds the alias list as UTF-8 text; getOTPJsonArray turns it into a JSONArray,
        // and the Bundle stores that array's JSON string, not the array itself.
        String otpAliasList = InstanceHolder.instance.getValue(tlv.getBytesValue(),
            Charset.forName("UTF-8"));

        JSONArray jsonArray = getOTPJsonArray(otpAliasList);
        result.putString("otpAlias", jsonArray.toString());
      }

      // error msg.
      result.putString("resultCode", mobileSafeBoxError.getCode());
    }

    // On failure the Bundle has no otpAlias key, only resultCode and resultMsg.
    result.putString("resultMsg", mobileSafeBoxError.getMsg());

    return result;
  }

  /**
   * get OTP info.
   *
   * @param callback callback
   */
  public void getInfo(final MobileSafeBoxCallback callback) {
    Bundle result = getInfo();
    callback.onResult(result, TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE));
  }

  /**
   * Issues OTP's
   *
   * <pre>
   * [bundle key]
   * resultCode   : Result code of calling this API
   * resultMsg    : Result message of calling this API
   * </pre>
   *
   * @param alias  target alias
   * @param issueInfo byte array
   * @param keyValue byte array
   * @return Bundle
   */
  public Bundle issue(String alias, byte[] issueInfo, byte[] keyValue) {
    Bundle result = new Bundle();

    MobileOTPError mobileSafeBoxError;
    if (connect() == null) {
      result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getCode());
      mobileSafeBoxError = MobileOTPError.COMMON_FAIL_NOT_INITIALIZE;
    } else if (TextUtils.isEmpty(alias) || issueInfo == null || issueInfo.length == 0 ||
        keyValue == null || keyValue.length == 0) {
      // alias, issueInfo and keyValue are all required; any null or empty one yields
      // COMMON_FAIL_NOT_EXIST_PARAMETER without a transmit.
      result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
      mobileSafeBoxError = MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER;
    } else {
      BerTlvBuilder builder = new BerTlvBuilder();
      // Command 6; issueInfo and keyValue are sent unchanged under tags 102 and 103, and, unlike
      // data in encrypt and decrypt, neither array is reset afterwards.
      builder.addByte(new BerTag(0), (byte) 6);  // 0x06
      builder.addBytes(new BerTag(101), alias.getBytes());
      builder.addBytes(new BerTag(102), issueInfo);
      builder.addBytes(new BerTag(103), keyValue);
      byte[] dataArr = builder.buildArray();

      byte[] recv = InstanceHolder.instance.trasmitAPI(dataArr);

      // get API result
      BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
      BerTlvs tlvs = parser.parse(recv, 0, recv.length);
      BerTlv tlv = tlvs.find(new BerTag(-56));
      byte[] resCode = tlv.getBytesValue();
      mobileSafeBoxError = MobileOTPError.getByCode(
          InstanceHolder.instance.getValue(resCode, Charset.forName("UTF-8")));

      // Only the device's result code is reported; the reply has no payload tag read here.
      result.putString("resultCode", mobileSafeBoxError.getCode());
    }

    result.putString("resultMsg", mobileSafeBoxError.getMsg());

    return result;
  }

  /**
   * Issues OTP's
   *
   * @param alias target alias
   * @param issueInfo byte array
   * @param keyValue byte array
   * @param callback callback
   */
  public void issue(String alias, byte[] issueInfo, byte[] keyValue, final MobileSafeBoxCallback callback) {
    // Runs the Bundle form synchronously, then reports success as resultCode equal to
    // SUCCESS_CODE.
    Bundle result = issue(alias, issueInfo, keyValue);
    callback.onResult(result, TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE));
  }

  /**
   * Issues OTP's with command 0x0B.
   *
   * <pre>
   * [bundle key]
   * resultCode   : Result code of calling this API
   * resultMsg    : Result message of calling this API
   * </pre>
   *
   * @param alias     target alias
   * @param issueInfo byte array
   * @param keyValue byte array
   * @return Bundle
   */
  public Bundle issue256(String alias, byte[] issueInfo, byte[] keyValue) {
    // Identical to issue except for command byte 11 under tag 0; the same tags 101 to 103 and the
    // same argument checks apply.
    Bundle result = new Bundle();

    MobileOTPError mobileSafeBoxError;
    if (connect() == null) {
      result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_INITIALIZE.getCode());
      mobileSafeBoxError = MobileOTPError.COMMON_FAIL_NOT_INITIALIZE;
    } else if (TextUtils.isEmpty(alias) || issueInfo == null || issueInfo.length == 0 ||
        keyValue == null || keyValue.length == 0) {
      result.putString("resultCode", MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
      mobileSafeBoxError = MobileOTPError.COMMON_FAIL_NOT_EXIST_PARAMETER;
    } else {
      BerTlvBuilder builder = new BerTlvBuilder();
      // Command byte 11 is the only difference from issue in the request this builds.
      builder.addByte(new BerTag(0), (byte) 11);  // 0x0B
      builder.addBytes(new BerTag(101), alias.getBytes());
      builder.addBytes(new BerTag(102), issueInfo);
      builder.addBytes(new BerTag(103), keyValue);
      byte[] dataArr = builder.buildArray();

      byte[] recv = InstanceHolder.instance.trasmitAPI(dataArr);

      // get API result
      BerTlvParser parser = new BerTlvParser(new DefaultBerTagFactory());
      BerTlvs tlvs = parser.parse(recv, 0, recv.length);
      BerTlv tlv = tlvs.find(new BerTag(-56));
      byte[] resCode = tlv.getBytesValue();
      mobileSafeBoxError = MobileOTPError.getByCode(
          InstanceHolder.instance.getValue(resCode, Charset.forName("UTF-8")));

      result.putString("resultCode", mobileSafeBoxError.getCode());
    }

    result.putString("resultMsg", mobileSafeBoxError.getMsg());

    return result;
  }

  /**
   * Issues OTP's with command 0x0B.
   *
   * @param alias     target alias
   * @param issueInfo byte array
   * @param keyValue byte array
   * @param callback callback
   */
  public void issue256(String alias, byte[] issueInfo, byte[] keyValue, final MobileSafeBoxCallback callback) {
    // Same synchronous delegation as the other callback forms.
    Bundle result = issue256(alias, issueInfo, keyValue);
    callback.onResult(result, TextUtils.equals(result.getString("resultCode"), SUCCESS_CODE));
  }
}
