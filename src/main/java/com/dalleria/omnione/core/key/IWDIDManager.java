/*
 * Public DID manager that adds nothing to EosDIDManager and passes the wallet token path unchanged
 * to its constructor.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.eos.EosDIDManager;

public class IWDIDManager extends EosDIDManager {

    public IWDIDManager(String walletTokenPath) throws IWException {
        super(walletTokenPath);
    }
}
