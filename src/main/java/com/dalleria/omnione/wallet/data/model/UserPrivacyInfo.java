/*
 * Carries the two encrypted privacy values copied from a database entity, plus a static helper
 * that reverses a character-level XOR on a string.
 */
package com.dalleria.omnione.wallet.data.model;

import com.dalleria.omnione.wallet.data.database.entity.UserPrivacyInfoEntity;

public class UserPrivacyInfo {
    public String encCi;
    public String encHpNo;

    public UserPrivacyInfo(UserPrivacyInfoEntity entity) {
        this.encCi = entity.encCi;
        this.encHpNo = entity.encHpNo;
    }

    /**
     * Walks the string from the last index down to zero, XOR-ing each character alternately with
     * 'i' and then 'B'. For length 3, indices 2 and 0 use 'i' and index 1 uses 'B'. A non-String
     * argument throws ClassCastException, and an empty string returns an empty string.
     */
    public static String unscramble(Object message) {
        String val = (String) message;
        int len = val.length();
        char[] chars = new char[len];

        int i = len - 1;
        while (i >= 0) {
            char c;
            c = val.charAt(i);
            char tmp;
            tmp = (char) ('i' ^ c);
            chars[i] = tmp;
            i--;
            // Stops odd-length strings before reading index -1 in the second half of the loop.
            if (i < 0) {
                break;
            }
            c = val.charAt(i);
            tmp = (char) ('B' ^ c);
            chars[i] = tmp;
            i--;
        }
        return new String(chars);
    }
}
