package com.bradezo.sbox;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * The inherited no-arg constructor creates the native instance through nativeCreateObject(),
 * before config is assigned. Every operation passes that handle on. Storage is set up lazily by
 * install() or uninstall(), not here.
 */
public class StealthBox extends SBoxNativeObject {
    private final static String LOG_TAG = StealthBox.class.getName();
    private SBoxConfig config;
    private SBoxStorage storage;

    /**
     * Constructor of StealthBox
     * @param config configuration
     */
    public StealthBox(SBoxConfig config) {
        this.config = config;
    }

    /**
     * install StealthBox
     * <p>
     *     This function is an asynchronous function of install(context, userID).
     * </p>
     * @param context application context
     * @param userID unique ID
     * @param complete When installation is complete, a callback function is called. If installation succeeds, it is called with null.
     */
    public void install(final Context context, final String userID, final Complete complete) {
        // A Handler built with no Looper binds to the calling thread's Looper. That thread must
        // have one, or this throws, and complete() later runs on it.
        final Handler completeHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only this message code reaches the callback. A null obj means success.
                if (msg.what == SBOX_INSTALL_COMPLETE) {
                    StealthBoxException ex = (StealthBoxException) msg.obj;
                    complete.complete(ex);
                }
            }
        };

        // Every call starts a new thread. Only StealthBoxException is caught, so any other
        // exception ends the thread without sending a callback.
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = completeHandler.obtainMessage();
                msg.what = SBOX_INSTALL_COMPLETE;
                msg.obj = null;
                try {
                    install(context, userID);
                } catch (StealthBoxException e) {
                    msg.obj = e;
                }
                completeHandler.sendMessage(msg);
            }
        });

        th.start();
    }

    /**
     * This function waits till installation is complete.
     * @param context application context
     * @param userID unique ID
     * @throws StealthBoxException
     */
    public void install(Context context, String userID) throws StealthBoxException
    {
        // A new client is built on every install from the current config values, so config changes
        // apply on the next call.
        SBoxHttpClient httpClient = new SBoxHttpClient(this.config.serverUrl);
        httpClient.setConnectTimeout(this.config.connectTimeoutMilli);
        httpClient.setReadTimeout(this.config.readTimeoutMill);

        // Created once and then reused. Later calls keep the storage built from the first context.
        if (this.storage == null) {
            this.storage = new SBoxStorage(context);
        }

        // A synchronized native call, so concurrent installs on this object run one at a time.
        nativeInstall(getNativeObject(),
                context,
                this.storage,
                httpClient,
                userID);
    }


    /**
     * Uninstall StealthBox
     * <p>
     *     This function disables StealthBox.
     * </p>
     * @param context application context
     * @throws StealthBoxException
     */
    public void uninstall(Context context) throws StealthBoxException {

        // Makes sure storage exists even if install() never ran on this object.
        if (this.storage == null) {
            this.storage = new SBoxStorage(context);
        }

        nativeUninstall(getNativeObject());
    }

    /**
     * Import key
     * @param keyType key type
     * @param alias  alias of key
     * @param password password string
     * @param keyData raw key data
     * @return SBoxKey
     * @throws StealthBoxException
     */
    public SBoxKey importKey(SBoxKeyType keyType, String alias, byte[] password, byte[] keyData) throws StealthBoxException {
        // The class returned follows the keyType argument, not the stored key.
        return SBoxKey.newSBoxKey(keyType, nativeImportKey(getNativeObject(), keyType, alias, password, keyData));
    }

    /**
     * Generate secret key
     * @param keyType Secret key type
     * @param alias alias of key
     * @param password password string
     * @return SBoxSecretKey
     * @throws StealthBoxException
     */
    public SBoxSecretKey generateKey(SBoxKeyType keyType, String alias, byte[] password) throws StealthBoxException
    {
        // keyType must be AES_128, AES_192, AES_256 or HMAC_SHA256. Any other type throws
        // ClassCastException, but only after the native key has been generated.
        return (SBoxSecretKey) SBoxKey.newSBoxKey(keyType, nativeGenerateKey(getNativeObject(), keyType, alias, password));
    }


    /**
     * Export public key
     * @param keyType (RSA_PRIVATE_1024, RSA_PRIVATE_2048, RSA_PRIVATE_4096, EC_PRIVATE_256, EC_PRIVATE_384, EC_PRIVATE_512)
     * @param alias alias of key
     * @param password password string
     * @return key string
     * @throws StealthBoxException
     */
    public String exportPublicKey(SBoxKeyType keyType, String alias, byte[] password) throws StealthBoxException {
        return nativeExportPublicKey(getNativeObject(), keyType, alias, password);
    }

    /**
     * Generate key pair
     * @param keyPairType (RSA_1024, RSA_2048, RSA_4096, EC_256, EC_384, EC_512)
     * @param privateAlias Alias of private key
     * @param privatePassword Password of private key
     * @param publicAlias Alias of public key
     * @param publicPassword Password of public key
     * @return key-pair with private and public key
     * @throws StealthBoxException
     */
    public SBoxKeyPair generateKeyPair(SBoxKeyPairType keyPairType,
                                       String privateAlias, byte[] privatePassword,
                                       String publicAlias, byte[] publicPassword) throws StealthBoxException
    {
        // p[0] is the private key handle and p[1] the public one. The array must hold at least two
        // elements.
        long[] p = nativeGenerateKeyPair(getNativeObject(), keyPairType, privateAlias, privatePassword, publicAlias, publicPassword);
        // Each pair type maps to matching private and public key types of the same size. All six
        // values are handled, so null comes back only for a null pair type.
        if (keyPairType == SBoxKeyPairType.EC_512) {
            return new SBoxKeyPair(
                    (SBoxECPrivateKey)SBoxKey.newSBoxKey(SBoxKeyType.EC_PRIVATE_512, p[0]),
                    (SBoxECPublicKey)SBoxKey.newSBoxKey(SBoxKeyType.EC_PUBLIC_512, p[1])
            );
        } else if (keyPairType == SBoxKeyPairType.EC_384) {
            return new SBoxKeyPair(
                    (SBoxECPrivateKey)SBoxKey.newSBoxKey(SBoxKeyType.EC_PRIVATE_384, p[0]),
                    (SBoxECPublicKey)SBoxKey.newSBoxKey(SBoxKeyType.EC_PUBLIC_384, p[1])
            );
        } else if (keyPairType == SBoxKeyPairType.EC_256) {
            return new SBoxKeyPair(
                    (SBoxECPrivateKey)SBoxKey.newSBoxKey(SBoxKeyType.EC_PRIVATE_256, p[0]),
                    (SBoxECPublicKey)SBoxKey.newSBoxKey(SBoxKeyType.EC_PUBLIC_256, p[1])
            );
        } else if (keyPairType == SBoxKeyPairType.RSA_2048) {
            return new SBoxKeyPair(
                    (SBoxRSAPrivateKey)SBoxKey.newSBoxKey(SBoxKeyType.RSA_PRIVATE_2048, p[0]),
                    (SBoxRSAPublicKey)SBoxKey.newSBoxKey(SBoxKeyType.RSA_PUBLIC_2048, p[1])
            );
        } else if (keyPairType == SBoxKeyPairType.RSA_1024) {
            return new SBoxKeyPair(
                    (SBoxRSAPrivateKey)SBoxKey.newSBoxKey(SBoxKeyType.RSA_PRIVATE_1024, p[0]),
                    (SBoxRSAPublicKey)SBoxKey.newSBoxKey(SBoxKeyType.RSA_PUBLIC_1024, p[1])
            );
        } else if (keyPairType == SBoxKeyPairType.RSA_4096) {
            return new SBoxKeyPair(
                    (SBoxRSAPrivateKey)SBoxKey.newSBoxKey(SBoxKeyType.RSA_PRIVATE_4096, p[0]),
                    (SBoxRSAPublicKey)SBoxKey.newSBoxKey(SBoxKeyType.RSA_PUBLIC_4096, p[1])
            );
        } else {
            return null;
        }
    }

    /**
     * Change alias of key
     * @param keyType key type
     * @param alias Alias of key
     * @param password Password of key
     * @param newAlias New alias of key
     * @throws StealthBoxException
     */
    public void changeAlias(SBoxKeyType keyType, String alias, byte[] password, String newAlias) throws StealthBoxException {
        nativeChangeAlias(getNativeObject(), keyType, alias, password, newAlias);
    }

    /**
     * Change password of key
     * @param keyType key type
     * @param alias Alias of key
     * @param password Password of key
     * @param newPassword New password of key
     * @throws StealthBoxException
     */
    public void changePassword(SBoxKeyType keyType, String alias, byte[] password, byte[] newPassword) throws StealthBoxException
    {
        nativeChangePassword(getNativeObject(), keyType, alias, password, newPassword);
    }

    /**
     * Get key from alias and password
     * @param keyType key type
     * @param alias Alias of key
     * @param password Password of key
     * @return Key object identified by alias and password.
     *         It can be cast to an appropriate key class by checking its key type.
     *         e.g. RSA_PRIVATE_1024 -> SBoxRSAPrivateKey
     * @throws StealthBoxException
     */
    public SBoxKey getKey(SBoxKeyType keyType, String alias, byte[] password) throws StealthBoxException {
        // The class follows keyType, so casting, for example RSA_PRIVATE_1024 to
        // SBoxRSAPrivateKey, relies on the caller's type matching the stored key.
        return SBoxKey.newSBoxKey(keyType, nativeGetKey(getNativeObject(), keyType, alias, password));
    }

    /**
     * Remove a key from alias
     * @param keyType key type
     * @param alias Alias of key
     * @throws StealthBoxException
     */
    public void removeKey(SBoxKeyType keyType, String alias) throws StealthBoxException{
        nativeRemoveKey(getNativeObject(), keyType, alias);
    }

    /**
     * Generate signature
     * @param signType Sign algorithm
     * @param key Private key
     * @param message Message
     * @return Signature
     * @throws StealthBoxException
     */
    public byte[] sign(SBoxSignType signType, SBoxPrivateKey key, byte[] message) throws StealthBoxException {
        // key must not be null, and its native handle is passed as is.
        return nativeSign(getNativeObject(), signType, key.getNativeObject(), message);
    }


    /**
     * The int result comes straight from native code and is not mapped to a boolean here.
     */
    public int verify(SBoxSignType signType, SBoxPublicKey key, byte[] message, byte[] signature) throws StealthBoxException {
        return nativeVerify(getNativeObject(), signType, key.getNativeObject(), message, signature);
    }

    /**
     * Encrypt data with RSA algorithm.
     * @param padding Padding type
     * @param key RSA public key
     * @param data plain text
     * @return encrypted data
     * @throws StealthBoxException
     */
    public byte[] encrypt_rsa(SBoxRSAPadding padding, SBoxRSAPublicKey key, byte[] data) throws StealthBoxException {
        // key must not be null, and only its handle and padding go to native code.
        return nativeEncryptRSA(getNativeObject(), padding, key.getNativeObject(), data);
    }

    /**
     * Decrypt data with RSA algorithm.
     * @param padding Padding type
     * @param key RSA private key
     * @param data encrypted data
     * @return decrypted data
     * @throws StealthBoxException
     */
    public byte[] decrypt_rsa(SBoxRSAPadding padding, SBoxRSAPrivateKey key, byte[] data) throws StealthBoxException {
        return nativeDecryptRSA(getNativeObject(), padding, key.getNativeObject(), data);
    }

    /**
     * HMAC over data with a secret key handle. key must not be null.
     */
    public byte[] hmac(SBoxHmacType hmacType, SBoxSecretKey key, byte[] data) throws StealthBoxException {
        return nativeHmac(getNativeObject(), hmacType, key.getNativeObject(), data);
    }

    /**
     * encrypt data with AES-CBC algorithm
     * @param key AES secret key
     * @param iv Initialize vector
     * @param data Plain data
     * @return encrypted data
     */
    public byte[] encrypt_aes_cbc(SBoxSecretKey key, byte[] iv, byte[] data) throws StealthBoxException
    {
        // Writes both native handle values to the debug log on every call.
        Log.d("encrypt_aes_cbc", "getNativeObject:"+getNativeObject()+", key.getNativeObject:"+key.getNativeObject());
        return nativeEncrypt_aes_cbc(getNativeObject(), key.getNativeObject(), iv, data);
    }


    /**
     * decrypt data with AES-CBC algorithm
     * @param key AES secret key
     * @param iv Initialize vector
     * @param data Encrypted data
     * @return Plain data
     */
    public byte[] decrypt_aes_cbc(SBoxSecretKey key, byte[] iv, byte[] data) throws StealthBoxException
    {
        Log.d("decrypt_aes_cbc", "getNativeObject:"+getNativeObject()+", key.getNativeObject:"+key.getNativeObject());
        return nativeDecrypt_aes_cbc(getNativeObject(), key.getNativeObject(), iv, data);
    }

    /**
     * Only identifies the install message between the worker thread and the Handler. Sender and
     * handler must use the same value.
     */
    private final static int SBOX_INSTALL_COMPLETE  = 10000;
    /**
     * Called on the Handler's thread with null on success, or with the StealthBoxException that
     * install threw.
     */
    public interface Complete {
        void complete(StealthBoxException ex);
    }

    // NATIVE
    protected native void nativeDeleteObject(long pData);
    /**
     * Called from the superclass constructor, before any field of this class is set.
     */
    protected native long nativeCreateObject();
    /**
     * Synchronized natives lock this StealthBox. Install, uninstall, import, generate and remove
     * calls therefore serialise across threads, while the unsynchronized natives below can run
     * alongside them.
     */
    private synchronized native int nativeInstall(long pData, Context context, SBoxStorage storage, SBoxHttpClient httpClient, String userID) throws StealthBoxException;
    private synchronized native int nativeUninstall(long pData) throws StealthBoxException;

    private synchronized native long nativeImportKey(long pData, SBoxKeyType keyType, String alias, byte[] password, byte[] keyData) throws StealthBoxException;

    private synchronized native long nativeGenerateKey(long pData, SBoxKeyType keyType, String alias, byte[] password) throws StealthBoxException;
    private synchronized native long[] nativeGenerateKeyPair(long pData, SBoxKeyPairType keyPairType, String privateAlias, byte[] privatePassword, String publicAlias, byte[] publicPassword) throws StealthBoxException;

    /**
     * Not synchronized. It can run while a synchronized native call holds the lock.
     */
    private native String nativeExportPublicKey(long pData, SBoxKeyType keyType, String alias, byte[] password) throws StealthBoxException;

    private native void nativeChangeAlias(long pData, SBoxKeyType keyType, String alias, byte[] password, String newAlias) throws StealthBoxException;
    private native long nativeGetKey(long pData, SBoxKeyType keyType, String alias, byte[] password) throws StealthBoxException;
    private synchronized native void nativeRemoveKey(long pData, SBoxKeyType keyType, String alias) throws StealthBoxException;

    private native void nativeChangePassword(long pData, SBoxKeyType keyType, String alias, byte[] oldPassword, byte[] newPassword) throws StealthBoxException;
    /**
     * keyData is the native handle of the key object, not raw key bytes.
     */
    private native byte[] nativeSign(long pData, SBoxSignType signType, long keyData, byte[] message) throws StealthBoxException;
    private native int nativeVerify(long pData, SBoxSignType signType, long keyData, byte[] message, byte[] sign) throws StealthBoxException;

    private native byte[] nativeEncryptRSA(long pData, SBoxRSAPadding rsaType, long keyData, byte[] plain) throws StealthBoxException;
    private native byte[] nativeDecryptRSA(long pData, SBoxRSAPadding rsaType, long keyData, byte[] cipher) throws StealthBoxException;

    private native byte[] nativeHmac(long pData, SBoxHmacType hmacType, long keyData, byte[] message) throws StealthBoxException;

    private native byte[] nativeEncrypt_aes_cbc(long pData, long keyData, byte[] iv, byte[] plain) throws StealthBoxException;
    private native byte[] nativeDecrypt_aes_cbc(long pData, long keyData, byte[] iv, byte[] cipher) throws StealthBoxException;
}
