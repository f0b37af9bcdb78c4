/*
 * Converts BigInteger values to and from JSON for the Gson fields annotated with it, keeping every
 * digit.
 */
package com.dalleria.omnione.core.zkp.util.gson;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigInteger;

/**
 * Writes a zkp big number as its decimal string and reads it back from a string or a number.
 */
public class BigIntegerSerializer extends TypeAdapter<BigInteger> {

    @Override
    public void write(JsonWriter out, BigInteger value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.toString());
        }
    }

    @Override
    public BigInteger read(JsonReader in) throws IOException {
        // A JSON null is consumed and returned as null, the same value that write turns into a
        // JSON null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextString also accepts a JSON number token, so 12345 and "12345" give the same value.
        // Text such as "12a" fails in the BigInteger constructor and surfaces as
        // JsonParseException.
        String text = in.nextString();
        try {
            return new BigInteger(text);
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }
}
