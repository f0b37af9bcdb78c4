/*
 * HTTP verbs with their request-line names; NONE carries an empty name.
 */
package io.selvedex.sdk.network;

public enum HttpMethod2 {
    GET("GET"), POST("POST"), DELETE("DELETE"), NONE("");

    public final String value;

    HttpMethod2(String value) {
        this.value = value;
    }
}
