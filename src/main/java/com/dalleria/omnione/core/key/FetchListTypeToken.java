/*
 * Gson type token for List<ServiceRequestInfo>, also holding the BCFetch instance passed in at
 * construction.
 */
package com.dalleria.omnione.core.key;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FetchListTypeToken extends TypeToken<List<ServiceRequestInfo>> {
    final BCFetch fetch;

    FetchListTypeToken(BCFetch fetch) {
        super();
        this.fetch = fetch;
    }
}
