package com.dalterio.card;

/**
 * Receives the outcome of a passport read that NexBeMRTD runs on its worker thread.
 */
public interface ResultHandler {
    void onComplete(MRTDResult result);

    void onError(Exception e);
}
