package com.dalleria.omnione.core.data;

import com.google.gson.GsonBuilder;

/**
 * Base of the wallet's JSON data objects: each subclass reads itself back from JSON in fromJson;
 * toJson writes the exposed fields.
 */
public abstract class IWObject {

    public String toJson() {
        return new GsonBuilder().disableHtmlEscaping().excludeFieldsWithoutExposeAnnotation().create().toJson(this);
    }

    public abstract void fromJson(String json);
}
