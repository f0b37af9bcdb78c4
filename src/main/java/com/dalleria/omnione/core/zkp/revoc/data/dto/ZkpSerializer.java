/*
 * Gson factory that writes zkp values as their encoded string and reads such a string back into
 * PointG2, PointG1, GroupOrderElement or Pair. The number of space-separated tokens in the string
 * picks the type. The factory wraps every requested type in Adapter, whose write and read do the
 * conversion. Errors on either side are printed, not thrown, so callers get no exception.
 */
package com.dalleria.omnione.core.zkp.revoc.data.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.dalleria.omnione.core.zkp.enums.ZkpErrorCode;
import com.dalleria.omnione.core.zkp.exceptions.ZkpException;
import com.dalleria.omnione.core.zkp.revoc.data.GroupOrderElement;
import com.dalleria.omnione.core.zkp.revoc.data.Pair;
import com.dalleria.omnione.core.zkp.revoc.data.PointG1;
import com.dalleria.omnione.core.zkp.revoc.data.PointG2;

import java.io.IOException;

public class ZkpSerializer implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final TypeAdapter delegate = gson.getAdapter(type);

        // No type check is made here, so every type Gson asks about gets an Adapter, and write
        // relies on the value implementing ZkpEncodeMethod.
        return new Adapter(delegate);
    }

    private static class Adapter<T extends ZkpEncodeMethod> extends TypeAdapter<T> {
        final TypeAdapter<T> defaultAdapter;

        Adapter(TypeAdapter<T> delegate) {
            this.defaultAdapter = delegate;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            try {
                // Emits the whole value as a single JSON string value holding its encoded form.
                out.value(value.getEncodeString());
            } catch (ZkpException e) {
                // The failure is replaced by a new ZkpException that is caught at once and
                // printed, so nothing is written for this value and the caller sees no exception.
                try {
                    throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_BIG_NUMBER_FROM_JSON_FAIL);
                } catch (ZkpException zkpException) {
                    zkpException.printStackTrace();
                }
            }
        }

        @Override
        public T read(JsonReader in) throws IOException {
            String encodeString = null;
            /**
             * PointG2 : size = 12
             * PointG1 : size = 6
             * GroupOrderElement : size = 1
             * Pair : any other size
             */
            while (in.hasNext()) {
                // Keeps only the last string read while the reader reports more, and a token that
                // nextString cannot read ends the loop with the earlier value kept.
                try {
                    encodeString = in.nextString();
                } catch (Exception e) {
                    break;
                }
            }

            try {
                // For example, "a b c d e f" splits into 6 tokens and becomes a PointG1. A null
                // encodeString throws here and falls into the catch below.
                int length = encodeString.split(" ").length;
                if (length == 12) {
                    PointG2 pointG2 = new PointG2();
                    pointG2.setEncodeString(encodeString);
                    return (T) pointG2;
                } else if (length == 6) {
                    PointG1 pointG1 = new PointG1();
                    pointG1.setEncodeString(encodeString);
                    return (T) pointG1;
                } else if (length == 1) {
                    GroupOrderElement groupOrderElement = new GroupOrderElement();
                    groupOrderElement.setEncodeString(encodeString);
                    return (T) groupOrderElement;
                } else {
                    Pair pair = new Pair();
                    pair.setEncodeString(encodeString);

                    return (T) pair;
                }
            } catch (Exception e) {
                // A decode failure is printed and the method returns null instead of throwing.
                try {
                    throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_BIG_NUMBER_FROM_JSON_FAIL);
                } catch (ZkpException zkpException) {
                    zkpException.printStackTrace();
                }
            }
            return null;
        }
    }
}
