/*
 * Singleton that turns request data into Base64 ciphertext and back using a CipherContext, and
 * starts asynchronous sends. The context must be set through setCipher before decrypt, encrypt or
 * sessionEncrypt run, while getSessionKey and close check for null. encrypt serializes a Request
 * to JSON and picks envelop or encryptMac depending on whether it is a session request; decrypt
 * undoes the MAC path. sendAsync stores the listeners on the shared instance, where static getters
 * expose them, so each send replaces the listeners of the previous one.
 */
package bankpay;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import kr.or.alvivik.api.bankpay.BankPayException;
import kr.or.alvivik.api.bankpay.net.data.Request;

public class BankPayCipher {
   /**
    * Null until setCipher runs; shared by every caller of the singleton.
    */
   private CipherContext cipher;
   private static final BankPayCipher INSTANCE = new BankPayCipher();
   private static final String CHARSET = StringDecoder.decode("");;
   /**
    * Replaced on every sendAsync call and read back through the static getters below.
    */
   private OnReceiveSuccessListner successListener = null;
   private OnReceiveFailListner failListener = null;

    private BankPayCipher() {

    }

    public static BankPayCipher getInstance() {
        return INSTANCE;
    }

    /**
     * Static setter that returns the context it stored.
     */
    public static CipherContext setCipher(BankPayCipher owner, CipherContext cipher) {
        owner.cipher = cipher;
        return cipher;
    }

    public static OnReceiveFailListner getFailListener(BankPayCipher owner) {
        return owner.failListener;
    }

    public static OnReceiveSuccessListner getSuccessListener(BankPayCipher owner) {
        return owner.successListener;
    }

    /**
     * Trims the text, Base64-decodes it with flag 0 (Base64.DEFAULT), runs decryptMac and builds a
     * string in the charset StringDecoder yields. Any failure in the second try is rethrown as
     * BankPayException with the stack trace as text. A failure in the leading getSessionKey call
     * is only printed.
     */
    public String decrypt(String cipherdata) throws BankPayException {
        try {
            byte[] sessionKey = cipher.getSessionKey();
        } catch (OverlayCallback e1) {
            e1.printStackTrace();
        }
        try {
            cipherdata = cipherdata.trim();
            byte[] bCipherData=Base64.decode(cipherdata, 0);
            byte[] bPlaindata = cipher.decryptMac(bCipherData);
            String plaindata = new String(bPlaindata, StringDecoder.decode(""));
            return plaindata;
        } catch (UnsupportedEncodingException e2) {
            throw new BankPayException(StringDecoder.decode(""),
                StringDecoder.decode(""), CodecUtil.stackTraceToString(e2));
        } catch (OverlayCallback e1) {
            throw new BankPayException(StringDecoder.decode(""),
                StringDecoder.decode(""), CodecUtil.stackTraceToString(e1));
        } catch (Exception e2) {
        	throw new BankPayException(StringDecoder.decode(""),
        			StringDecoder.decode(""), CodecUtil.stackTraceToString(e2));
		}
    }

    /**
     * Envelops the plaintext with the session key that was read first. On OverlayCallback or
     * encoding failure the trace is printed and b64Data is returned as it stands. It is empty if
     * enveloping failed, and holds the ciphertext if only putting the key back failed.
     */
    public String sessionEncrypt(String plaindata) throws BankPayException {
       String b64Data = "";
        try {
            byte[] sessionKey = cipher.getSessionKey();
            byte[] bCipherData = cipher.envelop(plaindata.getBytes(StringDecoder.decode("")));
            b64Data = Base64.encodeToString(bCipherData, Base64.DEFAULT);
            // restore the session key saved before enveloping
            cipher.putSessionKey(sessionKey);
        } catch (OverlayCallback e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return b64Data;
    }

    /**
     * Turns the request's map into JSON through toJson2. Session requests are enveloped and all
     * others go through encryptMac, and in both cases the bytes are Base64-encoded with DEFAULT
     * flags.
     */
    public String encrypt(Request rootRqEntity) throws BankPayException {
       Map<String, Object> params = rootRqEntity.getAll();
       String plaindata = CodecUtil.toJson2(params);
       String b64Data = "";

       try {
            byte[] bCipherData = null;
            if(rootRqEntity.isSessionRequest()) {
                bCipherData = cipher.envelop(plaindata.getBytes(StringDecoder.decode("")));
                b64Data = Base64.encodeToString(bCipherData, Base64.DEFAULT);
            } else {
                bCipherData = cipher.encryptMac(plaindata.getBytes(StringDecoder.decode("")));
                b64Data = Base64.encodeToString(bCipherData, Base64.DEFAULT);
            }
        } catch (UnsupportedEncodingException e) {
            throw new BankPayException(StringDecoder.decode(""),
                StringDecoder.decode(""), CodecUtil.stackTraceToString(e));
        } catch (OverlayCallback e) {
           // The message text joins the native error code and message between decoded separator
           // strings.
           throw new BankPayException(StringDecoder.decode(""),
              StringDecoder.decode(""),
              new StringBuilder().insert(0,StringDecoder.decode("")).append(e.getErrorCode()).append(StringDecoder.decode("")).append(e.getMessage()).append(StringDecoder.decode("")).toString());
        } catch(Exception e) {
        	throw new BankPayException(StringDecoder.decode(""),
        			StringDecoder.decode(""), CodecUtil.stackTraceToString(e));
		}

        return b64Data;
    }

    /**
     * Returns null when no context has been set instead of throwing; native failures become
     * BankPayException.
     */
    public byte[] getSessionKey() throws BankPayException {
       byte[] sessionKey = null;
       if(cipher != null) {
          try {
            sessionKey = cipher.getSessionKey();
          } catch (OverlayCallback e) {
             throw new BankPayException(StringDecoder.decode(""),
                StringDecoder.decode(""),
                CodecUtil.stackTraceToString(e));
          }
       }

        return sessionKey;
    }

    /**
     * Listeners are stored on the instance before the task starts, so they are in place by the
     * time a result is delivered.
     */
    public void sendAsync(String sendData, OnReceiveSuccessListner successListener,
                                     OnReceiveFailListner failListener) {
        this.successListener = successListener;
        this.failListener = failListener;
        new SendTask(this).execute(sendData);
    }

    /**
     * After a successful finish the context's handle is -1, so a second close fails in
     * checkInitialized and is rethrown as BankPayException.
     */
    public void close() throws BankPayException {
        if(cipher != null) {
            try {
              cipher.finish();
            } catch (OverlayCallback e) {
                throw new BankPayException(StringDecoder.decode(""),
                    StringDecoder.decode(""), CodecUtil.stackTraceToString(e));
            }
        }
    }

    /**
     * Callback for a successful receive; it takes no arguments.
     */
    public interface OnReceiveSuccessListner {
        public void OnReceiveSuccessListner();
    }
    /**
     * Callback for a failed receive, given an application number, a response code and an error
     * message.
     */
    public interface OnReceiveFailListner {
        public void OnReceiveFailListner(String appNo, String responseCode, String errMsg);
    }
}
