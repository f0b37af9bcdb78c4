/*
 * Gson type token that captures ZkpLadgerResponseData<ZkpCredentionDefRows> for deserializing a
 * ledger response, keeping the creating BCFetch.
 */
package com.dalleria.omnione.core.key;

import com.google.gson.reflect.TypeToken;
import com.dalleria.omnione.core.zkp.revoc.sdk.ladger.model.ZkpCredentionDefRows;
import com.dalleria.omnione.core.zkp.revoc.sdk.ladger.model.ZkpLadgerResponseData;

class ZkpCredDefTypeToken extends TypeToken<ZkpLadgerResponseData<ZkpCredentionDefRows>> {
  ZkpCredDefTypeToken(BCFetch fetch) {
    this.fetch = fetch;
  }

  final BCFetch fetch;
}
