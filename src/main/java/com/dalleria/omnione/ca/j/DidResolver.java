/*
 * Resolves a DID by hashing it, sending a JSON request through HttpFetcher to the configured
 * hosts, and pulling one object out of the reply. Both resolve methods follow the same steps:
 * check the DID, hex-encode its digest, add one to that hex value, build the body with
 * buildRequestBody, send it, then parse the reply. They differ only in which HttpFetcher call they
 * use and whether caller headers are passed along. The timeout and flag setters write static
 * HttpFetcher fields, so a change made through one resolver affects every instance.
 */
package com.dalleria.omnione.ca.j;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalleria.omnione.ca.exception.CAErrorCode;
import com.dalleria.omnione.ca.exception.CAException;
import com.dalleria.omnione.ca.key.IWDidKeyInfo;
import com.dalleria.omnione.ca.http.HttpFetcher;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DidResolver {
  /**
   * These fields are public and mutable; the constructors fill them, and buildRequestBody reads
   * the three client fields on every request.
   */
  public HttpFetcher httpClient;
  public String clientName;
  public String clientVersion;
  public String clientType;
  public List<String> hostUrls;

  /**
   * Same flow as resolveDid, but it forwards the caller-supplied headers through sendToFirst.
   */
  public String resolveDidWithParams(String did, Map<String, String> headers) throws CAException {
    if (did == null || did.isEmpty()) {
      throw new CAException(CAErrorCode.ERR_CODE_BCFETCH_INVALID_DID);
    }

    MessageDigest digest;
    try {
      digest = MessageDigest.getInstance(CAException.decode(""));
    } catch (NoSuchAlgorithmException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_HASH_ALGORITHM, e);
    }

    String hashedDid = "";
    // Hex-encodes the digest two characters per byte; the padding turns byte 0x0a into "0a" rather
    // than "a", so the string is exactly twice the digest length.
    for (byte b : digest.digest(did.getBytes())) {
      String hex = Integer.toHexString(b & 0xFF);
      if (hex.length() == 1) {
        hashedDid += '0';
      }
      hashedDid += hex;
    }

    // The request carries both the hashed DID and this value one higher; see incrementHex for how
    // the width is kept.
    String diff = incrementHex(hashedDid, 1);
    String urlPath = IWDidKeyInfo.unscramble("");
    String signature = StringDecoder2.value.toString();
    String callback = RequestFaceAccessTokenCreator.value.toString();
    String body = buildRequestBody(urlPath, signature, callback, hashedDid, diff);

    String response = httpClient.sendToFirst(hostUrls, CAException.decode(""), body, headers);

    JsonObject jsonObj = new JsonObject();
    JsonParser jsonParser = new JsonParser();

    JsonElement jsonElement = jsonParser.parse(response);
    if (jsonElement == null) {
      throw new CAException(CAErrorCode.ERR_CODE_BCFETCH_JSON_SERIALIZATION_FAIL_TO_OBJECT);
    }

    jsonObj = jsonElement.getAsJsonObject();
    // The reply must hold an array under this key; exactly one element counts as a hit, and that
    // element's named child object is returned serialized back to JSON text.
    JsonArray results = (JsonArray) jsonObj.get(IWDidKeyInfo.unscramble(""));
    if (results.size() == 1) {
      return results.get(0).getAsJsonObject().getAsJsonObject(CAException.decode("")).toString();
    } else {
      // With zero or several results, an absent field is reported as DID-not-exist, while a
      // present one becomes the reason of a node-server error.
      if (jsonObj.get(IWDidKeyInfo.unscramble("")) == null || jsonObj.get(CAException.decode("")).equals("")) {
        throw new CAException(CAErrorCode.ERR_CODE_BCFETCH_DID_NOT_EXIST);
      } else {
        throw new CAException(CAErrorCode.ERR_CODE_BCFETCH_NODE_SERVER_ERROR, String.valueOf(jsonObj.get(IWDidKeyInfo.unscramble(""))));
      }

    }
  }

  /**
   * Builds an eight-property JSON object: the three client fields of this instance, then the five
   * arguments in order; both callers pass the method string, the two .value strings, the hashed
   * DID and its incremented form.
   */
  private String buildRequestBody(String method, String role, String walletId, String from, String to) {
    JsonObject jsonObj = new JsonObject();
    jsonObj.addProperty(CAException.decode(""), clientName);
    jsonObj.addProperty(IWDidKeyInfo.unscramble(""), clientVersion);
    jsonObj.addProperty(CAException.decode(""), clientType);
    jsonObj.addProperty(IWDidKeyInfo.unscramble(""), method);
    jsonObj.addProperty(CAException.decode(""), role);
    jsonObj.addProperty(IWDidKeyInfo.unscramble(""), walletId);
    jsonObj.addProperty(CAException.decode(""), from);
    jsonObj.addProperty(IWDidKeyInfo.unscramble(""), to);

    return jsonObj.toString();
  }

  public String resolveDid(String did) throws CAException {
    if (did == null || did.isEmpty()) {
      throw new CAException(CAErrorCode.ERR_CODE_BCFETCH_INVALID_DID);
    }

    MessageDigest digest;
    try {
      digest = MessageDigest.getInstance(CAException.decode(""));
    } catch (NoSuchAlgorithmException e) {
      throw new CAException(CAErrorCode.ERR_CODE_CRYPTO_HASH_ALGORITHM, e);
    }

    String hashedDid = "";
    for (byte b : digest.digest(did.getBytes())) {
      String hex = Integer.toHexString(b & 0xFF);
      if (hex.length() == 1) {
        hashedDid += '0';
      }
      hashedDid += hex;
    }
    String diff = incrementHex(hashedDid, 1);
    String method = IWDidKeyInfo.unscramble("");
    String role = StringDecoder2.value.toString();
    String walletId = RequestFaceAccessTokenCreator.value.toString();
    String body = buildRequestBody(method, role, walletId, hashedDid, diff);

    // Unlike resolveDidWithParams, this path sends no caller headers.
    String response = httpClient.requestWithFailover(hostUrls, CAException.decode(""), body);

    JsonObject jsonObj = new JsonObject();
    JsonParser jsonParser = new JsonParser();

    JsonElement jsonElement = jsonParser.parse(response);
    if (jsonElement == null) {
      throw new CAException(CAErrorCode.ERR_CODE_BCFETCH_JSON_SERIALIZATION_FAIL_TO_OBJECT);
    }

    jsonObj = jsonElement.getAsJsonObject();
    JsonArray results = (JsonArray) jsonObj.get(IWDidKeyInfo.unscramble(""));
    if (results.size() == 1) {
      return results.get(0).getAsJsonObject().getAsJsonObject(CAException.decode("")).toString();
    } else {
      if (jsonObj.get(IWDidKeyInfo.unscramble("")) == null || jsonObj.get(CAException.decode("")).equals("")) {
        throw new CAException(CAErrorCode.ERR_CODE_BCFETCH_DID_NOT_EXIST);
      } else {
        throw new CAException(CAErrorCode.ERR_CODE_BCFETCH_NODE_SERVER_ERROR, String.valueOf(jsonObj.get(IWDidKeyInfo.unscramble(""))));
      }

    }
  }

  /**
   * Reads the static HttpFetcher.readTimeout, which all resolvers share.
   */
  public int getRetryCount() {
    return HttpFetcher.readTimeout;
  }

  /**
   * Writes HttpFetcher.readTimeout for every instance, not only this one.
   */
  public void setRetryCount(int i) {
    HttpFetcher.readTimeout = i;
  }

  /**
   * Sets the connect and read timeouts to the same value.
   */
  public void setTimeoutAndRetries(int ms) {
    HttpFetcher.connectTimeout = ms;
    HttpFetcher.readTimeout = ms;
  }

  /**
   * Writes the static HttpFetcher.sslBypass flag; isVerbose reads it back.
   */
  public void setVerbose(boolean webAgent) {
    HttpFetcher.sslBypass = webAgent;
  }

  /**
   * Parses the hex string as an unsigned BigInteger and adds limit; for example "00ff" with limit
   * 1 gives 256, whose toString(16) is "100", one digit shorter than the input. The format pattern
   * is built from the input length, and spaces in the result become '0', so that the output width
   * can match the input's.
   */
  private String incrementHex(String hex, int limit) {
    BigInteger bigInt = new BigInteger(hex, 16);
    BigInteger hexInc = bigInt.add(BigInteger.valueOf(limit));
    return String.format(CAException.decode("").concat(String.format(IWDidKeyInfo.unscramble(""), hex.length())), hexInc.toString(16)).replace(' ', '0');
  }

  /**
   * Sets only the connect timeout; the read timeout stays as setRetryCount or setTimeoutAndRetries
   * left it.
   */
  public void setTimeout(int ms) {
    HttpFetcher.connectTimeout = ms;
  }

  public int getTimeout() {
    return HttpFetcher.connectTimeout;
  }

  /**
   * Rejects a null or empty host list with an invalid-host error; the given list is stored by
   * reference, so later changes the caller makes to it are seen here.
   */
  public DidResolver(List<String> hosts) throws CAException {
    this.clientName = CAException.decode("");
    this.clientVersion = IWDidKeyInfo.unscramble("");
    this.clientType = CAException.decode("");
    this.hostUrls = new ArrayList<>();
    if (hosts == null || hosts.size() == 0) {
      throw new CAException(CAErrorCode.ERR_CODE_BCFETCH_INVALID_HOST_URL);
    }
    this.httpClient = new HttpFetcher();
    this.hostUrls = hosts;
  }

  /**
   * Wraps the single host in a new list without checking it for null or emptiness.
   */
  public DidResolver(String host) {
    this.clientName = IWDidKeyInfo.unscramble("");
    this.clientVersion = CAException.decode("");
    this.clientType = IWDidKeyInfo.unscramble("");
    this.hostUrls = new ArrayList<>();
    this.httpClient = new HttpFetcher();
    this.hostUrls.add(host);
  }

  public boolean isVerbose() {
    return HttpFetcher.sslBypass;
  }

}
