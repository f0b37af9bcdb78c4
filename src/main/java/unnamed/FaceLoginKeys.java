/*
 * Holds a string key, computed once by StringDecryptor when the class initialises, next to a
 * FaceLoginViewModel-typed field.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.face.FaceLoginViewModel;

public final class FaceLoginKeys {
    public static FaceLoginViewModel keepFieldType;
    public static String key = StringDecryptor.decrypt(new byte[]{}, 442686602, 1708312231, false);
}
