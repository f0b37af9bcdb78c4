/*
 * Gson type token that captures List<String> so a JSON array of strings can be deserialized.
 */
package com.dalleria.omnione.core.key;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
  final BCFetch fetch;

  StringListTypeToken(BCFetch fetch) {
    super();
    this.fetch = fetch;
  }
}
