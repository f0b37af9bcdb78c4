/*
 * Public key manager that adds no behavior of its own to KeyManagerBase; each of its three
 * constructors passes the wallet token, plus an optional read-only flag or secret token, unchanged
 * to the matching base constructor.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.eos.KeyManagerBase;

public class IWKeyManager extends KeyManagerBase {

    public IWKeyManager(String walletToken) throws IWException {
        super(walletToken);
    }

    public IWKeyManager(String walletToken, boolean readOnly) throws IWException {
        super(walletToken, readOnly);
    }

    public IWKeyManager(String walletToken, char[] secretToken) throws IWException {
        super(walletToken, secretToken);
    }
}
