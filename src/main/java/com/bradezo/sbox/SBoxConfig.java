package com.bradezo.sbox;

import java.net.URL;

/**
 * Read by StealthBox.install() on every call to configure a new HTTP client.
 */
public class SBoxConfig {
    // server url
    public URL serverUrl;
    // connect timeout (milliseconds)
    public int connectTimeoutMilli;
    // read timeout (milliseconds)
    public int readTimeoutMill;
}
