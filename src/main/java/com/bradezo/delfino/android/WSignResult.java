/*
 * Holds a result as Base64 text together with the vidRandom string, rejecting null for either.
 */
package com.bradezo.delfino.android;

import org.bouncycastle.util.encoders.Base64;

/**
 * Sign 후 결과 저장
 * signedData: 서명 결과의 Base64 Encoded String
 * vidRandom: 사용자의 VidRnd
 */
public class WSignResult {

    private String signedData;
    private String vidRandom;

    public WSignResult(byte[] _signedData, String _vidRandom){

        if(_signedData == null || _vidRandom == null){
            throw new IllegalArgumentException("signedData neither vidRandom can not be null");
        }

        // Encoded here, so getSignedData returns text that callers such as multiSignForMyData
        // decode back.
        this.signedData = Base64.toBase64String(_signedData);
        this.vidRandom = _vidRandom;
    }

    public String getSignedData(){
        return signedData;
    }

    public String getVidRandom(){
        return vidRandom;
    }

}
