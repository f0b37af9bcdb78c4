/*
 * Immutable holder pairing a tag and a byte payload with a DataType, whose getValue string is
 * "string" or "sha256-md". The byte array is stored and returned as given, without a copy.
 */
package com.bradezo.delfino.android;

public class WComplexSignData
{
    private final String dataTag;
    private final byte[] data;
    private final DataType dataType;

    public WComplexSignData(String dataTag, byte[] data, DataType dataType) {
        this.dataTag = dataTag;
        this.data = data;
        this.dataType = dataType;
    }

    public byte[] getData() {
        return data;
    }

    public String getDataTag() {
        return dataTag;
    }

    public DataType getDataType() {
        return dataType;
    }

    public enum DataType {

        STRING("string"),
        SHA256MD("sha256-md");

        private final String value;

        private DataType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
