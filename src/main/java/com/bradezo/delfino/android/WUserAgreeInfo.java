package com.bradezo.delfino.android;

import com.unboundid.ucpid.e;

import org.json.JSONObject;

/**
* 사용자 동의 정보를 제어
*/
public class WUserAgreeInfo  {

    /**
     * All flags start false. At least one must be true before toUserAgreeInfo or toString is
     * called.
     */
    private boolean realName;
    private boolean gender;
    private boolean nationalInfo;
    private boolean birthDate;
    private boolean ci;


    public WUserAgreeInfo() {

    }

    /**
     * 생년월일 값 반환
     * @return 입력된 생년월일 값
     */
    public boolean birthDate() {
        return birthDate;
    }

    /**
     * CI 값 반환
     * @return 입력된 CI 값
     */
    public boolean ci() {
        return ci;
    }

    /**
     * 성별 값 반환
     * @return 입력된 성별 값
     */
    public boolean gender() {
        return gender;
    }

    /**
     * 국적 정보 값 반환
     * @return 입력된 국적 정보 값
     */
    public  boolean isNationalInfo() {
        return nationalInfo;
    }

    /**
     * 국적 정보 값 태깅
     * @param nationalInfo 태깅될 국적 정보 값
     * @return 값이 태깅된 객체
     */
    public WUserAgreeInfo nationalInfo(boolean nationalInfo) {
        // Setters return this, so calls can be chained.
        this.nationalInfo = nationalInfo;
        return this;
    }

     public  boolean realName() {
        return realName;
    }

    @Override
    public String toString() {
        // Throws IllegalStateException when no flag is set, because it calls toUserAgreeInfo.
        return "WUserAgreeInfo: " + "0x" + this.toUserAgreeInfo().toString();
    }

    public e toUserAgreeInfo() {
        // An all-false value is refused rather than encoded as 0.
        if(!realName && !gender && !nationalInfo && !birthDate && !ci) {
            throw new IllegalStateException("user agree info value must be set.");
        }

        int value = 0;

        // One bit per flag from the top down, with the low three bits always 0. For example,
        // realName plus ci gives 0x80 | 0x08 = 0x88.
        value |= realName ? 0x80 : 0;
        value |= gender ? 0x40 : 0;
        value |= nationalInfo ? 0x20 : 0;
        value |= birthDate ? 0x10 : 0;
        value |= ci ? 0x08 : 0;

        return new e(value);
    }

    /**
     * A missing key leaves its flag false.
     */
    public WUserAgreeInfo(JSONObject jsonObject) {
        realName = jsonObject.optBoolean("realName", false);
        gender = jsonObject.optBoolean("gender", false);
        nationalInfo = jsonObject.optBoolean("nationalInfo", false);
        birthDate = jsonObject.optBoolean("birthDate", false);
        ci = jsonObject.optBoolean("ci", false);
    }

    /**
     * 생년월일값 태깅
     * @param birthDate 태깅될 생년월일값
     * @return 값이 태깅된 객체
     */
    public WUserAgreeInfo birthDate(boolean birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    /**
     * CI값 태깅
     * @param ci 태깅될 CI 값
     * @return 값이 태깅된 객체
     */
    public WUserAgreeInfo ci(boolean ci) {
        this.ci = ci;
        return this;
    }

    /**
     * 성별값 태깅
     * @param gender 태깅될 성별값
     * @return 값이 태깅된 객체
     */
    public WUserAgreeInfo gender(boolean gender) {
        this.gender = gender;
        return this;
    }

    /**
     * 실명 값 태깅
     * @param realName 태깅될 실명 값
     * @return 값이 태깅된 객체
     */
    public WUserAgreeInfo realName(boolean realName) {
        this.realName = realName;
        return this;
    }
}
