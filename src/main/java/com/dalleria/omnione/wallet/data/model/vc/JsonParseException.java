/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.dalleria.omnione.wallet.data.model.vc;

public class JsonParseException extends RuntimeException {
    public JsonParseException(String errorMessage) {
        super(errorMessage);
    }
}
