package com.dalleria.omnione.wallet.crypto;

class PendingRequest {
    String key;
    long timeMillis;
    String text;
    byte[] bytes;
    Runnable callback;

    PendingRequest(String key, long timeMillis) {
        this.key = key;
        this.timeMillis = timeMillis;
    }

    public synchronized void setText(String text) {
        this.text = text;
    }

    public synchronized void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
