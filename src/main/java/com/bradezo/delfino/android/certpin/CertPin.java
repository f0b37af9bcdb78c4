package com.bradezo.delfino.android.certpin;

import com.unboundid.crypto.b;
import com.unboundid.l.a_2;
import com.bradezo.delfino.android.WCertID;
import com.bradezo.delfino.android.WCertPinConfig;
import com.bradezo.delfino.android.WCertStore;
import com.bradezo.delfino.android.WClearable;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WDelfino;
import com.bradezo.delfino.android.WPasswordComplete;
import com.bradezo.delfino.android.WPasswordGenerator;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;

import java.util.Arrays;

/**
 * Base for PIN-style password methods. It combines a server-held secret with locally derived
 * values into the certificate password, and it requires WDelfino to be initialized with a cert pin
 * config.
 */
public abstract class CertPin implements WClearable {
    private final Storage storage;
    private final CertPinClient client;
    protected final WCertStore certStore;

    public CertPin() throws WCryptoException {
        if (!WDelfino.isInitialized() || WDelfino.getCertPinConfig() == null) {
            throw new WCryptoException("Delfino Library is not initialized.\n" +
                    "Call the initialization function. WDelfino.initialize(context, config)", WErrorCode.WERR_NOT_INITIALIZE);
        }

        try {
            // Storage must exist before the client, because the client's constructor takes the
            // storage id.
            this.storage = new Storage(WDelfino.getContext());
        } catch (StorageException e) {
            throw new WCryptoException(e, WErrorCode.WERR_CERTPIN_STORAGE);
        }

        WCertPinConfig config = WDelfino.getCertPinConfig();
        this.client = new CertPinClient(config, getStorageId());

        this.certStore = WCertStore.getInstance(config.getStoreType());
    }

    /**
     * generateSecret() 메서드로 암/복호화 키를 생성한다.
     * <p>
     * 서버와 통신하므로 이 메서드는 반드시 백그라운드 스레드에서 동작되어야 한다.
     *
     * @param mode SET 이면 서버에 등록하고, 그 외에는 서버에서 비밀값을 조회한다
     * @param certId     사용할 인증서 인스턴스
     * @param userSecret 사용자가 입력한 비밀번호 패스워드
     * @return 생성된 비밀번호
     * @throws CertPinException {@link CertPinException}
     * @throws CertPinResponseException {@link CertPinResponseException}
     * @throws WCryptoException {@link WCryptoException}
     * @see WPasswordGenerator.Mode
     */
    public char[] generateSecret(WPasswordGenerator.Mode mode, WCertID certId, byte[] userSecret)
            throws CertPinException, CertPinResponseException, WCryptoException {

        byte[] localSecret;
        byte[] clientSecret;
        String rememberPassword = getStorageSalt();
        String fingerprint = certId.getWCertificate().getFingerprint();

        {
            // The shared and client inputs differ only in their first label. Changing any label,
            // input or order changes every derived password and no longer matches what the server
            // registered.
            byte[][] wrapSecrets = new byte[2][];

            byte[][] sharedSecrets = new byte[4][];

            sharedSecrets[0] = "sharedPassword".getBytes();
            sharedSecrets[1] = fingerprint.getBytes();
            sharedSecrets[2] = userSecret;
            sharedSecrets[3] = rememberPassword.getBytes();

            // delfino-server 와 공유하는 비밀번호
            byte[] sharedPassword = b.a(1024, sharedSecrets);
            // Only this encoded form of the shared value leaves the device. clientSecret stays
            // local.
            String base64Password = new String(a_2.a(sharedPassword));

            String serverSecret = client.getServerSecret(mode, certId.getWCertificate(), getCertPinType(), base64Password);

            byte[][] clientSecrets = new byte[4][];
            clientSecrets[0] = "clientSecret".getBytes();
            clientSecrets[1] = fingerprint.getBytes();
            clientSecrets[2] = userSecret;
            clientSecrets[3] = rememberPassword.getBytes();
            clientSecret = b.a(1024, clientSecrets);

            wrapSecrets[0] = serverSecret.getBytes();
            wrapSecrets[1] = clientSecret;

            localSecret = a_2.a(b.a(1024, wrapSecrets));
        }

        // Each byte is widened to a char, so the length matches the byte count. A byte above 0x7F
        // is sign-extended, so 0x80 becomes U+FF80.
        char[] password = new char[localSecret.length];
        for (int i = 0; i < localSecret.length; i++) {
            password[i] = (char) localSecret[i];
        }
        // Only the byte copy is zeroed here. The returned char array is the caller's to clear.
        Arrays.fill(localSecret, (byte) 0);
        return password;
    }

    public String getStorageId() {
        return this.storage.getId();
    }

    public String getStorageSalt() {
        return this.storage.getSalt();
    }

    public String getStorageSecret() {
        return this.storage.getId();
    }

    /**
     * generateSecret() 메서드를 호출하기 위한 WPassword 객체를 생성하는 추상 메서드.
     *
     * @param certId 인증(로그인)에서 사용할 {@link WCertID} 객체
     * @param password 사용자에게 사용할 {@link WPasswordComplete}
     * @see WCertID
     */
    public abstract void createPassword(WCertID certId, WPasswordComplete password);

    /**
     * Server 와 구분하기 위한 문자열를 반환하는 역할을 한다.
     *
     * @return 유니크한 문자열
     */
    public abstract String getCertPinType();

    /**
     * 사용할 인증방식을 반환 한다.<br>
     *
     * @return {@link WPasswordType}
     */
    public abstract WPasswordType getPasswordType();
}
