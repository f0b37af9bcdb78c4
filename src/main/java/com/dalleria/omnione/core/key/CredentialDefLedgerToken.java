/*
 * Captures the generic type of a ledger response holding credential definition rows, so Gson can
 * deserialize that parameterized type despite erasure.
 */
package com.dalleria.omnione.core.key;

import com.google.gson.reflect.TypeToken;
import com.dalleria.omnione.core.zkp.revoc.sdk.ladger.model.ZkpCredentionDefRows;
import com.dalleria.omnione.core.zkp.revoc.sdk.ladger.model.ZkpLadgerResponseData;

class CredentialDefLedgerToken extends TypeToken<ZkpLadgerResponseData<ZkpCredentionDefRows>> {
    final com.dalleria.omnione.core.key.BCFetch fetch;

    CredentialDefLedgerToken(BCFetch fetch) {
        this.fetch = fetch;
    }
}
