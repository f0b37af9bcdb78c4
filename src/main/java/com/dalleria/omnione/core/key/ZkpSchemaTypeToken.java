/*
 * Captures the generic type of a ledger response holding schema rows so Gson can deserialize it;
 * the BCFetch is stored at construction.
 */
package com.dalleria.omnione.core.key;

import com.google.gson.reflect.TypeToken;
import com.dalleria.omnione.core.zkp.revoc.sdk.ladger.model.ZkpLadgerResponseData;
import com.dalleria.omnione.core.zkp.revoc.sdk.ladger.model.ZkpSchemaRows;

class ZkpSchemaTypeToken extends TypeToken<ZkpLadgerResponseData<ZkpSchemaRows>> {
    final BCFetch fetch;

    ZkpSchemaTypeToken(BCFetch fetch) {
        this.fetch = fetch;
    }
}
