/*
 * Abstract view of an installed wallet, exposing its type, encoded form, serial number, identity
 * fields and validity dates. It also holds a mutable auth-type value that defaults to PIN.
 * AuthType gives each method a distinct single-bit value and resolves unknown values back to PIN.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.jwt.Berry;

import java.util.Date;

public abstract class BerryInfo{

    abstract public BerryType getType();

    abstract public  Berry getBerry();

    abstract public String getEncodedBerry();

    abstract public String getSerialNumber(int radix);

    abstract public String getSerialNumber();

    abstract public String getAlias();
    /**
     * Static helper that reads the alias straight from a Berry, without needing a BerryInfo
     * instance.
     */
    public static String getAlias(Berry berry){
        return berry.getAlias();
    }

    abstract public String getUid();

    abstract public String getProfile();

    abstract public String getSubject();

    abstract public String getIssuer();

    abstract public Date getIssuedAt();

    abstract public Date getNotBefore();

    abstract public Date getExpirationTime();

    /**
     * Public and non-final, so callers can assign any int directly, bypassing setAuthType.
     */
    public int authType = AuthType.PIN.getValue(); //default로 pin

    //authType을 바꿔는 친구..
    public final void setAuthType(int authType){
        try {
            this.authType = authType;
        } catch (Exception e) {
            this.authType = AuthType.PIN.getValue();
        }
    }

    public final int getAuthType(){
        return this.authType;
    }

    /**
     * Values are the single bits 1, 2, 4 and 8.
     */
    public enum AuthType {
        PIN(0x0001),
        PATTERN(0x0002),
        FINGERPRINT(0x0004),
        EXTERNAL_AUTH(0x0008)
        ;

        public final int value;

        AuthType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Unboxes value for the comparison, so null throws NullPointerException; a value matching
         * no single bit, for example 3 (PIN plus PATTERN), returns PIN.
         */
        public static AuthType findByValue(Integer value) {
            for(AuthType mode : values()) {
                if (mode.getValue() == value) {
                    return mode;
                }
            }
            return PIN;
        }
    }

}
