/*
 * Declares the native entry points and adds Java overloads that fill in per-call values before
 * calling them. Each non-native overload calls DalterioApi.makeAppRandom() once, reads a version
 * string from DalterioApi, and passes both, with the caller's arguments unchanged, to the native
 * method of the same name. The OZFR overloads read appVersion and the MKFR overloads read
 * appVersion3. OZFRremove, OZFRunlock and the one-argument OZFRcheckLock also add the int 0. The
 * overloads return the native String unchanged. The native library must be loaded before the first
 * call, or the JVM throws UnsatisfiedLinkError.
 */
package com.veldara;

import com.dalterio.hanafacefr.api.DalterioApi;

/**
 * Has no fields or instances. Every method is static and final, so a subclass cannot declare a
 * static method with the same signature to hide one of these.
 */
public class hanaOneQJNI {

    /**
     * Fills origBase64ImageArray with a makeAppRandom() value and origReg with
     * DalterioApi.appVersion. The seventeen-argument call then resolves to the native overload by
     * arity.
     */
    public final static String OZFRregistration(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, int origLivingnessMouthType, int origLivingnessBrowsType, int origLivingnessNoseType, int origLivingnessEarsType, int origInLivingnessCount) {
        return OZFRregistration(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, credentialData, origLivingnessFaceType, origLivingnessEyesType, origLivingnessMouthType, origLivingnessBrowsType, origLivingnessNoseType, origLivingnessEarsType, origInLivingnessCount, DalterioApi.makeAppRandom(), DalterioApi.appVersion);
    }

    /**
     * Fills origQuantity and origAuth. Java evaluates arguments left to right, so makeAppRandom()
     * runs before appVersion is read, and it is called again on every call rather than reused.
     */
    public final static String OZFRauthentication(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImageArray, int origInLivingnessCount) {
        return OZFRauthentication(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, credentialData, origLivingnessFaceType, origLivingnessEyesType, origBase64ImageArray, origInLivingnessCount, DalterioApi.makeAppRandom(), DalterioApi.appVersion);
    }

    /**
     * Appends makeAppRandom(), appVersion and the literal 0 as origQuantity, origRemove and
     * origExtra, so origExtra is 0 on this path.
     */
    public final static String OZFRremove(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, String credentialData, int origInLivingnessCount) {
        return OZFRremove(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, credentialData, origInLivingnessCount, DalterioApi.makeAppRandom(), DalterioApi.appVersion, 0);
    }

    /**
     * Fills the same way as OZFRremove. The values land in origQuantityUnlock, origReleaseUnlock
     * and origExtraUnlock, with 0 for the last.
     */
    public final static String OZFRunlock(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, String credentialData, int origInLivingnessCount) {
        return OZFRunlock(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, credentialData, origInLivingnessCount, DalterioApi.makeAppRandom(), DalterioApi.appVersion, 0);
    }

    /**
     * No native method takes one String, so the three added arguments select the native
     * OZFRcheckLock(String, String, String, int). credentialData fills userId, the makeAppRandom()
     * value fills totp, appVersion fills origKey and 0 fills origIndex.
     */
    public final static String OZFRcheckLock(String credentialData) {
        return OZFRcheckLock(credentialData, DalterioApi.makeAppRandom(), DalterioApi.appVersion, 0);
    }

    /**
     * Inserts makeAppRandom() and DalterioApi.appVersion3 as origQuantity and origRelease after
     * origBase64ImageArray. Every later argument keeps its order, so 21 inputs become the 23 the
     * native method takes.
     */
    public final static String MKFRauthenticationForeigner(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, byte[] documentImageData, int documentImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, int origLivingnessMouthType, String origBase64ImageArray, byte[] documentQrData, int documentQrDataLen, byte[] selfiVideoData, int selfiVideoDataLen, int origInLivingnessCount) {
        return MKFRauthenticationForeigner(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, subjectImageData, subjectImageDataLen, documentImageData, documentImageDataLen, credentialData, origLivingnessFaceType, origLivingnessEyesType, origLivingnessMouthType, origBase64ImageArray, DalterioApi.makeAppRandom(), DalterioApi.appVersion3, documentQrData, documentQrDataLen, selfiVideoData, selfiVideoDataLen, origInLivingnessCount);
    }

    /**
     * Uses the same middle insertion as the foreigner form, before origNiknumberArray.
     * origDocument, the backside and video byte arrays with their lengths, and
     * origMidlivingnessdetection pass through unchanged.
     */
    public final static String MKFRauthenticationDomasticNID(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImageArray, String origNiknumberArray, int origInLivingnessCount, String origDocument, byte[] backsideimagebase64, int backsideimagebase64len, byte[] videobase64, int videobase64len, int origMidlivingnessdetection) {
        return MKFRauthenticationDomasticNID(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, subjectImageData, subjectImageDataLen, credentialData, origLivingnessFaceType, origLivingnessEyesType, origBase64ImageArray, DalterioApi.makeAppRandom(), DalterioApi.appVersion3, origNiknumberArray, origInLivingnessCount, origDocument, backsideimagebase64, backsideimagebase64len, videobase64, videobase64len, origMidlivingnessdetection);
    }

    /**
     * The parameter is named origDriversnumberArray here and origDrivenumberArray in the native
     * declaration. Java matches arguments by position, so the different names have no effect.
     */
    public final static String MKFRauthenticationDomasticDriverLicense(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImageArray, String origDriversnumberArray, int origInLivingnessCount, String origDocument, byte[] backsideimagebase64, int backsideimagebase64len, byte[] videobase64, int videobase64len, int origMidlivingnessdetection) {
        return MKFRauthenticationDomasticDriverLicense(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, subjectImageData, subjectImageDataLen, credentialData, origLivingnessFaceType, origLivingnessEyesType, origBase64ImageArray, DalterioApi.makeAppRandom(), DalterioApi.appVersion3, origDriversnumberArray, origInLivingnessCount, origDocument, backsideimagebase64, backsideimagebase64len, videobase64, videobase64len, origMidlivingnessdetection);
    }

    /**
     * Passport variant of the same insertion: makeAppRandom() and appVersion3 go between
     * origBase64ImageArray and origPassportArray.
     */
    public final static String MKFRauthenticationDomasticPassport(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImageArray, String origPassportArray, int origInLivingnessCount, String origDocument, byte[] backsideimagebase64, int backsideimagebase64len, byte[] videobase64, int videobase64len, int origMidlivingnessdetection) {
        return MKFRauthenticationDomasticPassport(userId, totp, origKey, origData, origIndex, preparedImage, preparedNumBytes, subjectImageData, subjectImageDataLen, credentialData, origLivingnessFaceType, origLivingnessEyesType, origBase64ImageArray, DalterioApi.makeAppRandom(), DalterioApi.appVersion3, origPassportArray, origInLivingnessCount, origDocument, backsideimagebase64, backsideimagebase64len, videobase64, videobase64len, origMidlivingnessdetection);
    }

    /**
     * Native registration entry. Its last two strings are the ones the overload above fills, so
     * callers wanting the DalterioApi values use the fifteen-argument form.
     */
    public final static native String OZFRregistration(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, int origLivingnessMouthType, int origLivingnessBrowsType, int origLivingnessNoseType, int origLivingnessEarsType, int origInLivingnessCount, String origBase64ImageArray, String origReg);

    /**
     * Native authentication. The Java layer does not replace a null origQuantity or origAuth; it
     * reaches native code as is.
     */
    public final static native String OZFRauthentication(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImageArray, int origInLivingnessCount, String origQuantity, String origAuth);

    /**
     * origExtra is an int and cannot be null, but the two strings before it can be.
     */
    public final static native String OZFRremove(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, String credentialData, int origInLivingnessCount, String origQuantity, String origRemove, int origExtra);

    /**
     * Shares OZFRremove's parameter types in the same order, so the compiler cannot catch a call
     * meant for one that goes to the other.
     */
    public final static native String OZFRunlock(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, String credentialData, int origInLivingnessCount, String origQuantityUnlock, String origReleaseUnlock, int origExtraUnlock);

    /**
     * Target of both OZFRcheckLock overloads. It is the only native lock check, and it takes
     * origIndex as an int.
     */
    public final static native String OZFRcheckLock(String userId, String totp, String origKey, int origIndex);

    /**
     * Receives the array and a separate count as independent JNI arguments, so Java does not
     * derive the count from the array's length.
     */
    public final static native String OZFRcheckFake(byte[] preparedImage, int preparedNumBytes);

    /**
     * Face-type variant of OZFRcheckFake. No Java overload in this class wraps it.
     */
    public final static native String OZFRcheckFakeFeature(byte[] preparedImage, int preparedNumBytes, int origLivingnessFaceType);

    /**
     * Native foreigner form. It takes five byte arrays, each followed by its int length, and
     * origQuantity and origRelease follow origBase64ImageArray.
     */
    public final static native String MKFRauthenticationForeigner(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, byte[] documentImageData, int documentImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, int origLivingnessMouthType, String origBase64ImageArray, String origQuantity, String origRelease, byte[] documentQrData, int documentQrDataLen, byte[] selfiVideoData, int selfiVideoDataLen, int origInLivingnessCount);

    /**
     * Native NID form. Four byte arrays each travel with an int length, and origQuantity and
     * origRelease are the fourteenth and fifteenth arguments.
     */
    public final static native String MKFRauthenticationDomasticNID(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImageArray, String origQuantity, String origRelease, String origNiknumberArray, int origInLivingnessCount, String origDocument, byte[] backsideimagebase64, int backsideimagebase64len, byte[] videobase64, int videobase64len, int origMidlivingnessdetection);

    /**
     * Has the same types in the same order as the NID and passport forms, so only the method name
     * decides which native check runs.
     */
    public final static native String MKFRauthenticationDomasticDriverLicense(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImageArray, String origQuantity, String origRelease, String origDrivenumberArray, int origInLivingnessCount, String origDocument, byte[] backsideimagebase64, int backsideimagebase64len, byte[] videobase64, int videobase64len, int origMidlivingnessdetection);

    /**
     * Native passport form. It is reached from the short form with DalterioApi values, or directly
     * from hanaOneQ's longer form.
     */
    public final static native String MKFRauthenticationDomasticPassport(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImageArray, String origQuantity, String origRelease, String origPassportArray, int origInLivingnessCount, String origDocument, byte[] backsideimagebase64, int backsideimagebase64len, byte[] videobase64, int videobase64len, int origMidlivingnessdetection);

    /**
     * No Java overload here fills origQuantity and origRelease. They are the last two arguments,
     * not middle ones as in the other MKFR forms.
     */
    public final static native String MKFRuntactNfcPassport(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImagePassport, String origMrzInfo, int origInLivingnessCount, String origQuantity, String origRelease);

    /**
     * origRelease is an int in this declaration and origQuantity is a String. No Java overload
     * here supplies either.
     */
    public final static native String MKFRuntactNfcSelfi(String userId, String totp, String origKey, String origData, String origIndex, byte[] preparedImage, int preparedNumBytes, byte[] subjectImageData, int subjectImageDataLen, String credentialData, int origLivingnessFaceType, int origLivingnessEyesType, String origBase64ImagePassport, String origPerformActiveAuthentication, String origRegistration, int origInLivingnessCount, String origQuantity, int origRelease, String origBase64Selfi);

    /**
     * Takes no arguments. hanaOneQ.OZFRdebugTotp returns its String directly.
     */
    public final static native String OZFRdebugTotp();

}
