/*
 * Keeps a static StringDecoder tag string and a static OneSignFaceRegisterViewModel field that
 * this class never assigns.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.registration.OneSignFaceRegisterViewModel;

public final class OneSignFaceRegisterViewModelHolder {
    public static String tag = StringDecoder.decode(-938699004, -951825543, 656558235, new byte[]{}, false);
    public static OneSignFaceRegisterViewModel keepFieldType;
}
