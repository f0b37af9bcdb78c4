/*
 * Captures the full generic type ZkpLadgerResponseData<ZkpSchemaRows> so Gson can see it, and
 * keeps the fetcher passed in.
 */
package com.dalleria.omnione.core.key;

import com.google.gson.reflect.TypeToken;
import com.dalleria.omnione.core.zkp.revoc.sdk.ladger.model.ZkpLadgerResponseData;
import com.dalleria.omnione.core.zkp.revoc.sdk.ladger.model.ZkpSchemaRows;

class SchemaRowsTypeToken extends TypeToken<ZkpLadgerResponseData<ZkpSchemaRows>> {
   final BCFetch fetcher;

   SchemaRowsTypeToken(BCFetch fetch) {
      this.fetcher = fetch;
   }
}
