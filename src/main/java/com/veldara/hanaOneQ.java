/*
 * Public static entry points for face registration, face authentication, removal, unlock, lock
 * checks, fake-image checks and document checks. Every method passes its arguments unchanged, in
 * the same order, to the hanaOneQJNI method with the same name and argument count, and returns
 * that method's String as is. Most operations come in pairs. The shorter form's JNI counterpart
 * adds extra values from DalterioApi before it reaches native code. The longer form reaches the
 * native method directly with values the caller chooses. No state is kept here, and no argument is
 * checked or converted, so nulls, empty arrays and byte counts reach the JNI layer exactly as
 * given.
 */
package com.veldara;

/**
 * Holds no fields, and every method is static, so callers never need an instance. Each result is
 * the native String passed back without parsing.
 */
public class hanaOneQ {

    /**
     * Shorter form. It goes through the hanaOneQJNI Java overload, which adds a makeAppRandom()
     * value and DalterioApi.appVersion as the two trailing strings before calling native code.
     */
    public static String OZFRregistration(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, int origLivingnessMouthType, int origLivingnessBrowsType, int origLivingnessNoseType, int origLivingnessEarsType, int origInLivingnessCount) {
        // Fifteen arguments select the JNI short form by arity. The seventeen-argument overload
        // below is the one that lets the caller choose the last two strings.
        return hanaOneQJNI.OZFRregistration(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, credentialData, origLivingnessFaceType, origLivingnessEyesType, origLivingnessMouthType, origLivingnessBrowsType, origLivingnessNoseType, origLivingnessEarsType, origInLivingnessCount);
    }

    /**
     * Longer form. origBase64ImageArray and origReg go to native code as given. They take the
     * places the short form fills with a makeAppRandom() value and DalterioApi.appVersion.
     */
    public static String OZFRregistration(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, int origLivingnessMouthType, int origLivingnessBrowsType, int origLivingnessNoseType, int origLivingnessEarsType, int origInLivingnessCount, String origBase64ImageArray, String origReg) {
        return hanaOneQJNI.OZFRregistration(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, credentialData, origLivingnessFaceType, origLivingnessEyesType, origLivingnessMouthType, origLivingnessBrowsType, origLivingnessNoseType, origLivingnessEarsType, origInLivingnessCount, origBase64ImageArray, origReg);
    }

    /**
     * Shorter form. The JNI overload fills origQuantity with a makeAppRandom() value and origAuth
     * with DalterioApi.appVersion.
     */
    public static String OZFRauthentication(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImageArray, int origInLivingnessCount) {
        // Here origBase64ImageArray comes from the caller and sits before origInLivingnessCount.
        // In registration, the slot with that name is a trailing string that the short form fills
        // itself.
        return hanaOneQJNI.OZFRauthentication(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, credentialData, origLivingnessFaceType, origLivingnessEyesType, origBase64ImageArray, origInLivingnessCount);
    }

    /**
     * Longer form. origQuantity and origAuth take the places the short form fills with a
     * makeAppRandom() value and DalterioApi.appVersion, and all fourteen arguments reach native
     * code in this order.
     */
    public static String OZFRauthentication(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImageArray, int origInLivingnessCount, String origQuantity, String origAuth) {
        return hanaOneQJNI.OZFRauthentication(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, credentialData, origLivingnessFaceType, origLivingnessEyesType, origBase64ImageArray, origInLivingnessCount, origQuantity, origAuth);
    }

    /**
     * Shorter form. The JNI overload appends a makeAppRandom() value, DalterioApi.appVersion and
     * an origExtra of 0.
     */
    public static String OZFRremove(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, String credentialData, int origInLivingnessCount) {
        // Unlike registration and authentication, remove takes no livingness type values, only
        // origInLivingnessCount.
        return hanaOneQJNI.OZFRremove(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, credentialData, origInLivingnessCount);
    }

    /**
     * Longer form. origQuantity, origRemove and origExtra go to native code as given. To match the
     * short form, a caller would pass a makeAppRandom() value, DalterioApi.appVersion and 0.
     */
    public static String OZFRremove(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, String credentialData, int origInLivingnessCount, String origQuantity, String origRemove, int origExtra) {
        return hanaOneQJNI.OZFRremove(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, credentialData, origInLivingnessCount, origQuantity, origRemove, origExtra);
    }

    /**
     * Shorter form. Like OZFRremove, the JNI overload appends a makeAppRandom() value,
     * DalterioApi.appVersion and 0.
     */
    public static String OZFRunlock(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, String credentialData, int origInLivingnessCount) {
        // Has the same nine-argument shape as OZFRremove, so the two short forms differ only in
        // which native method the JNI layer finally calls.
        return hanaOneQJNI.OZFRunlock(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, credentialData, origInLivingnessCount);
    }

    /**
     * Longer form. The three trailing values, named with an Unlock suffix, go straight to the
     * native OZFRunlock. They sit in the same positions as origQuantity, origRemove and origExtra
     * in OZFRremove.
     */
    public static String OZFRunlock(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, String credentialData, int origInLivingnessCount, String origQuantityUnlock, String origReleaseUnlock, int origExtraUnlock) {
        return hanaOneQJNI.OZFRunlock(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, credentialData, origInLivingnessCount, origQuantityUnlock, origReleaseUnlock, origExtraUnlock);
    }

    /**
     * One-argument form. The JNI layer widens it to four arguments, so this overload and the one
     * below end in the same native call.
     */
    public static String OZFRcheckLock(String credentialData) {
        return hanaOneQJNI.OZFRcheckLock(credentialData);
    }

    /**
     * Four-argument form that goes straight to native code. Here origIndex is an int, while every
     * other operation taking origIndex takes it as a String.
     */
    public static String OZFRcheckLock(String userId, String totp, String origKey, int origIndex) {
        return hanaOneQJNI.OZFRcheckLock(userId, totp, origKey, origIndex);
    }

    /**
     * Takes only image bytes and their count, with no user or credential values. The call goes
     * straight to native code and gets no JNI-side defaults.
     */
    public static String OZFRcheckFake(byte[] preparedImage, int preparedNumBytes) {
        return hanaOneQJNI.OZFRcheckFake(preparedImage, preparedNumBytes);
    }

    /**
     * Adds origLivingnessFaceType to the OZFRcheckFake inputs and goes straight to native code,
     * which decides which type values it accepts.
     */
    public static String OZFRcheckFakeFeature(byte[] preparedImage, int preparedNumBytes, int origLivingnessFaceType) {
        return hanaOneQJNI.OZFRcheckFakeFeature(preparedImage, preparedNumBytes, origLivingnessFaceType);
    }

    /**
     * Shorter form. The JNI overload uses DalterioApi.appVersion3, not appVersion. It places its
     * two filled strings between origBase64ImageArray and documentQrData, not at the end.
     */
    public static String MKFRauthenticationForeigner(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, byte[] documentImageData, int documentImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, int origLivingnessMouthType, String origBase64ImageArray, byte[] documentQrData, int documentQrDataLen, byte[] selfiVideoData, int selfiVideoDataLen, int origInLivingnessCount) {
        // Twenty-one arguments select the JNI short form. Each byte array travels with its own int
        // length, and Java passes each pair as given without comparing the count to the array's
        // length.
        return hanaOneQJNI.MKFRauthenticationForeigner(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, subjectImageData, subjectImageDataLen, documentImageData, documentImageDataLen, credentialData, origLivingnessFaceType, origLivingnessEyesType, origLivingnessMouthType, origBase64ImageArray, documentQrData, documentQrDataLen, selfiVideoData, selfiVideoDataLen, origInLivingnessCount);
    }

    /**
     * Longer form. origQuantity and origRelease sit between origBase64ImageArray and
     * documentQrData. A caller moving from the short form must insert them there rather than
     * append them.
     */
    public static String MKFRauthenticationForeigner(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, byte[] documentImageData, int documentImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, int origLivingnessMouthType, String origBase64ImageArray, String origQuantity, String origRelease, byte[] documentQrData, int documentQrDataLen, byte[] selfiVideoData, int selfiVideoDataLen, int origInLivingnessCount) {
        return hanaOneQJNI.MKFRauthenticationForeigner(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, subjectImageData, subjectImageDataLen, documentImageData, documentImageDataLen, credentialData, origLivingnessFaceType, origLivingnessEyesType, origLivingnessMouthType, origBase64ImageArray, origQuantity, origRelease, documentQrData, documentQrDataLen, selfiVideoData, selfiVideoDataLen, origInLivingnessCount);
    }

    /**
     * Short form. The JNI overload inserts a makeAppRandom() value and DalterioApi.appVersion3
     * between origBase64ImageArray and origNiknumberArray. This is the same placement and version
     * field as MKFRauthenticationForeigner.
     */
    public static String MKFRauthenticationDomasticNID(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImageArray, String origNiknumberArray, int origInLivingnessCount, String origDocument, byte[] backsideimagebase64, int backsideimagebase64len, byte[] videobase64, int videobase64len, int origMidlivingnessdetection) {
        return hanaOneQJNI.MKFRauthenticationDomasticNID(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, subjectImageData, subjectImageDataLen, credentialData, origLivingnessFaceType, origLivingnessEyesType, origBase64ImageArray, origNiknumberArray, origInLivingnessCount, origDocument, backsideimagebase64, backsideimagebase64len, videobase64, videobase64len, origMidlivingnessdetection);
    }

    /**
     * Longer form. origQuantity and origRelease come right after origBase64ImageArray and reach
     * native code as given.
     */
    public static String MKFRauthenticationDomasticNID(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImageArray, String origQuantity, String origRelease, String origNiknumberArray, int origInLivingnessCount, String origDocument, byte[] backsideimagebase64, int backsideimagebase64len, byte[] videobase64, int videobase64len, int origMidlivingnessdetection) {
        return hanaOneQJNI.MKFRauthenticationDomasticNID(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, subjectImageData, subjectImageDataLen, credentialData, origLivingnessFaceType, origLivingnessEyesType, origBase64ImageArray, origQuantity, origRelease, origNiknumberArray, origInLivingnessCount, origDocument, backsideimagebase64, backsideimagebase64len, videobase64, videobase64len, origMidlivingnessdetection);
    }

    /**
     * Short form. As in the NID variant, the JNI overload inserts a makeAppRandom() value and
     * DalterioApi.appVersion3 after origBase64ImageArray, here ahead of origDrivenumberArray.
     */
    public static String MKFRauthenticationDomasticDriverLicense(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImageArray, String origDrivenumberArray, int origInLivingnessCount, String origDocument, byte[] backsideimagebase64, int backsideimagebase64len, byte[] videobase64, int videobase64len, int origMidlivingnessdetection) {
        return hanaOneQJNI.MKFRauthenticationDomasticDriverLicense(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, subjectImageData, subjectImageDataLen, credentialData, origLivingnessFaceType, origLivingnessEyesType, origBase64ImageArray, origDrivenumberArray, origInLivingnessCount, origDocument, backsideimagebase64, backsideimagebase64len, videobase64, videobase64len, origMidlivingnessdetection);
    }

    /**
     * Longer form, with caller-chosen origQuantity and origRelease in the same slots as the NID
     * and passport longer forms. Otherwise the list differs from the NID one only in
     * origDrivenumberArray.
     */
    public static String MKFRauthenticationDomasticDriverLicense(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImageArray, String origQuantity, String origRelease, String origDrivenumberArray, int origInLivingnessCount, String origDocument, byte[] backsideimagebase64, int backsideimagebase64len, byte[] videobase64, int videobase64len, int origMidlivingnessdetection) {
        return hanaOneQJNI.MKFRauthenticationDomasticDriverLicense(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, subjectImageData, subjectImageDataLen, credentialData, origLivingnessFaceType, origLivingnessEyesType, origBase64ImageArray, origQuantity, origRelease, origDrivenumberArray, origInLivingnessCount, origDocument, backsideimagebase64, backsideimagebase64len, videobase64, videobase64len, origMidlivingnessdetection);
    }

    /**
     * Short form. The JNI overload inserts a makeAppRandom() value and DalterioApi.appVersion3
     * after origBase64ImageArray, ahead of origPassportArray.
     */
    public static String MKFRauthenticationDomasticPassport(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImageArray, String origPassportArray, int origInLivingnessCount, String origDocument, byte[] backsideimagebase64, int backsideimagebase64len, byte[] videobase64, int videobase64len, int origMidlivingnessdetection) {
        return hanaOneQJNI.MKFRauthenticationDomasticPassport(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, subjectImageData, subjectImageDataLen, credentialData, origLivingnessFaceType, origLivingnessEyesType, origBase64ImageArray, origPassportArray, origInLivingnessCount, origDocument, backsideimagebase64, backsideimagebase64len, videobase64, videobase64len, origMidlivingnessdetection);
    }

    /**
     * Longer form. origQuantity and origRelease reach the native method in the slots the short
     * form fills from DalterioApi.
     */
    public static String MKFRauthenticationDomasticPassport(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImageArray, String origQuantity, String origRelease, String origPassportArray, int origInLivingnessCount, String origDocument, byte[] backsideimagebase64, int backsideimagebase64len, byte[] videobase64, int videobase64len, int origMidlivingnessdetection) {
        return hanaOneQJNI.MKFRauthenticationDomasticPassport(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, subjectImageData, subjectImageDataLen, credentialData, origLivingnessFaceType, origLivingnessEyesType, origBase64ImageArray, origQuantity, origRelease, origPassportArray, origInLivingnessCount, origDocument, backsideimagebase64, backsideimagebase64len, videobase64, videobase64len, origMidlivingnessdetection);
    }

    /**
     * Has no short form, so the caller supplies origQuantity and origRelease, which come last
     * here. The call goes straight to native code.
     */
    public static String MKFRuntactNfcPassport(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImagePassport, String origMrzInfo, int origInLivingnessCount, String origQuantity, String origRelease) {
        return hanaOneQJNI.MKFRuntactNfcPassport(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, subjectImageData, subjectImageDataLen, credentialData, origLivingnessFaceType, origLivingnessEyesType, origBase64ImagePassport, origMrzInfo, origInLivingnessCount, origQuantity, origRelease);
    }

    /**
     * Has no short form and goes straight to native code. Unlike the other operations, origRelease
     * is an int here, and origBase64Selfi follows it as the final argument.
     */
    public static String MKFRuntactNfcSelfi(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImagePassport, String origPerformActiveAuthentication, String origRegistration, int origInLivingnessCount, String origQuantity, int origRelease, String origBase64Selfi) {
        return hanaOneQJNI.MKFRuntactNfcSelfi(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, subjectImageData, subjectImageDataLen, credentialData, origLivingnessFaceType, origLivingnessEyesType, origBase64ImagePassport, origPerformActiveAuthentication, origRegistration, origInLivingnessCount, origQuantity, origRelease, origBase64Selfi);
    }

    /**
     * Takes no inputs, so whatever the native method returns is produced without any value from
     * the caller.
     */
    public static String OZFRdebugTotp() {
        return hanaOneQJNI.OZFRdebugTotp();
    }

}
