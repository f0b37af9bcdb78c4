/*
 * An immutable record of eight strings for one feedback entry. All are set once in the constructor
 * and exposed only through getters. toString joins them in constructor order, with decoded
 * separators between them.
 */
package com.pririra.network.dto;

import app.overlay.StringDecoder;

public class RequestNfcFeedbackData {
    private final String mFeedbackType;
    private final String mLogType;
    private final String mLogName;
    private final String mLogStep;
    private final String mResultCode;
    private final String mReasonCode;
    private final String mRemark;
    private final String mAdditionalData;

    /**
     * No argument is checked, so any field may be null; getRemark returns what was passed as
     * resultRemark.
     */
    public RequestNfcFeedbackData(String feedbackType, String logType,
                                     String logName, String logStep,
                                     String resultCode, String reasonCode,
                                     String resultRemark, String additionalData) {
        this.mFeedbackType = feedbackType;
        this.mLogType = logType;
        this.mLogName = logName;
        this.mLogStep = logStep;
        this.mResultCode = resultCode;
        this.mReasonCode = reasonCode;
        this.mRemark = resultRemark;
        this.mAdditionalData = additionalData;
    }

    public String getFeedbackType(){
        return mFeedbackType;
    }

    public String getLogType(){
        return mLogType;
    }

    public String getLogName(){
        return mLogName;
    }

    public String getLogStep(){
        return mLogStep;
    }

    public String getResultCode(){
        return mResultCode;
    }

    public String getReasonCode(){
        return mReasonCode;
    }

    public String getRemark(){
        return mRemark;
    }

    public String getAdditionalData(){
        return mAdditionalData;
    }

    @Override
    public String toString() {
        // StringBuilder.append writes the text null for a null field, so toString never fails on
        // missing values.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(""));
        stringBuilder.append(mFeedbackType).append(StringDecoder.decode(""));
        stringBuilder.append(mLogType).append(StringDecoder.decode(""));
        stringBuilder.append(mLogName).append(StringDecoder.decode(""));
        stringBuilder.append(mLogStep).append(StringDecoder.decode(""));
        stringBuilder.append(mResultCode).append(StringDecoder.decode(""));
        stringBuilder.append(mReasonCode).append(StringDecoder.decode(""));
        stringBuilder.append(mRemark).append(StringDecoder.decode(""));
        // The last field gets no trailing separator.
        stringBuilder.append(mAdditionalData);
        return stringBuilder.toString();
    }
}
