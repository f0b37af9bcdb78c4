/*
 * Captures the parameterized ledger response type wrapping credential definition rows for Gson
 * deserialization, and keeps the BCFetch given at construction.
 */
package com.dalleria.omnione.core.key;

import com.google.gson.reflect.TypeToken;
import com.dalleria.omnione.core.zkp.revoc.sdk.ladger.model.ZkpCredentionDefRows;
import com.dalleria.omnione.core.zkp.revoc.sdk.ladger.model.ZkpLadgerResponseData;

class CredentialDefLedgerTypeToken extends TypeToken<ZkpLadgerResponseData<ZkpCredentionDefRows>> {
    final BCFetch fetch;

    CredentialDefLedgerTypeToken(BCFetch fetch) {
        this.fetch = fetch;
    }
}
