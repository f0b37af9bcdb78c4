/*
 * A Gson TypeToken that captures the parameterized type ZkpLadgerResponseData<ZkpSchemaRows> for
 * deserialization, and also keeps a BCFetch reference.
 */
package com.dalleria.omnione.core.key;

import com.google.gson.reflect.TypeToken;
import com.dalleria.omnione.core.zkp.revoc.sdk.ladger.model.ZkpLadgerResponseData;
import com.dalleria.omnione.core.zkp.revoc.sdk.ladger.model.ZkpSchemaRows;

class ZkpSchemaRowsTypeToken extends TypeToken<ZkpLadgerResponseData<ZkpSchemaRows>> {
   final BCFetch fetch;

   ZkpSchemaRowsTypeToken(BCFetch fetch) {
      this.fetch = fetch;
   }
}
