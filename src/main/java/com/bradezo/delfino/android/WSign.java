/*
 * Static entry points that take a certificate ID and password, run the supplied data through o_2,
 * and package what comes back. Each method that calls o_2 directly first gets n from
 * wcertID.getNPKIPrivateKeyInfo and passes its b field with the certificate. Most of these methods
 * also return the Base64 of its c field as vidRandom. Results leave as WSignResult, as raw bytes
 * with file details appended, or as JSON text that also carries the certificate in PEM and its UTC
 * expiry. ucpidSign builds an encoded request and hands it to sign, and multiSignForMyData loops
 * over JSON input calling both.
 */
package com.bradezo.delfino.android;

import com.unboundid.ucpid.b;
import com.unboundid.ucpid.c;
import com.unboundid.ucpid.d;
import com.unboundid.crypto.e;
import com.unboundid.crypto2.f;
import com.unboundid.crypto2.n;
import com.unboundid.crypto2.o_2;
import com.unboundid.crypto2.r;
import com.unboundid.l.a_2;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WSignType;
import com.bradezo.dolphin.crypto.CertUtil;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1UTCTime;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERUTF8String;
import com.bradezo.provider.jce.provider.BradezoProvider;
import org.bouncycastle.util.encoders.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSign {

    static {
        // Runs once when the class loads, so the provider is registered with
        // java.security.Security before any method here executes.
        Security.addProvider(new BradezoProvider());
    }

    /**
     * Create authentication data.
     *
     * @param wcertID create sign data's certificate
     * @param wpassword create sign data's certificate password
     * @param wcomplexSignData sign data
     * @return JSON string with the signed data list, vidRandom, certificate expire date and certificate.
     * @throws WCryptoException
     */
    public static String complexSign(WCertID wcertID, WPassword wpassword, List<WComplexSignData> wcomplexSignData) throws WCryptoException {
        // A null signTime makes the full overload use the current time for every entry.
        return complexSign(wcertID, wpassword, wcomplexSignData, null);
    }

    /**
     * Processes the entries in list order and returns one JSON object. It holds signData (per
     * entry: tag, dataType value, Base64 result and signingTime in epoch milliseconds), vidRandom,
     * certExpireDate and cert. A null list fails at the loop before any JSON is built.
     */
    public static String complexSign(WCertID wcertID, WPassword wpassword, List<WComplexSignData> wcomplexSignData, Date signTime) throws WCryptoException {

        try {
            if(wcertID == null)
                throw new WCryptoException("[sign] wcertid null", WErrorCode.WERR_INVALID_PARAMETER);

            // The key is retrieved before the loop, so a wrong password fails before any entry is
            // processed.
            n pvtkey = wcertID.getNPKIPrivateKeyInfo(wpassword);
            // Fixing the time once means every entry, and every signingTime reported, shares the
            // same instant.
            if(signTime == null)
                signTime = new Date();

            JSONArray signDataArr = new JSONArray();
            for (WComplexSignData data : wcomplexSignData) {
                byte[] signedData = null;
                // sign
                if(data.getDataType() == WComplexSignData.DataType.STRING){
                    // STRING entries go through the five-argument o_2.a with a PKCS7 signType
                    // config. Any other dataType goes through o_2.b with the time and false.
                    e certFilterConfig = new e(new com.unboundid.e.a_2(), "{signType:PKCS7}");
                    signedData = o_2.a(data.getData(), pvtkey.b, wcertID.getCertificate(), signTime, certFilterConfig);
                } else {
                    signedData = o_2.b(data.getData(), pvtkey.b, wcertID.getCertificate(), signTime, false);
                }

                // An entry whose result is null is skipped, so signData can be shorter than the
                // input list; tag is what lets a caller match entries back.
                if(signedData != null) {
                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("tag",data.getDataTag());
                    jsonObject.put("dataType",data.getDataType().getValue());
                    jsonObject.put("signedData",Base64.toBase64String(signedData));
                    jsonObject.put("signingTime", signTime.getTime());
                    signDataArr.put(jsonObject);
                }
            }

            //vid random
            String vidRandom = Base64.toBase64String(pvtkey.c);

            //cert expired Date
            Date expiredDate = wcertID.getWCertificate().getNotAfter();
            // With the zone forced to UTC, the expiry text does not shift with the device's zone;
            // the zzz field prints that zone's name.
            SimpleDateFormat simpleTimeForrmat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz", Locale.getDefault());
            simpleTimeForrmat.setTimeZone(TimeZone.getTimeZone("UTC"));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("signData",signDataArr);
            jsonObject.put("vidRandom",vidRandom);
            jsonObject.put("certExpireDate", simpleTimeForrmat.format(expiredDate));
            jsonObject.put("cert", CertUtil.toPEM(wcertID.getCertificate()));

            return jsonObject.toString();

        } catch (com.unboundid.f.d e) {
            throw new WCryptoException(e, WErrorCode.WERR_OPTION_FAIL);
        } catch (f e) {
            // Only an exception whose exact class is r maps to WERR_PASSWORD_INCORRECT; subclasses
            // of r and other f types map to WERR_CRYPTO_FAIL.
            if(e.getClass() == r.class) {
                throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
            } else {
                throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
            }
        } catch (IOException e) {
            throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
        } catch (JSONException e) {
            // JSONException from the puts above is reported as a parameter problem.
            throw new WCryptoException(e, WErrorCode.WERR_INVALID_PARAMETER);
        }
    }

    /**
     * Appends the DER encodings of the name, time and data straight after the given bytes, with no
     * outer wrapper. fileSignAdd reads them back in exactly this order, so the two must change
     * together. The IOException is the one OutputStream.write declares and is reported as
     * WERR_PKCS12_CREATE_FAIL.
     */
    private static byte[] concatFileInfo(byte[] originSignedData, DERUTF8String fileName, ASN1UTCTime signingTime, ASN1OctetString data) throws WCryptoException {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bos.write(originSignedData);
            bos.write(fileName.getEncoded());
            bos.write(signingTime.getEncoded());
            bos.write(data.getEncoded());

            return bos.toByteArray();
        } catch (IOException e) {
            throw new WCryptoException(e, WErrorCode.WERR_PKCS12_CREATE_FAIL);
        }
    }

    /**
     * Create file signed data.
     *
     * @param wcertID create sign data's certificate
     * @param wpassword create sign data's certificate password
     * @param fileName file name
     * @param fileData file data
     * @return signed data
     * @throws WCryptoException
     */
    public static byte[] fileSign(WCertID wcertID, WPassword wpassword, String fileName, byte[] fileData) throws WCryptoException {
        // Passes a null signTime through unchanged; unlike complexSign, fileSign does not replace
        // it with the current time.
        return fileSign(wcertID, wpassword, fileName, fileData, null);
    }

    /**
     * Passes the value of com.unboundid.f.b.a(1, …) over fileData to o_2.b with flag true, not the
     * file bytes themselves. It then appends the file name, the current time and the full file
     * content so that fileSignAdd can recover them.
     */
    public static byte[] fileSign(WCertID wcertID, WPassword wpassword, String fileName, byte[] fileData, Date signTime) throws WCryptoException {
        try {
            n pvtkey = wcertID.getNPKIPrivateKeyInfo(wpassword);

            byte[] fileDataHash = com.unboundid.f.b.a(1, new byte[][]{fileData});
            byte[] signedData = o_2.b(fileDataHash, pvtkey.b, wcertID.getCertificate(), signTime, true);
            // The stored time is new Date(), not signTime, so it records when this output was
            // built even when a signTime is given.
            signedData = concatFileInfo(signedData, new DERUTF8String(fileName), new ASN1UTCTime(new Date()), new DEROctetString(fileData));

            return signedData;
        } catch (r e) {
            // Because r is caught before f, r and its subclasses both map to
            // WERR_PASSWORD_INCORRECT here, unlike the exact-class test in complexSign.
            throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
        } catch (f e) {
            throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
        }
    }

    /**
     * Create file signed data.
     * this method is additional sign file.
     *
     * @param wcertID create sign data's certificate
     * @param wpassword create sign data's certificate password
     * @param signedData fileSign signed some data.
     * @return signed data
     * @throws WCryptoException
     */
    public static byte[] fileSignAdd(WCertID wcertID, WPassword wpassword, byte[] signedData) throws WCryptoException {
        // Delegates with a null signTime, which reaches o_2.a unchanged.
        return fileSignAdd(wcertID, wpassword, signedData, null);
    }

    /**
     * Expects bytes laid out as fileSign or an earlier fileSignAdd writes them: a sequence
     * followed by a UTF8 string, a UTC time and an octet string. Each object is type-checked as it
     * is read. An empty input makes readObject return null, which fails the first check with
     * "null" in the message. Bytes after the octet string are ignored.
     */
    public static byte[] fileSignAdd(WCertID wcertID, WPassword wpassword, byte[] signedData, Date signTime) throws WCryptoException {
        try {
            n pvtkey = wcertID.getNPKIPrivateKeyInfo(wpassword);

            ASN1InputStream asn1InputStream = new ASN1InputStream(signedData);
            byte[] conCatData;
            DERUTF8String derutf8String;
            ASN1UTCTime asn1UtcTime;
            ASN1OctetString octetString;

            ASN1Primitive asn1Primitive = asn1InputStream.readObject();
            if(!(asn1Primitive instanceof ASN1Sequence))
                throw new WCryptoException("!ASN1Sequence(CmsSignedData):"+asn1Primitive, WErrorCode.WERR_CMS_INVALID_SIGNED_DATA);
            // Only the encoding of the leading sequence goes on to o_2; the three trailing objects
            // are kept aside to be appended again.
            conCatData = asn1Primitive.getEncoded();

            asn1Primitive = asn1InputStream.readObject();
            if(!(asn1Primitive instanceof DERUTF8String))
                throw new WCryptoException("!DERUTF8String:" + asn1Primitive, WErrorCode.WERR_CMS_INVALID_SIGNED_DATA);
            derutf8String = (DERUTF8String) asn1Primitive;

            asn1Primitive = asn1InputStream.readObject();
            if(!(asn1Primitive instanceof ASN1UTCTime))
                throw new WCryptoException("!ASN1UTCTime:"+asn1Primitive, WErrorCode.WERR_CMS_INVALID_SIGNED_DATA);
            asn1UtcTime = (ASN1UTCTime) asn1Primitive;

            asn1Primitive = asn1InputStream.readObject();
            if(!(asn1Primitive instanceof DEROctetString))
                throw new WCryptoException("!DEROctetString:"+asn1Primitive, WErrorCode.WERR_CMS_INVALID_SIGNED_DATA);

            // Only these octets, not the name or time, feed the call below, through the same
            // com.unboundid.f.b.a(1, …) step fileSign used. That call's return value is unused, so
            // only an exception from it stops the method.
            octetString = (ASN1OctetString) asn1Primitive;

            // verify
            o_2.a(conCatData, com.unboundid.f.b.a(1, new byte[][]{octetString.getOctets()}));

            // sign add
            conCatData = o_2.a(conCatData, pvtkey.b, wcertID.getCertificate(), signTime, true);

            // The original name, time and file content are appended again untouched, so repeated
            // additions keep the first stamp and the output stays readable by this method.
            return concatFileInfo(conCatData, derutf8String, asn1UtcTime, octetString);

        } catch (r e) {
            throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
        } catch (f e) {
            throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
        } catch (IOException e) {
            // A malformed stream surfaces from readObject or getEncoded as IOException and is
            // reported with the same code concatFileInfo uses.
            throw new WCryptoException(e, WErrorCode.WERR_PKCS12_CREATE_FAIL);
        }
    }

    public static WSignResult mdSign(WCertID wcertID, WPassword wpassword, byte[] hashData) throws WCryptoException {
        // Delegates with a null signTime, which is passed on unchanged.
        return mdSign(wcertID, wpassword, hashData, null);
    }

    /**
     * hashData goes to o_2.b exactly as given, with flag false; unlike fileSign, no value is
     * computed from it first.
     */
    public static WSignResult mdSign(WCertID wcertID, WPassword wpassword, byte[] hashData, Date signTime) throws WCryptoException {
        try {
            n pvtkey = wcertID.getNPKIPrivateKeyInfo(wpassword);

            byte[] signedData = o_2.b(hashData, pvtkey.b, wcertID.getCertificate(), signTime, false);

            //vid random
            String vidRandom = Base64.toBase64String(pvtkey.c);

            return new WSignResult(signedData, vidRandom);
        } catch (r e) {
            throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
        } catch (f e) {
            throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
        }
    }

    public static WSignResult mdSignAdd(WCertID wcertID, WPassword wpassword, String signedDataBase64) throws WCryptoException {
        return mdSignAdd(wcertID, wpassword, signedDataBase64, null);
    }

    /**
     * Decodes the Base64 input, then calls the two-argument o_2.a with null and ignores its
     * result. Any exception it throws stops the method before the five-argument o_2.a works on the
     * same bytes.
     */
    public static WSignResult mdSignAdd(WCertID wcertID, WPassword wpassword, String signedDataBase64, Date signTime) throws WCryptoException {
        try {
            n pvtkey = wcertID.getNPKIPrivateKeyInfo(wpassword);

            byte[] signedData = Base64.decode(signedDataBase64);

            // The cast picks the byte[] overload for the null argument.
            o_2.a(signedData, (byte[]) null);

            signedData = o_2.a(signedData, pvtkey.b, wcertID.getCertificate(), signTime, false);

            //vid random
            String vidRandom = Base64.toBase64String(pvtkey.c);

            return new WSignResult(signedData, vidRandom);
        } catch (r e) {
            throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
        } catch (f e) {
            throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
        }
    }

    /**
     * Delegates with a null signTime, which the full overload replaces with the current time.
     */
    public static String scrapingSign(WCertID wcertID, WPassword wpassword, List<byte[]> raws) throws WCryptoException {
        return scrapingSign(wcertID, wpassword, raws, null);
    }

    /**
     * Builds three results per raw input: p1 from the three-argument o_2.a, and p7 from the
     * five-argument call with signTime and a PKCS7 config. p7WithoutSignedAttribute comes from the
     * four-argument call, which takes no time. The wrapper fields and the exception mapping follow
     * complexSign.
     */
    public static String scrapingSign(WCertID wcertID, WPassword wpassword, List<byte[]> raws, Date signTime) throws WCryptoException {
        try {
            if(wcertID == null)
                throw new WCryptoException("[sign]wcertid null", WErrorCode.WERR_INVALID_PARAMETER);

            n pvtkey = wcertID.getNPKIPrivateKeyInfo(wpassword);
            if(signTime == null)
                signTime = new Date();

            JSONArray signDataArr = new JSONArray();
            // A null list fails here before any JSON is built; an empty list still yields a full
            // wrapper with an empty signData array.
            for (byte[] rawDataBytes : raws) {
                // sign
                byte[] signedData1 = o_2.a(rawDataBytes, pvtkey.b, wcertID.getCertificate());
                // A fresh config object is built for each input.
                e certFilterConfig = new e(new com.unboundid.e.a_2(), "{signType:PKCS7}");
                byte[] signedData7 = o_2.a(rawDataBytes, pvtkey.b, wcertID.getCertificate(),signTime,certFilterConfig);
                byte[] signedData7WithoutSignedAttribute = o_2.a(rawDataBytes, pvtkey.b, wcertID.getCertificate(),certFilterConfig);

                JSONObject jsonObject = new JSONObject();

                jsonObject.put("p1",Base64.toBase64String(signedData1));
                jsonObject.put("p7",Base64.toBase64String(signedData7));
                jsonObject.put("p7WithoutSignedAttribute",Base64.toBase64String(signedData7WithoutSignedAttribute));
                jsonObject.put("signingTime", signTime.getTime());
                signDataArr.put(jsonObject);
            }

            //vid random
            String vidRandom = Base64.toBase64String(pvtkey.c);

            //cert expired Date
            Date expiredDate = wcertID.getWCertificate().getNotAfter();
            SimpleDateFormat simpleTimeForrmat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz", Locale.getDefault());
            simpleTimeForrmat.setTimeZone(TimeZone.getTimeZone("UTC"));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("signData",signDataArr);
            jsonObject.put("vidRandom",vidRandom);
            jsonObject.put("certExpireDate", simpleTimeForrmat.format(expiredDate));
            jsonObject.put("cert", CertUtil.toPEM(wcertID.getCertificate()));

            return jsonObject.toString();

        } catch (com.unboundid.f.d e) {
            throw new WCryptoException(e, WErrorCode.WERR_OPTION_FAIL);
        } catch (f e) {
            if(e.getClass() == r.class) {
                throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
            } else {
                throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
            }
        } catch (IOException e) {
            throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
        } catch (JSONException e) {
            throw new WCryptoException(e, WErrorCode.WERR_INVALID_PARAMETER);
        }
    }

    /**
     * Create sign data.
     *
     * @param wcertID create sign data's certificate
     * @param wpassword create sign data's certificate password
     * @param signType sign type
     * @param bytes sign data
     * @return signed data
     * @throws WCryptoException
     *
     */
    public static WSignResult sign(WCertID wcertID, WPassword wpassword, WSignType signType, byte[] bytes) throws WCryptoException {
        // Delegates with a null signTime, which reaches o_2.a unchanged.
        return sign(wcertID, wpassword, signType, bytes, null);
    }

    /**
     * Each WSignType maps to a signType config string. A null or any other value falls to the else
     * branch and throws WERR_INVALID_SIGN_TYPE. The config is built before the key is retrieved,
     * so a bad type fails without touching the password.
     */
    public static WSignResult sign(WCertID wcertID, WPassword wpassword, WSignType signType, byte[] bytes, Date signTime) throws WCryptoException {
        try {
            if(wcertID == null)
                throw new WCryptoException("[sign]wcertid null", WErrorCode.WERR_INVALID_PARAMETER);

            String strSignType;
            if(signType == WSignType.CMS_SIGNED_DATA)
                strSignType = "{signType:PKCS7}";
            else if(signType == WSignType.SIGNATURE)
                strSignType = "{signType:signature}";
            else if(signType == WSignType.SIGNED_DATA)
                strSignType = "{signType:signedData}";
            else
                throw new WCryptoException("password invalid SignType", WErrorCode.WERR_INVALID_SIGN_TYPE);

            e certFilterConfig = new e(new com.unboundid.e.a_2(),strSignType);

            n pvtkey = wcertID.getNPKIPrivateKeyInfo(wpassword);

            // The bytes are passed as given; the chosen config string is the only thing that
            // differs between the three types.
            byte[] signedData = o_2.a(bytes, pvtkey.b, wcertID.getCertificate(), signTime, certFilterConfig);

            //vid random
            String vidRandom = Base64.toBase64String(pvtkey.c);

            return new WSignResult(signedData, vidRandom);
        } catch (com.unboundid.f.d e) {
            throw new WCryptoException(e, WErrorCode.WERR_OPTION_FAIL);
        } catch (f e) {
            if(e.getClass() == r.class) {
                throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
            } else {
                throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
            }
        }
    }

    /**
     * multiData must be a JSON array of objects with orgCode, ucpidRequestInfo and consentInfo; a
     * missing key or wrong type throws JSONException, reported as WERR_INVALID_PARAMETER. For each
     * element, the UCPID request and the UTF-8 bytes of consentInfo's JSON text each go through
     * sign as CMS_SIGNED_DATA. The response adds caOrg, the certificate subject's O value.
     */
    public static String multiSignForMyData(WCertID wcertID, WPassword wpassword,String multiData) throws WCryptoException {

        try {

            JSONArray requestArray = new JSONArray(multiData);
            JSONArray signDataArray = new JSONArray();

            for(int i = 0; i < requestArray.length(); i++){

                JSONObject jsonObject = requestArray.getJSONObject(i);
                String orgCode = jsonObject.getString("orgCode");
                JSONObject ucpidJsonObject = jsonObject.getJSONObject("ucpidRequestInfo");
                JSONObject consentData = jsonObject.getJSONObject("consentInfo");

                // ucpidSign and sign each retrieve the private key from wcertID again with the
                // same password, so each element does this twice.
                WSignResult ucpidSignResult = ucpidSign(wcertID, wpassword,
                        ucpidJsonObject.getString("userAgreement"),
                        new WUserAgreeInfo(ucpidJsonObject.getJSONObject("userAgreeInfo")),
                        ucpidJsonObject.getString("ispUrlInfo"),
                        ucpidJsonObject.getString("ucpidNonce"));


                WSignResult consentSignResult = WSign.sign(wcertID, wpassword, WSignType.CMS_SIGNED_DATA, consentData.toString().getBytes(Charsets.UTF_8));

                JSONObject responseSignedData = new JSONObject();
                responseSignedData.put("orgCode",orgCode);
                // getSignedData returns Base64 text, so it is decoded back to bytes before a_2.a;
                // new String then uses the platform default charset.
                responseSignedData.put("signedPersonInfoReq", new String(a_2.a(Base64.decode(ucpidSignResult.getSignedData()))));
                responseSignedData.put("signedConsent", new String(a_2.a(Base64.decode(consentSignResult.getSignedData()))));

                // Putting at index i keeps the response order aligned with the request array.
                signDataArray.put(i, responseSignedData);

            }

            JSONObject responseData = new JSONObject();
            responseData.put("signedDataList", signDataArray);
            responseData.put("caOrg", wcertID.getWCertificate().getSubjectValue("O"));

            return responseData.toString();

        } catch (JSONException e) {
            // Only JSON errors are remapped; a WCryptoException from ucpidSign or sign passes
            // through with its own code.
            throw new WCryptoException(e, WErrorCode.WERR_INVALID_PARAMETER);
        }


    }



    /**
     * Create UCPID sign data.
     *
     * <p>create signed data using
     * user_agreement and
     * user_agree_info and
     * ucpid_nonce and <br>
     * isp_url_info.</p>
     *
     * @param wcertID create sign data's certificate
     * @param wpassword create sign data's certificate password
     * @param user_agreement UCPID constant
     * @param userAgreeInfo UCPID realname & gender & nationinfo & birthdate & ci info
     * @param isp_url_info specification for ISP url
     * @param ucpid_nonce UCPID nonce
     * @return signed data
     * @throws WCryptoException
     *
     */

    public static WSignResult ucpidSign(WCertID wcertID, WPassword wpassword, String user_agreement, WUserAgreeInfo userAgreeInfo, String isp_url_info, String ucpid_nonce) throws WCryptoException {

        // base64 url-safe validate
        {
            // Only letters, digits, '_' and '-' are allowed, and '+' requires at least one, so '='
            // padding, '+', '/' and an empty nonce are all rejected.
            Pattern p = Pattern.compile("^[A-Za-z0-9_-]+$");
            Matcher m = p.matcher(ucpid_nonce);
            if (!m.matches()) {
                throw new WCryptoException("ucpidNonce is not Encoding Base64 url-safe", WErrorCode.WERR_UCPID_NOT_VALID_BASE64URL_ENCODING);
            }
        }

        // UrlSafe base64 decode to byte array
        byte[] decoded;
        {
            byte[] base64EncodingTable = a_2.a;

            // pad counts the trailing characters that do not fill a group of four. Each full group
            // gives three bytes, and a remainder of 2 or 3 adds 1 or 2 bytes. A 22-character nonce
            // gives pad 2 and (22/4)*3+1 = 16 bytes, the only length that passes the 16-byte check
            // below.
            int pad = ucpid_nonce.length() % 4;
            if ( pad == 2)
                decoded = new byte[(ucpid_nonce.length()/4)*3+1];
            else if ( pad == 3)
                decoded = new byte[(ucpid_nonce.length()/4)*3+2];
            else
                decoded = new byte[(ucpid_nonce.length()/4)*3];

            int src_index, dest_index;
            // The loop covers only whole groups and stops before the pad characters; for 22
            // characters it runs five times, filling bytes 0 to 14.
            for ( src_index=0, dest_index=0; src_index < ucpid_nonce.length() - pad; src_index += 4, dest_index += 3) {
                byte A = a_2.b[ucpid_nonce.charAt(src_index)];
                byte B = a_2.b[ucpid_nonce.charAt(src_index+1)];
                byte C = a_2.b[ucpid_nonce.charAt(src_index+2)];
                byte D = a_2.b[ucpid_nonce.charAt(src_index+3)];

                // Each character indexes a_2.b, and these shifts pack the four looked-up values
                // into three bytes.
                decoded[dest_index] = (byte)(A << 2 | B >> 4);
                decoded[dest_index+1] = (byte)(B << 4 | C >> 2);
                decoded[dest_index+2] = (byte)(C << 6 | D);
            }
            // The leftover characters fill the final bytes; with pad 2 the last two characters
            // give byte 15 of a 16-byte result.
            if ( pad == 2) {

                byte A = a_2.b[ucpid_nonce.charAt(ucpid_nonce.length()-2)];
                byte B = a_2.b[ucpid_nonce.charAt(ucpid_nonce.length()-1)];
                decoded[decoded.length-1] = (byte)(A << 2 | B >> 4);
            }
            else if ( pad == 3) {
                byte A = a_2.b[ucpid_nonce.charAt(ucpid_nonce.length()-3)];
                byte B = a_2.b[ucpid_nonce.charAt(ucpid_nonce.length()-2)];
                byte C = a_2.b[ucpid_nonce.charAt(ucpid_nonce.length()-1)];

                decoded[decoded.length-2] = (byte)(A << 2 | B >> 4);
                decoded[decoded.length-1] = (byte)(B << 4 | C >> 2);
            }
        }

        // ucpid nonce length check
        if (decoded.length != 16) {
            // Reached for every nonce length except 22, per the sizing above.
            throw new WCryptoException("ucpidNonce length is incorrect ", WErrorCode.WERR_UCPID_LENGTH_INCORRECT);
        }

        // create request info
        c pireq = new c(
                new DERUTF8String(user_agreement),
                userAgreeInfo.toUserAgreeInfo() );
        // Building pireq above throws an unchecked IllegalStateException, not WCryptoException,
        // when userAgreeInfo has no flag set. The WDelfino version values go into b, then
        // com.unboundid.c.a_2, which d receives with d.f, the 16 decoded nonce bytes, pireq and
        // isp_url_info.
        b mv = new b(
                WDelfino.VERSION_MAJOR,
                WDelfino.VERSION_MINOR,
                WDelfino.VERSION_BUILD,
                WDelfino.VERSION_REVISION);
        com.unboundid.c.a_2 mi = new com.unboundid.c.a_2(mv);
        d ucpidRequestInfo = new d(
                d.f,
                decoded,
                pireq,
                mi,
                isp_url_info);

        byte[] reqBuf ;
        try {
            // An encoding failure gets its own error code, separate from the codes sign reports.
            reqBuf = ucpidRequestInfo.getEncoded();
        } catch (IOException e) {
            throw new WCryptoException(e, WErrorCode.WERR_UCPID_REQUEST_INFO_ENCODING_FAIL);
        }

        // The encoded request goes through sign as CMS_SIGNED_DATA, so password and library errors
        // carry sign's codes.
        return sign(wcertID, wpassword, WSignType.CMS_SIGNED_DATA, reqBuf);

    }

}
