/*
 * A second Gson type token for List<ServiceRequestInfo>, which also keeps a reference to the
 * BCFetch that created it.
 */
package com.dalleria.omnione.core.key;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class DidListTypeTokenAlt extends TypeToken<List<ServiceRequestInfo>> {
  final BCFetch fetch;

  DidListTypeTokenAlt(BCFetch fetch) {
    super();
    this.fetch = fetch;
  }
}
