package com.unboundid.g;

import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.constants.WErrorCode;

import java.util.Arrays;

public abstract class s {
    /**
     * New password must not be same with the old password.
     * New password shorter than 40 characters must have at least 10 characters,
     * be a mixture with letters and numbers and, unless the group level is 2,
     * contain a special character.
     * New password must not contain | \ ' or ".
     *
     * @param oldPassword the prior password credential
     * @param newPassword the new replacement password credential
     * @param groupLevel  the user group
     * @throws WCryptoException special error cases
     */
    public static void a(final char[] oldPassword, final char[] newPassword, final int groupLevel) throws WCryptoException {
        if (oldPassword != null && Arrays.equals(oldPassword, newPassword))
            throw new WCryptoException("new password and old password is same", WErrorCode.WERR_NEWPASSWORD_AND_OLDPASSWORD_IS_SAME);

        if (newPassword.length >= 40) {
            for (final char c : newPassword)
                if ("|\\'\"".indexOf(c) != -1)
                    throw new WCryptoException(
                            "new password is not valid policy",
                            WErrorCode.WERR_NEWPASSWORD_IS_NOT_VALID_PW_POLICY
                    );
            return;
        }

        if (newPassword.length < 10)
            throw new WCryptoException(
                    "new password is not valid policy",
                    WErrorCode.WERR_NEWPASSWORD_IS_NOT_VALID_PW_POLICY
            );

        boolean containNumber = false;
        for (final char c : newPassword) {
            if (Character.isDigit(c)) {
                containNumber = true;
                break;
            }
        }
        if (!containNumber)
            throw new WCryptoException("new password is not valid policy",
                    WErrorCode.WERR_NEWPASSWORD_IS_NOT_VALID_PW_POLICY);

        boolean containLetter = false;
        for (char value : newPassword) {
            if (Character.isLetter(value)) {
                containLetter = true;
                break;
            }
        }
        if (!containLetter)
            throw new WCryptoException("new password is not valid policy",
                    WErrorCode.WERR_NEWPASSWORD_IS_NOT_VALID_PW_POLICY);

        if (groupLevel != 2) {
            boolean containSpecial = false;
            for (char c : newPassword) {
                if (" ~`!@#$%^&*()-_+={[}]:;<,>./?|\\'\"".indexOf(c) != -1) {
                    containSpecial = true;
                    break;
                }
            }
            if (!containSpecial)
                throw new WCryptoException("new password is not valid policy",
                        WErrorCode.WERR_NEWPASSWORD_IS_NOT_VALID_PW_POLICY);
        }

        for (final char c : newPassword)
            if ("|\\'\"".indexOf(c) != -1)
                throw new WCryptoException(
                        "new password is not valid policy",
                        WErrorCode.WERR_NEWPASSWORD_IS_NOT_VALID_PW_POLICY
                );
    }

}
