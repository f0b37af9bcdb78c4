package com.dalleria.omnione.core.key.data;

/**
 * Encoding of a key store's stored values.
 */
public class IWKeyStoreEncodingElement {

    public enum ENCODING_TYPE {
        ENCODING_HEXA_DECIMAL,
        ENCODING_BASE58,
        ENCODING_BASE64,
        ENCODING_BASE64_URL
    }
}
