/*
 * Gson type token that captures the generic type List<ServiceRequestInfo> so a JSON array can be
 * deserialized into that list.
 */
package com.dalleria.omnione.core.key;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class DidListTypeToken extends TypeToken<List<ServiceRequestInfo>> {
  final BCFetch fetch;

  DidListTypeToken(BCFetch fetch) {
    super();
    this.fetch = fetch;
  }
}
