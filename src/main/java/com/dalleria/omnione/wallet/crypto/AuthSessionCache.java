/*
 * Keeps one pending authentication session per AuthType in memory, shared process-wide through a
 * singleton that init must create before getInstance is called. store opens a session holding a
 * token key and an expiry time, and with a positive timeout it also schedules a main-thread
 * callback that wipes the token and bytes. Later calls must present the same token. getSessionKey
 * and getDecrypted also enforce the expiry time and drop expired sessions, while updateValue and
 * storeEncrypted attach text or keystore-encrypted bytes to an existing session.
 */
package com.dalleria.omnione.wallet.crypto;

import android.os.Handler;
import android.os.Looper;

import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.KeyManagerV2;
import com.dalleria.omnione.wallet.data.http.response.ResponseIsUsableWallet;
import com.dalleria.omnione.wallet.data.model.vc.qr.QrText;
import com.dalleria.omnione.wallet.exception.WalletErrorCode;
import com.dalleria.omnione.wallet.exception.WalletException;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * AuthType 별로 키와 관련 데이터를 메모리 안에 가지고 있는 caching 객체
 * 
 * 데이터는 지정한 타임아웃 동안만 유효하며, 바이트 데이터는 Keystore 로 암호화하여 보관한다.
 */
public class AuthSessionCache {
    private final static String defaultTag = QrText.decodeXorString("");
    /**
     * AuthType 별 들어간 세션
     */
    private final Map<AuthType, PendingRequest> sessions = new ConcurrentHashMap<>();
    private final KeyManagerV2 keyManager;

    /**
     * 타임아웃 콜백을 실행하는 메인 Handler
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read and written only inside blocks locked on the class object.
     */
    private static AuthSessionCache instance;

    private AuthSessionCache(KeyManagerV2 keyManager) {
        this.keyManager = keyManager;
    }

    /**
     * Throws IllegalStateException until init has run.
     */
    public static AuthSessionCache getInstance() {
        synchronized (AuthSessionCache.class) {
            if( instance == null ) {
                throw new IllegalStateException(ResponseIsUsableWallet.decodeString(""));
            }

            return instance;
        }
    }

    /**
     * Only the first call creates the instance; later calls are ignored, even with a different
     * KeyManagerV2.
     */
    public static void init(KeyManagerV2 keyManager) {
        synchronized (AuthSessionCache.class) {
            if( instance == null ) {
                instance = new AuthSessionCache(keyManager);
            }
        }
    }

    private void clearEntry(final AuthType type) {
        final PendingRequest pendingRequest = sessions.get(type);
        // Sessions stored with a timeout of zero or less have no callback, so this returns before
        // wiping their fields; remove still takes them out of the map.
        if (pendingRequest == null || pendingRequest.callback == null) {
            return;
        }
        // Cancels the scheduled wipe so it cannot run after the session has been cleared.
        mainHandler.removeCallbacks(pendingRequest.callback);
        pendingRequest.callback = null;
        pendingRequest.key = null;
        pendingRequest.text = null;
        Arrays.fill(pendingRequest.bytes, (byte) 0);
    }

    /**
     * store 시 저장한 키를 반환하는 함수
     */
    public String getToken(final AuthType type) throws WalletException {
        // No token or expiry check here: this returns the key while the entry exists and has not
        // been wiped, and null otherwise.
        final PendingRequest pendingRequest = sessions.get(type);
        return pendingRequest != null ? pendingRequest.key : null;
    }

    public String getSessionKey(final AuthType type, final String token) throws WalletException {
        final PendingRequest pendingRequest = sessions.get(type);
        // The error code tells the caller which authentication to repeat: the PIN code for PIN
        // sessions, the face code for BIO.
        final WalletErrorCode errorCode = switch (type) {
            case PIN -> WalletErrorCode.ERR_CODE_NEED_TO_AUTHENTICATE_PIN;
            case BIO -> WalletErrorCode.ERR_CODE_NEED_TO_AUTHENTICATE_FACE;
        };
        if( pendingRequest == null ) {
            throw new WalletException(errorCode);
        }
        // A wiped session has a null key, so it fails here in the same way as a wrong token.
        if (pendingRequest.key == null || !pendingRequest.key.equals(token)) {
            throw new WalletException(errorCode);
        }
        // The stored limit is checked directly because the wipe runs on the main looper and may
        // not have run yet. Example: a session stored at 10000 ms with a 3000 ms timeout has a
        // limit of 13000, so a call at 13000 removes it and throws.
        if( System.currentTimeMillis() >= pendingRequest.timeMillis) {
            this.remove(type);
            throw new WalletException(errorCode);
        }
        return pendingRequest.text;
    }

    public void remove(final AuthType type) {
        clearEntry(type);
        sessions.remove(type);
    }

    public void store(final AuthType type, final String key, final long timeoutMillis) {
        // Clears any earlier session of this type first, which also cancels its pending wipe.
        remove(type);
        // timeoutMillis 가 0 이하이면 만료되지 않는다
        final long limitTime = (timeoutMillis) > 0 ? System.currentTimeMillis() + timeoutMillis : Long.MAX_VALUE;
        final PendingRequest pendingRequest = new PendingRequest(key, limitTime);
        if (timeoutMillis > 0) {
            pendingRequest.callback = () -> {
                // Locks on the cache instance, because this inside a lambda refers to the
                // enclosing object.
                synchronized (this) {
                    // The session stays in the map after the wipe; later calls fail because its
                    // key is null.
                    if( pendingRequest.key != null ) {
                        Arrays.fill(pendingRequest.bytes, (byte) 0);
                        pendingRequest.key = null;
                    }
                }
            };
            mainHandler.postDelayed(pendingRequest.callback, timeoutMillis);
        }
        sessions.put(type, pendingRequest);
    }

    public void updateValue(final AuthType type, final String key, final String text) throws WalletException {
        final PendingRequest pendingRequest = sessions.get(type);
        final WalletErrorCode errorCode = switch (type) {
            case PIN -> WalletErrorCode.ERR_CODE_NEED_TO_AUTHENTICATE_PIN;
            case BIO -> WalletErrorCode.ERR_CODE_NEED_TO_AUTHENTICATE_FACE;
        };
        if( pendingRequest == null ) {
            throw new WalletException(errorCode);
        }
        // Only the token is checked here; the expiry time is not looked at.
        if( pendingRequest.key != null && pendingRequest.key.equals(key) ) {
            pendingRequest.setText(text);
        } else {
            throw new WalletException(errorCode);
        }
    }

    public void storeEncrypted(final AuthType type, final String token, final byte[] bytes) throws WalletException {
        final PendingRequest pendingRequest = sessions.get(type);
        final WalletErrorCode errorCode = switch (type) {
            case PIN -> WalletErrorCode.ERR_CODE_NEED_TO_AUTHENTICATE_PIN;
            case BIO -> WalletErrorCode.ERR_CODE_NEED_TO_AUTHENTICATE_FACE;
        };
        if( pendingRequest == null ) {
            throw new WalletException(errorCode);
        }
        if( pendingRequest.key != null && pendingRequest.key.equals(token) ) {
            try {
                // The bytes are encrypted with the keystore key and then stored as the UTF-8 bytes
                // of their Base64 text; getDecrypted undoes these steps in reverse order.
                final var encrypted = keyManager.aesEncryptWithKeystore(bytes);
                pendingRequest.setBytes(Base64.getEncoder().encodeToString(encrypted).getBytes(StandardCharsets.UTF_8));
            } catch (IWException e) {
                throw new WalletException(e.getErrorCode(), e.getErrorMsg());
            }
        } else {
            throw new WalletException(errorCode);
        }

    }

    public byte[] getDecrypted(final AuthType type, final String token) throws WalletException {
        final PendingRequest pendingRequest = sessions.get(type);
        final WalletErrorCode errorCode = switch (type) {
            case PIN -> WalletErrorCode.ERR_CODE_NEED_TO_AUTHENTICATE_PIN;
            case BIO -> WalletErrorCode.ERR_CODE_NEED_TO_AUTHENTICATE_FACE;
        };
        if( pendingRequest == null ) {
            throw new WalletException(errorCode);
        }
        if (pendingRequest.key == null || !pendingRequest.key.equals(token)) {
            throw new WalletException(errorCode);
        }
        if( System.currentTimeMillis() >= pendingRequest.timeMillis ) {
            remove(type);
            throw new WalletException(errorCode);
        }
        try {
            // Reverses storeEncrypted: the UTF-8 bytes become Base64 text, the Base64 is decoded
            // to ciphertext, and the keystore decrypts it.
            final var rawValue = keyManager.aesDecryptWithKeystore(Base64.getDecoder().decode(new String(pendingRequest.bytes, StandardCharsets.UTF_8)));
            return rawValue;
        } catch (IWException e) {
            throw new WalletException(e.getErrorCode(), e.getErrorMsg());
        }
    }
}
