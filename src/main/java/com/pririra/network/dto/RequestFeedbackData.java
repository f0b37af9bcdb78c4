/*
 * Holds the fields of one feedback request, namely a feedback code, a service class, an order
 * number and an exception text. It also keeps a previous trace id in a private SharedPreferences
 * file named after the app package. The id is written with savePrevTraceID, and getPrevTraceID
 * returns it only after setUsePrevTraceID(true), while loadPrevTraceID reads it regardless. A null
 * context leaves the preferences unset, after which the save and delete methods do nothing and
 * both loads return null.
 */
package com.pririra.network.dto;

import android.content.Context;
import android.content.SharedPreferences;

import app.overlay.StringDecoder;
import app.overlay.StringUtil;

public class RequestFeedbackData {

    private Context mContext;
    private String mFeedbackCode = null;
    private String mServiceClass = null;


    private final String FCC_FEEDBACK_PREFERENCE_NAME = StringDecoder.decode("");
    private final String FCC_FEEDBACK_PREV_TRACE_ID = StringDecoder.decode("");
    private boolean mUsePrevTraceID = false;

    private String mIPEOrder = null;
    private String mOccuredException = null;


    private SharedPreferences mPref = null;
    private SharedPreferences.Editor mEditor = null;

    /**
     * Returns before storing anything when context is null, so the feedback code and service class
     * stay null too.
     */
    public RequestFeedbackData(Context context , String feedbackCode, String serviceClass){
        if(context==null)return;
        this.mContext = context;

        this.mFeedbackCode = feedbackCode;
        this.mServiceClass = serviceClass;

        // The file name is the application package name plus two suffixes, giving each app its own
        // file, and MODE_PRIVATE limits access to that app.
        mPref = mContext.getSharedPreferences(
                mContext.getApplicationContext().getPackageName()
                        + StringDecoder.decode("")
                        +StringDecoder.decode("")
                , Context.MODE_PRIVATE);
        // One editor is created here and reused by every later save and delete.
        mEditor = mPref.edit();
    }

    /**
     * Fills the feedback code from a fixed decoded value and the service class with an empty
     * string instead of taking them as arguments.
     */
    public RequestFeedbackData(Context context){
        if(context==null)return;
        this.mContext = context;
        this.mFeedbackCode = StringDecoder.decode("");
        this.mServiceClass = "";

        mPref = mContext.getSharedPreferences(
                mContext.getApplicationContext().getPackageName()
                        + StringDecoder.decode("")
                        +StringDecoder.decode("")
                , Context.MODE_PRIVATE);
        mEditor = mPref.edit();
    }

    public void savePrevTraceID(String traceID){
        if(mPref==null||mEditor==null)return;
        // Empty ids, as judged by StringUtil.isEmpty, are ignored, so a previously stored id stays
        // in place.
        if(StringUtil.isEmpty(traceID)==true)return;

        mEditor.putString(StringDecoder.decode(""), traceID);
        // commit writes synchronously, and its boolean result is not checked.
        mEditor.commit();
    }

    public void setUsePrevTraceID(boolean use){
        mUsePrevTraceID = use;
    }

    public String loadPrevTraceID(){
        if(mPref==null)return null;
        return mPref.getString(StringDecoder.decode(""), null);
    }

    public void deletePreferences(){
        if(mPref==null||mEditor==null){
            return;
        }
        // In SharedPreferences, putting a null string removes the key rather than storing an empty
        // value.
        mEditor.putString(StringDecoder.decode(""), null);
        mEditor.commit();
    }

    public void setFeedbackCode(String feedbackCode){
        // Null is ignored but an empty string is accepted, unlike setServiceClass, which rejects
        // both.
        if(feedbackCode==null) return;
        mFeedbackCode = feedbackCode;
    }

    public void setServiceClass(String serviceClass){
        if(StringUtil.isEmpty(serviceClass)) return;
        mServiceClass = serviceClass;
    }

    public String getServiceClass(){
        return mServiceClass;
    }

    public String getFeedbackCode(){
        return mFeedbackCode;
    }

    public String getPrevTraceID(){
        // mUsePrevTraceID starts false, so this returns null until setUsePrevTraceID(true) has
        // been called.
        if(!mUsePrevTraceID)return null;
        return loadPrevTraceID();
    }

    public void setIPEOrder(int ipe){
                // Stored as text, so 3 becomes "3"; the field stays null until this is called.
                mIPEOrder = String.valueOf(ipe);
    }
    public String getIPEOrder(){
        return mIPEOrder;
    }
    public String getmServiceClass(){
        return mServiceClass;
    }

    public void setOccuredException(String occuredException){
        mOccuredException = occuredException;
    }

    public String getOccuredException(){
        return mOccuredException;
    }
}
